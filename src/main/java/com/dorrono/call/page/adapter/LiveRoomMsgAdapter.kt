/*
 * Renders a live-room chat feed in a RecyclerView, turning each LiveRoomMsgItem's raw string map
 * into styled text, badges and images. The adapter registers six layouts as item types, and
 * convert sends each bound item to one renderer by itemType; any type it does not list falls back
 * to the ordinary chat row. The four addData overrides first drop the oldest rows so the list
 * stays near MESSAGE_CAPACITY. Renderers build a SpannableStringBuilder with placeholder image
 * spans, show it at once, and let Glide callbacks swap real images in later. A view tag holds the
 * builder or URL that was bound, so a callback for a row that has since been recycled is ignored.
 * The host sets the anchor, room and callback fields and fills translateMap, which rows read when
 * bound or tapped.
 */
package com.dorrono.call.page.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.call.R
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.utils.ActiveTycoonUtils
import com.dorrono.common.utils.LevelUtil
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.common.widget.DrawableSizeTextView
import com.dorrono.library.utils.CenterAlignImageSpan
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.OtherUtil
import com.dorrono.library.utils.SpanBuilder
import com.dorrono.library.utils.ninepatch.NinePatchMarker
import com.makeramen.roundedimageview.RoundedImageView
import com.netease.nim.uikit.business.session.emoji.MoonUtil

/**
 * @Description 直播间消息列表
 *
 */
class LiveRoomMsgAdapter : BaseMultiItemQuickAdapter<LiveRoomMsgItem,BaseViewHolder>(null) {

    /**
     * Pixel width cap applied to tvMsg in convertNormal and to the wish top-1 text. It is read on
     * every bind, so a change only affects rows bound afterwards.
     */
    var maxWidth=0
    /**
     * Gate for the tycoon treatment. A sender counts as an active tycoon only when this is true
     * and ActiveTycoonUtils accepts the item's "activeTycoon" value. When it is false there is no
     * badge, no tycoon background and no tracking event, and click callbacks pass 0.
     */
    var showActiveTycoon: Boolean = false
    /**
     * Compared with each message's "fromAccount" to mark anchor messages. It is also compared with
     * the logged-in user's yxAccid to decide whether the viewer is the anchor, which hides the
     * translate row on the anchor's own messages and allows the quick-action button.
     */
    var anchorYxAccid: String = ""
    /**
     * anchorUserId and roomId are only passed to the tycoon-tag tracking event in convertNormal.
     */
    var anchorUserId: String = ""
    var roomId: String = ""
    /**
     * Receives the raw map of an activity-award row when its join image is tapped.
     */
    var onJoinClick: ((Map<String, String>) -> Unit)? = null
    /**
     * Receives the raw map of a diamond-gift row when the all-claimed details text is tapped.
     */
    var onDiamondGiftClick: ((Map<String, String>) -> Unit)? = null
    /**
     * The first argument is 1 when the sender is an active tycoon (nickname tap or quick-action
     * button) and 0 otherwise. The colon in "msg" rows and the wishlist nickname always pass 0.
     */
    var actionClick: ((Int?, Map<String, String>) -> Unit)? = null

    /**
     * Translations keyed by the original message text, not by item, so identical texts share one
     * entry. This adapter only reads it: a bind shows a stored translation, and tapping llTran
     * reads it again. Filling it happens elsewhere.
     */
    internal val translateMap: HashMap<String,String> by lazy { HashMap<String, String>() }

    companion object {
        /**
         * Target row count for the trimming done before each insert.
         */
        const val MESSAGE_CAPACITY = 500
    }

    /**
     * A single append needs room for one row, so at most one oldest row is removed first.
     */
    override fun addData(data: LiveRoomMsgItem) {
        trimToCapacity(1)
        super.addData(data)
    }

    /**
     * Trimming removes rows from the front, so the requested index is shifted down by the number
     * removed. Example: size 500, position 120 → one row removed, insert at 119, next to the same
     * neighbour. Position 0 would become -1 and is clamped to 0.
     */
    override fun addData(position: Int, data: LiveRoomMsgItem) {
        val sizeBefore = this.data.size
        trimToCapacity(1)
        super.addData((position - (sizeBefore - this.data.size)).coerceAtLeast(0), data)
    }

    /**
     * The whole batch size is reserved up front, so the oldest rows make room for all new rows.
     */
    override fun addData(newData: Collection<LiveRoomMsgItem>) {
        trimToCapacity(newData.size)
        super.addData(newData)
    }

    /**
     * Same index shift as the single-item insert, using the number of rows the batch trim removed.
     */
    override fun addData(position: Int, newData: Collection<LiveRoomMsgItem>) {
        val sizeBefore = this.data.size
        trimToCapacity(newData.size)
        super.addData((position - (sizeBefore - this.data.size)).coerceAtLeast(0), newData)
    }

    /**
     * Removes overflow rows from index 0, the oldest end. Example: size 498, incoming 5 → overflow
     * 3, three rows removed, and 495 + 5 = 500 after the insert. A non-positive overflow returns
     * without touching the list.
     */
    private fun trimToCapacity(incoming: Int) {
        val overflow = (data.size + incoming) - MESSAGE_CAPACITY
        if (overflow <= 0) return
        // The removal count cannot exceed the current size. Example: size 100, incoming 600 →
        // overflow 200, but only 100 are removed, so the list then holds 600 rows.
        val toRemove = overflow.coerceAtMost(data.size)
        val rv = recyclerViewOrNull
        val prevAnim = rv?.itemAnimator
        // The item animator is detached so the front removals apply without animations. The saved
        // animator is restored in a posted runnable, after the current work on the UI thread.
        rv?.itemAnimator = null
        for (i in 0 until toRemove) {
            removeAt(0)
        }
        if (rv != null && prevAnim != null) {
            rv.post { rv.itemAnimator = prevAnim }
        }
    }

