/*
 * Binds chat rows for a call screen from string maps: an intimacy prompt, a gift line, or a text
 * line with badges, a clickable nickname and content. convert picks the case from the "type" key
 * and builds one spanned header in tvMsg, then looks up or requests a translation. Translations
 * are cached in the shared map, keyed by the bound content. View tags on tvTranslate and llMsg
 * record what each row currently shows, so async translation and bubble results that arrive after
 * a row is recycled are dropped. Bubble backgrounds come from the NinePatchMarker cache or from an
 * asynchronous Glide bitmap load.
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
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.call.R
import com.dorrono.common.utils.LevelUtil
import com.dorrono.library.helper.TranslateManager
import com.dorrono.library.interf.Callback
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.CenterAlignImageSpan
import com.dorrono.library.utils.OtherUtil
import com.dorrono.library.utils.ninepatch.NinePatchMarker
import com.netease.nim.uikit.business.session.emoji.MoonUtil

import java.util.LinkedList

import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.imageResource

/**
 * account is compared with each item's "fromAccount" to tell the user's own messages from others';
 * data is the list rendered in order.
 */
class ChatMsgAdapter(
    private val account: String,
    data: LinkedList<Map<String, String>>
) : BaseQuickAdapter<Map<String, String>, BaseViewHolder>(R.layout.item_avchat_msg, data) {

    // Cache of translations keyed by original text
    private val map: HashMap<String, String> by lazy { HashMap<String, String>() }

    /**
     * An empty string counts as pure ASCII, since all() on no indices is true.
     */
    private fun isPureAscii(v: String): Boolean {
        return v.indices.all { v[it].code <= 0x7f }
    }

    /**
     * Holders are recycled and two branches return early, so the first steps reset the love icon,
     * the gift row, the background and the bubble tag before any case is chosen.
     */
    override fun convert(holder: BaseViewHolder, item: Map<String, String>) {
        val isRtl = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

        val driver = holder.getView<View>(R.id.driver)
        val llTran = holder.getView<LinearLayout>(R.id.llTran)
        val tvTranslate = holder.getView<TextView>(R.id.tvTranslate)
        val ivIntimacyLove = holder.getView<ImageView>(R.id.iv_intimacy_love)
        ivIntimacyLove.visibility = View.GONE

        val llMsg = holder.getView<View>(R.id.llMsg)
        llMsg.setBackgroundResource(R.drawable.shape22)
        // Clearing the tag makes a pending bubble load from an earlier bind see a mismatch in
        // applyChatBubble and leave this row alone.
        llMsg.tag = null
        val tvMsg = holder.getView<TextView>(R.id.tvMsg)
        val llGift = holder.getView<LinearLayout>(R.id.llGift)
        val ivGift = holder.getView<ImageView>(R.id.ivGift)
        val tvGiftCount = holder.getView<TextView>(R.id.tvGiftCount)
        llGift.visibility = View.GONE

        // toString() on a missing key gives the text "null", so absent type, userLevel, isVip,
        // isNewUser or content all become "null"; the own-level check below tests for that text.
        val type = item["type"].toString()
        var rtlHeader = SpannableStringBuilder()
        if (isRtl) {
            // A right-to-left mark (U+200F) at the front makes the header line resolve as RTL in
            // RTL layouts.
            rtlHeader.insert(0, "\u200F")
        }
        val userLevel = item["userLevel"].toString()
        val isVip = item["isVip"].toString()
        val isNewUser = item["isNewUser"].toString()
        var content = item["content"].toString()

        // RTL content handling
        if (isRtl && isPureAscii(content)) {
            content = "\u202B$content\u202C"
        }

        // Intimacy reminder
        if (type == "system_intimacy_prompt") {
            tvMsg.visibility = View.VISIBLE
            // The prompt shows plain content with no header, nick or translation, and returns
            // before the bubble step.
            tvMsg.text = content
            driver.visibility = View.GONE
            llTran.visibility = View.GONE
            ivIntimacyLove.visibility = View.VISIBLE
            return
        }

        // Gift message
        if (type == "gift") {
            tvMsg.visibility = View.GONE
            driver.visibility = View.GONE
            llTran.visibility = View.GONE
            ivIntimacyLove.visibility = View.GONE
            llGift.visibility = View.VISIBLE
            // A missing image clears ivGift; a missing count shows "x 1", and giftNum "3" shows "x
            // 3".
            val giftSmallImg = item["giftSmallImg"] ?: ""
            val giftNum = item["giftNum"]
            tvGiftCount.text = "x ${giftNum ?: "1"}"
            if (giftSmallImg.isNotEmpty()) {
                Glide.with(context).load(giftSmallImg).into(ivGift)
            } else {
                ivGift.setImageResource(0)
            }
            return
        }

        // Normal message
        tvMsg.visibility = View.VISIBLE
        // With no "nick" key the nick stays empty, so the clickable span below covers zero
        // characters and the colon is skipped.
        var nick = ""
        val nickValue = item["nick"]
        if (nickValue != null) {
            nick = nickValue
            if (isRtl && isPureAscii(nick)) {
                nick = "\u202B$nick\u202C"
            }
        }

        val nickClick = SpannableString(nick)
        // Tapping the nick opens a user info card through the BaseRoute found at
        // "/app/AppRouteImpl"; the context must be a FragmentActivity, and any failure, such as a
        // cast error, is caught and printed.
        nickClick.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (item["userId"] != null) {
                        try {
                            val path = "/app/AppRouteImpl"
                            val baseRoute =
                                ARouter.getInstance().build(path).navigation() as BaseRoute
                            baseRoute.toUserInfoCardDia(
                                (this@ChatMsgAdapter.context as FragmentActivity).supportFragmentManager,
                                item["userId"]
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Others' nicks and the user's own nick get different colors, with no
                    // underline.
                    if (item["fromAccount"] != account) {
                        ds.color = Color.parseColor("#FFFE00DE")
                    } else {
                        ds.color = Color.parseColor("#FF1AFFCD")
                    }
                    ds.isUnderlineText = false
                }
            },
            0, nick.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Messages from others get the shape23 bubble and, at most, a grade badge from userLevel.
        if (item["fromAccount"] != account) {
            llMsg.setBackgroundResource(R.drawable.shape23)

            val spannableString = SpannableString("  ")
            var levelRid = 0
            // Any value outside these seven grades leaves levelRid at 0, so no badge is added.
            when (userLevel) {
                "NEW" -> levelRid = R.drawable.anchor_level_new
                "D" -> levelRid = R.drawable.anchor_level_d
                "C" -> levelRid = R.drawable.anchor_level_c
                "B" -> levelRid = R.drawable.anchor_level_b
                "A" -> levelRid = R.drawable.anchor_level_a
                "SS" -> levelRid = R.drawable.anchor_level_ss
                "S" -> levelRid = R.drawable.anchor_level_s
            }

            if (levelRid != 0) {
                val drawable = context.resources.getDrawable(levelRid)
                // The badge is 12dp square and covers the first of two spaces; the second space
                // stays as a gap before the nick.
                drawable.setBounds(0, 0, SizeUtils.dp2px(12f), SizeUtils.dp2px(12f))
                val imageSpan = CenterAlignImageSpan(drawable)
                spannableString.setSpan(imageSpan, 0, 1, 1)
                rtlHeader.append(spannableString)
            }

        } else {
            // Self user level
            if (userLevel.isNotEmpty() && userLevel != "null" && userLevel != "0") {
                // The level layout is inflated and filled, e.g. userLevel "5" shows "Lv.5", then
                // turned into a drawable at its minimum size so it can sit in the text as an image
                // span.
                val minLvView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.live_user_level, null)
                val llLv = minLvView.findViewById<LinearLayout>(R.id.llLv)
                val ivLv = minLvView.findViewById<ImageView>(R.id.ivLv)
                val tvLv = minLvView.findViewById<TextView>(R.id.tvLv)
                val result = LevelUtil.getBgByLevel(userLevel)
                llLv.backgroundDrawable = (result["parentBg"] as Drawable)
                ivLv.imageResource = (result["levelIcon"] as Int)
                tvLv.text = "Lv.$userLevel"
                val levelSpannableString = SpannableString(" ")
                val minLvBitmap = OtherUtil.convertViewToDrawable(minLvView)
                minLvBitmap.setBounds(0, 0, minLvBitmap.minimumWidth, minLvBitmap.minimumHeight)
                val levelImageSpan = CenterAlignImageSpan(minLvBitmap)
                levelSpannableString.setSpan(levelImageSpan, 0, 1, 1)
                rtlHeader.append(levelSpannableString)
            }

            // The VIP badge (31x12dp) takes precedence; the new-user badge (25x12dp) is added only
            // when isVip is not "true".
            if ("true" == isVip) {
                val vipSpannableString = SpannableString("  ")
                val drawable = context.resources.getDrawable(R.drawable.vip3)
                drawable.setBounds(0, 0, SizeUtils.dp2px(31f), SizeUtils.dp2px(12f))
                val imageSpan = CenterAlignImageSpan(drawable)
                vipSpannableString.setSpan(imageSpan, 0, 1, 1)
                rtlHeader.append(vipSpannableString)
            } else if ("true" == isNewUser) {
                val vipSpannableString = SpannableString("  ")
                val drawable = context.resources.getDrawable(R.drawable.new_user)
                drawable.setBounds(0, 0, SizeUtils.dp2px(25f), SizeUtils.dp2px(12f))
                val imageSpan = CenterAlignImageSpan(drawable)
                vipSpannableString.setSpan(imageSpan, 0, 1, 1)
                rtlHeader.append(vipSpannableString)
            }
        }
        // Header order is: RTL mark, badges, nick, then for "msg" a colon and the content.
        rtlHeader.append(nickClick)

        // Only "msg" rows show the translation row, divider and content; other types reaching here
        // show just badges and nick.
        llTran.visibility = View.GONE
        driver.visibility = View.GONE
        if (type == "msg") {
            llTran.visibility = View.VISIBLE
            driver.visibility = View.VISIBLE
            ivIntimacyLove.visibility = View.GONE
            if (nick.isNotEmpty()) {
                // The colon carries the same color span as the nick; its onClick is empty, so
                // tapping it does nothing.
                val colon = SpannableString(":")
                colon.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {}
                        override fun updateDrawState(ds: TextPaint) {
                            if (item["fromAccount"] != account) {
                                ds.color = Color.parseColor("#FFFE00DE")
                            } else {
                                ds.color = Color.parseColor("#FF1AFFCD")
                            }
                            ds.isUnderlineText = false
                        }
                    },
                    0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                rtlHeader.append(colon)
            }
            rtlHeader.append(SpannableString(content))
        }

        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        tvMsg.movementMethod = LinkMovementMethod.getInstance()
        tvMsg.text = rtlHeader

        // Translation
        val baseTran = content
        // The tag records the content this row now shows; the callbacks compare against it so a
        // recycled row never shows another message's translation.
        tvTranslate.tag = baseTran
        var mapItem = map[baseTran]
        // A cached empty string counts as missing and triggers a new request.
        if (mapItem != null && mapItem.isNotEmpty()) {
            tvTranslate.text = mapItem
        } else {
            tvTranslate.text = ""
            TranslateManager.instance.translate(baseTran, object : Callback<String> {
                override fun onSuccess(data: String) {
                    // The result is cached before the tag check, so it is reused on a later bind
                    // even if this row has moved on.
                    map[baseTran] = data
                    if (tvTranslate.tag != baseTran) return
                    // The translated text goes to tvTranslate through
                    // MoonUtil.identifyFaceExpression.
                    MoonUtil.identifyFaceExpression(context, tvTranslate, data, 0)
                    tvTranslate.movementMethod = LinkMovementMethod.getInstance()
                    Log.d("helloText", data)
                }

                // On failure the original text is cached as its own translation, so later binds
                // show it without retrying.
                override fun onFailure(throwable: Throwable) {
                    if (tvTranslate.tag != baseTran) {
                        map[baseTran] = baseTran
                        return
                    }
                    MoonUtil.identifyFaceExpression(context, tvTranslate, baseTran, 0)
                    tvTranslate.movementMethod = LinkMovementMethod.getInstance()
                    map[baseTran] = baseTran
                }
            })
        }

        // Chat bubble
        val chatBubbleUrl = item["chatBubble"]?.takeIf { it.isNotEmpty() }

        // Non-"msg" rows and rows with no bubble URL keep the shape22 or shape23 background set
        // earlier.
        if (type == "msg") {
            // Apply new bubble if present
            if (!chatBubbleUrl.isNullOrEmpty()) {
                applyChatBubble(llMsg, chatBubbleUrl)
            }
        }
    }

    /**
     * Apply chat bubble: cached nine-patch drawable, otherwise async load of the bitmap
     */
    private fun applyChatBubble(view: View, chatBubbleUrl: String) {
        // The same insets, paddings and 440 go to both the cache lookup and the fresh build, so
        // cached and new drawables match.
        val insets = intArrayOf(87, 63, 87, 63)
        val paddings = intArrayOf(40, 30, 40, 30)
        // The tag is set before loading; a later bind that changes or clears it makes the load
        // callback skip this view.
        view.tag = chatBubbleUrl

        // Try cached NinePatchDrawable first
        val cachedDrawable = NinePatchMarker.getCachedDirectDrawable(context, chatBubbleUrl, insets, paddings, 440)
        if (cachedDrawable != null) {
            view.background = cachedDrawable
            return
        }

        // Async load original Bitmap, then build NinePatchDrawable from it
        Glide.with(context)
            .asBitmap()
            .load(chatBubbleUrl)
            .skipMemoryCache(false)
            .dontTransform()
            .override(Target.SIZE_ORIGINAL)
            .into(object : SimpleTarget<Bitmap>() {
                // The raw bitmap is stored whether or not the row still wants it; the background
                // is applied only while the tag still holds this URL.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    NinePatchMarker.putRaw(chatBubbleUrl, resource)
                    if (view.tag != chatBubbleUrl) return

                    // Reuse the loaded original Bitmap directly
                    view.background = NinePatchMarker.createDirectDrawable(
                        context, chatBubbleUrl, resource, insets, paddings, 440
                    )
                }
                // Nothing is done when the load is cleared, so the current background stays.
                override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {}
            })
    }

}
