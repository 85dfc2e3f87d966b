package com.dorrono.livehot.entity;

/**
 * A time range to pick: 0 this week, 1 last week, 2 this month, 3 last month, 4 two months ago.
 */
public class TimeAreaEntity {
    private String text;
    private int type;

    public TimeAreaEntity(String text, int type) {
        this.text = text;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
