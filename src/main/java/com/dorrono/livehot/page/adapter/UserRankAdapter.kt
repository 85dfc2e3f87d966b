/*
 * Binds RankEntity rows for the user ranking: rank, name, age, country name and flag, the
 * formatted num and a status line, with load-more paging. A full bind sets everything. A bind with
 * the UPDATE_ONLINE_STATUS payload refreshes only the status through bindStatus, which both paths
 * share.
 */
package com.dorrono.livehot.page.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.helper.CountryHelper
import com.dorrono.common.ktx.formatNumber
import com.dorrono.common.ktx.getStatusDesc
import com.dorrono.common.ktx.isOnline
import com.dorrono.hily.R
import com.dorrono.library.utils.ImageLoader
import com.dorrono.livehot.entity.RankEntity
import org.jetbrains.anko.textColorResource

/**
 * The user ranking rows: as the anchor rows, with a call button (iv_call) on each.
 */
class UserRankAdapter : BaseQuickAdapter<RankEntity, BaseViewHolder>(R.layout.item_rank_user),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RankEntity) {
        // One lookup by countryId feeds both the country name text and the flag image.
        val areaEntity = CountryHelper.get().getAreaEntity(item.countryId)
        // Age is nullable; the safe call passes null to setText when it is absent.
        holder.setText(R.id.tv_rank, item.rank.toString())
            .setText(R.id.tv_name, item.nickname)
            .setText(R.id.tv_age, item.age?.toString())
            .setText(R.id.tv_country, areaEntity.name)
            .setText(R.id.tv_income, item.num.formatNumber())
        ImageLoader.loadAvatar(holder.getView(R.id.iv_avatar), item.icon)
        ImageLoader.load(holder.getView(R.id.iv_country), areaEntity.icon)
        bindStatus(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: RankEntity, payloads: List<Any>) {
        // Only the first payload is compared. Any other payload binds nothing here, so the row
        // keeps its earlier contents.
        if ("UPDATE_ONLINE_STATUS" == payloads[0]) {
            bindStatus(holder, item)
        }
    }

    private fun bindStatus(holder: BaseViewHolder, item: RankEntity) {
        // The text comes from getStatusDesc and the color from isOnline. Both are read from the
        // same onlineStatus, so they stay consistent.
        holder.getView<TextView>(R.id.tv_status).apply {
            text = item.onlineStatus.getStatusDesc()
            // Setting a color on both branches keeps a recycled row from showing the other state's
            // color.
            textColorResource = if (item.onlineStatus.isOnline()) R.color.color_21DB7E else R.color.color_FE6966
        }
    }
}
