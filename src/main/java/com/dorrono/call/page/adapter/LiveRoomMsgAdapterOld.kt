/*
 * Binds each live-room chat entry, a map of string fields, into one row whose message is a single
 * SpannableStringBuilder holding badges, a clickable nick, an optional reply target and
 * type-specific text. convert first resets every recycled view. It then builds the prefix: either
 * the anchor badge, or level, VIP or new-user badges plus backgrounds chosen by type. Next come
 * the nick and reply, then a second pass over type that appends the text after the nick, and
 * finally the text and translate handler are set. Glide images and translations arrive later, so
 * the builder is also stored as the TextView tag, and every callback writes to the views only
 * while that tag still points to it. maxWidth, anchorYxAccid and actionClick are public and are
 * read on every bind.
 */
package com.dorrono.call.page.adapter

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.call.R
import com.dorrono.call.widget.CustomBubbleAttachPopup
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.utils.LevelUtil
import com.dorrono.library.helper.TranslateManager
import com.dorrono.library.interf.Callback
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.BaseListener
import com.dorrono.library.utils.CenterAlignImageSpan
import com.dorrono.library.utils.OtherUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.imageResource

/**
 * Items are read by key, and a missing key becomes the text "null" through toString, which is why
 * several checks below compare against "null" as well as the empty string.
 */
class LiveRoomMsgAdapterOld : BaseQuickAdapter<Map<String, String>, BaseViewHolder>(R.layout.item_live_room_msg_old) {
    /**
     * Applied to the message TextView as its maximum width on every bind.
     */
    var maxWidth = 0
    /**
     * Each item's fromAccount is compared with this value, and a match marks the message as the
     * anchor's: anchor badge, anchor background and anchor nick colour. Comparing it with the
     * logged-in account's yxAccid decides whether quick actions show and whether anchor messages
     * offer translation.
     */
    var anchorYxAccid: String = ""
    /**
     * Translation cache keyed by message content and shared by all rows for the adapter's
     * lifetime. Two messages with identical content share one entry, and a row rebound later shows
     * the cached text without another request.
     */
    private val translateMap by lazy { hashMapOf<String, String>() }

    /**
     * Receives the status chosen in the quick-action popup together with the whole item of the row
     * whose button was tapped.
     */
    var actionClick: ((status: Int, data: Map<String, String>) -> Unit)? = null

    /**
     * True when every UTF-16 unit is at most 127. An empty string also returns true, because all()
     * over no characters is true.
     */
    private fun isPureAscii(text: String): Boolean {
        return text.all { it.code <= 127 }
    }

