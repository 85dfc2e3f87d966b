/*
 * Feeds a youth banner with live-room activity entries. onCreateHolder inflates one item and
 * stretches it to fill the banner. onBindView loads the activity icon and decides whether the
 * flame and score views appear. The Activity passed to the constructor is used only as the
 * inflation context.
 */
package com.dorrono.call.page.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrono.call.R
import com.dorrono.call.entity.LiveActivityConfigBean
import com.dorrono.call.manager.LiveActivityConfigManager
import com.dorrono.library.utils.ImageLoader
import com.makeramen.roundedimageview.RoundedImageView
import com.youth.banner.adapter.BannerAdapter

/**
 * 直播间活动banner
 */
class LiveActivityBannerAdapter(private val activity: Activity, list: List<LiveActivityConfigBean>) :
    BannerAdapter<LiveActivityConfigBean, LiveActivityBannerAdapter.VH>(list) {

    /**
     * Looks up the three child views once per inflated item, so binding does not search the view
     * hierarchy again.
     */
    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val ivActivityIcon: RoundedImageView = view.findViewById(R.id.ivActivityIcon)
        val ivActivityFlame: ImageView = view.findViewById(R.id.ivActivityFlame)
        val tvActivityScore: TextView = view.findViewById(R.id.tvActivityScore)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_live_activity_swiper, parent, false)
        val lp = view.layoutParams
        // Forces both dimensions to MATCH_PARENT when either differs, so each page fills the
        // banner whatever size the item layout declares. The params are assigned back so the
        // change takes effect.
        if (lp.height != ViewGroup.LayoutParams.MATCH_PARENT || lp.width != ViewGroup.LayoutParams.MATCH_PARENT) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            view.layoutParams = lp
        }
        return VH(view)
    }

    override fun onBindView(
        holder: VH,
        data: LiveActivityConfigBean,
        position: Int,
        size: Int
    ) {
        ImageLoader.load(holder.ivActivityIcon, data.liveIcon)
        // The flame icon and the score text appear together only when a flame icon URL is present
        // and LiveActivityConfigManager reports the activity as inside its doubling time.
        // Otherwise both are hidden, which also resets recycled pages. The score text's content is
        // not set here.
        if (!data.liveFlameIcon.isNullOrEmpty() && LiveActivityConfigManager.isInDoublingTime(data)) {
            holder.ivActivityFlame.visibility = View.VISIBLE
            holder.tvActivityScore.visibility = View.VISIBLE
            ImageLoader.load(holder.ivActivityFlame, data.liveFlameIcon)
        } else {
            holder.ivActivityFlame.visibility = View.GONE
            holder.tvActivityScore.visibility = View.GONE
        }
    }
}
