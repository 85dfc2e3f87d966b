/*
 * One constellation tile: an int resource id and whether the tile is checked. The constructor sets
 * both, and setters can change them.
 */
package com.dorrono.livehot.model;

/**
 * A constellation tile.
 */
public class ConstellationModel {
    private int resId;
    private boolean checked;

    public ConstellationModel(int resId, boolean checked) {
        this.resId = resId;
        this.checked = checked;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
