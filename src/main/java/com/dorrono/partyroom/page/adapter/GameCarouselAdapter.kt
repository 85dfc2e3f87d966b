/*
 * Feeds GameConfig items to a banner carousel. Each page is a RoundedImageView built in code that
 * fills its parent and center-crops, and on bind it loads the item's listPageIcon. The position
 * and size arguments are not used.
 */
package com.dorrono.partyroom.page.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.entity.GameConfig
import com.makeramen.roundedimageview.RoundedImageView
import com.youth.banner.adapter.BannerAdapter

class GameCarouselAdapter(
    data: List<GameConfig>
) : BannerAdapter<GameConfig, GameCarouselAdapter.GameViewHolder>(data) {

    /**
     * The holder only keeps the image view so that onBindView can load into it.
     */
    class GameViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        val imageView = RoundedImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
            // The radius is 8 dp converted to pixels by the screen density, for example 8 × 3.0 =
            // 24 px on a density-3 screen.
            cornerRadius = 8f * parent.context.resources.displayMetrics.density
        }
        return GameViewHolder(imageView)
    }

    override fun onBindView(holder: GameViewHolder, data: GameConfig, position: Int, size: Int) {
        ImageLoader.load(holder.imageView, data.listPageIcon)
    }
}
