/*
 * Renders a live party-room message list in a RecyclerView. Each PartyRoomMsg carries an itemType,
 * which picks both a row layout and a bind method. Its data payload is cast to the type that
 * method expects. Inserts go through trimToCapacity first, so the oldest rows leave from the head.
 * Several rows build spannable text with placeholder image spans, then swap in Glide-loaded
 * images; a tag on the view holding the current builder or URL lets late loads for a recycled row
 * be ignored. Head-frame SVGA animations are stopped when a row leaves the window and restarted
 * when it comes back.
 */
package com.dorrono.partyroom.page.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.dorrono.common.entity.Medal
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.ktx.removeAllUserMedalView
import com.dorrono.common.utils.ActiveTycoonUtils
import com.dorrono.common.utils.LevelUtil
import com.dorrono.common.widget.UserMedalViewImageView
import com.dorrono.library.utils.CenterAlignImageSpan
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.LogUtils
import com.dorrono.library.utils.ToastUtil
import com.dorrono.library.utils.ninepatch.NinePatchMarker
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.PartyRoomMsgType
import com.dorrono.partyroom.constant.PartyRoomRoleType
import com.dorrono.partyroom.entity.LuckyNumberDrawMsg
import com.dorrono.partyroom.entity.LuckyNumberWinNotifyMsg
import com.dorrono.partyroom.entity.PartyBattleMvp
import com.dorrono.partyroom.entity.PartyBattleNormalEnd
import com.dorrono.partyroom.entity.PartyBattleSelecting
import com.dorrono.partyroom.entity.PartyRoomAdministratorChangesMsg
import com.dorrono.partyroom.entity.PartyRoomConventionMsg
import com.dorrono.partyroom.entity.PartyRoomGameWinMsg
import com.dorrono.partyroom.entity.PartyRoomGiftMsg
import com.dorrono.partyroom.entity.PartyRoomMicApplicationSwitchMsg
import com.dorrono.partyroom.entity.PartyRoomMsg
import com.dorrono.partyroom.entity.PartyRoomSwitchModeMsg
import com.dorrono.partyroom.entity.PartyRoomTextMsg
import com.dorrono.partyroom.entity.PartyRoomWelcomeMsg
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.io.FileInputStream
import java.util.Locale

/**
 * Multi-type adapter: every itemType handled in convert must first be mapped to a layout in init,
 * or the base adapter has no layout to inflate for it.
 */
