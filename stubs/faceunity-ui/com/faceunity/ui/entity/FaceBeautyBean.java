// Stand-in for FaceUnity UI's beauty item (com.faceunity.ui.entity): one entry of the beauty panel,
// a skin or face-shape parameter or a filter, shown by its name and set from 0 to maxValue.
package com.faceunity.ui.entity;

import androidx.annotation.StringRes;

public class FaceBeautyBean {
    private final String key;
    @StringRes
    private final int nameRes;
    private final double defaultValue;
    private final double maxValue;

    public FaceBeautyBean(String key, @StringRes int nameRes, double defaultValue, double maxValue) {
        this.key = key;
        this.nameRes = nameRes;
        this.defaultValue = defaultValue;
        this.maxValue = maxValue;
    }

    public String getKey() {
        return key;
    }

    @StringRes
    public int getNameRes() {
        return nameRes;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    public double getMaxValue() {
        return maxValue;
    }
}
