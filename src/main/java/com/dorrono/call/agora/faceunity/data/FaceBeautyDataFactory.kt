package com.dorrono.call.agora.faceunity.data

import com.dorrono.call.agora.faceunity.data.source.FaceBeautySource
import com.faceunity.core.faceunity.FURenderKit
import com.faceunity.core.model.facebeauty.FaceBeauty
import com.faceunity.ui.control.AbstractFaceBeautyDataFactory
import com.faceunity.ui.entity.FaceBeautyBean

/**
 * The beauty panel's data: its items come from FaceBeautySource, and every value the panel reads
 * or sets lives in [defaultFaceBeauty], the one beauty model of the process, which
 * [bindCurrentRenderer] hands to the render kit. The beauty switch and filter picks are also
 * reported to the listener.
 */
class FaceBeautyDataFactory(
    private val listener: FaceBeautyListener
) : AbstractFaceBeautyDataFactory() {

    interface FaceBeautyListener {
        fun onFaceBeautyEnable(enable: Boolean)

        /** filterName is the picked filter's name string resource. */
        fun onFilterSelected(filterName: Int)
    }

    companion object {
        /** Kept for the process, so the values set on one screen hold on the next. */
        @JvmField
        val defaultFaceBeauty: FaceBeauty = FaceBeautySource.getDefaultFaceBeauty()
    }

    private val filters = FaceBeautySource.buildFilters()

    fun bindCurrentRenderer() {
        FURenderKit.getInstance().faceBeauty = defaultFaceBeauty
    }

    override fun getSkinBeauty(): List<FaceBeautyBean> = FaceBeautySource.buildSkinParams()

    override fun getShapeBeauty(): List<FaceBeautyBean> = FaceBeautySource.buildShapeParams()

    override fun getBeautyFilters(): List<FaceBeautyBean> = filters

    override fun getParamIntensity(key: String): Double = defaultFaceBeauty.getParam(key)

    override fun updateParamIntensity(key: String, value: Double) {
        defaultFaceBeauty.setParam(key, value)
    }

    /** A filter name not in the list counts as the first filter, the original picture. */
    override fun getCurrentFilterIndex(): Int =
        filters.indexOfFirst { it.key == defaultFaceBeauty.filterName }.coerceAtLeast(0)

    override fun onFilterSelected(index: Int) {
        val filter = filters[index]
        defaultFaceBeauty.filterName = filter.key
        defaultFaceBeauty.filterIntensity = filter.defaultValue
        listener.onFilterSelected(filter.nameRes)
    }

    override fun getFilterIntensity(): Double = defaultFaceBeauty.filterIntensity

    override fun updateFilterIntensity(value: Double) {
        defaultFaceBeauty.filterIntensity = value
    }

    override fun enableFaceBeauty(enable: Boolean) {
        defaultFaceBeauty.enable = enable
        listener.onFaceBeautyEnable(enable)
    }
}
