/*
 * Builds one styled line for a live-room entry or spectating notice and sets it on a TextView.
 * render appends optional image spans for the tycoon icon, the level badge and the VIP icon, then
 * the nickname in a colored span and a closing phrase, with non-breaking spaces between them. Each
 * image fills a single NBSP character covered by a CenterAlignImageSpan. The level badge is an
 * inflated layout, styled through LevelUtil.getBgByLevel and turned into a drawable. After setting
 * the text, render caps the view width and starts marquee scrolling by selecting the view, either
 * immediately or after a delay.
 */
package com.dorrono.common.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dorrono.common.R
import com.dorrono.library.utils.CenterAlignImageSpan
import com.dorrono.library.utils.OtherUtil

/***
 * 直播间聊天文本观战/进入提示通用渲染。
 * - 前缀依次：富豪(51x12) → 空格 → 等级(自定义 LevelBadge) → VIP(31x12) → 空格 → 昵称(绿色) → 空格 → 描述语
 */
object LiveEnterTextHelper {
    /***
     * 入场/观战提示文案渲染。
     */
    fun render(
        tv: TextView,
        nickname: String?,
        userLevel: String?,
        isVip: Boolean,
        isTycoon: Boolean,
        trailingText: String? = null,
        marqueeStartDelayMs: Long = 0L,
    ) {
        val ctx = tv.context
        // A null trailingText falls back to the Entered_Room string resource. An empty string is
        // kept as is and adds nothing.
        val nickSuffix = trailingText ?: ctx.getString(R.string.Entered_Room)

        val sb = SpannableStringBuilder()

        // 1) 富豪
        if (isTycoon) {
            appendDrawable(sb, ctx, R.drawable.active_tycoon, 51f, 12f)
            // appendDrawable returns early when the resource cannot be loaded, but this spacer is
            // still appended.
            sb.append(NBSP)
        }

        // 2) 等级（自定义徽章样式）
        if (!userLevel.isNullOrEmpty() && userLevel != "null" && userLevel != "0") {
            // Only null, empty, "null" and "0" are filtered out. Any other non-numeric text
            // reaches LevelUtil's toInt() and throws. The badge appends no spacer after itself.
            appendLevelBadge(sb, ctx, userLevel)
        }

        // 3) VIP
        if (isVip) {
            appendDrawable(sb, ctx, R.drawable.vip3, 31f, 12f)
            sb.append(NBSP)
        }

        // 4) 昵称（绿色）
        if (!nickname.isNullOrEmpty()) {
            // The span covers exactly the nickname characters. EXCLUSIVE_EXCLUSIVE keeps the color
            // from spreading onto the NBSP and the suffix appended after it.
            val start = sb.length
            sb.append(nickname)
            sb.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF1AFFCD")),
                start,
                sb.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sb.append(NBSP)
        }

        // 5) 描述语
        sb.append(nickSuffix)

        // The width cap is screen width minus 24dp in pixels. For example, a 1080px-wide screen at
        // density 3 gives 1080 − 72 = 1008px.
        tv.text = sb
        // 设置 maxWidth（屏幕宽度 - 24dp）
        tv.maxWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(24f)
        // A marquee TextView scrolls only while selected. Clearing the selection first keeps the
        // text at its start during the delay.
        if (marqueeStartDelayMs > 0) {
            // 先停留在开头，延迟 N ms 再启动跑马灯
            tv.isSelected = false
            // A later render call does not remove this posted callback, so a callback still
            // pending from an earlier call can select the view.
            tv.postDelayed({ tv.isSelected = true }, marqueeStartDelayMs)
        } else {
            // 立即开始跑马灯
            tv.isSelected = true
        }
    }

    /** 将任意资源图标绘制到 span 中，并使用 CenterAlignImageSpan 居中对齐 */
    private fun appendDrawable(sb: SpannableStringBuilder, ctx: Context, resId: Int, widthDp: Float, heightDp: Float) {
        val d = ContextCompat.getDrawable(ctx, resId) ?: return
        // Sizes are given in dp and converted to pixels, so the 51x12 and 31x12 icons scale with
        // density. The bounds set the space the span takes in the line.
        d.setBounds(0, 0, ConvertUtils.dp2px(widthDp), ConvertUtils.dp2px(heightDp))
        val start = sb.length
        sb.append(NBSP)
        val end = sb.length
        sb.setSpan(CenterAlignImageSpan(d), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** 自定义等级徽章样式：将等级布局转为 drawable 后插入 span。 */
    private fun appendLevelBadge(sb: SpannableStringBuilder, ctx: Context, userLevel: String) {
        val v = LayoutInflater.from(ctx).inflate(R.layout.live_user_level, null)
        val llLv: LinearLayout = v.findViewById(R.id.llLv)
        val ivLv: ImageView = v.findViewById(R.id.ivLv)
        val tvLv: TextView = v.findViewById(R.id.tvLv)
        // Only parentBg and levelIcon are applied. The safe casts skip a key that is missing or
        // holds the wrong type.
        val map = LevelUtil.getBgByLevel(userLevel)
        (map["parentBg"] as? Drawable)?.let { llLv.background = it }
        (map["levelIcon"] as? Int)?.let { ivLv.setImageResource(it) }
        tvLv.text = "Lv.$userLevel"
        val bmp = OtherUtil.convertViewToDrawable(v)
        // The bounds come from the drawable's own minimum size, so the badge width follows the
        // inflated layout, including the length of the Lv. text.
        bmp.setBounds(0, 0, bmp.minimumWidth, bmp.minimumHeight)
        val start = sb.length
        sb.append(NBSP)
        val end = sb.length
        sb.setSpan(CenterAlignImageSpan(bmp), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // 不换行空格
    private const val NBSP = "\u00A0"
}
