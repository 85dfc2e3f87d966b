/*
 * Binds each user in a call-history row: the avatar, the nickname and the record's creation time
 * as a full date-time string. LoadMoreModule lets BaseQuickAdapter page more rows in at the end of
 * the list.
 */
package com.dorrono.livehot.page.adapter

import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.entity.UserEntity
import com.dorrono.hily.R
import com.dorrono.library.utils.ImageLoader

import java.text.SimpleDateFormat
import java.util.Locale

class HoCalledAdapter: BaseQuickAdapter<UserEntity, BaseViewHolder>(R.layout.item_ho_called), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: UserEntity) {
        val avatarView: ImageView = holder.getView(R.id.call_iv_avatar)
        val statusView: TextView = holder.getView(R.id.contact_tv_status)

        ImageLoader.loadAvatar(avatarView, item.icon)

        holder.getView<TextView>(R.id.call_tv_name).apply {
            text = item?.nickname
            requestLayout()
        }

        val time = item.createTime
        // A new formatter is built on every bind. Locale.US keeps the digits and separators
        // Western whatever the device locale is.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        // createTime is passed to millis2String as epoch milliseconds.
        val date = TimeUtils.millis2String(time, format)
        holder.setText(R.id.call_tv_time,date)
    }
}
