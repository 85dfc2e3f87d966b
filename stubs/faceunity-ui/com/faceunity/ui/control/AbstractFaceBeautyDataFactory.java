// Stand-in for FaceUnity UI's face-beauty data source (the type FaceBeautyControlView.bindDataFactory
// takes). The app's FaceBeautyDataFactory extends it: it holds the items and values the panel shows
// and applies what the panel changes to the renderer.
package com.faceunity.ui.control;

import com.faceunity.ui.entity.FaceBeautyBean;

import java.util.List;

public abstract class AbstractFaceBeautyDataFactory {
    /** Items of the skin tab. */
    public abstract List<FaceBeautyBean> getSkinBeauty();

    /** Items of the face-shape tab. */
    public abstract List<FaceBeautyBean> getShapeBeauty();

    /** Items of the filter tab. */
    public abstract List<FaceBeautyBean> getBeautyFilters();

    /** Current value of a skin or face-shape item. */
    public abstract double getParamIntensity(String key);

    /** The panel moved a skin or face-shape item to value. */
    public abstract void updateParamIntensity(String key, double value);

    /** Index in getBeautyFilters() of the filter in use. */
    public abstract int getCurrentFilterIndex();

    /** The panel picked the filter at index of getBeautyFilters(). */
    public abstract void onFilterSelected(int index);

    public abstract double getFilterIntensity();

    /** The panel moved the current filter's intensity to value. */
    public abstract void updateFilterIntensity(double value);

    /** The beauty switch was turned on or off (or the compare button held). */
    public abstract void enableFaceBeauty(boolean enable);
}
