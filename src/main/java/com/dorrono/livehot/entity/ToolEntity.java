package com.dorrono.livehot.entity;

/**
 * A tile of the tools grid; its icon tells the tool.
 */
public class ToolEntity {
    private int resId;
    private String name;

    public ToolEntity(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
