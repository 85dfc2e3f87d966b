/*
 * Binds a diamond-gift winner list: a 1-based rank number colored by place, the avatar, a display
 * name with a fallback, the diamond amount, and a "top share" label with an inline icon that is
 * shown only for flagged winners.
 */
package com.dorrono.call.page.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.call.R
import com.dorrono.call.entity.DiamondGiftWinner
import com.dorrono.library.utils.ImageLoader

class DiamondGiftWinnerAdapter :
    BaseQuickAdapter<DiamondGiftWinner, BaseViewHolder>(
        R.layout.item_diamond_gift_winner,
        null
    ) {

    override fun convert(holder: BaseViewHolder, item: DiamondGiftWinner) {
        // bindingAdapterPosition is 0-based, so the first row becomes rank 1; ranks 1 to 3 each
        // get their own color and every other rank shares one.
        val pos = holder.bindingAdapterPosition + 1
        val tvRank = holder.getView<TextView>(R.id.tvRank)
        val tvTopShare = holder.getView<TextView>(R.id.tvTopShare)

        tvRank.text = pos.toString()
        tvRank.setTextColor(
            when (pos) {
                1 -> Color.parseColor("#FFF8FF21")
                2 -> Color.parseColor("#FFCA7C2D")
                3 -> Color.parseColor("#FF456CE9")
                else -> Color.parseColor("#FF8E919D")
            }
        )

        // Icon + 短文案
        val icon = ContextCompat.getDrawable(context, R.drawable.ic_diamond_top)
        // The span is rebuilt on every bind: if the icon resolves it is sized to 24 by 14 dp and
        // followed by a space, then the short text is appended, and create() writes the result
        // into tvTopShare.
        val spanUtils = SpanUtils.with(tvTopShare)
        icon?.let {
            it.setBounds(0, 0, SizeUtils.dp2px(24f), SizeUtils.dp2px(14f))
            spanUtils.appendImage(it, SpanUtils.ALIGN_CENTER).append(" ")
        }
        // Vertical centering keeps the image span and the text aligned on one line.
        tvTopShare.gravity = Gravity.CENTER_VERTICAL  //文字垂直居中 让图片和文字一起居中
        spanUtils.append(context.getString(R.string.diamond_bag_top_share_short)).create()

        ImageLoader.loadAvatar(holder.getView(R.id.ivAvatar), item.userAvatar)

        tvTopShare.visibility = if (item.topShare) View.VISIBLE else View.GONE

        // A null or blank user name falls back to "User " plus the user id, e.g. "User 1024".
        val name = if (item.userName.isNullOrBlank()) "User ${item.userId}" else item.userName
        holder.setText(R.id.tvName, name)
        holder.setText(R.id.tvAmount, item.diamonds.toString())
    }
}
