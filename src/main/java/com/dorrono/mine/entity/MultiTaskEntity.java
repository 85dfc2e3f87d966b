/*
 * Bundles three TaskEntity values named duration, call and rate, each null until set.
 */
package com.dorrono.mine.entity;

public class MultiTaskEntity {

    private TaskEntity duration;
    private TaskEntity call;
    private TaskEntity rate;

    public TaskEntity getDuration() {
        return duration;
    }

    public void setDuration(TaskEntity duration) {
        this.duration = duration;
    }

    public TaskEntity getCall() {
        return call;
    }

    public void setCall(TaskEntity call) {
        this.call = call;
    }

    public TaskEntity getRate() {
        return rate;
    }

    public void setRate(TaskEntity rate) {
        this.rate = rate;
    }

    @Override
    public String toString() {
        // Each field is appended through string conversion, so an unset one prints as null, e.g.
        // MultiTaskEntity{duration=null, call=..., rate=null}.
        return "MultiTaskEntity{" +
                "duration=" + duration +
                ", call=" + call +
                ", rate=" + rate +
                '}';
    }
}
