/*
 * Binds paged BigRUserEntity rows with avatar, nickname, user id, and formatted diamond and gem
 * totals; LoadMoreModule supplies load-more paging.
 */
package com.dorrono.mine.page.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.mine.R
import com.dorrono.mine.entity.BigRUserEntity
import java.text.DecimalFormat

class BigRListAdapter : BaseQuickAdapter<BigRUserEntity, BaseViewHolder>(R.layout.item_big_r_user),
    LoadMoreModule {

    init {
        // Taps on these three views go to the child click listener rather than the row click.
        addChildClickViewIds(R.id.ivBigRAvatar, R.id.tvBigRChat, R.id.tvBigRInfo)
    }

    override fun convert(holder: BaseViewHolder, item: BigRUserEntity) {
        ImageLoader.load(
            holder.getView<ImageView>(R.id.ivBigRAvatar),
            item.avatar,
            R.drawable.ic_default_avatar
        )
        holder.setText(
            R.id.tvBigRNick,
            item.nick?.takeIf { it.isNotEmpty() } ?: "\u2014",
        )
        holder.setText(
            R.id.tvBigRUserId,
            context.getString(R.string.mine_big_r_user_id, item.userId.toString())
        )
        holder.setText(R.id.tvBigRDiamond, formatDiamond(item.diamond))
        holder.setText(R.id.tvBigRGem, formatGem(item.gem))
    }

    /**
     * Zero or negative shows "0"; otherwise digits are grouped per the default locale, e.g.
     * 1234567 gives 1,234,567 in English.
     */
    private fun formatDiamond(value: Long): String {
        if (value <= 0) return "0"
        return String.format("%,d", value)
    }

    private fun formatGem(value: Double): String {
        // Keeps at most two decimals: 1234.567 gives 1,234.57 and 3.0 gives 3; zero or negative
        // gives "0".
        if (value <= 0.0) return "0"
        val nf = DecimalFormat("#,##0.##")
        return nf.format(value)
    }

}