    /**
     * Returns true when every char is at most code 127; an empty string returns true. Used to
     * decide which nicknames get bidi embedding marks in RTL layouts.
     */
    private fun isPureAscii(text: String): Boolean {
        for (i in text.indices) {
            if (text[i].code > 127) {
                return false
            }
        }
        return true
    }

    /**
     * Each layout id is used as both the item-type key and the layout to inflate, so
     * LiveRoomMsgItem.itemType must hold one of these layout ids.
     */
    init {
        addItemType(R.layout.item_live_room_msg, R.layout.item_live_room_msg)
        addItemType(R.layout.item_live_room_msg_activity_award, R.layout.item_live_room_msg_activity_award)
        addItemType(R.layout.item_live_room_msg_wishlist, R.layout.item_live_room_msg_wishlist)
        addItemType(R.layout.item_live_room_msg_rps_win, R.layout.item_live_room_msg_rps_win)
        addItemType(R.layout.item_live_room_msg_diamond_gift, R.layout.item_live_room_msg_diamond_gift)
        addItemType(R.layout.item_live_room_msg_announcement, R.layout.item_live_room_msg_announcement)
    }

    /**
     * Dispatches on itemType. The plain message layout and any unregistered value both reach
     * convertNormal, and every renderer gets only the item's raw string map.
     */
    override fun convert(holder: BaseViewHolder, item: LiveRoomMsgItem) {

        when (item.itemType) {
            R.layout.item_live_room_msg_activity_award -> convertActivityAward(holder, item.raw)
            R.layout.item_live_room_msg_wishlist -> convertWishlist(holder, item.raw)
            R.layout.item_live_room_msg_rps_win -> convertRpsWin(holder, item.raw)
            R.layout.item_live_room_msg_diamond_gift -> convertDiamondGift(holder, item.raw)
            R.layout.item_live_room_msg_announcement -> convertAnnouncement(holder, item.raw)
            else -> convertNormal(holder, item.raw)
        }
    }

