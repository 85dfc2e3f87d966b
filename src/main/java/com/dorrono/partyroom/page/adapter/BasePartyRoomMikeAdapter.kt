/*
 * Binds party-room seat items as voice or video seats, and updates them in place for mic, gift,
 * bubble and speaker changes. `convert` picks the binder by `seatType`. Each binder first resets
 * the reused views, then fills them from the seat's flags (`isOccupied`, `isHostSeat`,
 * `cameraEnabled`, `microphoneEnabled`, `lockFlag`). The payload overload touches only the views
 * that a given update affects. Speaking and head-frame effects are SVGA files fetched as files
 * through Glide and decoded by `SVGAParser`. The view tag records which request is current, so a
 * parse result that arrives after the view was rebound is dropped.
 */
package com.dorrono.partyroom.page.adapter

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.helper.LoginHelper
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.PartyRoomRoleType
import com.dorrono.partyroom.constant.PartyRoomSeatType
import com.dorrono.partyroom.constant.RoomMode
import com.dorrono.partyroom.entity.AnchorTaskRewardExt
import com.dorrono.partyroom.entity.EmojiEffectEvent
import com.dorrono.partyroom.entity.LocalSpeakerEvent
import com.dorrono.partyroom.entity.PartyRoomSeat
import com.dorrono.partyroom.entity.RemoteSpeakerEvent
import com.dorrono.partyroom.manager.RtcEngineManager
import com.dorrono.partyroom.util.GiftCounterUtil
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.io.FileInputStream

/**
 * 包含头像框的麦位布局部分
 */
