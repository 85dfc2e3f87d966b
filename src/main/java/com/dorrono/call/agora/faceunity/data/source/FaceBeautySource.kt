/*
 * Builds fresh lists of the beauty panel's skin, face-shape and filter items, and a beauty model
 * that starts from every skin and shape default. Each item carries the bundle's parameter key, a
 * name string resource, a default value and a fourth value, the maximum. FaceBeautyDataFactory
 * reads these lists and keeps one model from getDefaultFaceBeauty for the process.
 */
package com.dorrono.call.agora.faceunity.data.source

import com.dorrono.call.R
import com.faceunity.core.entity.FUBundleData
import com.faceunity.core.model.facebeauty.FaceBeauty
import com.faceunity.ui.entity.FaceBeautyBean

/**
 * The beauty panel's items: the skin and face-shape parameters and the filters, each under the
 * beauty bundle's parameter key, with its default and maximum value.
 */
object FaceBeautySource {
    /**
     * The bundle that getDefaultFaceBeauty hands to FUBundleData, so every model built there loads
     * it.
     */
    const val BUNDLE_FACE_BEAUTIFICATION = "graphics/face_beautification.bundle"

    /** The filter that leaves the picture as it is. */
    const val FILTER_ORIGIN = "origin"

    /**
     * Each call returns a new list, so a caller can change its copy without touching another's.
     * blur_intensity alone runs up to 6.0 and starts at 4.2; the other skin values run up to 1.0.
     */
    fun buildSkinParams(): ArrayList<FaceBeautyBean> = arrayListOf(
        FaceBeautyBean("blur_intensity", R.string.beauty_box_heavy_blur_fine, 4.2, 6.0),
        FaceBeautyBean("color_intensity", R.string.beauty_box_color_level, 0.3, 1.0),
        FaceBeautyBean("red_intensity", R.string.beauty_box_red_level, 0.3, 1.0),
        FaceBeautyBean("sharpen_intensity", R.string.beauty_box_sharpen, 0.2, 1.0),
        FaceBeautyBean("clarity", R.string.beauty_box_clarity, 0.0, 1.0),
        FaceBeautyBean("eye_bright_intensity", R.string.beauty_box_eye_bright, 0.0, 1.0),
        FaceBeautyBean("tooth_whiten_intensity", R.string.beauty_box_tooth_whiten, 0.0, 1.0),
        FaceBeautyBean("remove_pouch_strength", R.string.beauty_micro_pouch, 0.0, 1.0),
        FaceBeautyBean("remove_nasolabial_folds_strength", R.string.beauty_micro_nasolabial, 0.0, 1.0),
    )

    /**
     * Nonzero defaults here, such as cheek_v_intensity at 0.5 and eye_enlarging_intensity at 0.4,
     * are applied by getDefaultFaceBeauty.
     */
    fun buildShapeParams(): ArrayList<FaceBeautyBean> = arrayListOf(
        FaceBeautyBean("cheek_thinning_intensity", R.string.beauty_box_cheek_thinning, 0.0, 1.0),
        FaceBeautyBean("cheek_v_intensity", R.string.beauty_box_cheek_v, 0.5, 1.0),
        FaceBeautyBean("cheek_narrow_intensity", R.string.beauty_box_cheek_narrow, 0.0, 1.0),
        FaceBeautyBean("cheek_small_intensity", R.string.beauty_box_cheek_small, 0.0, 1.0),
        FaceBeautyBean("intensity_cheekbones", R.string.beauty_box_cheekbones, 0.0, 1.0),
        FaceBeautyBean("intensity_lower_jaw", R.string.beauty_box_lower_jaw, 0.0, 1.0),
        FaceBeautyBean("eye_enlarging_intensity", R.string.beauty_box_eye_enlarge, 0.4, 1.0),
        FaceBeautyBean("intensity_eye_circle", R.string.beauty_box_eye_circle, 0.0, 1.0),
        FaceBeautyBean("intensity_chin", R.string.beauty_box_intensity_chin, 0.3, 1.0),
        FaceBeautyBean("intensity_forehead", R.string.beauty_box_intensity_forehead, 0.3, 1.0),
        FaceBeautyBean("intensity_nose", R.string.beauty_box_intensity_nose, 0.5, 1.0),
        FaceBeautyBean("intensity_mouth", R.string.beauty_box_intensity_mouth, 0.4, 1.0),
    )

    /**
     * FILTER_ORIGIN must stay first: the factory treats an unknown filter name as index 0 and also
     * saves an unlisted name as none. Picking any other filter sets its intensity to 0.4 through
     * defaultValue.
     */
    fun buildFilters(): ArrayList<FaceBeautyBean> = arrayListOf(
        FaceBeautyBean(FILTER_ORIGIN, R.string.origin, 0.0, 1.0),
        FaceBeautyBean("ziran1", R.string.ziran_1, 0.4, 1.0),
        FaceBeautyBean("zhiganhui1", R.string.zhiganhui_1, 0.4, 1.0),
        FaceBeautyBean("bailiang1", R.string.bailiang_1, 0.4, 1.0),
        FaceBeautyBean("fennen1", R.string.fennen_1, 0.4, 1.0),
        FaceBeautyBean("xiaoqingxin1", R.string.xiaoqingxin_1, 0.4, 1.0),
        FaceBeautyBean("lengsediao1", R.string.lengsediao_1, 0.4, 1.0),
        FaceBeautyBean("nuansediao1", R.string.nuansediao_1, 0.4, 1.0),
        FaceBeautyBean("gexing1", R.string.gexing_1, 0.4, 1.0),
        FaceBeautyBean("heibai1", R.string.heibai_1, 0.4, 1.0),
        FaceBeautyBean("mitao1", R.string.mitao_1, 0.4, 1.0),
    )

    /** A beauty model holding every skin and face-shape default, with no filter. */
    fun getDefaultFaceBeauty(): FaceBeauty {
        // A new model on each call. The skin defaults are set on it first, then the shape
        // defaults; the two lists share no key, so no value overwrites another.
        val faceBeauty = FaceBeauty(FUBundleData(BUNDLE_FACE_BEAUTIFICATION))
        (buildSkinParams() + buildShapeParams()).forEach { faceBeauty.setParam(it.key, it.defaultValue) }
        // Starting at origin lets getCurrentFilterIndex find index 0; filterIntensity keeps the
        // model's own initial value.
        faceBeauty.filterName = FILTER_ORIGIN
        return faceBeauty
    }
}
