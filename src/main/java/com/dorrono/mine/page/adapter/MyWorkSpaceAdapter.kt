/*
 * Binds each workspace menu option to a row with its name and icon resource; the diamond tag view
 * is shown only when isShowTag is true and is otherwise removed from the layout.
 */
package com.dorrono.mine.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.mine.R
import com.dorrono.mine.model.MyWorkSpace

/**
 * @desc 工作台选项适配器
 */
class MyWorkSpaceAdapter :
    BaseQuickAdapter<MyWorkSpace, BaseViewHolder>(R.layout.item_my_work_space) {

    override fun convert(holder: BaseViewHolder, item: MyWorkSpace) {
        holder.setText(R.id.tv_name, item.menuName)
        holder.setImageResource(R.id.iv_icon, item.menuResId)
        holder.setGone(R.id.ll_diamond, !item.isShowTag)
    }
}
