/*
 * Binds each gift-rank entry into a row showing its avatar, nickname, a follow button and a
 * message button. Follow taps go to the host through onClickListen with the tag "follow", the item
 * and its position. Message taps open a NIM peer-to-peer chat directly, using the item's yxAccid.
 */
package com.dorrono.livehot.page.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.entity.LiveEndStatEntity
import com.dorrono.hily.R
import com.dorrono.library.utils.ImageLoader
import com.netease.nim.uikit.api.NimUIKit

class LiveEndGifterAdapter : BaseQuickAdapter<LiveEndStatEntity.GiftRanks, BaseViewHolder>(R.layout.item_live_end_gifter) {

    /**
     * The host sets this to receive follow taps. If it stays null, a tap only triggers the
     * one-second lockout.
     */
    var onClickListen: ((type: String, data: LiveEndStatEntity.GiftRanks, pos: Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: LiveEndStatEntity.GiftRanks) {
        ImageLoader.load(holder.getView(R.id.ivIcon),item.icon,R.drawable.ic_default_avatar)
        holder.setText(R.id.tvNickName,item.nickname)

        val flFollow =  holder.getView<View>(R.id.fl_follow)
        flFollow.setOnClickListener {
            // Disables the button for 1000 ms so quick repeat taps can't fire the callback twice.
            // The delayed post turns it back on.
            flFollow.isClickable = false
            onClickListen?.invoke("follow",item,holder.layoutPosition)
            flFollow.postDelayed({ flFollow.isClickable = true },1000)
        }
        // Both branches set visibility because holders are recycled. INVISIBLE keeps the button's
        // layout space, unlike GONE.
        if (item.followFlag == 1){
            flFollow.visibility = View.INVISIBLE
        }else{
            flFollow.visibility = View.VISIBLE
        }


       val tvMsg =  holder.getView<View>(R.id.tvMsg)
        tvMsg.setOnClickListener {
            tvMsg.isClickable = false
            NimUIKit.startP2PSession(context, item.yxAccid, "live_call")
            tvMsg.postDelayed({ tvMsg.isClickable = true },1000)
        }
    }
}
