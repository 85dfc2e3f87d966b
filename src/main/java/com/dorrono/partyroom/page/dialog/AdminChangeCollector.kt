/*
 * Applies a successful admin add or removal to the profile dialog: it logs an analytics event,
 * switches the role badge and toggle, and shows a toast. The dialog's roomInfoCard must be
 * non-null when a value arrives.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.entity.PartyRoomInfo
import kotlinx.coroutines.flow.FlowCollector

internal class AdminChangeCollector(
	 val isAddAdmin: Boolean,
	 val partyRoomInfo: PartyRoomInfo,
	 val dialog: ProfileBottomDialog
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		if(isAddAdmin){
			// The target is reported as host when userType is 2 and as user otherwise.
			ThinkingPonitEvent.partyRoomSetAdminSuccess(partyRoomInfo.id,partyRoomInfo.ownerId.toString(),dialog.roomInfoCard!!.userId.toString(),if(dialog.roomInfoCard!!.userType!=2)"user" else "host")
		}else{
			ThinkingPonitEvent.partyRoomRemoveAdminSuccess(partyRoomInfo.id,partyRoomInfo.ownerId.toString(),dialog.roomInfoCard!!.userId.toString(),if(dialog.roomInfoCard!!.userType!=2)"user" else "host")
		}


		if (isAddAdmin) {
			dialog.binding.ivRoomRole.visibility = View.VISIBLE
			dialog.binding.ivRoomRole.setImageResource(R.drawable.icon_party_room_admin)
		} else {
			dialog.binding.ivRoomRole.visibility = View.GONE
		}
		dialog.binding.ivSetAdmin.isSelected = isAddAdmin
		// After adding, the button offers removal; after removing, it offers set admin again.
		dialog.binding.tvSetAdmin.text = dialog.getString(
			if (isAddAdmin) {
				R.string.remove
			} else {
				R.string.set_admin
			}
		)
		// Kick stays hidden for platform admins and for a user just made admin, and reappears only
		// after removing a non-platform admin.
		dialog.binding.clKick.visibility =
			if(dialog.roomInfoCard!!.isPlatformAdmin||isAddAdmin)  View.GONE else View.VISIBLE
		if (isAddAdmin) {
			ToastUtil.showToast(dialog.getString(R.string.set_admin_successfully))
		} else {
			ToastUtil.showToast(dialog.getString(R.string.removed_admin_successfully))
		}
	}
}