    /**
     * Every view state that some branch changes is reset here first, because holders are reused.
     * Without this, a row that once showed a wheel icon, progress bar, quick action or special
     * background would keep it for the next item.
     */
    override fun convert(holder: BaseViewHolder, item: Map<String, String>) {

        val configuration: Configuration = context.resources.configuration
        // The current configuration's layout direction decides whether the directional marks below
        // are inserted.
        val isRtl = configuration.layoutDirection == android.util.LayoutDirection.RTL
        LogUtils.d("阿拉伯 isRtl:$isRtl")

        val ivWheelResult = holder.getView<ImageView>(R.id.ivWheelResult)
        // Shown again only by the LuckReward and wheelResult branches, so recycled rows never keep
        // an old icon.
        ivWheelResult.visibility = View.GONE

        val llMsg = holder.getView<View>(R.id.llMsg)
        // Default background. The anchor branch, a levelled memberIn and the LuckReward,
        // wheelResult and pk_notification types overwrite it later in the same bind.
        llMsg.setBackgroundResource(R.drawable.shape22)
        val tvMsg = holder.getView<TextView>(R.id.tvMsg)
        tvMsg.maxWidth = maxWidth
        val linearLayoutParams = tvMsg.layoutParams as LinearLayout.LayoutParams


        val builder = SpannableStringBuilder()
        // Storing this builder as the tag gives async callbacks an identity check. Once the holder
        // is rebound, the tag is a newer builder, so a late Glide or translation result for the
        // old item is not written into the reused views.
        tvMsg.tag = builder
        // U+200F, the Unicode right-to-left mark, is placed at index 0 under RTL so the line
        // starts in right-to-left order. The pk_notification branch clears it together with
        // everything else.
        if (isRtl) builder.insert(0, "\u200F")
        //用户等级
        val userLevel = item["userLevel"].toString()
        //是不是vip
        val isVip = item["isVip"].toString()
        //是不是新用户
        val isNewUser = item["isNewUser"].toString()
        //消息类型
        val type = item["type"].toString()
        val content = item["content"].toString()

        com.dorrono.library.utils.LogUtils.d("颜文字：$content")

        val itemSmallImg = if (item.containsKey("itemSmallImg")) item["itemSmallImg"].toString() else ""
        val nick = if (item["nick"] != null) {
            var nick = item["nick"] as String
            // Under RTL, a nick made only of ASCII, such as "Tom", is wrapped in U+202B
            // (right-to-left embedding) and U+202C (pop directional formatting) so it is laid out
            // as an embedded run inside the right-to-left line. Nicks containing any non-ASCII
            // character are left unchanged.
            if (isRtl && isPureAscii(nick)) {
                nick = "\u202B$nick\u202C"
            }
            nick
        } else {
            ""
        }

        val clickableNick = SpannableString(nick)

        // The span covers the whole nick, including the two marks when it was wrapped.
        // updateDrawState picks the anchor or non-anchor colour and removes the underline that
        // ClickableSpan draws by default.
        clickableNick.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (item["userId"] != null) {
                    //跳转个人中心
                    try {
                        // Any failure here is caught and printed, whether from the route cast or
                        // from a context that is not a FragmentActivity, so a tap on the nick does
                        // not crash the list.
                        val baseRoute = ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute
                        baseRoute.toUserInfoCardDia((context as FragmentActivity).supportFragmentManager, item["userId"])
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }

            //修改颜色
            override fun updateDrawState(ds: TextPaint) {
                if (item["fromAccount"] == anchorYxAccid) {
                    ds.color =
                        Color.parseColor("#FFFE00DE")
                } else {
                    ds.color =
                        Color.parseColor("#FF1AFFCD")
                }
                ds.isUnderlineText = false
            }
        }, 0, nick.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val ivAction = holder.getView<ImageView>(R.id.ivAction)
        // Hidden by default. setQuickActionVisible shows it for memberIn, gift and plain
        // non-anchor messages, and only when the logged-in user is the anchor.
        ivAction.visibility = View.GONE
        ivAction.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The button stays unclickable until the delayed re-enable 1000 ms later, so a
                // quick double tap cannot open two popups.
                v.isClickable = false
                com.dorrono.library.utils.LogUtils.d("点击按钮：")
                XPopup.Builder(context).popupPosition(PopupPosition.Top) //必须指定弹窗的位置
                    .isTouchThrough(false) //如果不需要弹窗拦截点击事件则启用，默认不开启
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .animationDuration(0)
                    .atView(ivAction)
                    .isCenterHorizontal(true) //是否与目标水平居中对齐
                    .hasShadowBg(false)
                    .asCustom(CustomBubbleAttachPopup(context, object : BaseListener<Int, String>() {
                        override fun onCallBack(status: Int, reply: String) {
                            // Forwards the popup's status with this row's captured item; the reply
                            // string is not passed on.
                            actionClick?.invoke(status, item)
                        }
                    }))
                    .show()
                v.postDelayed(Runnable {
                    v.isClickable = true
                }, 1000)
            }

        })
        val llTran = holder.getView<LinearLayout>(R.id.llTran)
        val tvTranslate = holder.getView<TextView>(R.id.tvTranslate)
        val pbTran = holder.getView<ProgressBar>(R.id.pbTran)
        // Invisible rather than gone, so the translate row keeps its size when a request starts.
        pbTran.visibility = View.INVISIBLE
        // Lets clickable spans inside the translated text respond to taps.
        tvTranslate.movementMethod = LinkMovementMethod.getInstance()
        // Looks up the cache by content. Cached text is shown; otherwise the view is cleared so a
        // recycled row does not show another message's translation.
        val translate = translateMap[content]
        if (!translate.isNullOrEmpty()) {
            setTranText(tvTranslate, translate)
        } else {
            setTranText(tvTranslate, "")
        }
        // Anchor messages get their own badge and background but skip the level, VIP and
        // type-specific styling. Their translate row shows only when the viewer is not the anchor.
        if (item["fromAccount"] == anchorYxAccid) {
            llMsg.setBackgroundResource(R.drawable.shape23)
            // Each badge uses a two-space string. The image span covers index 0 only, and the
            // second space is the gap before the next element. The VIP and new-user badges below
            // follow the same pattern.
            val adminSpan = SpannableString("  ")
            val adminImg = context.resources.getDrawable(R.drawable.live_ancho_host)
            // Fixed 31 × 12 dp bounds set the badge's size within the line, independent of the
            // drawable's intrinsic size.
            adminImg.setBounds(0, 0, SizeUtils.dp2px(31f), SizeUtils.dp2px(12f))
            adminSpan.setSpan(CenterAlignImageSpan(adminImg), 0, 1, 1)
            builder.append(adminSpan)
            if (anchorYxAccid == LoginHelper.get().loginEntity.yxAccid) {
                llTran.visibility = View.GONE
            } else {
                llTran.visibility = View.VISIBLE
            }
        } else {
            var bg: Drawable? = null
            var hasLevel = false
            // Both checks are needed because a missing key arrives as "null". For example, "12"
            // passes and produces a "Lv.12" badge.
            if (userLevel.isNotEmpty() && userLevel != "null") {
                hasLevel = true
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // The level badge is a small inflated layout rendered into a drawable so it can
                // sit inline as an image span. Its rootBg is kept and used as the row background
                // only by memberIn.
                val inflate = inflater.inflate(R.layout.live_user_level, null)

                val llLv = inflate.findViewById<LinearLayout>(R.id.llLv)
                val ivLv = inflate.findViewById<ImageView>(R.id.ivLv)
                val tvLv = inflate.findViewById<TextView>(R.id.tvLv)

                val levelBg = LevelUtil.getBgByLevel(userLevel)
                bg = levelBg["rootBg"] as Drawable

                llLv.backgroundDrawable = levelBg["parentBg"] as Drawable
                ivLv.imageResource = levelBg["levelIcon"] as Int

                tvLv.text = "Lv.$userLevel"
                val levelSpan = SpannableString(" ")
                val levelBgDrawable = OtherUtil.convertViewToDrawable(inflate)
                // Bounds come from the rendered drawable's minimum size, so the span reserves
                // exactly the badge's width and height.
                levelBgDrawable.setBounds(0, 0, levelBgDrawable.minimumWidth, levelBgDrawable.minimumHeight)
                levelSpan.setSpan(CenterAlignImageSpan(levelBgDrawable), 0, 1, 1)
                builder.append(levelSpan)
            }
            // VIP takes precedence: when both flags are "true", only the VIP badge is added. Only
            // the exact string "true" counts.
            if ("true" == isVip) {
                val vipSpan = SpannableString("  ")
                val vipImg = context.resources.getDrawable(R.drawable.vip3)
                vipImg.setBounds(0, 0, SizeUtils.dp2px(31f), SizeUtils.dp2px(12f))
                vipSpan.setSpan(CenterAlignImageSpan(vipImg), 0, 1, 1)
                builder.append(vipSpan)
            } else if ("true" == isNewUser) {
                val newUserSpan = SpannableString("  ")
                val newUserImg = context.resources.getDrawable(R.drawable.new_user)
                newUserImg.setBounds(0, 0, SizeUtils.dp2px(25f), SizeUtils.dp2px(12f))
                newUserSpan.setSpan(CenterAlignImageSpan(newUserImg), 0, 1, 1)
                builder.append(newUserSpan)
            }

            // 按消息类型设置背景和按钮
            when (type) {
                "memberIn" -> {
                    // With inLiveChannel "1", the coloured boost text, a line break and the
                    // welcome word come before the nick. The row then reads: boost line, then
                    // welcome, nick and the newcomer-room text appended later.
                    if (item["inLiveChannel"] == "1") {
                        val str = context.getString(R.string.Official_Boost)
                        val welcomeSpan = SpannableString(str)
                        welcomeSpan.setSpan(
                            ForegroundColorSpan(Color.parseColor("#FFFFE600")),
                            0,
                            str.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        builder.append(welcomeSpan)
                        builder.append("\n")
                        builder.append("${context.getString(R.string.Welcome)} ")
                    }

                    // bg is set only when hasLevel is; without a level badge, the default
                    // background stays.
                    if (hasLevel && bg != null) {
                        llMsg.backgroundDrawable = bg
                    }

                    // Member-entry notices offer no translation.
                    llTran.visibility = View.GONE
                    setQuickActionVisible(ivAction)
                }

                "gift" -> {
                    llTran.visibility = View.GONE
                    setQuickActionVisible(ivAction)
                }

                "LuckReward" -> {
                    // Luck rewards and wheel results show their own icon and background and offer
                    // no translation.
                    llMsg.setBackgroundResource(R.drawable.shape37)
                    ivWheelResult.setImageResource(R.drawable.luck_reward)
                    ivWheelResult.visibility = View.VISIBLE
                    llTran.visibility = View.GONE
                }

                "wheelResult" -> {
                    llMsg.setBackgroundResource(R.drawable.shape36)
                    ivWheelResult.setImageResource(R.drawable.icon_wheel_result)
                    ivWheelResult.visibility = View.VISIBLE
                    llTran.visibility = View.GONE
                }

                "pk_notification" -> {
                    llTran.visibility = View.GONE
                    // Only the background changes here; the text is replaced entirely in the
                    // second pass.
                    llMsg.setBackgroundResource(R.drawable.shape_corner_solid_4dd33901_radius_12_stroke_80fa7800_width1)
                }

                else -> {
                    llTran.visibility = View.VISIBLE
                    setQuickActionVisible(ivAction)
                }
            }
        }
        // The nick follows every prefix. In logical order a row is badges, nick, reply, then the
        // type-specific tail.
        builder.append(clickableNick)

        val replyNick = item["replyNick"].toString()
        // "null" means the replyNick key is absent.
        if (replyNick.isNotEmpty() && replyNick != "null") {
            // The span covers all three characters of " @ ". Its click handler does nothing, so it
            // only sets the colour without an underline; the reply nick below works the same way
            // with the nick colour.
            val toSpan = SpannableString(" @ ")
            toSpan.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {

                }

                //修改颜色
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.WHITE
                    ds.isUnderlineText = false
                }
            }, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(toSpan)
            val fromNickSpan = SpannableString(replyNick)
            fromNickSpan.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {

                }

                //修改颜色
                override fun updateDrawState(ds: TextPaint) {
                    ds.color =
                        Color.parseColor("#FF1AFFCD")
                    ds.isUnderlineText = false
                }
            }, 0, replyNick.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(fromNickSpan)
        }

        // Second pass: appends the text after the nick. pk_notification discards everything built
        // so far. A type with no branch here shows only its prefix, nick and reply.
        when (type) {
            "memberIn" -> {
                if (item["inLiveChannel"] == "1") {
                    //拼接进入房间
                    val clickableSpan = SpannableString(" ${context.getString(R.string.to_the_platform_featured_newcomer_s_room)}")
                    builder.append(clickableSpan)
                } else {
                    //拼接进入房间
                    val clickableSpan = SpannableString(" ${context.getString(R.string.Entered_Room)}")
                    builder.append(clickableSpan)
                }
                // itemSmallImg is loaded as an inline image URL after the entry text.
                if (itemSmallImg.isNotEmpty()) {
                    val iconSize = SizeUtils.dp2px(16f)

                    // Placeholder example: if the builder has length 20, placeholderStart is 20,
                    // the two spaces occupy indices 20 and 21, and the image span covers index 20
                    // only. The later replacement therefore swaps the span on that same character
                    // without changing the text length.
                    val placeholderStart = builder.length
                    builder.append("  ")

                    val placeholder = context.resources.getDrawable(R.drawable.default_pic)
                    placeholder.setBounds(0, 0, iconSize, iconSize)
                    builder.setSpan(
                        CenterAlignImageSpan(placeholder),
                        placeholderStart,
                        placeholderStart + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // 使用 Glide 下载并设置图片
                    Glide.with(context)
                        .asDrawable()
                        .load(itemSmallImg)
                        .apply(RequestOptions().override(iconSize, iconSize)) // 预设图片大小
                        .into(object : CustomTarget<Drawable>() {
                            // Removes the placeholder image span and attaches the loaded image at
                            // the same index. Changes to the builder appear only once it is set on
                            // tvMsg again, and that happens only while the tag still identifies
                            // this builder.
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                // 移除旧 Span
                                val oldSpans = builder.getSpans(
                                    placeholderStart,
                                    placeholderStart + 1,
                                    CenterAlignImageSpan::class.java
                                )
                                oldSpans.forEach { builder.removeSpan(it) }

                                // 更新资源并重新设置 Span
                                resource.setBounds(0, 0, iconSize, iconSize)
                                val newSpan = CenterAlignImageSpan(resource)
                                builder.setSpan(
                                    newSpan,
                                    placeholderStart,
                                    placeholderStart + 1,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                // 刷新 TextView
                                if (tvMsg.tag === builder) tvMsg.text = builder
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                // 可清除资源
                            }
                        })
                }
            }

            "msg" -> {
                //拼接:
                val clickableSpan = SpannableString(":")
                // The colon uses the same anchor or non-anchor colour as the nick, so it reads as
                // part of the name. The content that follows is plain text.
                clickableSpan.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {

                        }

                        //修改颜色
                        override fun updateDrawState(ds: TextPaint) {
                            if (item["fromAccount"] == anchorYxAccid) {
                                ds.color =
                                    Color.parseColor("#FFFE00DE")
                            } else {
                                ds.color =
                                    Color.parseColor("#FF1AFFCD")
                            }
                            ds.isUnderlineText = false
                        }
                    }, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.append(clickableSpan)
                //具体内容
                builder.append(SpannableString(content))
            }

            "gift" -> {
                // Send x1
                val send = context.getString(R.string.Send)
                builder.append(" ")
                builder.append(send)
                builder.append(" ")
                // "x" is ASCII, so this wrap applies exactly when isRtl is set. For giftNum "3"
                // the tail reads " Send x 3 " followed by the gift image.
                builder.append(if (isRtl && isPureAscii("x")) "\u202Bx\u202C" else "x")
                builder.append(" ")
                // The template writes a missing giftNum as "null".
                builder.append("${item["giftNum"]} ")
                // 设置网络图片
                val iconSize = SizeUtils.dp2px(16f) // 设置图标大小

                // Nothing is appended after this placeholder, so the image is always the last
                // element of a gift row.
                val placeholderStart = builder.length
                builder.append("  ")

                val placeholder = context.resources.getDrawable(R.drawable.default_pic)
                placeholder.setBounds(0, 0, iconSize, iconSize)

                builder.setSpan(
                    CenterAlignImageSpan(placeholder),
                    placeholderStart,
                    placeholderStart + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 使用 Glide 下载并设置图片
                Glide.with(context)
                    .asDrawable()
                    .load(content)
                    .apply(RequestOptions().override(iconSize, iconSize)) // 预设图片大小
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            // 移除旧 Span
                            val oldSpans = builder.getSpans(
                                placeholderStart,
                                placeholderStart + 1,
                                CenterAlignImageSpan::class.java
                            )
                            oldSpans.forEach { builder.removeSpan(it) }

                            // 更新资源并重新设置 Span
                            resource.setBounds(0, 0, iconSize, iconSize)
                            val newSpan = CenterAlignImageSpan(resource)
                            builder.setSpan(
                                newSpan,
                                placeholderStart,
                                placeholderStart + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // 刷新 TextView
                            if (tvMsg.tag === builder) tvMsg.text = builder
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // 可清除资源
                        }
                    })
            }

            "LuckReward" -> {
                //拼接"
                builder.append(" ")
                builder.append(context.getString(R.string.win))
                builder.append(" ")
                // The opening quote and totalReward share one colour span, and a missing
                // totalReward shows as "null". The closing quote after the diamond icon gets the
                // same colour separately.
                val reward = "“${item["totalReward"]} "
                val rewardSpan = SpannableString(reward)
                rewardSpan.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFF2FF00")),
                    0,
                    reward.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.append(rewardSpan)
                //拼接钻石图片
                val iconSpan = SpannableString("  ")
                val img = context.resources.getDrawable(R.drawable.ic_diamond)
                val dp12 = SizeUtils.dp2px(12f)
                // The diamond is drawn at 12 × 12 dp so it sits in line with the reward amount.
                img.setBounds(0, 0, dp12, dp12)
                iconSpan.setSpan(CenterAlignImageSpan(img), 0, 1, 1)
                builder.append(iconSpan)
                //拼接"
                val end = SpannableString("”")
                end.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFF2FF00")),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.append(end)
                builder.append(" ")
                builder.append(context.getString(R.string.by_sending_lucky))
                builder.append(" ")
                // 设置网络图片
                val iconSize = SizeUtils.dp2px(16f) // 设置图标大小

                // The multiplier and count are appended after this placeholder, but appending past
                // it never shifts placeholderStart, so the Glide callback still finds the span at
                // the recorded index.
                val placeholderStart = builder.length
                builder.append("  ")

                val placeholder = context.resources.getDrawable(R.drawable.default_pic)
                placeholder.setBounds(0, 0, iconSize, iconSize)

                builder.setSpan(
                    CenterAlignImageSpan(placeholder),
                    placeholderStart,
                    placeholderStart + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 使用 Glide 下载并设置图片
                Glide.with(context)
                    .asDrawable()
                    .load(content)
                    .apply(RequestOptions().override(iconSize, iconSize)) // 预设图片大小
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            // 移除旧 Span
                            val oldSpans = builder.getSpans(
                                placeholderStart,
                                placeholderStart + 1,
                                CenterAlignImageSpan::class.java
                            )
                            oldSpans.forEach { builder.removeSpan(it) }

                            // 更新资源并重新设置 Span
                            resource.setBounds(0, 0, iconSize, iconSize)
                            val newSpan = CenterAlignImageSpan(resource)
                            builder.setSpan(
                                newSpan,
                                placeholderStart,
                                placeholderStart + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // 刷新 TextView
                            if (tvMsg.tag === builder) tvMsg.text = builder
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // 可清除资源
                        }
                    })
                // x1
                builder.append(" ")
                builder.append(if (isRtl && isPureAscii("x")) "\u202Bx\u202C" else "x")
                builder.append(" ")
                // orEmpty makes a missing giftNum show nothing here, unlike the gift branch, which
                // shows "null".
                builder.append(item["giftNum"].orEmpty())
            }

            "wheelResult" -> {
                //获得
                builder.append(" ")
                builder.append(context.getString(R.string.hit))
                builder.append(" ")
                // For wheel results, content is the text shown between the quotes, not an image
                // URL.
                val result = "“$content”"
                val resultSpan = SpannableString(result)
                resultSpan.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFED68")),
                    0,
                    result.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.append(resultSpan)
                builder.append(" ")
                //圆轮
                val str = context.getString(R.string.on_the_wheel)
                builder.append(str)
            }

            "pk_notification" -> {
                llTran.visibility = View.GONE
                // Clearing removes the RTL mark, badges, nick and reply, and the row shows only
                // the content parsed as HTML. The tag still points to this builder, so its
                // identity checks stay valid.
                builder.clear()
                builder.append(Html.fromHtml(content))
            }
        }

        // LinkMovementMethod is required for the ClickableSpans in the message to receive taps.
        tvMsg.movementMethod = LinkMovementMethod.getInstance()
        tvMsg.text = builder
        // Reassigning the same params object requests a new layout pass for the message view.
        tvMsg.layoutParams = linearLayoutParams
        llTran.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The same 1000 ms lock as the quick-action button stops repeated taps from
                // sending overlapping translation requests.
                v.isClickable = false
                pbTran.visibility = View.VISIBLE
                TranslateManager.getInstance().translate(content, object : Callback<String> {
                    override fun onSuccess(data: String) {
                        // The result is cached before the identity check, so even if this row was
                        // rebound meanwhile, any later row with the same content shows it at once.
                        translateMap[content] = data
                        if (tvMsg.tag === builder) {
                            pbTran.visibility = View.INVISIBLE
                            setTranText(tvTranslate, data)
                        }
                    }

                    override fun onFailure(throwable: Throwable) {
                        // Nothing is cached on failure, so the next tap sends a new request.
                        if (tvMsg.tag === builder) pbTran.visibility = View.INVISIBLE
                    }

                })
                v.postDelayed(Runnable {
                    v.isClickable = true
                }, 1000)
            }
        })
    }

    /**
     * MoonUtil puts data into tvTranslate with emoji recognition. After posting, the view is
     * measured with its current width as exact and an unbounded height, and that measured height
     * is written into its layout params. The row thus grows for long translations and shrinks back
     * when an empty string clears it.
     */
    private fun setTranText(tvTranslate: TextView, data: String) {
        MoonUtil.identifyFaceExpression(
            context, tvTranslate, data, 0
        )
        tvTranslate.post {
            tvTranslate.measure(
                View.MeasureSpec.makeMeasureSpec(
                    tvTranslate.width,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val height = tvTranslate.measuredHeight
            val layoutParams = tvTranslate.layoutParams
            layoutParams.height = height
            tvTranslate.layoutParams = layoutParams
        }
    }

    private fun setQuickActionVisible(ivAction: ImageView) {
        // The quick action is shown only when the logged-in user is this room's anchor; every
        // other viewer sees it gone.
        if (anchorYxAccid == LoginHelper.get().loginEntity.yxAccid) {
            ivAction.visibility = View.VISIBLE
        } else {
            ivAction.visibility = View.GONE
        }
    }
}
