/*
 * Binds one line of a balance flow list per item, showing time, type, income and remark, and
 * supports load-more paging through LoadMoreModule.
 */
package com.dorrono.mine.page.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.entity.FlowListVoListDTO
import com.dorrono.mine.R

/**
 * 流水明细列表适配器
 */
open class FlowDetailsItemAdapter :
    BaseQuickAdapter<FlowListVoListDTO, BaseViewHolder>(R.layout.item_flow_details_list), LoadMoreModule {


    /**
     * Null fields are overwritten on the item itself, so the list data keeps these defaults after
     * the first bind. An empty or null remark is shown as "/", and a null income is shown as 0.
     */
    override fun convert(helper: BaseViewHolder, item: FlowListVoListDTO) {
        if (item.createTime == null) {
            item.createTime = ""
        }
        if (item.income == null) {
            item.income = 0
        }
        if (item.remark == null || item.remark.equals("")) {
            item.remark = "/"
        }
        if (item.type == null) {
            item.type = ""
        }
        helper
            .setText(R.id.tv_flow_time, item.createTime.toString())
            .setText(R.id.tv_flow_type, "" + item.type)
            .setText(R.id.tv_flow_income, "" + item.income)
            .setText(R.id.tv_flow_remark, "" + item.remark)
    }

    override fun convert(helper: BaseViewHolder, item: FlowListVoListDTO, payloads: List<Any>) {
    }

}
