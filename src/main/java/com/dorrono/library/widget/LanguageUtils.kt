/*
 * Reports whether the default locale lays text out right-to-left, read again on each call.
 */
package com.dorrono.library.widget

import android.view.View

import androidx.core.text.TextUtilsCompat

import java.util.Locale

/**
 * 语言工具类
 */
object LanguageUtils {
    fun isRtl(): Boolean {
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
    }
}
