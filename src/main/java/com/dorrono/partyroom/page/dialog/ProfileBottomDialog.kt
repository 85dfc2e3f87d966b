/*
 * Shows a bottom-sheet profile card for one party-room member and offers actions on that member:
 * follow, mention, taking or leaving a seat, kicking, muting, setting an admin and minimizing the
 * room. newInstance stores the uid in the arguments, initData reads it into userId, and
 * refreshData requests the room info card and collects the result with RefreshDataCollector, which
 * is given this dialog. updateUserInfoUI saves the card and decides which buttons show by
 * comparing the viewer's role in PartyRoomDataManager.roomInfo with the card's roles. A mike-list
 * observer keeps the seat and mute buttons in step with the live seat list. Most action handlers
 * read the shared userId, roomInfoCard and PartyRoomDataManager state, and they return early while
 * the card or the room info is missing.
 */
package com.dorrono.partyroom.page.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.flexbox.FlexboxLayout
import com.dorrono.common.constants.ParamConstants
import com.dorrono.common.helper.CountryHelper
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.ktx.onSingleClick
import com.dorrono.common.ktx.removeAllUserMedalView
import com.dorrono.common.entity.Medal
import com.dorrono.common.utils.LevelUtil
import com.dorrono.common.utils.permission.PermissionInterceptor
import com.dorrono.common.widget.UserMedalViewImageView
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.OperatorType
import com.dorrono.partyroom.constant.PartyRoomRoleType
import com.dorrono.partyroom.constant.PartyRoomSeatType
import com.dorrono.partyroom.databinding.DialogChatProfileBottomBinding
import com.dorrono.partyroom.entity.PartyRoomSeat
import com.dorrono.partyroom.entity.RoomInfoCard
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.manager.PartyRoomMinimizeHelper
import com.dorrono.partyroom.manager.RtcEngineManager
import com.dorrono.partyroom.page.activity.PartyRoomActivity
import com.hjq.permissions.XXPermissions
import com.opensource.svgaplayer.SVGAParser
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 用户资料和操作
 */
class ProfileBottomDialog : BaseBottomDialog<DialogChatProfileBottomBinding>() {

    /**
     * Set through setOnClickMentionListener and used only by the mention click; while it is null,
     * tapping mention just dismisses the dialog.
     */
    private var mOnClickButtonListener: OnClickButtonListener? = null

    /**
     * Read once, when the dialog is constructed, as a string that defaults to "3";
     * updateUserInfoUI converts it with toInt to cap how many medals it renders.
     */
    private val medalNum =
        SPUtils.getInstance().getString("medals_num", "3")

