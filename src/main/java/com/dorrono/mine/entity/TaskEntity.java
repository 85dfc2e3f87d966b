/*
 * Bean for a single task: current progress, target, diamond amount, status and a string unit, read
 * and written through plain accessors.
 */
package com.dorrono.mine.entity;

public class TaskEntity {

    /**
     * All int fields default to 0 when absent; only util, a String, can be null.
     */
    private int cur;
    private int diamond;
    private int status;
    private int target;
    private String util;

    public int getCur() {
        return cur;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public String getUtil() {
        return util;
    }

    public void setUtil(String util) {
        this.util = util;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
