package com.dorrono.partyroom.page.dialog

import android.view.View

// Disables the view for a second to ignore repeated clicks
internal class MuteToggleClickListener(val clickedView:View, val dialog: ProfileBottomDialog):View.OnClickListener{
	override fun onClick(v: View?) {
		clickedView.isClickable = false
		// The new mute state is the inverse of ivMuteMic's current selected state.
		dialog.muteOrUnmute(!dialog.binding.ivMuteMic.isSelected)
		clickedView.postDelayed(MuteToggleClickRunnable(clickedView), 1000)
	}

}
