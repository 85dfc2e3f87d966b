package com.dorrono.partyroom.page.dialog

import android.view.View

// Disables the view for a second to ignore repeated clicks
internal class AdminToggleClickListener(val clickedView:View,val dialog: ProfileBottomDialog):View.OnClickListener{
	override fun onClick(v: View?) {
		clickedView.isClickable = false
		// Adds when ivSetAdmin is unselected. AdminChangeCollector flips that selection after
		// success.
		dialog.addOrRemoveAdmin(!dialog.binding.ivSetAdmin.isSelected)
		clickedView.postDelayed(AdminToggleClickRunnable(clickedView), 1000)
	}

}
