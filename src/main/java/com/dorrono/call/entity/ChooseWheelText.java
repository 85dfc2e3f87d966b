/*
 * One wheel sector entry holding two plain strings, the preset text id and the sector text, each
 * with a getter and setter.
 */
package com.dorrono.call.entity;

public class ChooseWheelText {

    /**
     * 预制文案id
     */
    private String presetId;

    /**
     * 扇形区域文字
     */
    private String text;

    public String getPresetId() {
        return presetId;
    }

    public void setPresetId(String presetId) {
        this.presetId = presetId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
