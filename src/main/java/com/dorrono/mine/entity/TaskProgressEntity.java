/*
 * Groups two lists of DailyTaskEntity and one long award value, returned together as one task
 * progress response.
 */
package com.dorrono.mine.entity;

import java.util.List;

public class TaskProgressEntity {

    /**
     * Both lists stay null until set, so callers iterating them must handle null as well as empty.
     */
    private List<DailyTaskEntity> isLimitTask;
    private List<DailyTaskEntity> allDayTask;
    /**
     * Primitive long, so a missing value reads as 0.
     */
    private long sureGetAward;

    public List<DailyTaskEntity> getIsLimitTask() {
        return isLimitTask;
    }

    public void setIsLimitTask(List<DailyTaskEntity> isLimitTask) {
        this.isLimitTask = isLimitTask;
    }

    public List<DailyTaskEntity> getAllDayTask() {
        return allDayTask;
    }

    public void setAllDayTask(List<DailyTaskEntity> allDayTask) {
        this.allDayTask = allDayTask;
    }

    public long getSureGetAward() {
        return sureGetAward;
    }

    public void setSureGetAward(long sureGetAward) {
        this.sureGetAward = sureGetAward;
    }
}
