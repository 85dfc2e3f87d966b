/*
 * Binds a call-record row: avatar, nickname, call duration and the record's creation time, with
 * LoadMoreModule for paging.
 */
package com.dorrono.livehot.page.adapter

import android.text.format.DateUtils
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.hily.R
import com.dorrono.library.utils.ImageLoader
import com.dorrono.livehot.entity.CallRecordEntity
import java.text.SimpleDateFormat
import java.util.Locale

class CalledAdapter : BaseQuickAdapter<CallRecordEntity, BaseViewHolder>(R.layout.item_called),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CallRecordEntity) {
        ImageLoader.loadAvatar(holder.getView(R.id.call_iv_avatar), item.getIcon())
        val nameTv = holder.getView<TextView>(R.id.call_tv_name)
        nameTv.text = item.getNickname()
        nameTv.requestLayout()
        // A new formatter is built on each bind; the US locale fixes the digits, and the creation
        // time in milliseconds is shown as yyyy-MM-dd HH:mm:ss.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        // formatElapsedTime reads the value as seconds, so 75 shows as 01:15.
        holder.setText(R.id.call_tv_duration, DateUtils.formatElapsedTime(item.getDuration()))
            .setText(R.id.call_tv_time, TimeUtils.millis2String(item.getCreateTime(), sdf))
    }

}
