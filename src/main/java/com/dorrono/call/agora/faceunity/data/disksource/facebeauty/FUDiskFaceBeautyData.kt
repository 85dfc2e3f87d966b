package com.dorrono.call.agora.faceunity.data.disksource.facebeauty

/**
 * A snapshot of the beauty settings as written to disk: every parameter's value by its key, and
 * the filter with its intensity.
 */
class FUDiskFaceBeautyData {
    var params: MutableMap<String, Double> = LinkedHashMap()
    var filterName: String? = null
    var filterIntensity: Double = 0.0
}
