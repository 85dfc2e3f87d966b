/*
 * Supplies banner pages that each show one full-size image and open a web page when tapped.
 * onCreateHolder builds a bare ImageView as the page view. onBindView loads the banner picture and
 * attaches a click handler that picks the target from the banner's clickType and directUrl. Pages
 * are launched from the Activity given to the constructor.
 */
package com.dorrono.livehot.page.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorrono.common.h5.BannerJumpHelper
import com.dorrono.common.h5.CommonH5Activity
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.interf.Callback
import com.dorrono.library.utils.ImageLoader
import com.dorrono.livehot.entity.BannerNewEntity
import com.hjq.gson.factory.GsonFactory
import com.youth.banner.adapter.BannerAdapter

class GameBannerPicAdapter : BannerAdapter<BannerNewEntity, GameBannerPicAdapter.BannerViewHolder> {

    /**
     * Activity used to launch the target page on tap.
     */
    private val mActivity: Activity

    constructor(mActivity: Activity, mDatas: ArrayList<BannerNewEntity>?) : super(mDatas) {
        this.mActivity = mActivity
    }

    /**
     * Set by the three-argument constructor, or directly through this property.
     */
    var mCallback: Callback<BannerNewEntity>? = null

    constructor(
        mActivity: Activity,
        mDatas: ArrayList<BannerNewEntity>?,
        callback: Callback<BannerNewEntity>?
    ) : super(mDatas) {
        this.mActivity = mActivity
        this.mCallback = callback
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.adjustViewBounds = true
        // FIT_XY stretches the picture to fill the page whatever its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return BannerViewHolder(imageView)
    }

    override fun onBindView(
        holder: BannerViewHolder?, data: BannerNewEntity?, position: Int, size: Int
    ) {
        // Holder and data are asserted non-null, so a null passed in by the banner library throws
        // here.
        holder!!.imageView.run {
            val itemRaw = data!!
            ImageLoader.load(this, itemRaw.picUrl)
            setOnClickListener {
                val directUrl = itemRaw.directUrl
                // An empty or null directUrl makes the tap do nothing.
                if (!TextUtils.isEmpty(directUrl)) {
                    // clickType 5 records an event and opens the game task page, then returns so
                    // the generic web page is not opened as well.
                    if (itemRaw.clickType == 5) {
                        ThinkingPonitEvent.hHomeBannerClick("${itemRaw.id}", "gametask")
                        //游戏任务页面
                        BannerJumpHelper.openGameTaskH5(mActivity, directUrl)
                        return@setOnClickListener
                    }

                    // Every other click type opens the generic web page with report params
                    // serialized as {"path":"banner"}.
                    val path = GsonFactory.getSingletonGson().toJson(
                        hashMapOf("path" to "banner")
                    )
                    CommonH5Activity.start(mActivity, directUrl, reportParams = path)
                }
            }
        }
    }

    class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
