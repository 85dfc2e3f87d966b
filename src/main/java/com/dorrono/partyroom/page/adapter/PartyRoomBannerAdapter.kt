/*
 * Supplies the pages of an image banner. Each page is a RoundedImageView built in code that fills
 * its parent, is centre-cropped, and has 8 dp corners converted to pixels with the screen density.
 * Binding loads the banner's picUrl into that view.
 */
package com.dorrono.partyroom.page.adapter

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.entity.PartyRoomBanner
import com.makeramen.roundedimageview.RoundedImageView
import com.youth.banner.adapter.BannerAdapter

class PartyRoomBannerAdapter(data: List<PartyRoomBanner>) :
    BannerAdapter<PartyRoomBanner, PartyRoomBannerAdapter.BannerViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = RoundedImageView(parent.context).apply {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
            // The radius is given in pixels, so 8 dp becomes 8 × density, which is 24 px at a
            // density of 3.
            cornerRadius = 8 * parent.context.resources.displayMetrics.density
        }
        return BannerViewHolder(imageView)

    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: PartyRoomBanner,
        position: Int,
        size: Int
    ) {
        ImageLoader.load(holder.imageView, data.picUrl)
    }

    /**
     * The holder keeps the image view typed, so onBindView can pass it straight to ImageLoader.
     */
    class BannerViewHolder(val imageView: RoundedImageView) : RecyclerView.ViewHolder(imageView)
}
