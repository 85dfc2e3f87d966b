package com.dorrono.partyroom.page.dialog

import android.view.View

// Disables the view for a second to ignore repeated clicks
internal class MinimizeRoomClickListener(val clickedView:View,val dialog: ProfileBottomDialog):View.OnClickListener{
	override fun onClick(v: View?) {
		clickedView.isClickable = false
		dialog.minmizeRoom()
		// Until this runnable fires, clickedView stays unclickable.
		clickedView.postDelayed(MinimizeRoomClickRunnable(clickedView), 1000)
	}

}
