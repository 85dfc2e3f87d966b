/*
 * Binds a strip of user avatars from loosely typed maps, falling back to a default avatar. A badge
 * shows only for users whose cost parses as a positive number. The row at layout position 0 gets
 * one badge image and every other row gets another.
 */
package com.dorrono.call.page.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.call.R
import com.dorrono.library.utils.ImageLoader

/**
 * 直播间用户礼物展示
 */
class LiveUserGiftAdapter : BaseQuickAdapter<Map<String, Any>, BaseViewHolder>(R.layout.item_live_user_gift) {

    override fun convert(holder: BaseViewHolder, item: Map<String, Any>) {
        ImageLoader.load(holder.getView<ImageView>(R.id.ivIcon), item["icon"], R.drawable.ic_default_avatar)

        holder.getView<ImageView>(R.id.ivNo).run {
            // Reset on every bind so a recycled holder never keeps the previous user's badge;
            // INVISIBLE still reserves the badge's space.
            visibility = View.INVISIBLE

            // 显示点名标志 开始
            if (item["cost"] != null && (item["cost"].toString().let {
                    var result = false
                    try {
                        result = it.toInt() > 0
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return@let result
                } ||
                        item["cost"].toString().let {
                            var result = false
                            try {
                                result = it.toDouble() > 0.0
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            return@let result
                        })
            ) {
                visibility = View.VISIBLE
                if (holder.layoutPosition == 0) {
                    setImageResource(R.drawable.newhg1)
                } else {
                    setImageResource(R.drawable.newhg2)
                }
            }
            // 显示点名标志 结束
        }
    }
}
