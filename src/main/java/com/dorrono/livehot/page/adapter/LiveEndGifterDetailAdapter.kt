/*
 * Binds gift-rank entries like the compact gifter list and also shows each entry's consumeDiamonds
 * value. Implementing LoadMoreModule lets BaseQuickAdapter's load-more support append further
 * pages to the list. Follow taps are passed to the host through onClickListen with the tag
 * "follow", while message taps open a NIM chat with yxAccid.
 */
package com.dorrono.livehot.page.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.entity.LiveEndStatEntity
import com.dorrono.hily.R
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.OtherUtil
import com.netease.nim.uikit.api.NimUIKit

class LiveEndGifterDetailAdapter : BaseQuickAdapter<LiveEndStatEntity.GiftRanks, BaseViewHolder>(R.layout.item_live_end_gifter_detail),LoadMoreModule {

    /**
     * The host's follow handler receives the tag "follow", the tapped item and its position at tap
     * time.
     */
    var onClickListen: ((type: String, data: LiveEndStatEntity.GiftRanks, pos: Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: LiveEndStatEntity.GiftRanks) {
        ImageLoader.load(holder.getView(R.id.ivIcon),item.icon)
        holder.setText(R.id.tvNickName,item.nickname)
            .setText(R.id.tvDiamonds,OtherUtil.deleteZeroUtil(item.consumeDiamonds))

        val flFollow =  holder.getView<View>(R.id.fl_follow)
        flFollow.setOnClickListener {
            flFollow.isClickable = false
            // layoutPosition is read when the tap happens, not at bind time. It therefore reflects
            // the row's current position even after items above it change.
            onClickListen?.invoke("follow",item,holder.layoutPosition)
            flFollow.postDelayed({ flFollow.isClickable = true },1000)
        }
        // Each bind sets visibility explicitly, so a recycled row never keeps the previous item's
        // follow state.
        if (item.followFlag == 1){
            flFollow.visibility = View.INVISIBLE
        }else{
            flFollow.visibility = View.VISIBLE
        }


       val tvMsg =  holder.getView<View>(R.id.tvMsg)
        tvMsg.setOnClickListener {
            // Lockout for 1000 ms so a double tap doesn't start the session twice.
            tvMsg.isClickable = false
            NimUIKit.startP2PSession(context, item.yxAccid, "live_call")
            tvMsg.postDelayed({ tvMsg.isClickable = true },1000)
        }
    }
}
