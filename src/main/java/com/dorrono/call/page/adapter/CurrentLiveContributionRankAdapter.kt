/*
 * Binds each LiveContributionRank row of a live-room contribution ranking: name, avatar, income,
 * formatted diamond total, a VIP badge, a country label, a level chip and a rank marker. The row's
 * adapter position picks the rank marker, so the list order supplied by the caller is the ranking
 * order. Avatar taps reach the host through the base adapter's child-click listener.
 */
package com.dorrono.call.page.adapter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.call.R
import com.dorrono.call.entity.LiveContributionRank
import com.dorrono.common.ktx.formatLongNumber
import com.dorrono.common.utils.LevelUtil
import com.dorrono.library.utils.ImageLoader

class CurrentLiveContributionRankAdapter : BaseQuickAdapter<LiveContributionRank, BaseViewHolder> (
    R.layout.item_current_live_contribution_rank,
    null
){
    init {
        // Registers the avatar view so the base adapter's child-click listener fires for it; the
        // host sets that listener.
        addChildClickViewIds(R.id.riv_user_head)
    }
    override fun convert(holder: BaseViewHolder, item: LiveContributionRank) {
        holder.setText(R.id.tv_user_name, item.nickname)
        ImageLoader.loadAvatar(holder.getView(R.id.riv_user_head), item.avatar)
        holder.setText(R.id.tv_income, item.income.toString())
        holder.setText(R.id.tv_total_dia, item.totalDiamond.formatLongNumber())
        val vipExpireTime = item.vipExpireTime
        // The VIP badge shows only when the expiry is positive and still later than the current
        // time in milliseconds, so an expiry of 0 or one already passed hides it. Every branch
        // sets visibility explicitly because a recycled holder keeps the previous row's state.
        if (vipExpireTime>0){
            vipExpireTime.let {
                if (TimeUtils.getNowMills()<vipExpireTime){
                    holder.setGone(R.id.ivVip,false)
                }else{
                    holder.setGone(R.id.ivVip,true)
                }
            }
        }else{
            holder.setGone(R.id.ivVip,true)
        }
        val countryId = item.countryId
        // A null or empty country id hides both the location icon and text; otherwise the id
        // itself is shown as the location text.
        if (countryId==null||countryId.isEmpty()){
            holder.setGone(R.id.ivLocation,true)
            holder.setGone(R.id.tvLocation,true)
        }else{
            holder.setText(R.id.tvLocation,countryId)
            holder.setGone(R.id.ivLocation,false)
            holder.setGone(R.id.tvLocation,false)
        }

        //GG等级
        val llLv = holder.getView<LinearLayout>(R.id.llLv)
        val ivLv = holder.getView<ImageView>(R.id.ivLv)
        val tvLv = holder.getView<TextView>(R.id.tvLv)
        // An empty level or the literal text "null" hides the whole chip. Otherwise LevelUtil
        // returns a map whose "parentBg" entry is cast to a Drawable and whose "levelIcon" entry
        // is cast to an Int resource, and the label becomes "Lv." plus the level, e.g. "Lv.12".
        // The casts throw if those entries are missing or of another type.
        item.level.let { level ->
            if (TextUtils.isEmpty(level) || level == "null") {
                llLv.visibility = View.GONE
            } else {
                llLv.visibility = View.VISIBLE
                val drawableMap = LevelUtil.getBgByLevel(level)
                llLv.background = drawableMap["parentBg"] as Drawable
                ivLv.setImageResource(drawableMap["levelIcon"] as Int)
                tvLv.text = "Lv.$level"
            }
        }
        // Positions 0 to 2 show a medal image and hide the number text; any later position hides
        // the image and shows the 1-based rank, e.g. position 3 shows "4".
        when (holder.adapterPosition) {
            //第一名
            0 -> {
                //设置no1
                holder.setGone(R.id.ivNo, false)
                holder.setGone(R.id.tvNo,true)
                holder.setImageResource(R.id.ivNo, R.drawable.no1)
            }
            //第二名
            1 -> {
                holder.setGone(R.id.ivNo, false)
                holder.setGone(R.id.tvNo,true)
                //设置no2
                holder.setImageResource(R.id.ivNo, R.drawable.no2)

            }
            //第三名
            2 -> {
                holder.setGone(R.id.ivNo, false)
                holder.setGone(R.id.tvNo,true)
                //设置no3
                holder.setImageResource(R.id.ivNo, R.drawable.no3)
            }
            else -> {
                holder.setGone(R.id.ivNo, true)
                holder.setGone(R.id.tvNo,false)
                holder.setText(R.id.tvNo,(holder.adapterPosition + 1).toString())
            }
        }
    }
}
