/*
 * Makes the view clickable again after the user data click handler disabled it.
 */
package com.dorrono.call.agora.ui

import android.view.View

class UserDataResetRunnable(
    private val clickedView: View
) : Runnable {

    override fun run() {
        clickedView.isClickable = true
    }
}
