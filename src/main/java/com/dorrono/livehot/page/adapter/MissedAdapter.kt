/*
 * Lists call records with the avatar, nickname, creation time and an online status label, and
 * supports paging through LoadMoreModule. A full bind draws every field. A partial bind with the
 * payload "UPDATE_ONLINE_STATUS" redraws only the status label from the entity's current
 * onlineStatus. For that reason, the item's onlineStatus must already hold the new value when that
 * notification is sent.
 */
package com.dorrono.livehot.page.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.ktx.getStatusDesc
import com.dorrono.common.ktx.isOnline
import com.dorrono.hily.R
import com.dorrono.library.utils.ImageLoader
import com.dorrono.livehot.entity.CallRecordEntity
import java.text.SimpleDateFormat
import java.util.Locale

class MissedAdapter :
    BaseQuickAdapter<CallRecordEntity, BaseViewHolder>(R.layout.item_missed, null),
    LoadMoreModule {
    override fun convert(
        holder: BaseViewHolder,
        item: CallRecordEntity,
    ) {
        ImageLoader.loadAvatar(
            holder.getView<ImageView>(R.id.call_iv_avatar),
            item.icon,
        )
        val tvName = holder.getView<TextView>(R.id.call_tv_name)
        tvName.text = item.nickname
        tvName.requestLayout()
        // createTime is read as epoch milliseconds and formatted with a fixed pattern; Locale.US
        // keeps the digits and separators the same on every device locale.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        holder.setText(R.id.call_tv_time, TimeUtils.millis2String(item.createTime, format))
        val tvStatus = holder.getView<TextView>(R.id.call_tv_status)
        val status = item.onlineStatus
        tvStatus.text = getStatusDesc(status)
        // The label is shown only when isOnline holds for the status; otherwise it is GONE, even
        // though its text was set.
        tvStatus.visibility = if (status.isOnline()) View.VISIBLE else View.GONE
    }

    override fun convert(
        holder: BaseViewHolder,
        item: CallRecordEntity,
        payloads: List<Any>,
    ) {
        // Only the first payload is examined; any other payload skips the update and leaves the
        // row as it was.
        if (payloads[0] == "UPDATE_ONLINE_STATUS") {
            val tvStatus = holder.getView<TextView>(R.id.call_tv_status)
            val status = item.onlineStatus
            tvStatus.text = getStatusDesc(status)
            tvStatus.visibility = if (status.isOnline()) View.VISIBLE else View.GONE
        }
    }
}
