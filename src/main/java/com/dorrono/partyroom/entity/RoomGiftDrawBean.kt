/*
 * Pairs a list of gift draw nodes with a bitmap; currentDuration starts at zero.
 */
package com.dorrono.partyroom.entity

import android.graphics.Bitmap

class RoomGiftDrawBean(
    val nodeList: ArrayList<RoomGiftDrawNode>,
    var bitmap: Bitmap,
    var currentDuration: Long = 0
)
