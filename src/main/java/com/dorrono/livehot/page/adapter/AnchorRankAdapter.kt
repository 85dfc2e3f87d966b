/*
 * Binds one row of an anchor ranking list: rank, name, age, online status, country and formatted
 * income, plus avatar and flag images. The full convert draws everything. The payload overload
 * redraws only the status text and color when the row is notified with "UPDATE_ONLINE_STATUS",
 * leaving images untouched. LoadMoreModule adds paging.
 */
package com.dorrono.livehot.page.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.ktx.formatNumber
import com.dorrono.common.ktx.getStatusDesc
import com.dorrono.common.ktx.isOnline
import com.dorrono.common.helper.CountryHelper
import com.dorrono.hily.R
import com.dorrono.library.utils.ImageLoader
import com.dorrono.livehot.entity.RankEntity
import org.jetbrains.anko.textColorResource

class AnchorRankAdapter : BaseQuickAdapter<RankEntity, BaseViewHolder>(R.layout.item_rank_anchor),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RankEntity) {
        // The country name and flag both come from the entry looked up by countryId.
        val areaEntity = CountryHelper.get().getAreaEntity(item.countryId)
        holder.setText(R.id.tv_rank, item.rank.toString())
            .setText(R.id.tv_name, item.nickname)
            .setText(R.id.tv_age, item.age?.toString())
            .setText(R.id.tv_status, item.onlineStatus.getStatusDesc())
            .setText(R.id.tv_country, areaEntity.name)
            .setText(R.id.tv_income, item.num.formatNumber())
        holder.getView<TextView>(R.id.tv_name).requestLayout()
        ImageLoader.loadAvatar(holder.getView(R.id.iv_avatar), item.icon)
        ImageLoader.load(holder.getView(R.id.iv_country), areaEntity.icon)
        // One color resource marks online status and another marks every other status.
        holder.getView<TextView>(R.id.tv_status)
            .textColorResource = if (item.onlineStatus.isOnline()) R.color.color_21DB7E else R.color.color_FE6966
    }

    /**
     * Only the first payload is checked; any other payload value leaves the row as it is.
     */
    override fun convert(holder: BaseViewHolder, item: RankEntity, payloads: List<Any>) {
        if ("UPDATE_ONLINE_STATUS" == payloads[0]) {
            holder.setText(R.id.tv_status, item.onlineStatus.getStatusDesc())
            holder.getView<TextView>(R.id.tv_status)
                .textColorResource = if (item.onlineStatus.isOnline()) R.color.color_21DB7E else R.color.color_FE6966
        }
    }

}