abstract class BasePartyRoomMikeAdapter :
    BaseMultiItemQuickAdapter<PartyRoomSeat, BaseViewHolder>(null) {

    // 使用管理器处理 emoji 表情queue
    private val emojiQueueManager: MikeEmojiQueueManager by lazy {
        // Built on the first enqueue or clear call rather than at construction; the callback is
        // handed this adapter.
        MikeEmojiQueueManager(context, MikeEmojiQueueCallback(this))
    }

    /**
     * 将Emoji添加到队列
     */
    fun enqueueEmoji(userId: Long, event: EmojiEffectEvent) {
        // Forwards the user id and event unchanged; queuing and playback are left entirely to the
        // manager.
        emojiQueueManager.enqueueEmoji(userId, event)
    }

    /**
     * 清空指定用户的emoji队列
     */
    fun clearEmojiQueue(userId: Long) {
        emojiQueueManager.clearEmojiQueue(userId)
    }

    /**
     * 清空所有emoji队列
     */
    fun clearAllEmojiQueues() {
        // Affects every user's queue at once, unlike clearEmojiQueue, which takes a single user
        // id.
        emojiQueueManager.clearAllEmojiQueues()
    }

    /**
     * 获取空麦位的图标资源
     */
    protected open fun getEmptySeatImageRes(item: PartyRoomSeat): Int {
        // Only `lockFlag` 1 gives the lock icon; 0 or any other value gives the normal seat icon.
        // Only the voice binder calls this; the video binder picks its empty-seat icons inline.
        return if (item.lockFlag == 1) R.drawable.icon_seat_lock else R.drawable.icon_party_room_seat
    }

    /**
     * 获取空麦位的显示文本
     */
    protected open fun getEmptySeatText(item: PartyRoomSeat): String {
        // Default label for an empty voice seat is its number, so `seatIndex` 3 shows "3";
        // subclasses can override it.
        return item.seatIndex.toString()
    }

    override fun convert(holder: BaseViewHolder, item: PartyRoomSeat) {
        // A `seatType` other than VIDEO or VOICE binds nothing, so a recycled holder keeps
        // whatever it last showed.
        when (item.seatType) {
            PartyRoomSeatType.VIDEO.value -> bindVideoLayout(holder, item)
            PartyRoomSeatType.VOICE.value -> bindVoiceLayout(holder, item)
        }
    }

    /**
     * 绑定视频麦位
     */
    protected fun bindVideoLayout(holder: BaseViewHolder, item: PartyRoomSeat) {
        val rivAvatar = holder.getView<ImageView>(R.id.ivUserHead)
        val ivMicStatus = holder.getView<ImageView>(R.id.ivMicStatus)
        val tvUserName = holder.getView<TextView>(R.id.tvUserName)
        val ivRoomRole = holder.getView<ImageView>(R.id.ivRoomRole)
        val tvGems = holder.getView<TextView>(R.id.tvGems)
        val tvSeatIndex = holder.getView<TextView>(R.id.tvSeatIndex)
        val sclUserInfo = holder.getView<ConstraintLayout>(R.id.sclUserInfo)
        val sllGiftInfo = holder.getView<LinearLayout>(R.id.sllGiftInfo)
        val ivSeat = holder.getView<ImageView>(R.id.ivSeat)
        val flVideoContainer = holder.getView<FrameLayout>(R.id.flVideoContainer)
        val ivMcLabel = holder.getView<ImageView>(R.id.ivMcLabel)
        val ivMcBorder = holder.getView<ImageView>(R.id.ivMcBorder)
        val viewMcBg = holder.getView<View>(R.id.viewMcBg)
        val ivLeftMic = holder.getView<ImageView>(R.id.ivLeftMcMic)
        val ivRightMic = holder.getView<ImageView>(R.id.ivRightMcMic)
        val callBubble: LinearLayout = holder.getView(R.id.llPartyCallBubble)
        val svgaSpeak = holder.getView<SVGAImageView>(R.id.svgaSpeak)

        // The hook runs before the base settings below, so any view that both the hook and the
        // base set ends up with the base value.
        onBindVideoLayoutExtra(holder, item)
        // 重置 ivMcLabel 的布局参数
        val layoutParams = ivMcLabel.layoutParams as ConstraintLayout.LayoutParams
        // The label's constraints are cleared on every bind because holders are recycled;
        // otherwise a holder reused from a camera-on seat would keep its anchors to `viewMcBg`.
        layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        layoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
        layoutParams.marginStart = 0
        layoutParams.bottomMargin = 0

        // Rooms in MODE_3 fix the video area at 186dp, converted to pixels for the device, e.g.
        // 558px at density 3. All other modes match the parent. Both branches set the width so
        // that recycled holders never keep the other mode's value.
        if (item.roomTempId == RoomMode.MODE_3.value) {
            flVideoContainer.layoutParams.width = ConvertUtils.dp2px(186f)
            viewMcBg.layoutParams.width = ConvertUtils.dp2px(186f)
        } else {
            flVideoContainer.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            viewMcBg.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // The speaking effect is stopped and hidden on every full bind; only the speaker-event
        // payloads start it again.
        pauseSpeakingAnimation(svgaSpeak)
        // Any earlier `TextureView` is removed before at most one new one is added below, so the
        // container holds at most one video surface after this bind.
        flVideoContainer.removeAllViews()
        viewMcBg.visibility = if (item.isHostSeat == 1) View.VISIBLE else View.GONE
        // With an occupied, camera-on seat, the label sits at the bottom-start of `viewMcBg`,
        // inset 4dp and 8dp, and the side mic icons are hidden. In every other case, including
        // empty seats, the label sits above `ivMcBorder` and is end-aligned with it.
        if (item.isOccupied == 1 && item.cameraEnabled == 1) {
            viewMcBg.setBackgroundResource(R.drawable.bg_mc_video_seat2)
            ivLeftMic.visibility = View.GONE
            ivRightMic.visibility = View.GONE
            layoutParams.startToStart = viewMcBg.id
            layoutParams.marginStart = ConvertUtils.dp2px(4f)
            layoutParams.bottomToBottom = viewMcBg.id
            layoutParams.bottomMargin = ConvertUtils.dp2px(8f)
        } else {
            viewMcBg.setBackgroundResource(R.drawable.bg_mc_video_seat1)
            ivLeftMic.visibility = if (item.isHostSeat == 1) View.VISIBLE else View.GONE
            ivRightMic.visibility = if (item.isHostSeat == 1) View.VISIBLE else View.GONE
            layoutParams.bottomToTop = ivMcBorder.id
            layoutParams.endToEnd = ivMcBorder.id
        }
        // Assigning the params back is what applies the new constraints; editing the object alone
        // does not request a new layout.
        ivMcLabel.layoutParams = layoutParams
        ivMcLabel.visibility = if (item.isHostSeat == 1) View.VISIBLE else View.GONE

        if (item.isOccupied == 1) {
            callBubble.visibility = if (item.showBubble) View.VISIBLE else View.GONE
            // The border shows only for a host seat whose camera is off; with the camera on, the
            // video takes the area instead.
            ivMcBorder.visibility =
                if (item.isHostSeat == 1 && item.cameraEnabled == 0) View.VISIBLE else View.GONE
            tvSeatIndex.visibility = View.GONE
            // `ivSeat` is shared: here it is the camera-off marker, and for empty seats it shows
            // the seat or lock icon, so both branches set its image.
            ivSeat.setImageResource(R.drawable.icon_camera_off)
            ivSeat.visibility = if (item.cameraEnabled == 0) View.VISIBLE else View.GONE
            // On video seats the mic icon depends only on the user's own `microphoneEnabled`,
            // while voice seats also consult `seatMicrophoneEnabled`.
            ivMicStatus.visibility = if (item.microphoneEnabled == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            sclUserInfo.visibility = View.VISIBLE
            tvUserName.text = item.nickname
            // The avatar is loaded even when the camera is on; it is only hidden, so it is ready
            // when the camera turns off.
            ImageLoader.loadAvatar(rivAvatar, item.avatar)
            rivAvatar.visibility = if (item.cameraEnabled == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Any role value other than OWNER or ADMIN hides the badge.
            when (item.roomRoleType) {
                // 房主
                PartyRoomRoleType.OWNER.value -> {
                    ivRoomRole.visibility = View.VISIBLE
                    ivRoomRole.setImageResource(R.drawable.icon_party_room_owner)
                }
                // 管理员
                PartyRoomRoleType.ADMIN.value -> {
                    ivRoomRole.visibility = View.VISIBLE
                    ivRoomRole.setImageResource(R.drawable.icon_party_room_admin)
                }
                // 普通
                else -> {
                    ivRoomRole.visibility = View.GONE
                }
            }
            sllGiftInfo.visibility = View.VISIBLE
            tvGems.text = GiftCounterUtil.formatNumber(item.giftValueCount)
            flVideoContainer.visibility = View.VISIBLE
            // Each full bind with the camera on creates a fresh `TextureView`. The logged-in
            // user's seat gets the local preview; any other seat gets that user's remote stream.
            // The stream is keyed by `userId.toInt()`, which keeps the low 32 bits, matching how
            // `speakerUids` are compared in the payload handler.
            if (item.cameraEnabled == 1) {
                if (item.userId == LoginHelper.get().loginEntity.userId) {
                    val textureView = TextureView(context)
                    flVideoContainer.addView(textureView)
                    RtcEngineManager.addLocalVideo(textureView)
                } else {
                    val textureView = TextureView(context)
                    flVideoContainer.addView(textureView)
                    RtcEngineManager.addRemoteVideo(item.userId.toInt(), textureView)
                }
            }
        } else {
            // For an empty video seat, the border shows only on a host seat. The seat number, plus
            // the lock icon or video-seat icon, replace the user info, avatar and video.
            callBubble.visibility = View.GONE
            ivMcBorder.visibility = if (item.isHostSeat == 1) View.VISIBLE else View.GONE
            tvSeatIndex.visibility = View.VISIBLE
            tvSeatIndex.text = item.seatIndex.toString()
            flVideoContainer.visibility = View.GONE
            ivSeat.visibility = View.VISIBLE
            // For example, `lockFlag` 1 gives the lock icon and 0 gives the video-seat icon.
            val resId =
                if (item.lockFlag == 1) R.drawable.icon_seat_lock else R.drawable.icon_party_room_seat_video
            ivSeat.setImageResource(resId)
            ivMicStatus.visibility = View.GONE
            sclUserInfo.visibility = View.GONE
            sllGiftInfo.visibility = View.GONE
            rivAvatar.visibility = View.GONE
        }
    }

    /**
     * 绑定语音麦位
     */
    protected fun bindVoiceLayout(holder: BaseViewHolder, item: PartyRoomSeat) {
        val ivFrame = holder.getView<SVGAImageView>(R.id.ivHeadFrame)
        val rivAvatar = holder.getView<ImageView>(R.id.rivUserHead)
        val ivMicStatus = holder.getView<ImageView>(R.id.ivMicStatus)
        val tvUserName = holder.getView<TextView>(R.id.tvUserName)
        val ivRoomRole = holder.getView<ImageView>(R.id.ivRoomRole)
        val llGiftInfo = holder.getView<LinearLayout>(R.id.llGiftInfo)
        val tvGems = holder.getView<TextView>(R.id.tvGems)
        val svgaSpeak = holder.getView<SVGAImageView>(R.id.svgaSpeak)
        val ivEmojiView = holder.getView<SVGAImageView>(R.id.ivEmoji)

        val ivMcLabel = holder.getView<ImageView>(R.id.ivMcLabel)
        val ivMcBorder = holder.getView<ImageView>(R.id.ivMcBorder)
        val ivLeftMic = holder.getView<ImageView>(R.id.ivLeftMcMic)
        val ivRightMic = holder.getView<ImageView>(R.id.ivRightMcMic)
        val callBubble: LinearLayout = holder.getView(R.id.llPartyCallBubble)

        // 交给扩展类进行个性化处理
        onBindVoiceLayoutExtra(holder, item)

        // Host decorations depend only on `isHostSeat`, so they are set once for both occupied and
        // empty seats.
        ivMcBorder.visibility = if (item.isHostSeat == 1) View.VISIBLE else View.GONE
        ivMcLabel.visibility = if (item.isHostSeat == 1) View.VISIBLE else View.GONE
        ivLeftMic.visibility = if (item.isHostSeat == 1) View.VISIBLE else View.GONE
        ivRightMic.visibility = if (item.isHostSeat == 1) View.VISIBLE else View.GONE

        pauseSpeakingAnimation(svgaSpeak)
        if (item.isOccupied == 1) {
            callBubble.visibility = if (item.showBubble) View.VISIBLE else View.GONE
            // The mic icon shows if either the seat's mic or the user's mic is off. For example,
            // `seatMicrophoneEnabled` 1 with `microphoneEnabled` 0 shows the icon.
            if (item.seatMicrophoneEnabled == 0 || item.microphoneEnabled == 0) {
                ivMicStatus.visibility = View.VISIBLE
            } else {
                ivMicStatus.visibility = View.GONE
            }
            ImageLoader.loadAvatar(rivAvatar, item.avatar)
            llGiftInfo.visibility = View.VISIBLE
            tvUserName.text = item.nickname
            when (item.roomRoleType) {
                // 房主
                PartyRoomRoleType.OWNER.value -> {
                    ivRoomRole.visibility = View.VISIBLE
                    ivRoomRole.setImageResource(R.drawable.icon_party_room_owner)
                }
                // 管理员
                PartyRoomRoleType.ADMIN.value -> {
                    ivRoomRole.visibility = View.VISIBLE
                    ivRoomRole.setImageResource(R.drawable.icon_party_room_admin)
                }
                // 普通
                else -> {
                    ivRoomRole.visibility = View.GONE
                }
            }
            tvGems.text = GiftCounterUtil.formatNumber(item.giftValueCount)
        } else {
            callBubble.visibility = View.GONE
            // An empty seat has no user, so only the seat-level mic flag decides the icon.
            ivMicStatus.visibility =
                if (item.seatMicrophoneEnabled == 0) View.VISIBLE else View.GONE
            ivRoomRole.visibility = View.GONE
            tvUserName.text = getEmptySeatText(item)
            rivAvatar.setImageResource(getEmptySeatImageRes(item))
            // INVISIBLE keeps the gift row's space, so the name and avatar do not shift when a
            // seat goes from occupied to empty.
            llGiftInfo.visibility = View.INVISIBLE
        }
        // Runs for occupied and empty seats alike; a null or empty `headFrame` hides the frame and
        // clears its tag.
        loadUserHeadFrame(ivFrame, item)
    }

    /**
     * Empty by default. It is called after the views are fetched and before any base settings are
     * applied.
     */
    protected open fun onBindVoiceLayoutExtra(holder: BaseViewHolder, item: PartyRoomSeat) {

    }

    protected open fun onBindVideoLayoutExtra(holder: BaseViewHolder, item: PartyRoomSeat) {

    }


    /**
     * Stops and hides the effect but leaves its tag as it was.
     */
    protected fun pauseSpeakingAnimation(svgaSpeak: SVGAImageView) {
        svgaSpeak.stopAnimation()
        svgaSpeak.visibility = View.GONE
    }

    protected fun playSpeakingAnimation(
        svgaSpeak: SVGAImageView,
        anchorTaskRewardExt: AnchorTaskRewardExt?
    ) {
        // A reward effect URL takes priority; when it is null or empty, the bundled asset path is
        // used instead.
        var svgaUrl = anchorTaskRewardExt?.vfxUrl
        svgaSpeak.visibility = View.VISIBLE
        if (svgaUrl.isNullOrEmpty()) {
            svgaUrl = "file:///android_asset/party_room_speak.svga"
        }
        if (!svgaUrl.isNullOrEmpty()) {
            // Only URLs ending in ".svga" are played; any other URL hides the view and clears its
            // tag.
            if (svgaUrl.endsWith(".svga")) {
                svgaSpeak.stopAnimation()
                // The "svga" tag marks the view as waiting for a speak effect;
                // `SpeakParseCompletion` checks it before applying a parsed result.
                svgaSpeak.tag = "svga"
                //判断url是否是网络资源还是本地的一个路径
                if (svgaUrl.startsWith("file:///")) { // 如果是本地的asset文件，直接使用glide加载
                    // Asset URLs go straight to Glide into the view with the disk cache off.
                    // Remote URLs are downloaded as files and decoded by `SVGAParser`.
                    Glide.with(context).load(svgaUrl).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(svgaSpeak)
                } else {
                    loadSpeakSvgaFile(svgaUrl, svgaSpeak)
                }
            } else {
                svgaSpeak.stopAnimation()
                svgaSpeak.visibility = View.GONE
                svgaSpeak.tag = ""
            }
        } else {
            svgaSpeak.stopAnimation()
            svgaSpeak.tag = ""
            svgaSpeak.visibility = View.GONE
        }
    }

    /**
     * The base handling runs first, then each payload is applied in list order. String payloads
     * are matched by exact text and events by type; unknown payloads are ignored.
     */
    override fun convert(holder: BaseViewHolder, item: PartyRoomSeat, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val ivMicStatus = holder.getView<ImageView>(R.id.ivMicStatus)
        val tvGems = holder.getView<TextView>(R.id.tvGems)
        val svgaSpeak = holder.getView<SVGAImageView>(R.id.svgaSpeak)
        val ivEmoji = holder.getView<SVGAImageView>(R.id.ivEmoji)
        for (payload in payloads) {
            when {
                payload == "UPDATE_PARTY_ROOM_MEDIA" -> {
                    // 更新媒体状态说话动画等
                    if (item.seatType == PartyRoomSeatType.VOICE.value) {
                        if (item.isOccupied == 1) {
                            ivMicStatus.visibility =
                                if (item.seatMicrophoneEnabled == 0 || item.microphoneEnabled == 0) View.VISIBLE else View.GONE
                        } else {
                            ivMicStatus.visibility =
                                if (item.seatMicrophoneEnabled == 0) View.VISIBLE else View.GONE
                        }
                        // This only stops the effect when either mic is off; starting it is left
                        // to the speaker events.
                        if (item.seatMicrophoneEnabled == 0 || item.microphoneEnabled == 0) {
                            pauseSpeakingAnimation(svgaSpeak)
                        }
                    } else {
                        // Video seats repeat the label and indicator layout from
                        // `bindVideoLayout`, but here the camera-on layout depends on
                        // `cameraEnabled` alone, and the video surface is not touched.
                        val avatar = holder.getView<ImageView>(R.id.ivUserHead)
                        val ivSeat = holder.getView<ImageView>(R.id.ivSeat)
                        val ivMcLabel = holder.getView<ImageView>(R.id.ivMcLabel)
                        val ivMcBorder = holder.getView<ImageView>(R.id.ivMcBorder)
                        val viewMcBg = holder.getView<View>(R.id.viewMcBg)
                        val ivLeftMic = holder.getView<ImageView>(R.id.ivLeftMcMic)
                        val ivRightMic = holder.getView<ImageView>(R.id.ivRightMcMic)

                        // 重置 ivMcLabel 的布局参数
                        val layoutParams = ivMcLabel.layoutParams as ConstraintLayout.LayoutParams
                        // The constraints are cleared for the same reason as in the full bind, so
                        // only one anchor set is active on the label.
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
                        layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
                        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                        layoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                        layoutParams.marginStart = 0
                        layoutParams.bottomMargin = 0
                        if (item.cameraEnabled == 1) {
                            viewMcBg.setBackgroundResource(R.drawable.bg_mc_video_seat2)
                            ivLeftMic.visibility = View.GONE
                            ivRightMic.visibility = View.GONE
                            layoutParams.startToStart = viewMcBg.id
                            layoutParams.marginStart = ConvertUtils.dp2px(4f)
                            layoutParams.bottomToBottom = viewMcBg.id
                            layoutParams.bottomMargin = ConvertUtils.dp2px(8f)
                        } else {
                            viewMcBg.setBackgroundResource(R.drawable.bg_mc_video_seat1)
                            ivLeftMic.visibility =
                                if (item.isHostSeat == 1) View.VISIBLE else View.GONE
                            ivRightMic.visibility =
                                if (item.isHostSeat == 1) View.VISIBLE else View.GONE
                            layoutParams.bottomToTop = ivMcBorder.id
                            layoutParams.endToEnd = ivMcBorder.id
                        }
                        ivMcLabel.layoutParams = layoutParams
                        ivMcLabel.visibility = if (item.isHostSeat == 1) View.VISIBLE else View.GONE
                        ivMcBorder.visibility =
                            if (item.isHostSeat == 1 && item.cameraEnabled == 0) View.VISIBLE else View.GONE
                        ivMicStatus.visibility =
                            if (item.microphoneEnabled == 0) View.VISIBLE else View.GONE
                        avatar.visibility = if (item.cameraEnabled == 0) View.VISIBLE else View.GONE
                        ivSeat.setImageResource(R.drawable.icon_camera_off)
                        ivSeat.visibility = if (item.cameraEnabled == 0) View.VISIBLE else View.GONE
                        if (item.microphoneEnabled == 0) {
                            pauseSpeakingAnimation(svgaSpeak)
                        }
                    }
                }

                payload == "UPDATE_PARTY_ROOM_USER_GIFT_INCOME" -> {
                    // Only the gem count is refreshed; other views keep their current state.
                    tvGems.text = GiftCounterUtil.formatNumber(item.giftValueCount)
                }

                payload == "UPDATE_PARTY_ROOM_BUBBLE" -> {
                    val callBubble: LinearLayout = holder.getView(R.id.llPartyCallBubble)
                    // Shows or hides the call bubble from `showBubble` without checking occupancy.
                    callBubble.visibility = if (item.showBubble) View.VISIBLE else View.GONE
                }

                payload is RemoteSpeakerEvent -> {
                    // A voice seat may animate only while its seat mic is enabled. A video seat
                    // may animate only with the camera off, so the effect never shows over live
                    // video.
                    val speak =
                        if (item.seatType == PartyRoomSeatType.VOICE.value) item.seatMicrophoneEnabled == 1 else item.cameraEnabled == 0
                    // All conditions must hold: the seat is occupied, it is not the logged-in
                    // user, that user's id is in `speakerUids`, and their mic is on. For example,
                    // a video seat with the camera on gets `speak` = false and pauses.
                    if (item.isOccupied == 1 && item.userId != LoginHelper.get().loginEntity.userId && payload.speakerUids.contains(
                            item.userId.toInt()
                        ) && item.microphoneEnabled == 1 && speak
                    ) {
                        playSpeakingAnimation(svgaSpeak, item.anchorTaskRewardExt)
                    } else {
                        pauseSpeakingAnimation(svgaSpeak)
                    }
                }

                payload is LocalSpeakerEvent -> {
                    val speak =
                        if (item.seatType == PartyRoomSeatType.VOICE.value) item.seatMicrophoneEnabled == 1 else item.cameraEnabled == 0
                    // This mirrors the remote case, but applies only to the logged-in user's own
                    // seat and uses the event's `isSpeaking` flag instead of a uid list.
                    if (item.isOccupied == 1 && item.userId == LoginHelper.get().loginEntity.userId && payload.isSpeaking && item.microphoneEnabled == 1 && speak) {
                        playSpeakingAnimation(svgaSpeak, item.anchorTaskRewardExt)
                    } else {
                        pauseSpeakingAnimation(svgaSpeak)
                    }
                }
            }
        }
    }


    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        Log.d("DetachedFromWindow", "onViewDetachedFromWindow is called")
        //当View被移除时停止头像框动画
        holder.getViewOrNull<SVGAImageView>(R.id.ivHeadFrame)?.apply {
            stopAnimation()

        }?.let {
            it.tag = ""
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.getViewOrNull<SVGAImageView>(R.id.ivHeadFrame)?.apply {
            // Only a frame that already holds an SVGA drawable is restarted; static image frames
            // and empty frames are skipped.
            if (drawable is SVGADrawable) {
                startAnimation()
            }
        }
    }

    private fun loadUserHeadFrame(ivHeadFrame: SVGAImageView, item: PartyRoomSeat) {
        val avatarHatInfo = item.headFrame
        // A null or empty frame value hides the view. A value ending in ".svga" is parsed as an
        // animation, and anything else loads as a static image.
        if (!avatarHatInfo.isNullOrEmpty()) {
            // 先停止上一轮可能播放的特效
            ivHeadFrame.stopAnimation()
            ivHeadFrame.visibility = View.VISIBLE
            if (avatarHatInfo.endsWith(".svga")) {
                //  先获取文件，本地找 没有再下载
                ivHeadFrame.tag = avatarHatInfo
                loadHeadFrameSvgaFile(avatarHatInfo, ivHeadFrame)
            } else {
                // The "image" tag never equals an SVGA URL, so a pending animation parse cannot
                // replace a static frame.
                ivHeadFrame.tag = "image"
                ImageLoader.load(ivHeadFrame, avatarHatInfo, 0)
            }
        } else {
            ivHeadFrame.tag = ""
            ivHeadFrame.stopAnimation()
            ivHeadFrame.visibility = View.GONE
        }
    }

    /**
     * Binds a parse result to the view and URL that requested it, so a result is applied only if
     * the view's tag still equals that URL.
     */
    private class HeadFrameParseCompletion(
        private val ivHeadFrame: SVGAImageView,
        private val url: String
    ) :
        SVGAParser.ParseCompletion {


        override fun onComplete(videoItem: SVGAVideoEntity) {
            // 检查 ivHeadFrame 的 tag 是否还是当前的 url
            if (ivHeadFrame.tag != url) {
                return
            }
            ivHeadFrame.setVideoItem(videoItem)
            ivHeadFrame.startAnimation()
        }

        /**
         * A failed parse leaves the view as it is; nothing is shown and nothing is retried.
         */
        override fun onError() {
        }

    }

    private fun loadHeadFrameSvgaFile(url: String, ivHeadFrame: SVGAImageView) {
        // A loop count of 0 makes `SVGAImageView` repeat the animation without end.
        ivHeadFrame.loops = 0
        // Glide supplies a local `File` from its cache or from a download. That file is parsed
        // with its absolute path as the parser's cache key, so a repeated URL that maps to the
        // same file can reuse the decoded result.
        Glide.with(context).asFile().load(url).into(object : SimpleTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                // 加载成功，获得本地 File 对象 resource
                val parser = SVGAParser(context)
                val inputStream = FileInputStream(resource)
                parser.decodeFromInputStream(
                    inputStream,
                    resource.absolutePath,
                    HeadFrameParseCompletion(ivHeadFrame, url),
                    true
                )
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // Download failures are reported only as a toast; the frame view stays visible
                // with no content.
                ToastUtil.showToast("load file failed")
            }
        })
    }

    /**
     * Unlike the head-frame completion, this one checks only for the "svga" marker and not for a
     * specific URL.
     */
    private class SpeakParseCompletion(private val ivSpeak: SVGAImageView) :
        SVGAParser.ParseCompletion {

        override fun onComplete(videoItem: SVGAVideoEntity) {
            // 检查 ivSpeak 的 tag 是否还是 svga
            if (ivSpeak.tag != "svga") {
                return
            }
            ivSpeak.setVideoItem(videoItem)
            ivSpeak.startAnimation()
        }

        override fun onError() {
        }

    }

    /**
     * This follows the same download-then-parse path as the head frame, with the loop count set to
     * endless repeat.
     */
    private fun loadSpeakSvgaFile(url: String, ivSpeak: SVGAImageView) {
        ivSpeak.loops = 0
        Glide.with(context).asFile().load(url).into(object : SimpleTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                // 加载成功，获得本地 File 对象 resource
                val parser = SVGAParser(context)
                val inputStream = FileInputStream(resource)
                parser.decodeFromInputStream(
                    inputStream,
                    resource.absolutePath,
                    SpeakParseCompletion(ivSpeak),
                    true
                )
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                ToastUtil.showToast("load file failed")
            }
        })
    }

}
