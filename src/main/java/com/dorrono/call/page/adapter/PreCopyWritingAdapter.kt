/*
 * Binds a preset text option. The view's selected state follows item.isSelected, so any selected
 * styling in the layout tracks the data. After toggling isSelected, the caller must notify a
 * change for the row to redraw.
 */
package com.dorrono.call.page.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.call.R
import com.dorrono.call.entity.PresetWheelText

/**
* 预设文案
 */
class PreCopyWritingAdapter : BaseQuickAdapter<PresetWheelText, BaseViewHolder>(R.layout.item_pre_copy_writing) {
    override fun convert(holder: BaseViewHolder, item: PresetWheelText) {
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        tvContent.isSelected = item.isSelected
        tvContent.text = item.text
    }
}
