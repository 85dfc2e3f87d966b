/*
 * Detaches a view from its parent when that parent is a ViewGroup; otherwise it does nothing.
 */
package com.dorrono.common.ktx

import android.view.View
import android.view.ViewGroup

/**
 * 移除父布局
 */
fun View.removeParent(){
    if (this.parent != null && this.parent is ViewGroup){
        (this.parent as ViewGroup).removeView(this)
    }
}
