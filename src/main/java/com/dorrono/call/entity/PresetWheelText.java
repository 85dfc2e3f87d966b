package com.dorrono.call.entity;

/**
 * A preset text for a wheel sector, and whether the anchor has picked it.
 */
public class PresetWheelText {
    /**
     * 预制文案id
     */
    private String id;
    private String text;
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
