package com.dorrono.mine.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.mine.R

/**
 * The languages an agency supports, one code a chip.
 */
class AgencySupportedLanguageAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_agency_supported_language) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_language, item)
    }
}
