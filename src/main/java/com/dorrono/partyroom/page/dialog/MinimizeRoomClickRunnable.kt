/*
 * Re-enables the minimize view after its listener's one-second click lockout.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View

internal class MinimizeRoomClickRunnable(val clickedView:View):Runnable{
	override fun run() {
		clickedView.isClickable = true
	}
}
