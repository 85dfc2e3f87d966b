/*
 * Binds banner pages that each show an avatar, a nickname cut to 15 characters, and an award total
 * read from map entries. Pages are inflated to fill the banner. Tapping a page passes the map's
 * anchorId as a string to the optional callback. The primary constructor's callback is assigned to
 * mCallback by the init block. The secondary constructor leaves it null, so taps then do nothing.
 */
package com.dorrono.mine.page.adapter

import android.app.Activity
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrono.library.interf.Callback
import com.dorrono.library.utils.ClickMoreUtils
import com.dorrono.library.utils.ImageLoader
import com.dorrono.mine.R
import com.dorrono.mine.page.adapter.AnchorInviteAwardRollScreenAdapter.BannerViewHolder
import com.youth.banner.adapter.BannerAdapter

class AnchorInviteAwardRollScreenAdapter(
    private val mActivity: Activity,
    mDatas: List<Map<String, Any>>,
    callback: Callback<String>?
) :
    BannerAdapter<Map<String, Any>, BannerViewHolder>(mDatas) {
    var mCallback: Callback<String>? = null
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_anchor_invite_award_roll_screen, parent, false)
        // Both dimensions are forced to MATCH_PARENT so each page fills the whole banner.
        view.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerViewHolder(view)
    }


    override fun onBindView(holder: BannerViewHolder, data: Map<String, Any>, position: Int, size: Int) {
       val  ivIcon = holder.rootView.findViewById<ImageView>(R.id.ivIcon)
        val  tvName = holder.rootView.findViewById<TextView>(R.id.tvName)
        val  tvNum = holder.rootView.findViewById<TextView>(R.id.tvNum)
        //加载图片
        ImageLoader.load(ivIcon, data["icon"], R.drawable.ic_default_avatar)
        //昵称处理超过15个字符截取
        val spannable = SpannableStringBuilder()
        if (View.LAYOUT_DIRECTION_RTL == mActivity.resources.configuration.layoutDirection) {
            spannable.insert(0, "\u200F")
        }
        val nick = if(data["nickname"] != null) data["nickname"].toString() else ""
        // A 20-character nickname shows its first 15 characters plus "...", 18 in all; a missing
        // nickname shows as empty.
        if (nick.length > 15) {
            spannable.append(nick.substring(0, 15))
            spannable.append("...")
        } else {
            spannable.append(nick)
        }
        tvName.text = spannable
        //金额
        tvNum.text =  if(data["awardTotal"] != null) data["awardTotal"].toString() else ""
        holder.rootView.setOnClickListener {
            // The callback runs only when isFastClick() returns true; a missing anchorId is passed
            // as the text "null".
            if (ClickMoreUtils.isFastClick()){
                mCallback?.onSuccess(data["anchorId"].toString())
            }
        }
    }

    inner class BannerViewHolder(var rootView: View) :
        RecyclerView.ViewHolder(rootView)

    /**
     * This runs after the mCallback initializer above, so the passed callback is not overwritten
     * by null.
     */
    init {
        mCallback = callback
    }

    constructor(
        mActivity: Activity,
        mDatas: List<Map<String, Any>>,

    ) : this(mActivity, mDatas, null)
}
