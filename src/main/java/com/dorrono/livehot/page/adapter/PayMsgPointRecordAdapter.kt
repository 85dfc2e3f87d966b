/*
 * Binds one paid-message point record held in an untyped map: points, a reward prefixed with "+",
 * and the creation date formatted as yyyy/MM/dd.
 */
package com.dorrono.livehot.page.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.hily.R
import com.dorrono.library.utils.OtherUtil
import java.text.SimpleDateFormat
import java.util.Locale

class PayMsgPointRecordAdapter : BaseQuickAdapter<Map<String, Any?>, BaseViewHolder>(R.layout.item_pay_msg_point_record) {
    override fun convert(
        holder: BaseViewHolder,
        item: Map<String, Any?>
    ) {
        // A createTime that is present is cast to Long. A missing one falls back to 0, which
        // formats as the epoch date.
        val startTime = if (item["createTime"] != null) (item["createTime"] as Long) else 0L

        holder.setText(R.id.tvPoint, "" + item["point"])
            .setText(
                R.id.tvReward, "+" + OtherUtil.deleteZeroUtil("" + item["diamond"])
            )
            .setText(
                R.id.tvTime,
                TimeUtils.millis2String(startTime, SimpleDateFormat("yyyy/MM/dd", Locale.US))
            )

    }
}
