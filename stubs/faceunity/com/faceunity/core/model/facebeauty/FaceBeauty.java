// Stand-in for FaceUnity's face-beauty model (com.faceunity.core.model.facebeauty.FaceBeauty): the
// beauty bundle with its named intensities and its filter, which the render kit would apply. It
// only keeps them.
package com.faceunity.core.model.facebeauty;

import com.faceunity.core.entity.FUBundleData;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class FaceBeauty {
    private final FUBundleData controlBundle;
    private final Map<String, Double> params = new LinkedHashMap<>();
    private boolean enable = true;
    private String filterName;
    private double filterIntensity;

    public FaceBeauty(FUBundleData controlBundle) {
        this.controlBundle = controlBundle;
    }

    public FUBundleData getControlBundle() {
        return controlBundle;
    }

    public void setParam(String key, double value) {
        params.put(key, value);
    }

    /** The last value set under key, or 0 when none was. */
    public double getParam(String key) {
        Double value = params.get(key);
        return value == null ? 0.0 : value;
    }

    public Map<String, Double> getParams() {
        return Collections.unmodifiableMap(params);
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public double getFilterIntensity() {
        return filterIntensity;
    }

    public void setFilterIntensity(double filterIntensity) {
        this.filterIntensity = filterIntensity;
    }
}