class PartyRoomMsgAdapter :
    BaseMultiItemQuickAdapter<PartyRoomMsg, BaseViewHolder>() {

    /**
     * Read once when the adapter is built, so a later change to the stored value only affects new
     * adapters. Each user row turns it into an Int to cap how many medals it draws; with the
     * default "3", a sender with five medals shows the first three.
     */
    private val medalNum: String = SPUtils.getInstance().getString("medals_num", "3")

    companion object {
        // Target row count that trimToCapacity keeps the list within before each insert.
        const val MESSAGE_CAPACITY = 500
    }

    /**
     * Layouts are registered per message type here, before any data is bound. Clicks on the
     * registered child ids reach whatever item-child click and long-click listeners the owner sets
     * on the adapter.
     */
    init {
        addItemType(
            PartyRoomMsgType.TYPE_CONVENTION.value,
            R.layout.item_party_room_msg_convention
        )
        addItemType(PartyRoomMsgType.TYPE_TEXT.value, R.layout.item_party_room_msg_text)
        addItemType(PartyRoomMsgType.TYPE_GIFT.value, R.layout.item_party_room_msg_gift)
        addItemType(PartyRoomMsgType.TYPE_WELCOME.value, R.layout.item_party_room_msg_welcome)
        addItemType(
            PartyRoomMsgType.TYPE_ADMINISTRATOR_CHANGES.value,
            R.layout.item_party_room_msg_administrator_changes
        )
        addItemType(
            PartyRoomMsgType.TYPE_MIC_APPLICATION_SWITCH.value,
            R.layout.item_party_room_msg_mic_application_switch
        )
        addItemType(
            PartyRoomMsgType.TYPE_SWITCH_ROOM_TEMP.value,
            R.layout.item_party_room_msg_switch_room_temp
        )
        addItemType(
            PartyRoomMsgType.TYPE_GAME_WIN_NOTIFY.value,
            R.layout.item_party_room_msg_game_win
        )
        addItemType(
            PartyRoomMsgType.TYPE_ACTIVITY_AWARD.value,
            R.layout.item_party_room_msg_activity_award
        )
        addItemType(
            PartyRoomMsgType.TYPE_VIDEO_SEAT_INVITE_ACCEPT.value,
            R.layout.item_party_room_msg_video_seat_invite
        )
        addItemType(
            PartyRoomMsgType.TYPE_BATTLE_SELECTING.value,
            R.layout.item_party_room_msg_battle_selecting
        )
        addItemType(
            PartyRoomMsgType.TYPE_BATTLE_NORMAL_END.value,
            R.layout.item_party_room_msg_battle_normal_end
        )
        addItemType(
            PartyRoomMsgType.TYPE_BATTLE_FORCE_END.value,
            R.layout.item_party_room_msg_battle_force_end
        )
        addItemType(
            PartyRoomMsgType.TYPE_BATTLE_MVP.value,
            R.layout.item_party_room_msg_battle_mvp
        )
        addItemType(
            PartyRoomMsgType.TYPE_ROOM_ANNOUNCEMENT.value,
            R.layout.item_party_room_msg_room_announcement
        )
        addItemType(
            PartyRoomMsgType.TYPE_LUCKY_NUMBER_DRAW.value,
            R.layout.item_party_room_msg_lucky_number_draw
        )
        addItemType(
            PartyRoomMsgType.TYPE_LUCKY_NUMBER_WIN.value,
            R.layout.item_party_room_msg_lucky_number_win
        )
        // Only views with these ids in a row's layout report child clicks; rows whose layout lacks
        // them report nothing.
        addChildClickViewIds(
            R.id.ivUserHead,
            R.id.ivTranslate
        )
        // Long presses on the content block are reported separately from the taps above.
        addChildLongClickViewIds(R.id.llContent)
    }

    /**
     * Trimming before the base insert keeps the appended row from being the one dropped: with 500
     * rows, row 0 goes first and the new row becomes row 499.
     */
    override fun addData(data: PartyRoomMsg) {
        trimToCapacity(incoming = 1)
        super.addData(data)
    }

    /**
     * The trim runs first and position is moved back by the rows it removed from the head, so the
     * row lands where the caller meant among the rows that stay (at the head if it was among them).
     */
    override fun addData(position: Int, data: PartyRoomMsg) {
        val removed = trimToCapacity(incoming = 1)
        // Worked case: 500 rows, insert at position 10 → one head row removed → insert at 9.
        // Position 0 gives -1, which is clamped back to 0.
        super.addData((position - removed).coerceAtLeast(0), data)
    }

    override fun addData(newData: Collection<PartyRoomMsg>) {
        // The whole batch size is counted up front, so one trim makes room for all of it rather
        // than trimming per row.
        trimToCapacity(incoming = newData.size)
        super.addData(newData)
    }

    override fun addData(position: Int, newData: Collection<PartyRoomMsg>) {
        // Same shift as the single-row insert: the batch lands at the caller's position minus the
        // rows dropped from the head, never below 0.
        val removed = trimToCapacity(incoming = newData.size)
        super.addData((position - removed).coerceAtLeast(0), newData)
    }

    /**
     * Runs before every insert and drops the oldest rows from the head so that the list plus the
     * incoming rows fits MESSAGE_CAPACITY. With 498 rows and 5 incoming, overflow is 3 and rows 0
     * to 2 are removed. If the incoming batch is larger than the capacity, at most the whole
     * current list is removed, so the list can still end up above 500: 100 rows plus 600 incoming
     * gives 600. Returns how many rows were removed.
     */
    private fun trimToCapacity(incoming: Int): Int {
        val overflow = (data.size + incoming - MESSAGE_CAPACITY)
        // Zero or negative overflow means everything fits, so no rows are touched and 0 is
        // returned.
        if (overflow <= 0) return 0

        // Clamped so the loop below never calls removeAt(0) on an empty list.
        val removeCount = overflow.coerceAtMost(data.size)

        // The RecyclerView may not be attached yet; in that case rows are still removed, just
        // without touching any animator.
        val rv = recyclerViewOrNull
        // Kept aside so the same animator instance can be put back afterwards.
        val savedAnimator = rv?.itemAnimator

        // 移除时临时禁用动画
        rv?.itemAnimator = null

        repeat(removeCount) {
            // Each removal shifts the list, so index 0 is always the current oldest row.
            removeAt(0)
        }

        // Restoring on a posted runnable lets the removals be laid out without the animator first.
        // Setting it straight back would leave it in place when those changes run.
        if (rv != null && savedAnimator != null) {
            rv.post {
                rv.itemAnimator = savedAnimator
            }
        }
        // The addData overrides subtract this count from the insert position.
        return removeCount
    }

    protected override fun convert(holder: BaseViewHolder, item: PartyRoomMsg) {
        // Logs the holder's position on every bind, so this runs once per bound row.
        LogUtils.d("absoluteAdapterPosition:" + holder.absoluteAdapterPosition)
        //在item里绘制数据
        when (item.itemType) {
            // Payloads use a hard cast unless noted, so a payload of the wrong type for its
            // itemType throws ClassCastException during binding.
            PartyRoomMsgType.TYPE_CONVENTION.value -> bindConvention(
                holder,
                item.data as PartyRoomConventionMsg
            )

            PartyRoomMsgType.TYPE_TEXT.value -> bindText(holder, item)

            PartyRoomMsgType.TYPE_GIFT.value -> bindGift(holder, item)

            PartyRoomMsgType.TYPE_WELCOME.value -> bindWelcome(holder, item)

            PartyRoomMsgType.TYPE_ADMINISTRATOR_CHANGES.value -> bindAdministratorChanges(
                holder,
                item.data as PartyRoomAdministratorChangesMsg
            )

            PartyRoomMsgType.TYPE_MIC_APPLICATION_SWITCH.value -> bindPartyRoomMicApplicationSwitch(
                holder,
                item.data as PartyRoomMicApplicationSwitchMsg
            )

            PartyRoomMsgType.TYPE_SWITCH_ROOM_TEMP.value -> bindPartyRoomSwitchRoomTemp(
                holder,
                item.data as PartyRoomSwitchModeMsg
            )

            PartyRoomMsgType.TYPE_GAME_WIN_NOTIFY.value -> {
                bindGameWinNotify(holder, item.data as PartyRoomGameWinMsg)
            }

            PartyRoomMsgType.TYPE_ACTIVITY_AWARD.value -> {
                // Unchecked cast to a string map; a value that is not a String only fails later,
                // when it is read as one.
                bindActivityAward(holder, item.data as Map<String, String?>)
            }

            PartyRoomMsgType.TYPE_VIDEO_SEAT_INVITE_ACCEPT.value -> {
                // Soft cast with an empty fallback, so a missing or non-String payload shows blank
                // text instead of throwing.
                holder.setText(R.id.tvContent, item.data as? String ?: "")
            }

            PartyRoomMsgType.TYPE_BATTLE_SELECTING.value -> {
                bindBattleSelecting(holder, item.data as PartyBattleSelecting)
            }

            PartyRoomMsgType.TYPE_BATTLE_NORMAL_END.value -> {
                bindBattleNormalEnd(holder, item.data as PartyBattleNormalEnd)
            }

            PartyRoomMsgType.TYPE_BATTLE_FORCE_END.value -> {
                // Hard cast; this row type must carry a String payload.
                bindBattleForceEnd(holder, item.data as String)
            }

            PartyRoomMsgType.TYPE_BATTLE_MVP.value -> {
                bindBattleMvp(holder, item.data as PartyBattleMvp)
            }

            PartyRoomMsgType.TYPE_ROOM_ANNOUNCEMENT.value -> {
                // A non-String payload shows only the heading, with an empty body after it.
                bindRoomAnnouncement(holder, item.data as? String ?: "")
            }

            PartyRoomMsgType.TYPE_LUCKY_NUMBER_DRAW.value -> {
                // On a mismatched payload, convert returns before binding anything, so a recycled
                // row keeps the previous row's views.
                val msg = item.data as? LuckyNumberDrawMsg ?: return
                bindUserHeader(holder, item)
                // Both lucky-number types share the common user header and show the number as
                // plain text.
                holder.getView<TextView>(R.id.tvNumber).text = msg.luckyNumber.toString()
            }

            PartyRoomMsgType.TYPE_LUCKY_NUMBER_WIN.value -> {
                val msg = item.data as? LuckyNumberWinNotifyMsg ?: return
                bindUserHeader(holder, item)
                holder.getView<TextView>(R.id.tvNumber).text = msg.luckyNumber.toString()
            }
        }
    }

    private fun bindRoomAnnouncement(holder: BaseViewHolder, text: String) {
        // Heading in one colour and bold, followed by the text in white; SpanUtils applies each
        // style to the span appended just before it.
        SpanUtils.with(holder.getView(R.id.tvContent))
            .append(context.getString(R.string.room_announcement))
            .setForegroundColor(Color.parseColor("#4CFF94"))
            .setBold()
            .append(text)
            .setForegroundColor(Color.WHITE)
            .create()
    }

    private fun bindBattleMvp(holder: BaseViewHolder, mvp: PartyBattleMvp) {
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        // Team 1 is red and team 2 is blue; any other value leaves the suffix empty, so the name
        // shows with no team.
        val teamSuffix = when (mvp.team) {
            1 -> "(" + context.getString(R.string.red_team) + ")"
            2 -> "(" + context.getString(R.string.blue_team) + ")"
            else -> ""
        }
        // The total is appended after the formatted sentence, and only the total gets the
        // highlight colour.
        SpanUtils.with(tvContent)
            .append(context.getString(R.string.this_mvp_personal_gift, mvp.mvpName, teamSuffix))
            .append(" ")
            .append(mvp.total.toString())
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_FFE600))
            .create()
    }

    /**
     * 强制结束
     */
    private fun bindBattleForceEnd(holder: BaseViewHolder, text: String) {
        // Plain text; the payload string is shown as-is.
        holder.getView<TextView>(R.id.tvContent).text = text
    }

    private fun bindBattleSelecting(holder: BaseViewHolder, selecting: PartyBattleSelecting) {
        // Duration comes in seconds and is divided by 60 for the minutes figure. Only the number
        // gets the highlight colour, not the surrounding words.
        SpanUtils.with(holder.getView<TextView>(R.id.tvContent))
            .append(context.getString(R.string.the_room_has_initiated_a_team_pk_and_the_battle_will_start_in))
            .append(" ")
            .append((selecting.selectingDurationSec / 60).toString())
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_FFE600))
            .append(" ")
            .append(context.getString(R.string.minutes))
            .append("!")
            .create()
    }

    private fun bindBattleNormalEnd(holder: BaseViewHolder, partyBattleNormalEnd: PartyBattleNormalEnd) {
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        // 3 means a draw and shows a fixed sentence with no score.
        if (partyBattleNormalEnd.winnerTeam == 3) {
            tvContent.text = context.getString(R.string.this_is_a_draw)
        } else {
            val teamName: String
            val score: Long
            // 1 selects red. Any other value, including 2 and unexpected ones, falls into the blue
            // branch.
            if (partyBattleNormalEnd.winnerTeam == 1) {
                teamName = context.getString(R.string.red_team)
                score = partyBattleNormalEnd.redScore
            } else {
                teamName = context.getString(R.string.blue_team)
                score = partyBattleNormalEnd.blueScore
            }

            SpanUtils.with(tvContent)
                .append(context.getString(R.string.team_wins_total_score, teamName))
                .append(" ")
                .append(score.toString())
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_FFE600))
                .create()
        }
    }

    /**
     * 设置房间模式切换消息
     */
    private fun bindPartyRoomSwitchRoomTemp(
        holder: BaseViewHolder,
        msg: PartyRoomSwitchModeMsg
    ) {
        // The server-side content string is shown unchanged.
        holder.setText(R.id.tvContent, msg.content)
    }

    /**
     * 设置上麦申请开关消息
     */
    private fun bindPartyRoomMicApplicationSwitch(
        holder: BaseViewHolder,
        partyRoomMicApplicationSwitchMsg: PartyRoomMicApplicationSwitchMsg
    ) {
        // Same pattern: the message's content is shown as plain text.
        holder.setText(R.id.tvContent, partyRoomMicApplicationSwitchMsg.content)
    }

    /**
     * 设置管理员变更消息
     */
    private fun bindAdministratorChanges(
        holder: BaseViewHolder,
        partyRoomAdministratorChangesMsg: PartyRoomAdministratorChangesMsg
    ) {
        // Administrator changes also show their content verbatim.
        holder.setText(R.id.tvContent, partyRoomAdministratorChangesMsg.content)
    }

    /**
     * 设置礼物消息
     */
    private fun bindGift(holder: BaseViewHolder, item: PartyRoomMsg) {
        // The sender header here repeats the one built in bindUserHeader, bindText and
        // bindWelcome, so a change to one copy must be mirrored in the others.
        val llLv = holder.getView<LinearLayout>(R.id.llLv)
        val ivLv = holder.getView<ImageView>(R.id.ivLv)
        val tvLv = holder.getView<TextView>(R.id.tvLv)
        val ivHeadFrame = holder.getView<SVGAImageView>(R.id.ivHeadFrame)
        val flexBadge = holder.getView<FlexboxLayout>(R.id.flexBadge)
        // The head frame is loaded first, so its URL key is on the view before any async SVGA
        // decode can come back.
        loadUserHeadFrame(ivHeadFrame, item)
        ImageLoader.loadAvatar(holder.getView<ImageView>(R.id.ivUserHead), item.sendUserIcon)
        holder.setText(R.id.tvUserName, item.sendUserName)
        holder.setGone(R.id.ivVip, !item.sendUserIsVip)
        // A single role icon serves both roles: selected state picks the owner look and unselected
        // picks the admin look. Any other role hides it.
        if (item.sendUserRoomRoleType == PartyRoomRoleType.OWNER.value) {
            holder.setGone(R.id.ivRoomRole, false)
            holder.getView<ImageView>(R.id.ivRoomRole).isSelected = true
        } else if (item.sendUserRoomRoleType == PartyRoomRoleType.ADMIN.value) {
            holder.setGone(R.id.ivRoomRole, false)
            holder.getView<ImageView>(R.id.ivRoomRole).isSelected = false
        } else {
            holder.setGone(R.id.ivRoomRole, true)
        }
        holder.setGone(R.id.ivPlatformAdmin, !item.isPlatformAdmin)

        // The literal string "null" is treated the same as an empty level, so rows whose level was
        // stringified from null show no badge.
        if (item.sendUserLevel.isNotEmpty() && item.sendUserLevel != "null") {
            llLv.visibility = View.VISIBLE
            // The map must contain a Drawable under "parentBg" and an Int resource under
            // "levelIcon"; otherwise the casts throw.
            val levelMap = LevelUtil.getBgByLevel(item.sendUserLevel)
            llLv.background = levelMap["parentBg"] as Drawable
            ivLv.setImageResource(levelMap["levelIcon"] as Int)
            tvLv.text = "Lv.${item.sendUserLevel}"
        } else {
            llLv.visibility = View.GONE
        }
        // Hard cast; gift rows must carry a PartyRoomGiftMsg.
        val msg = item.data as PartyRoomGiftMsg
        // Two or more recipients use the multi-recipient block, one uses the single block, and
        // none hides both blocks.
        if (msg.receiveUserList.size > 1) {
            holder.setGone(R.id.llSingleRecipient, true)
            holder.setGone(R.id.llMultipleRecipient, false)
            // A fresh recipient adapter and layout manager are set on every bind, so a recycled
            // row never shows the previous row's recipients.
            val adapter = PartyRoomGiftRecipientAdapter()
            val rvRecipients = holder.getView<RecyclerView>(R.id.rvRecipients)
            rvRecipients.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvRecipients.adapter = adapter
            adapter.setList(msg.receiveUserList)
            holder.setText(
                R.id.tvRecipients,
                context.getString(R.string.persons, msg.receiveUserList.size)
            )
            ImageLoader.load(holder.getView<ImageView>(R.id.ivGiftIcon2), msg.smallImg)
            // Total shown is per-recipient count times recipients: giftNum 2 sent to 3 users shows
            // "x6".
            holder.setText(R.id.tvGiftNum2, "x" + (msg.giftNum * msg.receiveUserList.size))
        } else if (msg.receiveUserList.size == 1) {
            // A single recipient shows the per-recipient count as-is, e.g. "x2".
            holder.setGone(R.id.llSingleRecipient, false)
            holder.setGone(R.id.llMultipleRecipient, true)
            holder.setText(
                R.id.tvReceiverNickName,
                (msg.receiveUserList[0]).nickname
            )
            ImageLoader.load(holder.getView<ImageView>(R.id.ivGiftIcon1), msg.smallImg)
            holder.setText(R.id.tvGiftNum1, "x" + msg.giftNum)
        } else {
            // With an empty recipient list both blocks are hidden and no gift icon or count is
            // shown.
            holder.setGone(R.id.llSingleRecipient, true)
            holder.setGone(R.id.llMultipleRecipient, true)
        }

        // Badges and medals are cleared before re-adding, since recycled rows still hold the
        // previous sender's medal views.
        flexBadge.removeAllUserMedalView()
        ActiveTycoonUtils.renderBadge(flexBadge, item.activeTycoon, 0)
        // Medals beyond the stored limit are dropped; a null medal list adds nothing.
        item.medals?.take(medalNum.toInt())
            ?.forEach { medal -> onRenderMedal(flexBadge, medal) }
    }
    /**
     * Text rows add translation, chat bubble and badge handling on top of the shared sender
     * header.
     */
    private fun bindText(holder: BaseViewHolder, item: PartyRoomMsg) {
        val llLv = holder.getView<LinearLayout>(R.id.llLv)
        val ivLv = holder.getView<ImageView>(R.id.ivLv)
        val tvLv = holder.getView<TextView>(R.id.tvLv)
        val ivHeadFrame = holder.getView<SVGAImageView>(R.id.ivHeadFrame)
        val ivTranslate = holder.getView<ImageView>(R.id.ivTranslate)
        val flexBadge = holder.getView<FlexboxLayout>(R.id.flexBadge)
        loadUserHeadFrame(ivHeadFrame, item)
        ImageLoader.loadAvatar(holder.getView<ImageView>(R.id.ivUserHead), item.sendUserIcon)
        holder.setText(R.id.tvUserName, item.sendUserName)
        holder.setGone(R.id.ivVip, !item.sendUserIsVip)
        if (item.sendUserRoomRoleType == PartyRoomRoleType.OWNER.value) {
            holder.setGone(R.id.ivRoomRole, false)
            holder.getView<ImageView>(R.id.ivRoomRole).isSelected = true
        } else if (item.sendUserRoomRoleType == PartyRoomRoleType.ADMIN.value) {
            holder.setGone(R.id.ivRoomRole, false)
            holder.getView<ImageView>(R.id.ivRoomRole).isSelected = false
        } else {
            holder.setGone(R.id.ivRoomRole, true)
        }
        holder.setGone(R.id.ivPlatformAdmin, !item.isPlatformAdmin)
        if (item.sendUserLevel.isNotEmpty() && item.sendUserLevel != "null") {
            llLv.visibility = View.VISIBLE
            val levelMap = LevelUtil.getBgByLevel(item.sendUserLevel)
            llLv.background = levelMap["parentBg"] as Drawable
            ivLv.setImageResource(levelMap["levelIcon"] as Int)
            tvLv.text = "Lv.${item.sendUserLevel}"
        } else {
            llLv.visibility = View.GONE
        }


        // Hard cast; text rows must carry a PartyRoomTextMsg.
        val msg = item.data as PartyRoomTextMsg
        // 本人 或 已有翻译结果时不显示翻译按钮
        ivTranslate.visibility = if (item.sendUserId != LoginHelper.get().getLoginEntity().userId && msg.translationText.isEmpty()) View.VISIBLE else View.GONE
        // 有翻译结果时显示翻译文本，否则显示原文
        if (msg.translationText.isNotEmpty()) {
            holder.setText(R.id.tvContent, msg.translationText)
        } else {
            holder.setText(R.id.tvContent, msg.content)
        }

        // The bubble background goes on the content view's parent, not on the text view itself.
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val chatBubbleUrl = item.chatBubble
        val bubbleParent = tvContent.parent as? View
        // The parent's own background is kept once so that rows without a bubble can go back to it.
        if (bubbleParent != null && bubbleParent.getTag(R.id.tvContent) == null) {
            // Wrapped in an array so that a null original background is still stored: the tag is
            // then non-null and the save is not repeated.
            bubbleParent.setTag(R.id.tvContent, arrayOf(bubbleParent.background))
        }
        // A non-empty URL loads a bubble; otherwise the saved original background is put back, so
        // a recycled row does not keep another sender's bubble.
        if (!chatBubbleUrl.isNullOrEmpty()) {
            applyChatBubbleBackground(tvContent, chatBubbleUrl)
        } else if (bubbleParent != null) {
            // Unwraps the saved one-element array. If nothing was saved, the background ends up
            // null.
            bubbleParent.background = (bubbleParent.getTag(R.id.tvContent) as? Array<*>)?.get(0) as? Drawable
        }

        flexBadge.removeAllUserMedalView()
        ActiveTycoonUtils.renderBadge(flexBadge, item.activeTycoon, 0)

        item.medals?.take(medalNum.toInt())
            ?.forEach { medal -> onRenderMedal(flexBadge, medal) }
    }

    /**
     * Shared header for lucky-number rows: avatar, frame, name, VIP, role, platform admin, level,
     * badge and medals, with no message body.
     */
    private fun bindUserHeader(holder: BaseViewHolder, item: PartyRoomMsg) {
        val llLv = holder.getView<LinearLayout>(R.id.llLv)
        val ivLv = holder.getView<ImageView>(R.id.ivLv)
        val tvLv = holder.getView<TextView>(R.id.tvLv)
        val ivHeadFrame = holder.getView<SVGAImageView>(R.id.ivHeadFrame)
        val flexBadge = holder.getView<FlexboxLayout>(R.id.flexBadge)
        loadUserHeadFrame(ivHeadFrame, item)
        ImageLoader.loadAvatar(holder.getView<ImageView>(R.id.ivUserHead), item.sendUserIcon)
        holder.setText(R.id.tvUserName, item.sendUserName)
        holder.setGone(R.id.ivVip, !item.sendUserIsVip)
        if (item.sendUserRoomRoleType == PartyRoomRoleType.OWNER.value) {
            holder.setGone(R.id.ivRoomRole, false)
            holder.getView<ImageView>(R.id.ivRoomRole).isSelected = true
        } else if (item.sendUserRoomRoleType == PartyRoomRoleType.ADMIN.value) {
            holder.setGone(R.id.ivRoomRole, false)
            holder.getView<ImageView>(R.id.ivRoomRole).isSelected = false
        } else {
            holder.setGone(R.id.ivRoomRole, true)
        }
        holder.setGone(R.id.ivPlatformAdmin, !item.isPlatformAdmin)
        if (item.sendUserLevel.isNotEmpty() && item.sendUserLevel != "null") {
            llLv.visibility = View.VISIBLE
            val levelMap = LevelUtil.getBgByLevel(item.sendUserLevel)
            llLv.background = levelMap["parentBg"] as Drawable
            ivLv.setImageResource(levelMap["levelIcon"] as Int)
            tvLv.text = "Lv.${item.sendUserLevel}"
        } else {
            llLv.visibility = View.GONE
        }

        flexBadge.removeAllUserMedalView()
        ActiveTycoonUtils.renderBadge(flexBadge, item.activeTycoon, 0)

        item.medals?.take(medalNum.toInt())
            ?.forEach { medal -> onRenderMedal(flexBadge, medal) }
    }

    /**
     * 设置欢迎
     */
    private fun bindWelcome(holder: BaseViewHolder, item: PartyRoomMsg) {
        // Same sender header as the other user rows, followed by a two-part welcome line.
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val llLv = holder.getView<LinearLayout>(R.id.llLv)
        val ivLv = holder.getView<ImageView>(R.id.ivLv)
        val tvLv = holder.getView<TextView>(R.id.tvLv)
        val ivHeadFrame = holder.getView<SVGAImageView>(R.id.ivHeadFrame)
        val flexBadge = holder.getView<FlexboxLayout>(R.id.flexBadge)
        loadUserHeadFrame(ivHeadFrame, item)
        ImageLoader.loadAvatar(holder.getView<ImageView>(R.id.ivUserHead), item.sendUserIcon)
        holder.setText(R.id.tvUserName, item.sendUserName)
        holder.setGone(R.id.ivVip, !item.sendUserIsVip)
        if (item.sendUserRoomRoleType == PartyRoomRoleType.OWNER.value) {
            holder.setGone(R.id.ivRoomRole, false)
            holder.getView<ImageView>(R.id.ivRoomRole).isSelected = true
        } else if (item.sendUserRoomRoleType == PartyRoomRoleType.ADMIN.value) {
            holder.setGone(R.id.ivRoomRole, false)
            holder.getView<ImageView>(R.id.ivRoomRole).isSelected = false
        } else {
            holder.setGone(R.id.ivRoomRole, true)
        }
        holder.setGone(R.id.ivPlatformAdmin, !item.isPlatformAdmin)
        if (item.sendUserLevel.isNotEmpty() && item.sendUserLevel != "null") {
            llLv.visibility = View.VISIBLE
            val levelMap = LevelUtil.getBgByLevel(item.sendUserLevel)
            llLv.background = levelMap["parentBg"] as Drawable
            ivLv.setImageResource(levelMap["levelIcon"] as Int)
            tvLv.text = "Lv.${item.sendUserLevel}"
        } else {
            llLv.visibility = View.GONE
        }
        // Hard cast; welcome rows must carry a PartyRoomWelcomeMsg.
        val msg = item.data as PartyRoomWelcomeMsg
        val locale = Locale.getDefault()
        // Direction comes from the default locale, not from the view's resolved layout direction.
        val isRtl = TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL
        //拼接内容
        val span = SpanUtils.with(tvContent)
        // In an RTL locale the content comes first and "@me" last; otherwise "@me" leads. Only
        // "@me" gets the accent colour in both orders.
        if (isRtl) {
            span.append(msg.content + " ")
                .append("@me").setForegroundColor(Color.parseColor("#E75402"))
        } else {
            span.append("@me").setForegroundColor(Color.parseColor("#E75402"))
                .append(" ${msg.content}")
        }
        span.create()
        flexBadge.removeAllUserMedalView()
        ActiveTycoonUtils.renderBadge(flexBadge, item.activeTycoon, 0)
        item.medals?.take(medalNum.toInt())
            ?.forEach { medal -> onRenderMedal(flexBadge, medal) }
    }

    /**
     * The head-frame URL is stored under a keyed tag before any loading starts. loadSvgaFile
     * compares against it when a decode finishes, so a frame decoded for a previous row is
     * dropped.
     */
    private fun loadUserHeadFrame(ivHeadFrame: SVGAImageView, item: PartyRoomMsg) {
        val url = item.sendUserHeadFrame
        ivHeadFrame.setTag(R.id.ivHeadFrame, url)
        // Any running animation is stopped before a new frame is loaded, so a recycled view does
        // not keep playing the old one.
        if (!url.isNullOrEmpty()) {
            ivHeadFrame.stopAnimation()
            ivHeadFrame.visibility = View.VISIBLE
            // The choice between SVGA and a static image rests only on the ".svga" suffix; any
            // other URL is loaded as a static image.
            if (url.endsWith(".svga")) {
                ivHeadFrame.tag = "svga"
                loadSvgaFile(url, ivHeadFrame)
            } else {
                ivHeadFrame.tag = "image"
                ImageLoader.load(ivHeadFrame, url, 0)
            }
        } else {
            // No frame URL hides the view and stops any animation left from an earlier row.
            ivHeadFrame.tag = ""
            ivHeadFrame.stopAnimation()
            ivHeadFrame.visibility = View.GONE
        }
    }

    /**
     * 设置公约信息
     */
    private fun bindConvention(holder: BaseViewHolder, msg: PartyRoomConventionMsg) {
        // Plain content text; no styling is applied.
        holder.setText(R.id.tvContent, msg.content)
    }

    /**
     * 设置游玩消息
     */

    var onGameWinPlayClick: ((PartyRoomGameWinMsg) -> Unit)? = null
    /**
     * When this is null the play button is shown; set it to hide the button based on the game list
     * state. onGameWinPlayClick receives the row's message when the button is tapped.
     */
    var isGameListOpened: (() -> Boolean)? = null

    /**
     * Builds the whole line in one SpannableStringBuilder with placeholder images, shows it at
     * once, then lets two Glide targets swap in the real avatar and game icon.
     */
    private fun bindGameWinNotify(holder: BaseViewHolder, msg: PartyRoomGameWinMsg) {
        val tvContent = holder.getView<TextView>(R.id.tvContent)

        // Avatar is 24dp and both small icons are 20dp; each placeholder's bounds and each Glide
        // override use these sizes.
        val avatarSize = SizeUtils.dp2px(24f)
        val giftIconSize = SizeUtils.dp2px(20f)
        val gameIconSize = SizeUtils.dp2px(20f)

        // Offsets below are taken from builder.length just before each append, so each span covers
        // exactly what was appended. Example: the avatar span covers [0,1), a space sits at 2, and
        // a nickname "Ann" spans [3,6).
        val builder = SpannableStringBuilder()

        // 占位头像 span（两个不换行空格，供 placeholder drawable 撑开尺寸）
        val avatarImgStart = builder.length
        // Two non-breaking spaces are appended, but the image span covers only the first; the
        // second stays as a gap that cannot break.
        builder.append("\u00a0\u00a0")
        val placeholderAvatar = context.resources.getDrawable(com.dorrono.partyroom.R.drawable.ic_default_avatar)
        placeholderAvatar.setBounds(0, 0, avatarSize, avatarSize)
        // The placeholder keeps this slot sized at avatarSize until the real avatar loads.
        builder.setSpan(CenterAlignImageSpan(placeholderAvatar), avatarImgStart, avatarImgStart + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 昵称
        builder.append(" ")
        val nicknameStart = builder.length
        // A null nickname appends nothing, and the colour span then covers a zero-length range.
        builder.append(msg.nickname ?: "")
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#1AFFCD")), nicknameStart, nicknameStart + (msg.nickname?.length ?: 0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // "赢得"
        builder.append(" ")
        val winStart = builder.length
        builder.append(context.getString(R.string.won))
        builder.setSpan(StyleSpan(Typeface.BOLD), winStart, winStart + context.getString(R.string.won).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 数量
        builder.append(" ")
        val amountStart = builder.length
        val amountText = msg.amount.toString()
        builder.append(amountText)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#FFE600")), amountStart, amountStart + amountText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(StyleSpan(Typeface.BOLD), amountStart, amountStart + amountText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 占位礼物货币图标 span（两个不换行空格，供 placeholder drawable 撑开尺寸）
        builder.append(" ")
        // The currency icon is a fixed resource: "gem" picks the gem icon and any other value
        // picks the coin icon. It is never replaced by an async load.
        val giftBalanceRes = if (msg.currencyType == "gem") com.dorrono.partyroom.R.drawable.icon_gem else com.dorrono.partyroom.R.drawable.icon_game_coin
        val placeholderGiftIcon = context.resources.getDrawable(giftBalanceRes)
        placeholderGiftIcon.setBounds(0, 0, giftIconSize, giftIconSize)
        val giftImgStart = builder.length
        // Same two-space pattern as the avatar, with the span on the first character only.
        builder.append("\u00a0\u00a0")
        builder.setSpan(CenterAlignImageSpan(placeholderGiftIcon), giftImgStart, giftImgStart + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(" ")

        // "在xx上"（不加粗）
        val gameNamePrefix = context.getString(R.string.`in`)
        // The "in" label is appended without a span, so it is not bold.
        builder.append(gameNamePrefix).append(" ")

        // [游戏名]（加粗）
        val gameNameStart = builder.length
        // Square brackets are part of the bold range.
        val gameNameText = "[${msg.gameName}]"
        builder.append(gameNameText)
        builder.setSpan(StyleSpan(Typeface.BOLD), gameNameStart, gameNameStart + gameNameText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 占位游戏图标 span（两个不换行空格，供 placeholder drawable 撑开尺寸）
        val gameIconUrl = msg.listPageIcon.ifEmpty { msg.floatWindowIcon }
        // Stays -1 when there is no icon URL, which later skips the game-icon load.
        var placeholderGameIconImgStart = -1
        // The list-page icon is used if present; otherwise the float-window icon. If both are
        // empty, no icon slot is added.
        if (gameIconUrl.isNotEmpty()) {
            builder.append(" ")
            val placeholderGameIcon = context.resources.getDrawable(com.dorrono.partyroom.R.drawable.ic_default_avatar)
            placeholderGameIcon.setBounds(0, 0, gameIconSize, gameIconSize)
            placeholderGameIconImgStart = builder.length
            builder.append("\u00a0\u00a0")
            builder.setSpan(CenterAlignImageSpan(placeholderGameIcon), placeholderGameIconImgStart, placeholderGameIconImgStart + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The placeholder text is shown at once, so the row is readable before any image arrives.
        tvContent.text = builder
        // The builder is stored as the view's tag, and the targets compare it by identity. After a
        // rebind the tag holds a newer builder, so late loads for the old message are ignored.
        tvContent.tag = builder

        // 异步加载头像
        Glide.with(context).asDrawable()
            .load(msg.picture ?: "")
            .apply(RequestOptions().override(avatarSize, avatarSize).circleCrop())
            .into(GameWinAvatarTarget(avatarSize, builder, avatarImgStart, tvContent))

        // 异步加载游戏图标
        if (placeholderGameIconImgStart >= 0) {
            // Uses the same builder and the slot offset recorded when the placeholder was
            // appended.
            Glide.with(context).asDrawable()
                .load(gameIconUrl)
                .apply(RequestOptions().override(gameIconSize, gameIconSize))
                .into(GameWinIconTarget(gameIconSize, builder, placeholderGameIconImgStart, tvContent))
        }

        // 游玩按钮：仅当游戏列表页开启时显示
        val llPlay = holder.getView<View>(R.id.llPlay)
        // With no callback set, the play button is shown.
        val listOpened = isGameListOpened?.invoke() ?: true
        llPlay.visibility = if (listOpened) View.VISIBLE else View.GONE
        // The listener is replaced on every bind, so it always captures the message currently in
        // this row.
        llPlay.setOnClickListener {
            onGameWinPlayClick?.invoke(msg)
        }

    }

    /**
     * One-shot target that puts the loaded avatar over the placeholder slot and reassigns the text
     * so the view redraws.
     */
    private inner class GameWinAvatarTarget(
        private val avatarSize: Int,
        private val builder: SpannableStringBuilder,
        private val avatarImgStart: Int,
        private val tvContent: TextView,
    ) : SimpleTarget<Drawable>(avatarSize, avatarSize) {

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // Identity check against the view's tag: if the row was rebound, the builder here is
            // stale and is not applied.
            if (tvContent.tag !== builder) return
            // Bounds must be set before the span is created, since the span draws at the
            // drawable's bounds.
            resource.setBounds(0, 0, avatarSize, avatarSize)
            builder.setSpan(
                CenterAlignImageSpan(resource),
                avatarImgStart,
                avatarImgStart + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Reassigning the same builder makes the TextView pick up the changed spans.
            tvContent.text = builder
        }

        /**
         * Nothing to clear: the drawable only lives inside the builder's span.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    /**
     * Same pattern as the avatar target, for the game icon slot recorded in bindGameWinNotify.
     */
    private inner class GameWinIconTarget(
        private val gameIconSize: Int,
        private val builder: SpannableStringBuilder,
        private val gameIconStart: Int,
        private val tvContent: TextView
    ) : SimpleTarget<Drawable>(gameIconSize, gameIconSize) {

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // A rebound row has a different builder in its tag, so a late icon is dropped.
            if (tvContent.tag !== builder) return
            resource.setBounds(0, 0, gameIconSize, gameIconSize)
            builder.setSpan(
                CenterAlignImageSpan(resource),
                gameIconStart,
                gameIconStart + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvContent.text = builder  // 覆盖游戏图标
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    /**
     * 设置活动获奖消息
     */

    var onJoinClick: ((Map<*, *>) -> Unit)? = null

    /**
     * Fields come from string keys in the map; a missing key falls back to empty text or to a
     * default colour. Tapping the join image passes the whole map to onJoinClick, if one is set.
     */
    private fun bindActivityAward(holder: BaseViewHolder, item: Map<String, String?>) {
        // These ids and resources come from another module's R class, so the activity-award layout
        // must contain views with those ids.
        val tvContent = holder.getView<TextView>(com.dorrono.call.R.id.tvContent)
        val ivBg = holder.getView<ImageView>(com.dorrono.call.R.id.ivBg)
        val ivJoin = holder.getView<ImageView>(com.dorrono.call.R.id.ivJoin)

        // The background image falls back to a shape drawable while loading or on failure.
        ImageLoader.load(ivBg, item["messageImage"] ?: "", com.dorrono.call.R.drawable.shape37)
        ImageLoader.load(ivJoin, item["messageJoin"] ?: "")
        ivJoin.setOnClickListener { onJoinClick?.invoke(item) }

        // Both slots are 24dp, which matters below because they share one placeholder drawable.
        val avatarSize = SizeUtils.dp2px(24f)
        val prizeIconSize = SizeUtils.dp2px(24f)

        // Text is laid out as avatar, nickname, "get", prize icon, amount or days, "in", activity
        // name; the two image slots are later replaced by the Glide targets.
        val builder = SpannableStringBuilder()

        // One drawable instance backs both placeholder spans. Both sizes are 24dp, so resetting
        // its bounds for the prize slot leaves the avatar slot's size unchanged.
        val placeholderDrawable = context.resources.getDrawable(com.dorrono.call.R.drawable.ic_default_avatar)
        placeholderDrawable.setBounds(0, 0, avatarSize, avatarSize)

        // 占位头像
        builder.append("  ")
        // The builder is empty at this point, so the avatar slot is always at offset 0.
        val avatarStart = 0
        // Unlike the game-win row, ordinary spaces are used here. The span covers only the first,
        // and the second stays as a gap.
        builder.setSpan(CenterAlignImageSpan(placeholderDrawable.also {
            it.setBounds(0, 0, avatarSize, avatarSize)
        }), avatarStart, avatarStart + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 昵称
        builder.append(" ")
        val nicknameStart = builder.length
        // A missing nickname appends nothing, and the colour span becomes zero-length.
        val nickname = item["nickname"] ?: ""
        builder.append(nickname)
        // A colour string that Color.parseColor cannot read falls back to the default colour
        // instead of failing the bind.
        val nickColor = try {
            Color.parseColor(item["messageNicknameColor"] ?: "#1AFFCD")
        } catch (e: Exception) {
            Color.parseColor("#1AFFCD")
        }
        builder.setSpan(ForegroundColorSpan(nickColor), nicknameStart, nicknameStart + nickname.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // "获得"
        builder.append(" ").append(context.getString(com.dorrono.call.R.string.activity_award_get)).append(" ")

        // 占位奖励图标
        val prizeStart = builder.length
        // The offset recorded just before this append is what ActivityAwardIconTarget searches
        // when its image arrives.
        builder.append("  ")
        builder.setSpan(CenterAlignImageSpan(placeholderDrawable.also {
            it.setBounds(0, 0, prizeIconSize, prizeIconSize)
        }), prizeStart, prizeStart + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 数量或天数（带颜色）
        // 带天数：*天数 Days，否则：*数量
        val quantity = item["quantity"] ?: ""
        val validDays = item["validDays"]
        // Non-empty validDays wins: validDays "7" gives "*7 " plus the days label; otherwise the
        // quantity is used, e.g. "*5". With neither, it is just "*".
        val prizeText = if (!validDays.isNullOrEmpty()) {
            val daysLabel = context.getString(com.dorrono.call.R.string.days)
            "*$validDays $daysLabel"
        } else {
            "*$quantity"
        }
        val prizeValStart = builder.length
        builder.append(prizeText)
        // Same fallback as the nickname colour: an unparseable value uses the default prize
        // colour.
        val prizeColor = try {
            Color.parseColor(item["messagePrizeColor"] ?: "#FFD84E")
        } catch (e: Exception) {
            Color.parseColor("#FFD84E")
        }
        // Only the prize text is coloured; the surrounding words keep the view's text colour.
        builder.setSpan(ForegroundColorSpan(prizeColor), prizeValStart, prizeValStart + prizeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // "在活动"
        builder.append(" ").append(context.getString(com.dorrono.call.R.string.activity_award_in)).append(" ")

        // 活动名称
        builder.append(item["activityName"] ?: "")

        // Placeholders are shown at once; the tag is then used as the identity check in both
        // targets.
        tvContent.text = builder
        tvContent.tag = builder

        // 异步加载头像
        Glide.with(context).asDrawable()
            .load(item["avatar"] ?: "")
            .apply(RequestOptions().override(avatarSize, avatarSize).circleCrop())
            .into(ActivityAwardAvatarTarget(avatarSize, builder, tvContent))

        // 异步加载奖励图标
        Glide.with(context).asDrawable()
            .load(item["image"] ?: "")
            .apply(RequestOptions().override(prizeIconSize, prizeIconSize))
            .into(ActivityAwardIconTarget(prizeIconSize, builder, prizeStart, tvContent))
    }

    /**
     * Finds the first image span overlapping offset 0 to 1, removes it and puts a span with the
     * loaded avatar on the same range.
     */
    private inner class ActivityAwardAvatarTarget(
        private val avatarSize: Int,
        private val builder: SpannableStringBuilder,
        private val tvContent: TextView
    ) : SimpleTarget<Drawable>(avatarSize, avatarSize) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // Ignored if the row has been rebound to a newer builder.
            if (tvContent.tag !== builder) return
            resource.setBounds(0, 0, avatarSize, avatarSize)
            // The lookup uses the fixed 0 to 1 range, because bindActivityAward always places the
            // avatar slot at offset 0.
            val spans = builder.getSpans(0, 1, CenterAlignImageSpan::class.java)
            // The loop breaks after one pass, so only the first span found is replaced.
            for (span in spans) {
                val start = builder.getSpanStart(span)
                val end = builder.getSpanEnd(span)
                builder.removeSpan(span)
                builder.setSpan(CenterAlignImageSpan(resource), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                break
            }
            // Reassigning the builder makes the view redraw with the new span.
            tvContent.text = builder
        }
        /**
         * Nothing to clear; the drawable lives only in the span.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    /**
     * Same replace-in-place approach as the avatar target, at the prize slot offset recorded
     * during bind.
     */
    private inner class ActivityAwardIconTarget(
        private val iconSize: Int,
        private val builder: SpannableStringBuilder,
        private val iconStart: Int,
        private val tvContent: TextView
    ) : SimpleTarget<Drawable>(iconSize, iconSize) {
        /**
         * Skipped for stale rows; otherwise the placeholder span on the prize slot is replaced and
         * the text is reset.
         */
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            if (tvContent.tag !== builder) return
            resource.setBounds(0, 0, iconSize, iconSize)
            // Searches only the one-character slot so that the avatar span at offset 0 is not
            // matched.
            val spans = builder.getSpans(iconStart, iconStart + 1, CenterAlignImageSpan::class.java)
            for (span in spans) {
                val start = builder.getSpanStart(span)
                val end = builder.getSpanEnd(span)
                builder.removeSpan(span)
                builder.setSpan(CenterAlignImageSpan(resource), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                break
            }
            tvContent.text = builder
        }
        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    /**
     * 加载 svga 资源（Glide 下载 .svga 文件，再用 SVGAParser 解码播放）
     */
    @SuppressLint("CheckResult")
    private fun loadSvgaFile(url: String, ivHeadFrame: SVGAImageView) {
        // Set before loading, so it is already in place when a decoded item starts playing.
        ivHeadFrame.loops = 0
        // Glide downloads the file and SVGAParser then decodes it from disk, so the view only
        // receives finished items.
        Glide.with(context)
            .asFile()
            .load(url)
            .into(object : SimpleTarget<File>() {
                // Each download makes a new parser and hands it a stream on the cached file.
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    val parser = SVGAParser(context)
                    // The file path serves as the parser's cache key, and the trailing true asks
                    // the parser to close the stream when done.
                    parser.decodeFromInputStream(
                        FileInputStream(resource),
                        resource.absolutePath,
                        object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                // If the row has since been bound to a different frame URL, the
                                // decoded animation is dropped rather than shown on the wrong
                                // user.
                                if (ivHeadFrame.getTag(R.id.ivHeadFrame) != url) return
                                ivHeadFrame.setVideoItem(videoItem)
                                ivHeadFrame.startAnimation()
                            }

                            // Decode errors are ignored, so the frame view stays as it was.
                            override fun onError() {}
                        },
                        true
                    )
                }

                // A failed download shows a toast and does not touch the view.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    ToastUtil.showToast("load file failed")
                }
            })
    }

    private fun applyChatBubbleBackground(textView: TextView, chatBubbleUrl: String?) {
        // Quits when the text view's parent is not a View or the URL is empty; nothing changes
        // then.
        val parent = textView.parent as? View ?: return
        if (chatBubbleUrl.isNullOrEmpty()) return
        // Stretch values and minimum width are passed unchanged to both NinePatchMarker calls, so
        // the cached and freshly built drawables are made with the same settings.
        val stretchX = intArrayOf(87, 63, 87, 63)
        val stretchY = intArrayOf(40, 30, 40, 30)
        val minW = 440

        // 内存缓存命中 → 直接同步设置，无 Glide 任务
        val cached = NinePatchMarker.getCachedDirectDrawable(context, chatBubbleUrl, stretchX, stretchY, minW)
        // A cache hit sets the background synchronously and starts no Glide request.
        if (cached != null) {
            parent.background = cached
            return
        }

        // 缓存未命中 → 异步下载
        Glide.with(context).asBitmap().load(chatBubbleUrl)
            .skipMemoryCache(false)
            .dontTransform()
            .override(Target.SIZE_ORIGINAL)
            .into(ChatBubbleTarget(chatBubbleUrl, parent, this, stretchX, stretchY, minW))
    }

    /**
     * Nested rather than inner, so it holds the adapter through an explicit field and reads its
     * context from there.
     */
    private class ChatBubbleTarget(
        private val chatBubbleUrl: String,
        private val view: View,
        private val adapter: PartyRoomMsgAdapter,
        private val stretchX: IntArray,
        private val stretchY: IntArray,
        private val minWidth: Int
    ) : SimpleTarget<Bitmap>() {
        /**
         * Builds the stretchable drawable from the downloaded bitmap with the same URL and stretch
         * settings as the cache lookup.
         */
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // 将下载的气泡图转换为点九背景
            val drawable = NinePatchMarker.createDirectDrawable(
                adapter.context,
                chatBubbleUrl,
                resource,
                stretchX,
                stretchY,
                minWidth
            )
            // If no drawable is built, the parent keeps whatever background it has.
            if (drawable != null) {
                view.background = drawable
            }
        }
    }

    /**
     * Adds one medal image to the badge row at a fixed height of 16dp, with width following the
     * image.
     */
    private fun onRenderMedal(viewGroup: ViewGroup, medal: Medal) {
        val layoutParams = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ConvertUtils.dp2px(16f)
        )
        // adjustViewBounds lets the image keep its aspect ratio within the fixed height.
        val medalImageView = UserMedalViewImageView(context).apply { adjustViewBounds = true }
        // Inserted at child index 3, so the group needs at least three children already. Each
        // later medal goes in front of the previous one: medals A, B, C end up ordered C, B, A
        // after the first three children.
        viewGroup.addView(medalImageView, 3, layoutParams)
        // Loaded at original size into the 16dp-high slot, with a default medal icon shown
        // meanwhile.
        ImageLoader.loadOriginalSize(
            medalImageView,
            medal.medalImageUrl,
            com.dorrono.partyroom.R.drawable.icon_default_medal
        )
    }

    /**
     * 当视图被移出窗口时，停止头像框 SVGA 动画
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Looked up as nullable because only some row layouts have a head-frame view.
        val svgaImageView = holder.getViewOrNull<SVGAImageView>(R.id.ivHeadFrame)
        svgaImageView?.stopAnimation()
        // Resets the view's plain tag; the keyed URL tag used to check decodes is not touched.
        svgaImageView?.tag = ""
    }

    /**
     * 当视图被重新加到窗口中时，恢复 SVGA 动画
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        // Restarts only rows that already hold a decoded SVGA drawable. Static frames and rows
        // still loading are left alone, and a pending decode starts itself when it completes.
        super.onViewAttachedToWindow(holder)
        val svgaImageView = holder.getViewOrNull<SVGAImageView>(R.id.ivHeadFrame)
        if (svgaImageView != null) {
            val drawable = svgaImageView.drawable
            // Checking the drawable type avoids calling startAnimation on a view showing a plain
            // image frame.
            if (drawable is SVGADrawable) {
                svgaImageView.startAnimation()
            }
        }
    }

}
