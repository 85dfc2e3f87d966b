package com.dorrono.call.entity

/**
 * A preset text for a sector of the lucky wheel, and whether the anchor has picked it.
 */
data class PresetWheelText(
    var id: String? = null,
    var text: String = "",
    var isSelected: Boolean = false,
)
