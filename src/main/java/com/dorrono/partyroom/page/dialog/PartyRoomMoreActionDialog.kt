/*
 * Shows a bottom sheet with two choices for the current party room: leave it, or shrink it into a
 * floating window. Leaving finishes the host activity. Minimizing first asks for the overlay
 * permission, then checks the user's own seat. A video seat with the camera on needs a server
 * media update and a local camera mute before the floating window opens; any other case opens it
 * directly. Both buttons ignore further taps for one second.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.common.utils.permission.PermissionInterceptor
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.PartyRoomSeatType
import com.dorrono.partyroom.databinding.DialogPartyRoomMoreActionBinding
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.manager.PartyRoomMinimizeHelper
import com.dorrono.partyroom.manager.RtcEngineManager
import com.dorrono.partyroom.page.activity.PartyRoomActivity
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 语聊房直播间离开类型对话框
 */
class PartyRoomMoreActionDialog : BaseBottomDialog<DialogPartyRoomMoreActionBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_party_room_more_action
    }


    override fun initData() {

    }

    override fun initView() {
        binding.llExitRoom.setOnClickListener {
            // Disabling the view until the delayed post re-enables it keeps a quick double tap
            // from running the exit twice.
            it.isClickable = false
            ThinkingPonitEvent.partyRoomMoreClick("exit")
            dismiss()
            // The dialog is dismissed first, so finishing the activity does not leave it attached
            // to a closing host.
            requireActivity().finish()
            it.postDelayed({
                it.isClickable = true
            }, 1000L)
        }

        binding.llMinmize.setOnClickListener {
            it.isClickable = false
            minmizeRoom()
            it.postDelayed({
                it.isClickable = true
            }, 1000L)
        }
    }


    fun minmizeRoom() {
        // The floating window draws over other apps, so SYSTEM_ALERT_WINDOW must be granted; if
        // any requested permission is refused, only a toast is shown and the room stays open.
        XXPermissions.with(this).permission(Permission.SYSTEM_ALERT_WINDOW).interceptor(
            PermissionInterceptor(getString(R.string.Please_enable_the_system_floating_window_permission_first))
        ).request { permissions, all ->
            if (!all) {
                ToastUtil.showToast(getString(R.string.Permission_denied))
                return@request
            }
            checkSelfInMikeList()
        }
    }

    private fun checkSelfInMikeList() {

        val info = PartyRoomDataManager.checkSelfOnMikeInfo()
        if (info == null) {
            //不需要管麦位状态
            openFloatWindow()
        } else {
            // Only a VIDEO seat with cameraEnabled == 1 takes the camera-off path; for example, a
            // VIDEO seat with cameraEnabled == 0 opens the float window at once.
            if (info.seatType == PartyRoomSeatType.VIDEO.value && info.cameraEnabled == 1) {
                //开启摄像头
                updateMicOrCameraMedia()
            } else {
                openFloatWindow()
            }
        }

    }

    fun openFloatWindow() {
        dismiss()
        PartyRoomMinimizeHelper.showFloatWindow()
        // ActivityUtils.finishActivity with a class finishes every open PartyRoomActivity, not
        // just the dialog's host.
        ActivityUtils.finishActivity(PartyRoomActivity::class.java)
    }

    //需要关闭摄像头
    private fun updateMicOrCameraMedia() {
        // A missing roomInfo sends empty ids, and a missing seat sends index -1.
        val id = PartyRoomDataManager.roomInfo?.id ?: ""
        val yxRoomId = PartyRoomDataManager.roomInfo?.yxRoomId ?: ""
        val type :Int =   2
        val checkSelfOnMikeInfo = PartyRoomDataManager.checkSelfOnMikeInfo()

        val camera = 0
        // Because this runs in the dialog's lifecycleScope, destroying the dialog cancels the
        // request, and the loading indicator covers the whole call; the camera mute and float
        // window happen only inside collect, after the flow emits.
        lifecycleScope.launch {
               ApiExceptionHandler.getCatchFlow(
                   HttpHelper.updateMedia(
                       id,
                       yxRoomId,
                       checkSelfOnMikeInfo?.seatIndex ?: -1,
                       type,
                       camera
                   )
               ).onStart { showLoading() }.onCompletion { hideLoading() }.collect {
                   RtcEngineManager.switchSelfCameraMute(true)
                   openFloatWindow()
               }
        }
    }

    companion object {
        fun newInstance(): PartyRoomMoreActionDialog {

            // The bundle is empty; it is attached so the fragment has arguments.
            val args = Bundle()

            val fragment = PartyRoomMoreActionDialog()
            fragment.arguments = args
            return fragment
        }
    }

}
