package com.dorrono.livehot.page.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.dorrono.common.base.BaseActivity
import com.dorrono.mine.R
import com.dorrono.mine.databinding.ActivityLiveStreamDataRuleBinding

/**
 * Screen that shows six fixed rule notes: the layout comes from attachLayoutRes and the text is
 * built in initView, with no data loaded and no input handled.
 */
class LiveStreamDataRuleActivity : BaseActivity<ActivityLiveStreamDataRuleBinding>() {

    override fun attachLayoutRes(): Int {
        return R.layout.activity_live_stream_data_rule
    }

    /**
     * The layout and color come from the mine module's R, while every note string is read from
     * com.dorrono.hily.R.
     */
    override fun initView() {
        // In right-to-left layouts each note starts with a right-to-left mark
        val isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Each note is a title, a space, then its content. setForegroundColor styles only the
        // segment appended just before it, so only the title takes the accent color. create() puts
        // the built text on the TextView. binding!! throws if the binding is not yet set.
        SpanUtils.with(binding!!.tvNote1)
            .append(if (isRtl) "\u200F" else "").append(getString(com.dorrono.hily.R.string.rule_title1))
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_FA06F4))
            .append(" ").append(getString(com.dorrono.hily.R.string.rule_content1))
            .create()
        SpanUtils.with(binding!!.tvNote2)
            .append(if (isRtl) "\u200F" else "").append(getString(com.dorrono.hily.R.string.rule_title2))
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_FA06F4))
            .append(" ").append(getString(com.dorrono.hily.R.string.rule_content2))
            .create()
        SpanUtils.with(binding!!.tvNote3)
            .append(if (isRtl) "\u200F" else "").append(getString(com.dorrono.hily.R.string.rule_title3))
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_FA06F4))
            .append(" ").append(getString(com.dorrono.hily.R.string.rule_content3))
            .create()
        SpanUtils.with(binding!!.tvNote4)
            .append(if (isRtl) "\u200F" else "").append(getString(com.dorrono.hily.R.string.rule_title4))
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_FA06F4))
            .append(" ").append(getString(com.dorrono.hily.R.string.rule_content4))
            .create()
        // The fifth and sixth views take the title/content pairs numbered 7 and 8, so from here
        // the view index and string number differ.
        SpanUtils.with(binding!!.tvNote5)
            .append(if (isRtl) "\u200F" else "").append(getString(com.dorrono.hily.R.string.rule_title7))
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_FA06F4))
            .append(" ").append(getString(com.dorrono.hily.R.string.rule_content7))
            .create()
        SpanUtils.with(binding!!.tvNote6)
            .append(if (isRtl) "\u200F" else "").append(getString(com.dorrono.hily.R.string.rule_title8))
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_FA06F4))
            .append(" ").append(getString(com.dorrono.hily.R.string.rule_content8))
            .create()
    }

    companion object {
        /**
         * Lets Java callers write LiveStreamDataRuleActivity.start(context) without going through
         * Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            // The intent carries no extras, because the screen reads no input.
            val intent = Intent(context, LiveStreamDataRuleActivity::class.java)
            context.startActivity(intent)
        }
    }
}
