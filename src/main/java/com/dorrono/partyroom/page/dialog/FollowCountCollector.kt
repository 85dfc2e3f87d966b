/*
 * Updates the profile dialog after a follow or unfollow request succeeds: it shows a toast, flips
 * the follow icon and moves the shown follower count by one. It posts the new follow type only
 * when the profiled user owns the current room.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.manager.PartyRoomDataManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * beFollowCount starts at the count from before the request and is adjusted here.
 */
internal class FollowCountCollector(
	 val followType: Int,
	 val dialog: ProfileBottomDialog,
	 var beFollowCount: Long
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		// followType 1 means follow, anything else means unfollow
		if (followType == 1) {
			ThinkingPonitEvent.hFollowSuc("partyroom", dialog.userId.toString(),dialog.roomInfoCard!!.levelName)
			ToastUtil.showToast(dialog.getString(R.string.follow_success))
			// Following hides the button, but unfollowing only deselects it and never makes it
			// visible again.
			dialog.binding.ivFollow.visibility = View.GONE
			dialog.binding.ivFollow.isSelected = true
			++beFollowCount
		} else {
			ToastUtil.showToast(dialog.getString(R.string.cancel_success))
			dialog.binding.ivFollow.isSelected = false
			--beFollowCount
		}
		// For example, a count of 10 becomes 11 after a follow and 9 after an unfollow.
		dialog.binding.tvFollowers.text = beFollowCount.toString()
		PartyRoomDataManager.getRoomInfo()?.let {
			if (it.ownerId == dialog.userId) {
				LiveEventBusHelper.post(
					"EVENT_UPDATE_ROOM_OWNER_FOLLOW_STATUS",
					followType
				)
			}
		}
	}
}
