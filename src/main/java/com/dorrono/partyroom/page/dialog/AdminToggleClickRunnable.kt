/*
 * Re-enables the admin toggle after the listener's one-second click lockout.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View

internal class AdminToggleClickRunnable(val clickedView:View):Runnable{
	override fun run() {
		clickedView.isClickable = true
	}
}
