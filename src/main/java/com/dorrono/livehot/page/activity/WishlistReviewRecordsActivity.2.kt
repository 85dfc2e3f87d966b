package com.dorrono.livehot.page.activity

import android.graphics.Color

/**
 * Parsed once when the file loads; parseColor throws on a malformed hex string.
 */
private val GRADIENT_START = Color.parseColor("#8515FF")
private val GRADIENT_END = Color.parseColor("#E40132")
private val SELECTED_TEXT = Color.parseColor("#FFFFFF")
private val UNSELECTED_BG = Color.parseColor("#2B213E")
private val UNSELECTED_TEXT = Color.parseColor("#9E7DDC")
