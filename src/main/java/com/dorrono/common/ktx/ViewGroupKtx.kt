/*
 * Removes every direct UserMedalView child of this view group.
 */
package com.dorrono.common.ktx

import android.view.ViewGroup
import com.dorrono.common.widget.UserMedalView

fun ViewGroup.removeAllUserMedalView(){
    // Walking backwards keeps the indices not yet visited valid after each removal.
    for (i in childCount - 1 downTo 0) {
        val child = getChildAt(i)
        if (child is UserMedalView ) {
            removeViewAt(i)
        }
    }
}
