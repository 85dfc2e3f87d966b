/*
 * Builds a bottom-sheet room-management panel whose rows mirror the room state cached in
 * PartyRoomDataManager and hand taps to listener objects that call back into this dialog's
 * internal methods. initData reads roomInfo, mikeList and musicSetting once to set visibility and
 * on/off state. Later, when a toggle is tapped, the selected state of that row's views is read as
 * its current value. Network actions launch in lifecycleScope with the cached roomInfo, so each
 * one does nothing when roomInfo is null. Tip and picker dialogs go on childFragmentManager; the
 * host-seat setup dialog goes on the activity's manager.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dorrono.partyroom.page.activity.PartyRoomActivity
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.common.ktx.onSingleClick
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.PartyRoomRoleType
import com.dorrono.partyroom.databinding.DialogPartyRoomManagerToolBinding
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.entity.PartyRoomMode
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyRoomDataManager
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 房间管理弹窗
 */
class PartyRoomManagerToolDialog : BaseBottomDialog<DialogPartyRoomManagerToolBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_party_room_manager_tool
    }

    /**
     * When roomInfo is null, every row it controls keeps the state from the layout.
     */
    override fun initData() {
        PartyRoomDataManager.roomInfo?.let { roomInfo ->
            binding.llMusicStatus.visibility = if (roomInfo.roomMusicSwitc == 1) View.VISIBLE else View.GONE

            //设置房间密码锁
            binding.llLockRoom.visibility =
                if (roomInfo.isPlatformAdmin || roomInfo.roomRoleType == PartyRoomRoleType.OWNER.value) View.VISIBLE else View.GONE
            // Only lockFlag 1 counts as locked; 0 or any other value shows the off state.
            binding.ivLockRoom.isSelected = roomInfo.lockFlag == 1
            binding.tvLockRoom.isSelected = roomInfo.lockFlag == 1
            binding.tvLockRoom.text = if (roomInfo.lockFlag == 1) getString(R.string.on) else getString(R.string.off)

            //麦位申请开关
            binding.ivMicApplication.isSelected = roomInfo.onSeatApplySwitch
            binding.tvMicApplication.isSelected = roomInfo.onSeatApplySwitch
            binding.tvMicApplication.text = if (roomInfo.onSeatApplySwitch) getString(R.string.on) else getString(R.string.off)

            //房间模式切换
            binding.llRoomMode.visibility =
                if (roomInfo.isPlatformAdmin || roomInfo.roomRoleType == PartyRoomRoleType.OWNER.value) View.VISIBLE else View.GONE

            // The same owner-or-platform-admin test also gates the lock and mode rows above.
            val isOwner = roomInfo.isPlatformAdmin || roomInfo.roomRoleType == PartyRoomRoleType.OWNER.value
            binding.llHostSeat.visibility = if (isOwner) View.VISIBLE else View.GONE
            if (isOwner) {
                // Host seat counts as on when any seat has isHostSeat 1. A null mikeList gives
                // null, and the == true check turns that into false.
                val isEnable = PartyRoomDataManager.mikeList?.any { it.isHostSeat == 1 } == true
                binding.ivHostSeat.isSelected = isEnable
                binding.tvHostSeatStatus.isSelected = isEnable
                binding.tvHostSeatStatus.text = if (isEnable) getString(R.string.on) else getString(R.string.off)
            }
        }

        // A null musicSetting leaves the music row's selected state and text as the layout sets
        // them.
        PartyRoomDataManager.musicSetting?.let { musicSetting ->
            updateMusicStatus(musicSetting.isEnabled == 1)
        }
    }

    /**
     * tvMusicStatus.isSelected set here is the value openOrCloseMusic later reads as the current
     * music state.
     */
    internal fun updateMusicStatus(isOpen: Boolean) {
        binding.tvMusicStatus.isSelected = isOpen
        binding.ivMusicStatus.isSelected = isOpen
        binding.tvMusicStatus.text = if (isOpen) getString(R.string.on) else getString(R.string.off)
    }

    override fun initView() {

        // Dismisses first, then opens the drawer. The cast requires the host activity to be
        // PartyRoomActivity and throws otherwise.
        binding.llSetting.onSingleClick {
            dismiss()
            (requireActivity() as PartyRoomActivity).showDrawer(true)
        }

        //音乐开关
        binding.llMusicStatus.setOnClickListener(MusicClickListener(binding.llMusicStatus, this))

        //设置房间密码锁: the listener unlocks when the icon shows locked, else asks for a password
        binding.llLockRoom.setOnClickListener(LockRoomClickListener(binding.llLockRoom, this))

        //麦位申请开关
        binding.llMicApplication.setOnClickListener(MicApplicationClickListener(binding.llMicApplication, this))

        //房间模式切换
        binding.llRoomMode.setOnClickListener(ChangeModeClickListener(binding.llRoomMode, this))

        //黑名单
        binding.llBlocklist.setOnClickListener(BlocklistClickListener(binding.llBlocklist, this))

        //房主霸麦
        binding.llHostSeat.setOnClickListener(HostSeatClickListener(binding.llHostSeat, this))

        //音乐为打开的情况下则显示音乐入口
        LiveEventBusHelper.observe("PARTY_ROOM_MUSIC_MAIN_SWITCH", Int::class.java, this) {
            // An event value of 1 shows the music row and any other value hides it. Observing with
            // this dialog as owner ties the subscription to its lifecycle.
            updateMusicMainSwitch(it)
        }
    }

    /**
     * 音乐的总开关
     */
    private fun updateMusicMainSwitch(value: Int) {
        binding.llMusicStatus.visibility = if (value == 1) View.VISIBLE else View.GONE
    }

    //开关房间音乐: the row and the cached music setting flip once the request succeeds
    internal fun openOrCloseMusic() {
        PartyRoomDataManager.roomInfo?.let { roomInfo ->
            val isOpen = binding.tvMusicStatus.isSelected
            lifecycleScope.launch {
                // onStart runs before the request. onCompletion runs after it ends, whether the
                // flow finished normally or with an error.
                ApiExceptionHandler.getCatchFlow(
                    HttpHelper.enableMusic(roomInfo.id, if (isOpen) 0 else 1, roomInfo.yxRoomId)
                )
                    .onStart { openOrCloseMusicStart() }
                    .onCompletion { openOrCloseMusicCompletion() }
                    .collect(OpenOrCloseMusicCollector(this@PartyRoomManagerToolDialog, isOpen))
            }
        }
    }

    // 显示房间模式选择弹窗
    internal fun showChoosePartyModeDialog() {
        PartyRoomDataManager.roomInfo?.let {
            // The room's current roomTempId is passed to the picker.
            ChoosePartyModeDialog.newInstance("", it.roomTempId).apply {
                //选择聊天室模式
                onChoose = { _, mode ->
                    //切换聊天室模式
                    switchPartyRoomTemp(mode)
                }
            }.show(childFragmentManager, "")
        }
    }

    //切换聊天室模式
    private fun switchPartyRoomTemp(mode: PartyRoomMode) {
        PartyRoomDataManager.roomInfo?.let {
            // Picking the mode the room already uses returns without a prompt, so only a real
            // change reaches the confirmation.
            if (it.roomTempId == mode.roomTempId) return
            showRoomModeSwitchTipDialog(mode)
        }
    }

    //房间模式切换确认提示
    private fun showRoomModeSwitchTipDialog(mode: PartyRoomMode) {
        CommonTipDialog.newInstance()
            .setIsShowTitle(true)
            .setTitleText(getString(R.string.room_mode_switch))
            .setContent(getString(R.string.room_mode_switch_tip_content))
            .setCallBack(object : CommonTipDialog.CallBack {
                override fun onConfirm() {
                    // The switch request is sent only on confirm; closing the tip another way
                    // sends nothing.
                    realSwitchRoomTemp(mode)
                }
            }).show(childFragmentManager, "")
    }

    //真实去切换房间; the room's new mode arrives with the seat update the server sends
    private fun realSwitchRoomTemp(mode: PartyRoomMode) {
        PartyRoomDataManager.roomInfo?.let { roomInfo ->
            lifecycleScope.launch { realSwitchRoomTemp(roomInfo, mode) }
        }
    }

    //房间密码锁操作
    internal fun lockOrUnlockRoom(lockFlag: Int, pwd: String) {
        PartyRoomDataManager.roomInfo?.let { roomInfo ->
            lifecycleScope.launch { lockOrUnlockRoom(roomInfo, lockFlag, pwd) }
        }
    }

    //设置房间密码
    internal fun showEnterPartyRoomPwdDialog() {
        // The password the user enters is sent with lockFlag 1, which locks the room.
        EnterPartyRoomPwdDialog.newInstance(true).apply {
            setCallBack {
                //设置密码
                lockOrUnlockRoom(1, it)
            }
        }.show(childFragmentManager, "")
    }

    /**
     * 实时麦位申请开关
     */
    internal fun onSwitchMicApplication() {
        // The icon's selected state is the current setting. The first tap in each direction shows
        // a one-time tip, and the tip flag is saved before the dialog opens. So if the tip is
        // closed without confirming, the next tap in that direction sends the request directly.
        // Example: switch on and turn-off tip not yet seen, so the flag is stored and the tip for
        // 0 is shown.
        if (binding.ivMicApplication.isSelected) {
            if (!SPUtils.getInstance().getBoolean("SP_MIC_APPLY_TURN_OFF_TIP", false)) {
                //如果未提示过关闭麦位申请,则弹窗提示
                SPUtils.getInstance().put("SP_MIC_APPLY_TURN_OFF_TIP", true)
                showMicApplicationSwitchTipDialog(0)
            } else {
                openOrCloseMicApplication(0)
            }
        } else {
            if (!SPUtils.getInstance().getBoolean("SP_MIC_APPLY_TURN_ON_TIP", false)) {
                //如果未提示过开启麦位申请,则弹窗提示
                SPUtils.getInstance().put("SP_MIC_APPLY_TURN_ON_TIP", true)
                showMicApplicationSwitchTipDialog(1)
            } else {
                openOrCloseMicApplication(1)
            }
        }
    }

    /**
     * 开启关闭麦位申请
     * @param enable 0-关闭 1-开启
     */
    private fun showMicApplicationSwitchTipDialog(enable: Int) {
        // enable 1 picks both the turn-on tip text and the turn-on button label; any other value
        // picks the turn-off pair.
        val tip = getString(if (enable == 1) R.string.mic_application_turned_on_tip else R.string.mic_application_turned_off_tip)
        val confirm = getString(if (enable == 1) R.string.turn_on else R.string.turn_off)

        val dialog = CommonTipDialog.newInstance()
            .setIsShowTitle(true)
            .setContent(tip)
            .setConfirmText(confirm)
            .setCallBack(object : CommonTipDialog.CallBack {
                override fun onConfirm() {
                    openOrCloseMicApplication(enable)
                }
            })
        dialog.show(childFragmentManager, "")
    }

    /**
     * 开启关闭麦位申请
     * @param enable 0-关闭 1-开启
     */
    private fun openOrCloseMicApplication(enable: Int) {
        PartyRoomDataManager.roomInfo?.let { roomInfo ->
            lifecycleScope.launch { openOrCloseMicApplication(roomInfo, enable) }
        }
    }

    //显示黑名单弹窗
    internal fun showBlocklistDialog() {
        BlocklistDialog.newInstance().show(childFragmentManager, "")
    }

    /**
     * 房主霸麦逻辑
     */
    internal fun onToggleHostSeat() {
        // Without cached room info, the tap does nothing.
        val roomInfo = PartyRoomDataManager.roomInfo ?: return
        // Selected means host seat is on, so a tap closes it with a request; otherwise the setup
        // dialog opens.
        if (binding.ivHostSeat.isSelected) {
            closeHostSeat(roomInfo)
        } else {
            setHostSeat()
        }
    }

    /**
     * 设置房主霸麦位
     */
    private fun setHostSeat() {
        // It is shown on the activity's manager because this panel dismisses next, and child
        // fragments would go with it.
        SetHostSeatDialog.newInstance().show(requireActivity().supportFragmentManager, "")
        dismiss()
    }

    /**
     * 关闭房主霸麦位
     */
    private fun closeHostSeat(roomInfo: PartyRoomInfo) {
        lifecycleScope.launch { closeHostSeatFlow(roomInfo) }
    }

    companion object {
        fun newInstance(): PartyRoomManagerToolDialog {
            // The arguments bundle is empty; the dialog takes all its state from
            // PartyRoomDataManager.
            val args = Bundle()
            val fragment = PartyRoomManagerToolDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
