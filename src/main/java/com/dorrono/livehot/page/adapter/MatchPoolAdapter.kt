/*
 * Shows match-pool users as an avatar with an online dot. A full bind reads groupStatus from the
 * item map. A partial bind with the payload "UPDATE_ONLINE_STATUS" rereads the state from
 * OnlineStateEventCache by yxAccid, so the dot changes without reloading the avatar. Both paths
 * draw the dot through showStatus.
 */
package com.dorrono.livehot.page.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.helper.OnlineStateEventCache
import com.dorrono.common.nim.NIMOnlineStatus
import com.dorrono.hily.R
import com.dorrono.library.utils.ImageLoader

/**
 * 功    能: 匹配大厅列表
 */
class MatchPoolAdapter :
    BaseQuickAdapter<Map<String, Any>, BaseViewHolder>(R.layout.item_match_pool, null) {
    override fun convert(holder: BaseViewHolder, item: Map<String, Any>) {
        ImageLoader.load(
            holder.getView(R.id.ivIcon) as ImageView,
            item["icon"].toString(),
            R.drawable.ic_default_avatar
        )
        // groupStatus must be stored as an Int; a missing key or any other type throws here.
        val status = item["groupStatus"] as Int
        showStatus(status, holder)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: Map<String, Any>,
        payloads: List<Any>,
    ) {
        // Only the first payload is checked, and any other payload leaves the row unchanged.
        if ("UPDATE_ONLINE_STATUS" == payloads[0]) {
            // A user with no cached online event is drawn with status 0.
            OnlineStateEventCache.getOnlineState(item["yxAccid"].toString())?.let {
                showStatus(it.eventValue, holder)
            } ?: run {
                showStatus(0, holder)
            }
        }
    }

    /*
     * 显示用户或主播在线状态
     */
    private fun showStatus(
        status: Int,
        baseViewHolder: BaseViewHolder,
    ) {
        val imageView = baseViewHolder.getView<ImageView>(R.id.ivStatus)
        // The dot is always made visible: green when NIMOnlineStatus treats the status as active,
        // gray otherwise.
        imageView.visibility = View.VISIBLE
        if (NIMOnlineStatus.isAtviveStatus(status)) {
            imageView.setImageResource(R.drawable.ws_green)
        } else {
            imageView.setImageResource(R.drawable.ws_gray)
        }
    }
}
