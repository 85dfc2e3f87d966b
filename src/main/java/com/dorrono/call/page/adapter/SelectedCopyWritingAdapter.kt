/*
 * Lists the texts added to the rotation and shows only each item's text. The iv_delete icon is
 * registered in init as a clickable child, so the host gets its taps through the adapter's
 * child-click listener.
 */
package com.dorrono.call.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.call.R
import com.dorrono.call.entity.PresetWheelText

/**
* 添加至轮播文案
 */
class SelectedCopyWritingAdapter : BaseQuickAdapter<PresetWheelText, BaseViewHolder>(R.layout.item_selected_copy_writing) {
    init {
        addChildClickViewIds(R.id.iv_delete)
    }
    override fun convert(holder: BaseViewHolder, item: PresetWheelText) {
        holder.setText(R.id.tv_content, item.text)
    }
}
