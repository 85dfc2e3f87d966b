/*
 * Binds private-call records as rows that form one stacked card. All rows share a solid dark
 * background. Only the first row shows the top spacer, and only the last row shows the bottom
 * spacer and gets 12 dp radii on its first two corner arguments. Each row shows avatar, nickname
 * and call duration, plus follow and message buttons that work as in the gifter adapters. The
 * first and last styling depends on layoutPosition and itemCount at bind time, so it updates only
 * when a row is rebound.
 */
package com.dorrono.livehot.page.adapter

import android.graphics.Color
import android.text.format.DateUtils
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.entity.LiveEndStatEntity
import com.dorrono.hily.R
import com.dorrono.library.utils.ImageLoader
import com.netease.nim.uikit.api.NimUIKit
import com.noober.background.drawable.DrawableCreator

class LiveEndPrivateCallAdapter : BaseQuickAdapter<LiveEndStatEntity.PrivateCalls, BaseViewHolder>(R.layout.item_live_end_private_call){

    var onClickListen: ((type:String,data:LiveEndStatEntity.PrivateCalls,pos:Int)->Unit)?=null

    override fun convert(holder: BaseViewHolder, item: LiveEndStatEntity.PrivateCalls) {
        val llRoot = holder.getView<View>(R.id.llRoot)
        val topView = holder.getView<View>(R.id.topView)
        val bottomView = holder.getView<View>(R.id.bottomView)
        // Both branches run because holders are recycled. Otherwise a reused former first row
        // would keep its spacer.
        if (holder.layoutPosition == 0 ){
            topView.visibility = View.VISIBLE
        }else{
            topView.visibility = View.GONE
        }

        // A new builder is made on each bind. build() is called at 116 and again at 126, after the
        // corner radii are set, and the second result is the background that stays.
        val backBuilder = DrawableCreator.Builder()
                .setSolidColor(Color.parseColor("#FF2B213E"))

        llRoot.background = backBuilder.build()
        // With 5 items, only position 4 matches 5 - 1 and gets the bottom spacer and rounded
        // corners.
        if(holder.layoutPosition == itemCount - 1){
            bottomView.visibility = View.VISIBLE
            // The radius is converted from dp to pixels, so it keeps the same physical size across
            // screen densities.
            val dp12 = SizeUtils.dp2px(12.0f).toFloat()
            backBuilder.setCornersRadius(dp12,dp12,0.0f,0.0f)

        }else{
            bottomView.visibility = View.GONE
            backBuilder.setCornersRadius(0.0f,0.0f,0.0f,0.0f)
        }
        llRoot.background = backBuilder.build()
        ImageLoader.load(holder.getView(R.id.ivIcon),item.icon,R.drawable.ic_default_avatar)
        holder.setText(R.id.tvNickName,item.nickname)

        //时长更新
        val second = item.callDuration
        // A null or empty value shows "00:00". Otherwise the string is parsed as seconds, so "75"
        // gives "01:15" and "3700" gives "1:01:40". Text that isn't a number throws
        // NumberFormatException from toLong.
        val timeFormat = if (second.isNullOrEmpty()) "00:00" else
         DateUtils.formatElapsedTime(second!!.toLong())
        holder.setText(R.id.tvDuration,timeFormat)


        val flFollow =  holder.getView<View>(R.id.fl_follow)
        flFollow.setOnClickListener {
            flFollow.isClickable = false
            // The position is read at tap time, so the host gets the row's current index.
            onClickListen?.invoke("follow",item,holder.layoutPosition)
            flFollow.postDelayed({ flFollow.isClickable = true },1000)
        }
       if (item.followFlag == 1){
           flFollow.visibility = View.INVISIBLE
       }else{
           flFollow.visibility = View.VISIBLE
       }


       val tvMsg =  holder.getView<View>(R.id.tvMsg)
        tvMsg.setOnClickListener {
            tvMsg.isClickable = false
            // Opens a chat with the row's yxAccid. The button is locked for 1000 ms so a double
            // tap can't open it twice.
            NimUIKit.startP2PSession(context, item.yxAccid, "live_call")
            tvMsg.postDelayed({ tvMsg.isClickable = true },1000)
        }
    }
}
