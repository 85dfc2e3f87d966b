/*
 * Binds one row of a paged ranking list that supports load-more, showing rank, nickname, formatted
 * count, avatar and country flag. The query type string given at construction, and kept in the
 * mutable queryTypeString, picks the default avatar and decides whether a reward badge appears.
 * The payload overload of convert is empty, so partial-update notifications leave a row as it was.
 */
package com.dorrono.livehot.page.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.entity.NewRankEntity
import com.dorrono.common.helper.CountryHelper
import com.dorrono.common.ktx.formatNumber
import com.dorrono.hily.R
import com.dorrono.library.utils.ImageLoader
import com.dorrono.livehot.page.activity.NewRankListActivity
import com.netease.yunxin.kit.alog.ALog

open class NewRankItemAdapter(mFillTypeString: String) : BaseQuickAdapter<NewRankEntity.RankingMembersDTO, BaseViewHolder>(R.layout.item_new_rank_list), LoadMoreModule {

    var queryTypeString: String = mFillTypeString
    
    override fun convert(holder: BaseViewHolder, item: NewRankEntity.RankingMembersDTO) {
        val areaEntity = CountryHelper.get().getAreaEntity(item.countryId)
        ALog.d("holder.itemId ----->", holder.position.toString())

        // The rank shown is the adapter position plus four, so position 0 shows "4" and position 6
        // shows "10".
        holder
            .setText(R.id.tv_rank, (holder.position + 4).toString())
            .setText(R.id.tv_name, item.nickname)
            .setText(R.id.tv_income, item.num.formatNumber())

        holder.getView<TextView>(R.id.tv_name).requestLayout()

        // Any query type beginning with "ANCHOR" gets the female placeholder avatar, and every
        // other type gets the generic one.
        val avatarRes = if (queryTypeString.startsWith("ANCHOR")) R.drawable.ic_default_avatar_woman else R.drawable.ic_default_avatar
        ImageLoader.load(holder.getView<ImageView>(R.id.iv_avatar), item.icon, avatarRes)
        ImageLoader.load(holder.getView<ImageView>(R.id.iv_country), areaEntity.icon)


        //空闲 在线
        val nickname = item.nickname
        val sOnlineStatusStr = item.onlineStatus
        val statusDTO = item.status
        val callOpen: Int? = item.userType

        when {
            callOpen == 1 -> {
                holder.setGone(R.id.iv_call, true)
            }
            else -> {

                holder.setGone(R.id.iv_call, true)

            }
        }

        // The reward views are hidden first so a recycled row never keeps a badge from an earlier
        // bind, and the check below shows them again only for the one matching type.
        holder.setGone(R.id.ll_award, true).setGone(R.id.tv_award, true)
        //更改奖励额度
        if (queryTypeString == NewRankListActivity.BIG_TYPE_ANCHOR_OR_CHARM + NewRankListActivity.DATE_TYPE_WEEK) {
            holder.setGone(R.id.ll_award, false).setGone(R.id.tv_award, false)
            // A null reward is written back into the item as 0, so the badge reads "+0" and the
            // item no longer holds null.
            if (item.rankingReward == null) {
                item.rankingReward = 0
            }
            holder.setText(R.id.tv_award, "+" + item.rankingReward.toString())
        } else {
            holder.setGone(R.id.ll_award, true).setGone(R.id.tv_award, true)
        }
    }


    /**
     * Leaving this empty means any notify call with a payload updates nothing in the row.
     */
    override fun convert(holder: BaseViewHolder, item: NewRankEntity.RankingMembersDTO, payloads: List<Any>) {

    }

}
