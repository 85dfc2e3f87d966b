/*
 * A bottom sheet dialog that uses the bottom_dark_dialog style unless given another theme, and
 * opens its sheet fully expanded each time it starts.
 */
package com.dorrono.call.agora.faceunity.widget

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorrono.call.R

class BottomAlertDialog : BottomSheetDialog {

    constructor(context: Context) : this(context, R.style.bottom_dark_dialog) {

    }

    constructor(context: Context, theme: Int) : super(context, theme) {

    }

    override fun onStart() {
        super.onStart()
        // Setting the state after super.onStart means the sheet is not left at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

    }
}
