package com.dorrono.call.entity

/**
 * The anchor's lucky wheel: the price of a spin, whether it is open (1) or closed (0), and the
 * texts of its sectors.
 */
data class WheelConfig(
    var price: Double = 0.0,
    var enabled: Int = 0,
    var wheelSectorList: List<ChooseWheelText>? = null,
)
