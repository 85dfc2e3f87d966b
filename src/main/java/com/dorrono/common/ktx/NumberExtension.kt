package com.dorrono.common.ktx

import com.blankj.utilcode.util.ConvertUtils

/**
 * 屏幕dp转px
 */
fun Int.dp2px() = ConvertUtils.dp2px(this.toFloat())

/**
 * Keeps fractional dp, which the Int overload cannot express, before converting.
 */
fun Float.dp2px() =ConvertUtils.dp2px(this)

/** The same, called with the dp as the argument. */
@JvmName("dp2pxOf")
fun dp2px(value: Int) = value.dp2px()
