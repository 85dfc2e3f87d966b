/*
 * Holds a wheel setup result: a message, an integer enabled flag and the sector list, where each
 * ChooseWheelText pairs a preset text id with its sector text.
 */
package com.dorrono.call.entity;

import java.util.List;

public class AddWheelResult {

    private String msg;
    private int enabled;
    private List<ChooseWheelText> wheelSectors;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public List<ChooseWheelText> getWheelSectors() {
        return wheelSectors;
    }

    public void setWheelSectors(List<ChooseWheelText> wheelSectors) {
        this.wheelSectors = wheelSectors;
    }
}
