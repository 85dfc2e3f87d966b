/*
 * Holds one experience rule: an int type code, the experience added, its limit and a spend count.
 */
package com.dorrono.livehot.entity;

public class IntimacyIncrease {
    /**
     * The type codes are not interpreted here; callers decide what each value means.
     */
    private int type;
    private long experienceAdd;

    private long experienceLimit;

    private long needSpendCount;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getExperienceAdd() {
        return experienceAdd;
    }

    public void setExperienceAdd(long experienceAdd) {
        this.experienceAdd = experienceAdd;
    }

    public long getExperienceLimit() {
        return experienceLimit;
    }

    public void setExperienceLimit(long experienceLimit) {
        this.experienceLimit = experienceLimit;
    }

    public long getNeedSpendCount() {
        return needSpendCount;
    }

    public void setNeedSpendCount(long needSpendCount) {
        this.needSpendCount = needSpendCount;
    }
}
