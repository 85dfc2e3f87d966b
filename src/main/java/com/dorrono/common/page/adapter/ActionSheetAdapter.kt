/*
 * Binds each action label, as given, into the tvAction view of item_action_sheet; the adapter
 * keeps no other state.
 */
package com.dorrono.common.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.R

/** One row per action of an ActionSheetDialog. */
class ActionSheetAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_action_sheet) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvAction, item)
    }
}