    /**
     * Stays 0 until initData reads the arguments; refreshData does nothing while it is 0 or
     * negative.
     */
    internal var userId = 0L
    /**
     * Null until updateUserInfoUI runs; the seat, follow, kick, admin and minimize actions return
     * without effect while it is null.
     */
    internal var roomInfoCard: RoomInfoCard? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_chat_profile_bottom
    }

    override fun initView() {
    }

    /**
     * Several views (head, id, message and gift) all open the user info screen for userId.
     */
    override fun initEvent() {
        binding.clTopHead.onSingleClick {
            goToUserInfoActivity()
        }
        binding.ivId.onSingleClick {
            goToUserInfoActivity()
        }
        binding.ivMessage.onSingleClick {
            goToUserInfoActivity()
        }
        binding.ivMention.onSingleClick {
            // Before the card has loaded, the listener receives empty strings for both the account
            // id and the nickname.
            mOnClickButtonListener?.onClickMention(roomInfoCard?.yxAccid ?: "", roomInfoCard?.nickname ?: "")
            dismiss()
        }
        binding.clUpMic.onSingleClick {
            upOrDownMic()
        }
        binding.ivFollow.onSingleClick {
            followOrUnFollowUser()
        }
        binding.llGift.onSingleClick {
            goToUserInfoActivity()
        }
        binding.clKick.onSingleClick {
            roomInfoCard?.let {
                showKickOutPartyRoomTimeChooseDialog(it)
            }
        }
        binding.clCall.onSingleClick {
        }
        binding.clMuteMic.onSingleClick {
            // ivMuteMic is selected when the seat's microphone is off (seatMicrophoneEnabled ==
            // 0), so this mutes a live mic and unmutes a muted one.
            muteOrUnmute(!binding.ivMuteMic.isSelected)
        }
        binding.clSetAdmin.onSingleClick {
            // ivSetAdmin is selected when the card's role is ADMIN, so this asks to remove an
            // existing admin and to add one otherwise.
            addOrRemoveAdmin(!binding.ivSetAdmin.isSelected)
        }

        // The observer runs in this dialog's lifecycleScope, and each new seat list re-evaluates
        // whether the user is seated and what their mic state is.
        PartyRoomDataManager.observeMikeList(lifecycleScope) {
            updateUserOnSeatStatus(it)
        }
    }

    private fun goToUserInfoActivity() {
        try {
            // Gets a BaseRoute from the router path. A failed navigation or cast is caught and
            // only printed, so the click then does nothing.
            val route = ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute
            route.toUserInfoActivity(requireContext(), userId.toString(), "party")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showKickOutPartyRoomTimeChooseDialog(roomInfoCard: RoomInfoCard) {
        // The kick-time dialog's callback gets both the target card and the kick dialog itself.
        KickOutPartyRoomTimeChooseDialog.newInstance().apply {
            setCallBack(KickOutTimeChooseCallBack(roomInfoCard, this))
        }.run {
            show(this@ProfileBottomDialog.requireActivity().supportFragmentManager, "")
        }
    }

    private fun upOrDownMic() {
        val roomInfoCard = roomInfoCard ?: return
        // ivUpMic is selected only while updateUserOnSeatStatus finds the user in an occupied
        // seat. When it is not selected, this dialog closes and SeatRosterDialog opens; its third
        // argument is true for any card role other than AUDIENCE.
        if (!binding.ivUpMic.isSelected) { //上麦
            dismiss()
            SeatRosterDialog.newInstance(
                userId,
                0,
                roomInfoCard.roomRoleType != PartyRoomRoleType.AUDIENCE.value,
                false,
                "Avatar Popup",
                roomInfoCard.userType
            ).run {
                show(this@ProfileBottomDialog.requireActivity().supportFragmentManager, "")
            }
        } else { //下麦
            PartyRoomDataManager.roomInfo?.let {
                val id = it.id
                val yxRoomId = it.yxRoomId

                val operatorType = OperatorType.HOLD_DOWN_MIKE.value

                // Uses the first occupied seat that belongs to userId; if there is none, -1 is
                // still passed to the action.
                val seatIndex = PartyRoomDataManager.mikeList?.firstOrNull { seat ->
                    seat.isOccupied == 1 && seat.userId == userId
                }?.seatIndex ?: -1

                lifecycleScope.launch {
                    upOrDownMicAction(id, seatIndex, operatorType, yxRoomId, it)
                }
            }
        }
    }

    private fun followOrUnFollowUser() {
        val roomInfoCard = roomInfoCard ?: return
        // The follower count is captured before the request and handed, along with the type, to
        // FollowCountCollector.
        val oldBeFollowCount = roomInfoCard.beFollowCount
        val type: Int

        // ivFollow's selected state mirrors card.followFlag, so type 2 (unfollow) is sent when
        // already following and type 1 (follow) otherwise.
        if (binding.ivFollow.isSelected) {// 取关
            type = 2
        } else {// 关注
            type = 1
        }

        lifecycleScope.launch {
            ApiExceptionHandler
                .getCatchFlow(HttpHelper.followUser(userId, type))
                .onStart { followOrUnFollowUserStart(this) }
                .onCompletion { followOrUnFollowUserCompletion(this, it) }
                .collect(FollowCountCollector(type, this@ProfileBottomDialog, oldBeFollowCount))
        }
    }

    /**
     * 根据位置信息更新
     */
    private fun updateUserOnSeatStatus(partyRoomSeats: List<PartyRoomSeat>) {
        // A seat counts only when it is occupied (isOccupied == 1) and belongs to userId; later
        // steps read only the first match.
        val onSeatList = partyRoomSeats.filter { it.isOccupied == 1 && it.userId == userId }
        binding.ivUpMic.isSelected = onSeatList.isNotEmpty()
        binding.tvUpMic.text = getString(if (onSeatList.isNotEmpty()) R.string.leave else R.string.take)

        roomInfoCard?.let {
            val roomRoleType = PartyRoomDataManager.roomInfo?.roomRoleType ?: 0
            val isPlatformAdmin = PartyRoomDataManager.roomInfo?.isPlatformAdmin ?: false
            // && binds tighter than ||, so the mute button shows only when the viewer may manage
            // the target and the target sits on a VOICE seat. The viewer may manage the target
            // when the viewer is a platform admin or owner and the target is neither of these, or
            // when the viewer is an ADMIN and the target is an AUDIENCE member who is not a
            // platform admin. Example: an ADMIN viewing a seated audience member shows it on a
            // voice seat and hides it on a video seat.
            binding.clMuteMic.visibility = if(
                !((isPlatformAdmin || roomRoleType == PartyRoomRoleType.OWNER.value)
                        && !it.isPlatformAdmin
                        && it.roomRoleType != PartyRoomRoleType.OWNER.value)
                && !(roomRoleType == PartyRoomRoleType.ADMIN.value
                        && !it.isPlatformAdmin
                        && it.roomRoleType == PartyRoomRoleType.AUDIENCE.value)
                || onSeatList.isEmpty()
                || onSeatList[0].seatType != PartyRoomSeatType.VOICE.value
            ) View.GONE else View.VISIBLE
        }

        // When the user is not seated, the mute icon and label keep their previous values.
        if (onSeatList.isNotEmpty()) {
            onSeatList[0].let {
                binding.ivMuteMic.isSelected = it.seatMicrophoneEnabled == 0
                binding.tvMuteMic.text =
                    getString(if (it.seatMicrophoneEnabled == 0) R.string.unmute_mic else R.string.mute_mic)
            }
        }
    }

    override fun initData() {
        arguments?.apply {
            // getLong gives 0 when the key is missing, and refreshData then skips the request.
            userId = getLong(ParamConstants.UID)
        }
        refreshData()
    }

    private fun refreshData() {
        // The fetch needs both a positive userId and a non-empty current room id.
        if (userId <= 0) return
        val roomId = PartyRoomDataManager.roomInfo?.id

        if (roomId.isNullOrEmpty()) return

        lifecycleScope.launch {
            ApiExceptionHandler
                .getCatchFlow(HttpHelper.getRoomInfoCard(userId, roomId))
                .onStart { refreshDataOnStart() }
                .onCompletion { refreshDataOnCompletion() }
                .collect(RefreshDataCollector(this@ProfileBottomDialog))
        }
    }

    fun updateUserInfoUI(card: RoomInfoCard) {
        // The card is stored first, so click handlers and updateUserOnSeatStatus can read it
        // afterwards.
        this.roomInfoCard = card

        ImageLoader.loadAvatar(binding.ivAvatar, card.icon)
        binding.ivFollow.isSelected = card.followFlag
        binding.tvNick.text = card.nickname
        binding.tvId.text = userId.toString()

        // Online status 1 shows green, 2 shows orange, and any other value shows gray.
        when (card.onlineGroupStatus) {
            1 -> binding.ivOnline.setImageResource(R.drawable.ws_green)
            2 -> binding.ivOnline.setImageResource(R.drawable.ws_orange)
            else -> binding.ivOnline.setImageResource(R.drawable.ws_gray)
        }

        when (card.roomRoleType) {
            PartyRoomRoleType.OWNER.value -> {
                binding.ivRoomRole.visibility = View.VISIBLE
                binding.ivRoomRole.setImageResource(R.drawable.icon_party_room_owner)

            }
            PartyRoomRoleType.ADMIN.value -> {
                binding.ivRoomRole.visibility = View.VISIBLE
                binding.ivRoomRole.setImageResource(R.drawable.icon_party_room_admin)

            }
            else -> {
                binding.ivRoomRole.visibility = View.GONE
            }
        }

        binding.ivPlatformAdmin.visibility = if (card.isPlatformAdmin) View.VISIBLE else View.GONE

        // The level badge shows only for userType 1 with a real level name; the literal string
        // "null" is treated as missing. The map from LevelUtil is force-read for its parentBg and
        // levelIcon keys.
        if (card.userType == 1 && !card.levelName.isNullOrEmpty() && card.levelName != "null") {
            binding.llLv.visibility = View.VISIBLE
            LevelUtil.getBgByLevel(card.levelName).apply {
                binding.llLv.background = this["parentBg"]!! as Drawable
                binding.ivLv.setImageResource(this["levelIcon"]!! as Int)
                binding.tvLv.text = "Lv.${card.levelName}"
            }
        } else {
            binding.llLv.visibility = View.GONE
        }

        val areaEntity = CountryHelper.get().getAreaEntity(card.countryName)
        binding.tvRegion.text = areaEntity.name
        binding.sllGender.isSelected = card.gender == 1
        binding.ivGender.isSelected = card.gender == 1
        binding.tvAge.text = "${card.age}"

        binding.tvFollow.text = "${card.followCount}"
        binding.tvFollowers.text = "${card.beFollowCount}"

        //显示逻辑
        val loginEntity = LoginHelper.get().loginEntity
        // isNotSelf compares userId with the logged-in account's id and hides the operation areas
        // when the card is the viewer's own.
        val isNotSelf = userId != loginEntity.userId

        val roomRoleType = PartyRoomDataManager.roomInfo?.roomRoleType ?: 0
        val isPlatformAdmin = PartyRoomDataManager.roomInfo?.isPlatformAdmin ?: false
        // isAbove is true for a viewer who is a platform admin, the room OWNER or a room ADMIN.
        val isAbove =
            isPlatformAdmin || roomRoleType == PartyRoomRoleType.OWNER.value || roomRoleType == PartyRoomRoleType.ADMIN.value

        // The follow button shows only while the viewer is not yet following.
        binding.ivFollow.visibility = if (isNotSelf && !card.followFlag) View.VISIBLE else View.GONE
        binding.clOperationCommon.visibility = if (isNotSelf) View.VISIBLE else View.GONE

        binding.clOperationAdmin.visibility = if (isNotSelf && isAbove) View.VISIBLE else View.GONE

        // Uses the same "may manage" test as the mute button in updateUserOnSeatStatus, but
        // without the seat checks.
        binding.clUpMic.visibility = if (
            !((isPlatformAdmin || roomRoleType == PartyRoomRoleType.OWNER.value)
                    && !card.isPlatformAdmin
                    && card.roomRoleType != PartyRoomRoleType.OWNER.value)
            && !(roomRoleType == PartyRoomRoleType.ADMIN.value
                    && !card.isPlatformAdmin
                    && card.roomRoleType == PartyRoomRoleType.AUDIENCE.value)
        ) View.GONE else View.VISIBLE

        // Kick depends only on the target: it shows for an AUDIENCE member who is not a platform
        // admin.
        binding.clKick.visibility = if (!card.isPlatformAdmin
            && card.roomRoleType == PartyRoomRoleType.AUDIENCE.value
        ) View.VISIBLE else View.GONE

        // 在麦位上
        PartyRoomDataManager.mikeList?.let {
            // The seat state is applied again here because the mute-button block in
            // updateUserOnSeatStatus is skipped while roomInfoCard is null, which is the case for
            // list updates that arrive before the card.
            if (it.isNotEmpty()) updateUserOnSeatStatus(it)
        }

        //头像框
        if (!card.avatar.isNullOrEmpty()) {
            // .svga frames are downloaded and parsed by loadFile; any other frame URL goes
            // straight to ImageLoader.
            if (card.avatar.endsWith(".svga")) {
                loadFile(card.avatar)
            } else {
                ImageLoader.load(binding.ivHeadFrame, card.avatar, 0)
            }
        }

        // cardFrameAnchor wins whenever it is non-empty; otherwise cardFrame is used.
        var headDress =
            if (card.cardFrameAnchor.isNullOrEmpty()) card.cardFrame else card.cardFrameAnchor
        ImageLoader.load(binding.ivCardFrame, headDress, 0)

        //用户类型不同时才可发消息
        binding.ivMessage.visibility = if (loginEntity.userType != card.userType) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Set-admin shows when the viewer is OWNER and the target is not, or when the viewer is a
        // platform admin and the target is neither a platform admin nor the OWNER.
        binding.clSetAdmin.visibility = if (
            (roomRoleType == PartyRoomRoleType.OWNER.value
                    && card.roomRoleType != PartyRoomRoleType.OWNER.value)
            || (isPlatformAdmin
                    && !card.isPlatformAdmin
                    && card.roomRoleType != PartyRoomRoleType.OWNER.value)
        ) View.VISIBLE else View.GONE
        binding.ivSetAdmin.isSelected = card.roomRoleType == PartyRoomRoleType.ADMIN.value
        binding.tvSetAdmin.text = getString(
            if (card.roomRoleType == PartyRoomRoleType.ADMIN.value) R.string.remove else R.string.set_admin
        )

        // Clears the medals from any earlier update so repeated calls don't stack them.
        binding.flexMedal.removeAllUserMedalView()

        card.medals?.let {
            // take caps the count: with the default "3" and five medals, only the first three are
            // rendered.
            for (medal in it.take(medalNum.toInt())) {
                onRenderMedal(binding.flexMedal, medal)
            }
        }
    }

    private fun onRenderMedal(viewGroup: ViewGroup, medal: Medal) {
        // Each medal is 16dp tall with a wrapping width; adjustViewBounds lets the width follow
        // the image's aspect ratio.
        val itemHeight: Int = ConvertUtils.dp2px(16f)
        val lp = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            itemHeight
        )
        val imageView = UserMedalViewImageView(requireContext())
        imageView.adjustViewBounds = true
        viewGroup.addView(imageView, lp)
        ImageLoader.loadOriginalSize(
            imageView,
            medal.medalImageUrl,
            R.drawable.icon_default_medal)
    }

    fun setOnClickMentionListener(listener: OnClickButtonListener) {
        this.mOnClickButtonListener = listener
    }

    override fun onDestroyView() {
        // The head-frame animation is stopped and cleared before the view goes away.
        binding.ivHeadFrame.stopAnimation()
        binding.ivHeadFrame.clear()
        super.onDestroyView()
    }

    private fun loadFile(url: String) {
        // loops is reset before each load, including the early return when there is no context.
        binding.ivHeadFrame.loops = 0
        if (this@ProfileBottomDialog.context == null) return
        Glide.with(this@ProfileBottomDialog.requireContext()).asFile().load(url).into(object : SimpleTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                // The download can finish after the dialog has detached, so parsing is skipped
                // when it is no longer added or has no context.
                if (!isAdded) return
                if (this@ProfileBottomDialog.context == null) return
                val parser = SVGAParser(this@ProfileBottomDialog.context)
                parser.decodeFromInputStream(FileInputStream(resource), resource.absolutePath, loadFileParseCompletion(this@ProfileBottomDialog), true)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                ToastUtil.showToast("load file failed")
            }
        })
    }

    /**
     * 禁麦管理
     */
    internal fun muteOrUnmute(mute: Boolean) {
        // Acts only while room info exists and the target currently occupies a seat; otherwise it
        // silently returns.
        val roomInfo = PartyRoomDataManager.roomInfo ?: return

        val onSeatList = PartyRoomDataManager.mikeList
        if (onSeatList.isNullOrEmpty()) return

        val info = onSeatList.firstOrNull { it.isOccupied == 1 && it.userId == userId } ?: return

        lifecycleScope.launch {
            muteOrUnmuteAction(roomInfo, info, mute)
        }
    }

    fun addOrRemoveAdmin(isAddAdmin: Boolean) {
        val roomInfo = PartyRoomDataManager.roomInfo ?: return
        // The card is only checked for presence here; the request itself gets the room info and
        // the add/remove flag.
        roomInfoCard ?: return

        lifecycleScope.launch {
            addOrRemoveAdminFlow(roomInfo, isAddAdmin)
        }
    }

    fun minmizeRoom() {
        val roomInfoCard = roomInfoCard ?: return

        // Only cards with userType 1 can minimize, and any other type returns before the
        // permission request.
        if (roomInfoCard.userType != 1) return

        XXPermissions.with(this)
            .permission("android.permission.SYSTEM_ALERT_WINDOW")//操作浮窗权限
            .interceptor(
                PermissionInterceptor(getString(R.string.Please_enable_the_system_floating_window_permission_first))
            )
            .request { permissions, all ->
                if (!all) {
                    // Any denied permission ends the request with a toast, and the room stays
                    // open.
                    ToastUtil.showToast(getString(R.string.Permission_denied))
                    return@request
                }
                checkSelfInMikeList()
            }
    }

    /**
     * 关闭房间 改为浮窗模式
     */
    private fun checkSelfInMikeList() {
        // If the viewer sits on a VIDEO seat with the camera on, the camera is switched off
        // through the server first; in every other case the float window opens directly.
        val currentMicUser = PartyRoomDataManager.checkSelfOnMikeInfo()
        if (currentMicUser != null
            && currentMicUser.seatType == PartyRoomSeatType.VIDEO.value
            && currentMicUser.cameraEnabled == 1
        ) { //在麦位上 视频开启了
            updateMicOrCameraMedia()
        } else {
            openFloatWindow()
        }
    }

    fun openFloatWindow() {
        // Order matters: open the user info screen, dismiss this dialog, show the float window,
        // then finish PartyRoomActivity.
        goToUserInfoActivity()
        dismiss()
        PartyRoomMinimizeHelper.showFloatWindow()
        ActivityUtils.finishActivity(PartyRoomActivity::class.java)
    }

    /**
     * 切换音视频
     */
    private fun updateMicOrCameraMedia() {
        val roomId = PartyRoomDataManager.roomInfo?.id ?: ""
        val yxId = PartyRoomDataManager.roomInfo?.yxRoomId ?: ""
        val currentMicUser = PartyRoomDataManager.checkSelfOnMikeInfo()
        // Becomes -1 if the viewer is no longer seated by the time this runs.
        val seatIndex = currentMicUser?.seatIndex ?: -1

        lifecycleScope.launch {
            // The camera (type 2) goes off before the room shrinks to the floating window.
            ApiExceptionHandler.getCatchFlow(HttpHelper.updateMedia(roomId, yxId, seatIndex, 2, 0))
                .onStart { updateMediaOnStart() }
                .onCompletion { updateMediaOnCompletion() }
                .collect {
                    // Runs per emitted success: the local camera is muted through RtcEngineManager
                    // before the float window opens.
                    RtcEngineManager.switchSelfCameraMute(true)
                    openFloatWindow()
                }
        }
    }

    companion object {
        /**
         * Stores uid under ParamConstants.UID, the key that initData reads back.
         */
        fun newInstance(uid: Long): ProfileBottomDialog {
            val dialog = ProfileBottomDialog()
            val bundle = Bundle()
            bundle.putLong(ParamConstants.UID, uid)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Implemented by the host to receive the mentioned user's account id and nickname.
     */
    interface OnClickButtonListener {
        fun onClickMention(yxAccId: String, nickName: String)
    }
}
