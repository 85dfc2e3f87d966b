package com.dorrono.mine.entity;

/**
 * A VIP package: its price, its length in days and whether it is the chosen one.
 */
public class SubVIPEntity {

    private String price;
    private int dayNum;
    private boolean select;

    public String getPrice() {
        return price;
    }

    public int getDayNum() {
        return dayNum;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
