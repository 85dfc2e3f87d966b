/*
 * Shows paged flow records, each with its remark, formatted creation time and a signed amount
 * rounded to two decimals.
 */
package com.dorrono.partyroom.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ItemFlowRecordBinding
import com.dorrono.partyroom.entity.FlowRecord
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat

class FlowRecordAdapter : BaseQuickAdapter<FlowRecord, BaseDataBindingHolder<ItemFlowRecordBinding>>(R.layout.item_flow_record)
    , LoadMoreModule {
    /**
     * Created without a locale, so it formats with the device's default locale and time zone.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    override fun convert(
        holder: BaseDataBindingHolder<ItemFlowRecordBinding>,
        item: FlowRecord
    ) {
        holder.dataBinding?.run {
            tvName.text = item.remark
            tvTime.text = simpleDateFormat.format(item.createTime)
            // Amounts are rounded to two places with HALF_UP. For example, 12.345 becomes "+12.35"
            // and is marked selected. Zero or negative values keep their own sign, so -3.5 becomes
            // "-3.50" and 0 becomes "0.00", both not selected.
            if (item.costNum > BigDecimal(0)){
                tvValue.text = "+" + item.costNum.setScale(2, RoundingMode.HALF_UP).toString()
                tvValue.isSelected = true
            } else {
                tvValue.text = item.costNum.setScale(2, RoundingMode.HALF_UP).toString()
                tvValue.isSelected = false
            }

        }
    }

}
