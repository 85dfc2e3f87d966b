/*
 * Binds entrant avatars in a row and sets each item's root margins so neighbouring avatars overlap
 * by 6dp instead of sitting apart. Only the list size and the holder's position decide the
 * margins.
 */
package com.dorrono.call.page.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.call.R
import com.dorrono.common.entity.ChatRoomEntity
import com.dorrono.library.utils.ImageLoader

/**
* 入场
 */
class LiveVisitorAdapter : BaseQuickAdapter<ChatRoomEntity, BaseViewHolder>(R.layout.item_live_visitor) {
    override fun convert(holder: BaseViewHolder, item: ChatRoomEntity) {
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        ImageLoader.load(ivIcon, item.icon, R.drawable.ic_default_avatar)
        //改为重叠效果
        // 根据 itemCount 和当前位置动态调整边距
        val llRoot = holder.getView<LinearLayout>(R.id.llRoot)
        //默认间距
        val normalSpacing = SizeUtils.dp2px(30f) // 默认间距
        val overlapSpacing = SizeUtils.dp2px(-6f) // 重叠效果的间距

        // New params are created on every bind, and each branch sets both margins. This way a view
        // that was last in the list and is later reused elsewhere loses its old end margin.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // 如果总数大于3个，最后一个只在末尾重叠，其余在起始处重叠
        if (itemCount > 3) {
            if (holder.layoutPosition == itemCount - 1) {
                // 最后一个Item，末尾重叠
                params.setMarginStart(0)
                params.setMarginEnd(overlapSpacing)
            } else {
                // 其他Item，设置重叠效果
                params.setMarginStart(overlapSpacing)
                params.setMarginEnd(0)
            }
        } else {
            // 如果总数小于等于3个，所有Item都重叠
            params.setMarginStart(overlapSpacing)
            params.setMarginEnd(0)
        }

        // 重新应用布局参数，确保动态调整生效
        llRoot.layoutParams = params

    }
}
