/*
 * Binds each claimed reward record to a row, showing an icon, an amount and the claim time. Type 1
 * is a diamond reward with a fixed diamond icon and its diamond amount; any other type is a prop
 * that shows its own icon and its validity in hours.
 */
package com.dorrono.livehot.page.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.hily.R
import com.dorrono.library.utils.ImageLoader
import com.dorrono.mine.entity.NewStreamerTaskRewardsEntity
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 新增主播福利中心奖励领取记录
 */
class NewStreamerTasksRewardRecordAdapter :
    BaseQuickAdapter<NewStreamerTaskRewardsEntity, BaseViewHolder>(R.layout.item_new_streamer_tasks_reward_record) {

    override fun convert(holder: BaseViewHolder, entity: NewStreamerTaskRewardsEntity) {
        val iv = holder.getView<ImageView>(R.id.ivIcon)
        val tvDiamond = holder.getView<TextView>(R.id.tvDiamond)
        // Every type other than 1 takes the prop branch, so a validHours of 24 renders as "24h".
        if (entity.type == 1) {
            ImageLoader.load(iv, R.drawable.icon_new_diamond)
            tvDiamond.text = entity.diamondAmount.toString() + ""
        } else {
            ImageLoader.load(iv, entity.propIcon)
            tvDiamond.text = "${entity.validHours}h"
        }

        // claimTime is read as epoch milliseconds, and a new US-locale formatter is created on
        // each bind, so rows never share one formatter.
        holder.setText(
            R.id.tvTime,
            TimeUtils.millis2String(entity.claimTime, SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US))
        )
    }
}
