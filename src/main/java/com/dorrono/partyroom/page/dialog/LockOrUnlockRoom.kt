/*
 * Locks or unlocks the party room by sending HttpHelper.lockRoom through
 * ApiExceptionHandler.getCatchFlow, with loading shown from start to completion. For each emitted
 * result it reports a tracking event, stores lockFlag on partyRoomInfo, and updates the lock icon,
 * label and toast. Only lockFlag 1 counts as locked.
 */
package com.dorrono.partyroom.page.dialog

import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 锁定或解锁房间
 */
suspend fun PartyRoomManagerToolDialog.lockOrUnlockRoom(partyRoomInfo: PartyRoomInfo, lockFlag: Int, pwd: String) {
    // onCompletion runs whether the flow ends normally or with an error, so the loading view is
    // always hidden.
    ApiExceptionHandler.getCatchFlow(
        HttpHelper.lockRoom(partyRoomInfo.id, lockFlag, pwd)
    )
        .onStart { showLoading() }
        .onCompletion { hideLoading() }
        .collect {
            //上报事件
            ThinkingPonitEvent.partyRoomLockRoomSetting(partyRoomInfo.ownerId.toString(), "", "success")

            partyRoomInfo.lockFlag = lockFlag
            binding.ivLockRoom.isSelected = lockFlag == 1 //更新房间锁定状态
            binding.tvLockRoom.isSelected = lockFlag == 1 //更新房间锁定状态
            binding.tvLockRoom.text = getString(
                if (lockFlag == 1) R.string.on else R.string.off
            ) //更新房间锁定状态
            if (lockFlag == 1) {
                ToastUtil.showToast(getString(R.string.the_room_is_locked))
            } else {
                ToastUtil.showToast(getString(R.string.room_lock_turned_off))
            }
        }
}
