/*
 * Re-enables the mute toggle after its listener's one-second click lockout.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View

internal class MuteToggleClickRunnable(val clickedView:View):Runnable{
	override fun run() {
		clickedView.isClickable = true
	}
}
