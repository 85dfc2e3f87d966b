package com.dorrono.call.entity;

import java.util.List;

/**
 * The anchor's wheel as the server keeps it: whether it is running (enabled 1), the price of a
 * spin and its sectors.
 */
public class WheelConfig {
    private int enabled;
    private double price;
    private List<ChooseWheelText> wheelSectorList;

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public List<ChooseWheelText> getWheelSectorList() {
        return wheelSectorList;
    }

    public void setWheelSectorList(List<ChooseWheelText> wheelSectorList) {
        this.wheelSectorList = wheelSectorList;
    }
}