    /**
     * Builds "nickname win Game! Get [medal] *Nh" with a bundled default medal, then swaps in the
     * remote medal through loadImageIntoSpan. A gameType other than the two listed gives an empty
     * game name and does not set ivIcon.
     */
    private fun convertRpsWin(holder: BaseViewHolder, item: Map<String, String>) {

        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        val tvContent = holder.getView<TextView>(R.id.tvContent)

        val gameType = item["gameType"] ?: ""
        val nickname = item["nickname"] ?: ""
        val medalUrl = item["medalUrl"] ?: ""
        val grantedHours = item["grantedHours"] ?: ""

        // Determine game name + icon
        when (gameType) {
            "ROCK_PAPER_SCISSORS" -> {
                ivIcon.setImageResource(R.drawable.rock_paper_scissors)
                context.getString(R.string.rock_paper_scissors)
            }
            "LUCKY_DICE" -> {
                ivIcon.setImageResource(R.drawable.lucky_dice)
                context.getString(R.string.lucky_dice)
            }
            else -> ""
        }.also {
            val gameNameFinal = it

            val sb = SpannableStringBuilder()
            val iconSize = SizeUtils.dp2px(16f)
            // Colour used only for the nickname span. The nickname is skipped entirely when empty,
            // and the text then starts with the space before "win".
            val yellowColor = Color.parseColor("#FFFFE000")

            // nickname (yellow)
            if (nickname.isNotEmpty()) {
                val s = sb.length
                sb.append(nickname)
                sb.setSpan(
                    ForegroundColorSpan(yellowColor),
                    s,
                    s + nickname.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // " win "
            sb.append(" ").append(context.getString(R.string.win)).append(" ")

            // "Rock Paper Scissors!" / "Lucky Dice!"
            sb.append(gameNameFinal).append("!")

            // " Get "
            val getText = context.getString(R.string.activity_award_get).let { s ->
                if (s.isNotEmpty()) s[0].let { if (it.isLowerCase()) it.titlecase() else it.toString() } + s.substring(1)
                else s
            }
            // getText is the award "get" string with its first letter title-cased, e.g. "get" →
            // "Get". An empty string is left empty.
            sb.append(" ").append(getText).append(" ")

            // medal icon (CenterAlignImageSpan placeholder)
            val medalStart = sb.length
            // Two spaces are appended but the image span covers only the first, leaving the second
            // as a gap before " *Nh". For example, grantedHours "24" renders as " *24h".
            sb.append("  ")
            val defaultMedal = context.resources.getDrawable(R.drawable.icon_default_medal)
            defaultMedal.setBounds(0, 0, iconSize, iconSize)
            sb.setSpan(
                CenterAlignImageSpan(defaultMedal),
                medalStart,
                medalStart + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // " *Xh"
            sb.append(" *${grantedHours}h")

            // The text is shown right away with the default medal, so the row lays out before any
            // network result arrives.
            tvContent.text = sb

            // Async load the medal icon into the placeholder span
            if (medalUrl.isNotEmpty()) {
                // The medal keeps its aspect ratio at a 16dp height, not a square circle crop.
                loadImageIntoSpan(sb, tvContent, medalUrl, medalStart, iconSize, false)
            } else {
                // The tag is cleared so that a medal request started for an earlier item bound to
                // this view fails the URL check in loadImageIntoSpan.
                tvContent.setTag(R.id.tvContent, null)
            }
        }
    }

    /**
     * Async-loads an image via Glide and puts it into the placeholder span at [spanStart].
     * The URL is kept as a tag on [target] so results for a recycled view are ignored.
     *
     * @param spannable     the SpannableStringBuilder already displayed in [target]
     * @param target        the TextView whose text is [spannable]
     * @param imageUrl      URL to load
     * @param spanStart     start index of the placeholder span in [spannable]
     * @param sizePx        height of the image in px; also the load size when [circleCrop] is true
     * @param circleCrop    true for circular crop, false to load the original size
     */
    private fun loadImageIntoSpan(
        spannable: SpannableStringBuilder,
        target: TextView,
        imageUrl: String,
        spanStart: Int,
        sizePx: Int,
        circleCrop: Boolean,
    ) {
        // The tag key R.id.tvContent holds the URL of the latest request; onResourceReady compares
        // against it before touching the text.
        target.setTag(R.id.tvContent, imageUrl)
        // A circle crop is loaded at sizePx square; otherwise the original size is loaded and
        // scaled in onResourceReady.
        val opts = if (circleCrop) {
            RequestOptions().override(sizePx, sizePx).circleCrop()
        } else {
            RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        }
        Glide.with(target)
            .asDrawable()
            .load(imageUrl)
            .apply(opts)
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // Equality, not identity, is compared. A result whose URL no longer matches
                    // the tag (the view was rebound or the tag cleared) is dropped.
                    if (target.getTag(R.id.tvContent) != imageUrl) {
                        return
                    }
                    // Keeps the aspect ratio at a fixed height. Example: a 64×32 image with sizePx
                    // 48 → width 64*48/32 = 96. A zero or negative intrinsic height falls back to
                    // a square to avoid division by zero.
                    val width = if (circleCrop || resource.intrinsicHeight <= 0) {
                        sizePx
                    } else {
                        resource.intrinsicWidth * sizePx / resource.intrinsicHeight
                    }
                    // The span draws the drawable at its bounds, so the bounds must be set before
                    // the span is created.
                    resource.setBounds(0, 0, width, sizePx)
                    spannable.setSpan(
                        CenterAlignImageSpan(resource),
                        spanStart,
                        spanStart + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The span replaces the placeholder in the same builder; reassigning the text
                    // makes the view show the new image.
                    target.text = spannable
                }
            })
    }

    /**
     * Shows the "content" value as plain text, or empty text when it is absent.
     */
    private fun convertAnnouncement(holder: BaseViewHolder, item: Map<String, String>) {
        val tvContent = holder.getView<TextView>(R.id.tvAnnouncementContent)
        val content = item["content"]
        tvContent.text = content ?: ""
    }

    /**
     * Exactly one of the four panels is made visible per bind, chosen by "subType"; all others are
     * set to GONE so a recycled holder shows no leftover panel.
     */
    private fun convertDiamondGift(holder: BaseViewHolder, item: Map<String, String>) {
        val llDiamondSent = holder.getView<View>(R.id.llDiamondSent)
        val llDiamondClaimed = holder.getView<View>(R.id.llDiamondClaimed)
        val llDiamondAllClaimed = holder.getView<View>(R.id.llDiamondAllClaimed)
        val llDiamondExpired = holder.getView<View>(R.id.llDiamondExpired)

        val tvExpiredMsg = holder.getView<TextView>(R.id.tvDiamondExpiredMsg)
        val tvClaimedMsg = holder.getView<TextView>(R.id.tvDiamondClaimedMsg)

        val tvDetails = holder.getView<DrawableSizeTextView>(R.id.tvDiamondAllClaimedDetails)
        // The listener is reset on every bind, so it always passes the item currently bound.
        tvDetails.setOnClickListener {
            onDiamondGiftClick?.invoke(item)
        }

        val userName = item["userName"] ?: ""
        val count = item["count"] ?: ""

        val colorWhite = Color.parseColor("#FFFFFFFF")
        val colorCyan = Color.parseColor("#1AFFCD")
        val colorYellow = Color.parseColor("#F8FF21")

        // "claim", "settledAll" and "expired" each get their own panel; any other value, including
        // a missing subType, shows the "sent" panel.
        when (item["subType"]) {
            "claim" -> {
                llDiamondSent.visibility = View.GONE
                llDiamondClaimed.visibility = View.VISIBLE
                llDiamondAllClaimed.visibility = View.GONE
                llDiamondExpired.visibility = View.GONE

                // With SpanUtils each setForegroundColor and style call applies to the segment
                // appended just before it. So the claimer's name is cyan, the count is yellow bold
                // italic, and the joining words are white.
                SpanUtils.with(tvClaimedMsg)
                    .append(userName)
                    .setForegroundColor(colorCyan)
                    .append(" " + context.getString(R.string.diamond_bag_claimed_action) + " ")
                    .setForegroundColor(colorWhite)
                    .append(count)
                    .setForegroundColor(colorYellow)
                    .setBold()
                    .setItalic()
                    .append(" " + context.getString(R.string.diamond_bag_diamonds_unit))
                    .setForegroundColor(colorWhite)
                    .create()
            }
            "settledAll" -> {
                llDiamondSent.visibility = View.GONE
                llDiamondClaimed.visibility = View.GONE
                llDiamondAllClaimed.visibility = View.VISIBLE
                llDiamondExpired.visibility = View.GONE

                val ivAvatar = holder.getView<RoundedImageView>(R.id.ivDiamondAllClaimedAvatar)
                val tvName = holder.getView<TextView>(R.id.tvDiamondAllClaimedName)
                val tvCount = holder.getView<TextView>(R.id.tvDiamondAllClaimedCount)

                ImageLoader.load(ivAvatar, item["avatar"] ?: "", R.drawable.ic_default_avatar)
                tvName.text = userName
                // For example, count "5" shows as "x 5".
                tvCount.text = "x $count"
            }
            "expired" -> {
                llDiamondSent.visibility = View.GONE
                llDiamondClaimed.visibility = View.GONE
                llDiamondAllClaimed.visibility = View.GONE
                llDiamondExpired.visibility = View.VISIBLE

                val senderName = item["senderName"] ?: ""

                SpanUtils.with(tvExpiredMsg)
                    .append(context.getString(R.string.diamond_bag_expired_prefix) + " ")
                    .setForegroundColor(colorWhite)
                    .append(senderName)
                    .setForegroundColor(colorCyan)
                    .append(" " + context.getString(R.string.diamond_bag_expired_suffix))
                    .setForegroundColor(colorWhite)
                    .create()
            }
            else -> {
                // This default branch shows only the sender's name; the rest of the panel comes
                // from the layout.
                llDiamondSent.visibility = View.VISIBLE
                llDiamondClaimed.visibility = View.GONE
                llDiamondAllClaimed.visibility = View.GONE
                llDiamondExpired.visibility = View.GONE
                holder.getView<TextView>(R.id.tvDiamondSender).text = userName
            }
        }
    }

    /**
     * Builds "[avatar] nickname get [prize] *N in activity" with two placeholder spans, then loads
     * the circular avatar and the prize image into them. Background and join images go through
     * ImageLoader, and the join image forwards taps to onJoinClick.
     */
    private fun convertActivityAward(holder: BaseViewHolder, item: Map<String, String>) {
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val ivBg = holder.getView<ImageView>(R.id.ivBg)
        val ivJoin = holder.getView<ImageView>(R.id.ivJoin)

        // Background
        ImageLoader.load(ivBg, item["messageImage"] ?: "", R.drawable.shape37)

        // Join button
        ImageLoader.load(ivJoin, item["messageJoin"] ?: "")

        ivJoin.setOnClickListener {
            onJoinClick?.invoke(item)
        }

        val sb = SpannableStringBuilder()
        val avatarSize = SizeUtils.dp2px(24f)
        val itemSize = SizeUtils.dp2px(24f)

        // Placeholder avatar
        val defaultAvatar = context.resources.getDrawable(R.drawable.ic_default_avatar)
        // The same default drawable and bounds serve as placeholder for both the avatar and the
        // prize slot until their loads finish.
        defaultAvatar.setBounds(0, 0, avatarSize, avatarSize)

        // "  " avatar placeholder (2 spaces as anchor for CenterAlignImageSpan)
        sb.append("  ")
        // The avatar span always sits at index 0, because the builder is fresh and nothing
        // precedes it.
        val avatarIndex = 0
        sb.setSpan(CenterAlignImageSpan(defaultAvatar), avatarIndex, avatarIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // " nickname "
        sb.append(" ")
        val nicknameStart = sb.length
        val nickname = item["nickname"] ?: ""
        sb.append(nickname)
        // A missing colour falls back to the default string, and a malformed one makes parseColor
        // throw, which is caught and replaced with the same default.
        val nicknameColor = try {
            Color.parseColor(item["messageNicknameColor"] ?: "#1AFFCD")
        } catch (_: Exception) {
            Color.parseColor("#1AFFCD")
        }
        sb.setSpan(ForegroundColorSpan(nicknameColor), nicknameStart, nicknameStart + nickname.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // " get "
        sb.append(" ").append(context.getString(R.string.activity_award_get)).append(" ")

        // item placeholder (2 spaces for CenterAlignImageSpan)
        val itemIndex = sb.length
        sb.append("  ")
        // itemIndex is taken before the two spaces are appended, so the span covers the first of
        // them, as with the avatar slot.
        sb.setSpan(CenterAlignImageSpan(defaultAvatar), itemIndex, itemIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // quantity/validDays + prize color
        val prizeText = if (item["validDays"].isNullOrEmpty()) {
            "*" + (item["quantity"] ?: "")
        } else {
            "*" + (item["validDays"] ?: "") + " " + context.getString(R.string.days)
        }
        // prizeText is "*quantity" when validDays is null or empty, e.g. "*3", and otherwise
        // "*validDays days", e.g. "*7 " plus the localised days word.
        val prizeStart = sb.length
        sb.append(prizeText)
        val prizeColor = try {
            Color.parseColor(item["messagePrizeColor"] ?: "#FFD84E")
        } catch (_: Exception) {
            Color.parseColor("#FFD84E")
        }
        sb.setSpan(ForegroundColorSpan(prizeColor), prizeStart, prizeStart + prizeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        sb.append(" ").append(context.getString(R.string.activity_award_in)).append(" ")
        sb.append(item["activityName"] ?: "")

        tvContent.text = sb
        // The builder object itself is the tag, so each bind has a unique token even when two
        // items have the same text.
        tvContent.setTag(R.id.tvContent, sb)

        // Load avatar into CenterAlignImageSpan placeholder via CustomTarget
        Glide.with(context)
            .asDrawable()
            .load(item["avatar"] ?: "")
            .apply(RequestOptions().override(avatarSize, avatarSize).circleCrop())
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // Identity check: a later bind stores a new builder, so this callback drops
                    // results meant for an earlier item.
                    if (tvContent.getTag(R.id.tvContent) !== sb) return
                    resource.setBounds(0, 0, avatarSize, avatarSize)
                    sb.setSpan(CenterAlignImageSpan(resource), avatarIndex, avatarIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvContent.text = sb
                }
            })

        // Load prize image into CenterAlignImageSpan placeholder
        Glide.with(context)
            .asDrawable()
            .load(item["image"] ?: "")
            .apply(RequestOptions().override(itemSize, itemSize))
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // The same identity check guards the prize image, so the two loads can finish
                    // in any order and each fills only its own slot.
                    if (tvContent.getTag(R.id.tvContent) !== sb) return
                    resource.setBounds(0, 0, itemSize, itemSize)
                    sb.setSpan(CenterAlignImageSpan(resource), itemIndex, itemIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvContent.text = sb
                }
            })
    }

    /**
     * Two no-break spaces with the tycoon badge over the first. If ActiveTycoonUtils returns no
     * drawable, the spaces are returned without an image.
     */
    private fun createActiveTycoonSpan(): SpannableString {
        val span = SpannableString("\u00A0\u00A0")
        val drawable = ActiveTycoonUtils.createBadgeDrawable(context) ?: return span
        span.setSpan(CenterAlignImageSpan(drawable), 0, 1, 1)
        return span
    }

    /**
     * Builds the ordinary chat row: role badges, clickable nickname, optional "@ reply" target,
     * then type-specific text and images. It also picks the bubble background, the translate row
     * and the quick-action button. Each recycled view property is reset first, because the later
     * branches change only some of them.
     */
    private fun convertNormal(holder: BaseViewHolder, item: Map<String, String>) {
        val layoutDirection = context.resources.configuration.layoutDirection
        val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        LogUtils.d("阿拉伯 isRtl:$isRtl")
        val ivWheelResult = holder.getView<ImageView>(R.id.ivWheelResult)
        // These resets undo what an earlier item may have set: wheel icon shown, special
        // background, or a pending chat-bubble URL tag.
        ivWheelResult.visibility = View.GONE
        val llMsg = holder.getView<View>(R.id.llMsg)
        llMsg.setBackgroundResource(R.drawable.shape22)
        // Clearing the bubble tag makes any bubble load still running for the previous item fail
        // its URL check in applyChatBubbleBackground.
        llMsg.setTag(R.id.llMsg, null)
        val tvMsg = holder.getView<TextView>(R.id.tvMsg)
        tvMsg.maxWidth = maxWidth
        val layoutParams = tvMsg.layoutParams as LinearLayout.LayoutParams


        val sb = SpannableStringBuilder()
        // The builder is the token that the gift, LuckReward and memberIn image callbacks compare
        // by identity before writing into tvMsg.
        tvMsg.setTag(R.id.tvMsg, sb)

        if (isRtl) {
            // A right-to-left mark is placed first so the row's text direction starts as RTL.
            sb.insert(0, "\u200F")
        }

        // toString on a missing value gives the string "null", which is why the later checks
        // compare against "null" and "true".
        var level = item["userLevel"].toString()
        val isVip = item["isVip"].toString()
        val isNewUser = item["isNewUser"].toString()
        val isActiveTycoon = showActiveTycoon && ActiveTycoonUtils.isActiveTycoon(item["activeTycoon"])
        val type = item["type"].toString()

        if (isActiveTycoon) {
            // Fires on every bind of a tycoon row, including rebinding after the row scrolls back
            // into view.
            ThinkingPonitEvent.hTycoonTagShow(
                anchorUserId,
                roomId,
                item["userId"],
                "public_chat"
            )
        }


        val content = item["content"].toString()

        com.dorrono.library.utils.LogUtils.d("颜文字："+content)

        var itemSmallImg =""
        if (item.containsKey("itemSmallImg")) {
            itemSmallImg = item["itemSmallImg"].toString()
        }

        var nick = ""
        if(item["nick"] != null){
            nick = item["nick"]!!
            // RTL: wrap pure ASCII nicks in RLE...PDF to prevent bidi reversal
            if (isRtl && isPureAscii(nick)) {
                // Embeds an ASCII nickname, e.g. "abc", as RLE + abc + PDF so its letters keep
                // their order within RTL text.
                nick = "\u202B" + nick + "\u202C"
            }
        }
        val nickSpan = SpannableString(nick)
        // The whole nickname is tappable and passes 1 for active tycoons, else 0. updateDrawState
        // here only removes the underline.
        val clickableSpanOne = object : ClickableSpan() {
            override fun onClick(widget: View) {
                actionClick?.invoke(if (isActiveTycoon) 1 else 0, item)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        nickSpan.setSpan(clickableSpanOne, 0, nick.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)



        val ivAction = holder.getView<ImageView>(R.id.ivAction)
        // Hidden by default; only setQuickActionVisible, reached for gift, memberIn and the
        // default type branch, can show it again.
        ivAction.visibility = View.GONE
        ivAction.setOnClickListener {
            actionClick?.invoke(if (isActiveTycoon) 1 else 0, item)
        }



        val llTran = holder.getView<LinearLayout>(R.id.llTran)
        val tvTranslate = holder.getView<TextView>(R.id.tvTranslate)
        val pbTran = holder.getView<ProgressBar>(R.id.pbTran)
        // The progress bar is set invisible on every bind; nothing here makes it visible.
        pbTran.visibility = View.INVISIBLE
        tvTranslate.movementMethod = LinkMovementMethod.getInstance()
        // Looks up the translation by message text; an empty or missing entry clears the translate
        // text.
        val trans = translateMap[content]
        if (trans.isNullOrEmpty()) {
            setTranText(tvTranslate, "")
        } else {
            setTranText(tvTranslate, trans)
        }

        // Anchor messages get only the host badge. Level, VIP, tycoon badges and the type-based
        // backgrounds below are skipped, and ivAction stays hidden, but the type-based text after
        // the nickname is still appended.
        val isFromAnchor = item["fromAccount"] == anchorYxAccid
        if (isFromAnchor) {
            llMsg.setBackgroundResource(R.drawable.shape23)
            val avatarHost = SpannableString("\u00A0\u00A0")
            val drawable: Drawable = context.resources.getDrawable(R.drawable.live_ancho_host)
            drawable.setBounds(0, 0, SizeUtils.dp2px(31f), SizeUtils.dp2px(12f))
            avatarHost.setSpan(CenterAlignImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.append(avatarHost)
            // The translate row is hidden when the viewer is the anchor, and shown otherwise for
            // every anchor message type.
            if (anchorYxAccid == LoginHelper.get().loginEntity.yxAccid){
                llTran.visibility = View.GONE
            }else{
                llTran.visibility = View.VISIBLE
            }
        } else {
            if (isActiveTycoon) {
                sb.append(createActiveTycoonSpan())
            }
            // Badge order for a new VIP user is new badge, level, VIP. A new user who is not VIP
            // gets level first, then the new badge in the VIP else branch.
            if (isNewUser == "true" && isVip == "true") {
                val spanNew = SpannableString("  ")
                val drawableNew: Drawable = context.resources.getDrawable(R.drawable.new_user)
                drawableNew.setBounds(0, 0, SizeUtils.dp2px(25f), SizeUtils.dp2px(12f))
                spanNew.setSpan(CenterAlignImageSpan(drawableNew), 0, 1, 1)
                sb.append(spanNew)
            }
            var levelBg: Drawable? = null
            var levelBgDrawable: Drawable? = null
            var hasLvBadge = false
            // The level badge is skipped when userLevel is missing, which appears as the string
            // "null", or empty.
            if(!level.isNullOrEmpty()&&level!="null"){
                val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = inflater.inflate(R.layout.live_user_level, null)
                val llParent = view.findViewById<LinearLayout>(R.id.llLv)
                val ivLevelIcon = view.findViewById<ImageView>(R.id.ivLv)
                val tvLevel = view.findViewById<TextView>(R.id.tvLv)

                // LevelUtil supplies three entries: rootBg is kept for memberIn backgrounds,
                // parentBg styles the badge container, and levelIcon is a drawable resource id.
                val levelInfo = LevelUtil.getBgByLevel(level)
                levelBg = levelInfo["rootBg"] as Drawable
                levelBgDrawable = levelInfo["parentBg"] as Drawable
                llParent.setBackgroundDrawable(levelBgDrawable)
                ivLevelIcon.setImageResource(levelInfo["levelIcon"] as Int)
                tvLevel.text = "Lv.$level"
                hasLvBadge = true
                val spanLevel = SpannableString("\u00A0")
                // The inflated badge view is turned into a drawable whose bounds come from its
                // minimum size, so the span takes the badge's natural size.
                val drawableLevel = OtherUtil.convertViewToDrawable(view)
                drawableLevel.setBounds(0, 0, drawableLevel.minimumWidth, drawableLevel.minimumHeight)
                spanLevel.setSpan(CenterAlignImageSpan(drawableLevel), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.append(spanLevel)
            }
            if (isVip == "true") {
                val spanVip = SpannableString("\u00A0\u00A0")
                val drawableVip: Drawable = context.resources.getDrawable(R.drawable.vip3)
                drawableVip.setBounds(0, 0, SizeUtils.dp2px(31f), SizeUtils.dp2px(12f))
                spanVip.setSpan(CenterAlignImageSpan(drawableVip), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.append(spanVip)
            } else {//新用户无VIP
                if (isNewUser == "true") {
                    val spanNewUser = SpannableString("\u00A0\u00A0")
                    val drawableNewUser: Drawable = context.resources.getDrawable(R.drawable.new_user)
                    drawableNewUser.setBounds(0, 0, SizeUtils.dp2px(25f), SizeUtils.dp2px(12f))
                    spanNewUser.setSpan(CenterAlignImageSpan(drawableNewUser), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    sb.append(spanNewUser)
                }
            }

            // Picks background, wheel icon, translate row and quick-action button per type. The
            // else branch covers "msg" and any unknown type, and is the only branch that shows the
            // translate row.
            when (type) {
                "wheelResult" -> {
                    llMsg.setBackgroundResource(R.drawable.shape36)
                    ivWheelResult.setImageResource(R.drawable.icon_wheel_result)
                    ivWheelResult.visibility = View.VISIBLE
                    llTran.visibility = View.GONE
                }
                "gift" -> {
                    if (isActiveTycoon) {
                        llMsg.background = ActiveTycoonUtils.createBackground()
                    }
                    llTran.visibility = View.GONE
                    setQuickActionVisible(ivAction)
                }
                "memberIn" -> {
                    // Users with inLiveChannel "1" get a coloured boost label and a line break,
                    // then a welcome prefix before the nickname.
                    if (item["inLiveChannel"]=="1"){//直挂用户
                        val blustar: String = context.getString(R.string.Official_Boost)
                        val spanblustar = SpannableString(blustar)
                        spanblustar.setSpan(ForegroundColorSpan(Color.parseColor("#FFFFE600")), 0, blustar.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        sb.append(spanblustar).append("\n")
                        sb.append(context.getString(R.string.Welcome) +" ")
                    }
                    if (isActiveTycoon) {
                        llMsg.background = ActiveTycoonUtils.createBackground()
                    } else if (hasLvBadge && levelBg != null) {
                        llMsg.setBackgroundDrawable(levelBg)
                    }
                    llTran.visibility = View.GONE
                    setQuickActionVisible(ivAction)
                }
                "LuckReward" -> {
                    llMsg.setBackgroundResource(R.drawable.shape37)
                    ivWheelResult.setImageResource(R.drawable.luck_reward)
                    ivWheelResult.visibility = View.VISIBLE
                    llTran.visibility = View.GONE
                }
                "activity_reward_notification" -> {
                    llMsg.setBackgroundResource(R.drawable.shape37)
                    llTran.visibility = View.GONE
                }
                else -> {
                    if (isActiveTycoon) {
                        llMsg.background = ActiveTycoonUtils.createBackground()
                    }
                    llTran.visibility = View.VISIBLE
                    setQuickActionVisible(ivAction)
                }
            }
        }

        // The nickname always follows the badges, whichever branch ran.
        sb.append(nickSpan)

        val replyNick = item["replyNick"].toString()
        // A reply target shows as " @ " plus the replied nickname. Both spans are clickable but do
        // nothing when tapped, and their updateDrawState only removes the underline.
        if (replyNick.isNotEmpty() && replyNick != "null") {
            val span = SpannableString(" @ ")
            span.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {}

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.append(span)
            val spanReplyNick = SpannableString(replyNick)
            spanReplyNick.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {}

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, 0, replyNick.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.append(spanReplyNick)
        }

        // Appends the text after the nickname. Types not listed here add nothing, so only badges
        // and nickname are shown for them.
        when(type){
            "wheelResult"->{
                sb.append(" ").append(context.getString(R.string.hit)).append(" ")
                sb.append(SpannableString("“$content”").apply {
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#FFED68")),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                })
                sb.append(" ").append(context.getString(R.string.on_the_wheel))
            }
            "msg"->{
                // Only the colon is clickable and always passes 0; the message body after it is
                // plain text.
                val colonText = SpannableString(":")
                val colonClickSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        actionClick?.invoke(0, item)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }
                colonText.setSpan(colonClickSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.append(colonText)
                sb.append(SpannableString(content))
            }
            "gift"->{
                val to = context.getString(R.string.Send)

                sb.append(" ").append(to).append(" ")
                // In RTL layouts the multiplier sign is wrapped in embedding marks like ASCII
                // nicknames, so "Send x N" keeps its order.
                sb.append(if (isRtl && isPureAscii("x")) "\u202Bx\u202C" else "x").append(" ")
                sb.append("${item["giftNum"]} ")
                val imgSize = SizeUtils.dp2px(16f)
                // spanReplace is the index of the first anchor space; the default picture covers
                // it until the gift image arrives.
                val spanReplace = sb.length
                sb.append("  ")  // 2 spaces as anchor for CenterAlignImageSpan
                val defaultDrawable = context.resources.getDrawable(R.drawable.default_pic)
                defaultDrawable.setBounds(0, 0, imgSize, imgSize)
                sb.setSpan(CenterAlignImageSpan(defaultDrawable), spanReplace, spanReplace + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // In gift rows "content" is the gift image URL, loaded into the placeholder rather
                // than shown as text.
                Glide.with(context).asDrawable().load(content).apply(RequestOptions().override(imgSize, imgSize)).into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        if (tvMsg.getTag(R.id.tvMsg) !== sb) return
                        resource.setBounds(0, 0, imgSize, imgSize)
                        sb.setSpan(CenterAlignImageSpan(resource), spanReplace, spanReplace + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tvMsg.text = sb
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })

            }
            "LuckReward"->{
                sb.append(" ").append(context.getString(R.string.win)).append(" ")
                // Example: totalReward "500" renders as “500 [diamond]” with the opening part and
                // the closing quote in the same colour, followed by the gift image.
                sb.append(SpannableString("“${item["totalReward"]} ").apply {
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#FFF2FF00")),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })
                val spanDiamond = SpannableString("  ")
                val drawableDiamond: Drawable = context.resources.getDrawable(R.drawable.ic_diamond)
                val normalDiamondSize = SizeUtils.dp2px(12f)
                drawableDiamond.setBounds(0,0, normalDiamondSize,normalDiamondSize)
                spanDiamond.setSpan(CenterAlignImageSpan(drawableDiamond), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.append(spanDiamond)
                sb.append(SpannableString("”").apply {
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#FFF2FF00")),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })
                sb.append(" ").append(context.getString(R.string.by_sending_lucky)).append(" ")
                val imgSize = SizeUtils.dp2px(16f)
                val spanReplace = sb.length
                sb.append("  ")  // 2 spaces as anchor for CenterAlignImageSpan
                val defaultDrawable = context.resources.getDrawable(R.drawable.default_pic)
                defaultDrawable.setBounds(0, 0, imgSize, imgSize)
                sb.setSpan(CenterAlignImageSpan(defaultDrawable), spanReplace, spanReplace + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                Glide.with(context).asDrawable().load(content).apply(RequestOptions().override(imgSize, imgSize)).into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        if (tvMsg.getTag(R.id.tvMsg) !== sb) return
                        resource.setBounds(0, 0, imgSize, imgSize)
                        sb.setSpan(CenterAlignImageSpan(resource), spanReplace, spanReplace + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tvMsg.text = sb
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
                // The gift count comes after the gift image here, unlike gift rows where it comes
                // before the image.
                sb.append(" ")
                sb.append(if (isRtl && isPureAscii("x")) "\u202Bx\u202C" else "x")
                sb.append(" ")
                sb.append(item["giftNum"])
            }
            "memberIn" ->{
                // The room-entry phrase depends on the same inLiveChannel flag that added the
                // welcome prefix before the nickname.
                if(item["inLiveChannel"]=="1") {
                    val inWantRoom = context.getString(R.string.to_the_platform_featured_newcomer_s_room)
                    sb.append(SpannableString(" $inWantRoom"))
                }else{
                    sb.append(SpannableString(" ${context.getString(R.string.Entered_Room)}"))
                }
                // An optional small image follows the entry text, using the same placeholder and
                // identity-checked load as gift rows.
                if (!itemSmallImg.isNullOrEmpty()) {
                    val imgSize = SizeUtils.dp2px(16f)
                    val spanReplace = sb.length
                    sb.append("  ")  // 2 spaces as anchor for CenterAlignImageSpan
                    val defaultDrawable = context.resources.getDrawable(R.drawable.default_pic)
                    defaultDrawable.setBounds(0, 0, imgSize, imgSize)
                    sb.setSpan(CenterAlignImageSpan(defaultDrawable), spanReplace, spanReplace + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    Glide.with(context).asDrawable().load(itemSmallImg).apply(RequestOptions().override(imgSize, imgSize)).into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            if (tvMsg.getTag(R.id.tvMsg) !== sb) return
                            resource.setBounds(0, 0, imgSize, imgSize)
                            sb.setSpan(CenterAlignImageSpan(resource), spanReplace, spanReplace + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            tvMsg.text = sb
                        }
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
                }
            }
            "activity_reward_notification"->{
                sb.append(content)
            }
        }
        // LinkMovementMethod is what routes taps to the ClickableSpans on the nickname, colon and
        // reply target.
        tvMsg.movementMethod = LinkMovementMethod.getInstance()
        tvMsg.text = sb
        // Reassigning the params object asks the view to lay out again with the current maxWidth.
        tvMsg.layoutParams = layoutParams

        // Apply chat bubble background for chat messages
        val chatBubble = item["chatBubble"]
        // Only "msg" rows with a chatBubble URL get a bubble; every other row keeps the background
        // chosen above.
        if (type == "msg" && !chatBubble.isNullOrEmpty()) {
            applyChatBubbleBackground(llMsg, chatBubble)
        }

        // A tap reads translateMap again, so a translation stored after this bind appears on tap.
        // If nothing is stored, the tap does nothing.
        llTran.setOnClickListener {
            val translated = translateMap[content]
            if (!translated.isNullOrEmpty()) {
                setTranText(tvTranslate, translated)
            }
        }
    }

    /**
     * Sets the translation text through MoonUtil's face-expression handling with bottom-aligned
     * image spans, then fixes the view height to fit the text. An empty string clears it.
     */
    internal fun setTranText(tvTranslate: TextView, data: String) {
        MoonUtil.identifyFaceExpression(context, tvTranslate, data, ImageSpan.ALIGN_BOTTOM)
        // Re-measure so the height fits the new text
        tvTranslate.post {
            // After layout, the view is measured at its current width exactly with unbounded
            // height, and the measured height is written into its layout params.
            tvTranslate.measure(
                View.MeasureSpec.makeMeasureSpec(tvTranslate.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val height = tvTranslate.measuredHeight
            val lp = tvTranslate.layoutParams
            lp.height = height
            tvTranslate.layoutParams = lp
        }
    }

    /**
     * Handles the wishlist layout: the first-wish panel is always hidden, and the top-1 panel is
     * shown and filled only for type "wishTop1".
     */
    private fun convertWishlist(holder: BaseViewHolder, item: Map<String, String>) {
        val layoutDirection = context.resources.configuration.layoutDirection
        val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL

        val llFirst = holder.getView<View>(R.id.wishFirstLayout)
        val llTop1 = holder.getView<View>(R.id.wishTop1Layout)

        llFirst.visibility = View.GONE

        val type = item["type"]
        if (type == "wishTop1") {
            llTop1.visibility = View.VISIBLE
            renderWishTop1(llTop1, item, isRtl)
        }
    }

    /**
     * Builds "nick is now my top-1 supporter": the nickname and the title are yellow, and tapping
     * the nickname sends actionClick with 0.
     */
    private fun renderWishTop1(root: View, item: Map<String, String>, isRtl: Boolean) {
        // The wishTop1Layout view must itself be a TextView; the cast throws otherwise.
        val tvContent = root as TextView
        tvContent.maxWidth = maxWidth
        tvContent.setTextColor(Color.WHITE)

        val yellowColor = Color.parseColor("#FFD243")

        // RTL: wrap pure ASCII nicks in RLE...PDF to prevent bidi reversal
        val rawNick = item["nick"] ?: ""
        // Same bidi handling as convertNormal: in RTL an ASCII nick such as "abc" becomes RLE +
        // abc + PDF.
        val displayNick = if (isRtl && isPureAscii(rawNick)) "\u202B$rawNick\u202C" else rawNick

        val builder = SpanBuilder.with(context)
        // A right-to-left mark starts the text in RTL layouts, matching the normal chat row.
        if (isRtl) builder.append("\u200F")
        builder
            .append(displayNick)
            .color(yellowColor)
            .onClick { actionClick?.invoke(0, item) }
            .append(" ${context.getString(R.string.wishlist_is_now_my)} ")
            .append(context.getString(R.string.wishlist_top1_supporter))
            .color(yellowColor)
            .into(tvContent)
    }

    /**
     * Shows the quick-action button only when the logged-in user's yxAccid equals anchorYxAccid,
     * so only the anchor sees it.
     */
    private fun setQuickActionVisible(ivAction: ImageView) {
        if(anchorYxAccid == LoginHelper.get().loginEntity.yxAccid){
            ivAction.visibility = View.VISIBLE
        }else{
            ivAction.visibility = View.GONE
        }
    }

    /**
     * Sets a chat-bubble background from a URL. The URL is stored as a tag on the view first, so a
     * late result for a rebound row can be detected.
     */
    private fun applyChatBubbleBackground(view: View, chatBubbleUrl: String) {
        view.setTag(R.id.llMsg, chatBubbleUrl)
        // Fixed stretch and padding arrays plus edgeWidth go unchanged to both NinePatchMarker
        // calls, so the cached and freshly built drawables use the same values.
        val defaultStretchable = intArrayOf(87, 63, 87, 63)
        val defaultPadding = intArrayOf(20, 30, 20, 30)
        val edgeWidth = 440

        // 方案1：尝试从缓存直接获取（不需要触发解码）
        val cachedDirect = NinePatchMarker.getCachedDirectDrawable(
            context, chatBubbleUrl, defaultStretchable, defaultPadding, edgeWidth
        )
        // A cached drawable is applied at once and the method returns without starting a Glide
        // request.
        if (cachedDirect != null) {
            view.background = cachedDirect
            return
        }

        // 方案2：异步Glide加载
        Glide.with(context)
            .asBitmap()
            .load(chatBubbleUrl)
            .skipMemoryCache(false)
            .dontTransform()
            .override(Target.SIZE_ORIGINAL)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The result is dropped when the tag no longer holds this URL, for example
                    // after convertNormal cleared it for a new item.
                    if (view.getTag(R.id.llMsg) != chatBubbleUrl) return
                    // The downloaded bitmap, loaded at original size without transforms, is handed
                    // to NinePatchMarker to build the stretchable bubble drawable.
                    val drawable = NinePatchMarker.createNinePatchDrawable(
                        context, resource,
                        defaultStretchable, defaultPadding,
                        edgeWidth, chatBubbleUrl
                    )
                    view.background = drawable
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}
