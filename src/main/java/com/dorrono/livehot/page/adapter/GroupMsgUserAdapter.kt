/*
 * Lays out group message user items so that each one overlaps the next by 8dp through a negative
 * end margin, except the last item, which gets none.
 */
package com.dorrono.livehot.page.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.hily.R

class GroupMsgUserAdapter : BaseQuickAdapter<Any, BaseViewHolder>(
    R.layout.item_group_msg_user, null
) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items are cast to Map<String, String>; a non-Map item makes this cast throw
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        convert(holder, item as Map<String, String>)
    }

    protected fun convert(holder: BaseViewHolder, item: Map<String, String>) {
        val root = holder.getView<LinearLayout>(R.id.llRoot)
        val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
        // Only the position equal to itemCount - 1 gets a zero end margin, so nothing is pulled in
        // after the final item.
        if (holder.layoutPosition == itemCount - 1) {
            layoutParams.marginEnd = 0
        } else {
            layoutParams.marginEnd = -SizeUtils.dp2px(8f)
        }
        root.layoutParams = layoutParams
    }
}
