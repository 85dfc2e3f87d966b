/*
 * Shows a gift wall in which each gift is drawn in full color when lit and greyed out otherwise,
 * together with its name and, when the count is positive, how many are held.
 */
package com.dorrono.livehot.page.adapter

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.hily.R
import com.dorrono.library.utils.ImageLoader
import com.dorrono.livehot.entity.GiftWallItemEntity

class GiftWallAdapter :
    BaseQuickAdapter<GiftWallItemEntity, BaseViewHolder>(R.layout.item_gift_wall, null) {

    override fun convert(helper: BaseViewHolder, item: GiftWallItemEntity) {
        val ivGiftWallIcon = helper.getView<ImageView>(R.id.ivGiftWallIcon)
        val clRoot = helper.getView<ConstraintLayout>(R.id.clRoot)
        val tvGiftWallName = helper.getView<TextView>(R.id.tvGiftWallName)

        ImageLoader.load(ivGiftWallIcon, item.icon)
        // Both branches set the color filter, alpha, selected state and text color, so a recycled
        // view never keeps the look of the other state.
        if (item.lit) {
            ivGiftWallIcon.clearColorFilter()
            ivGiftWallIcon.alpha = 1f
            clRoot.isSelected = true
            tvGiftWallName.setTextColor(Color.WHITE)
        } else {
            val cm = ColorMatrix()
            // Saturation 0 turns the icon greyscale, and together with alpha 0.45 this marks a
            // gift that is not lit.
            cm.setSaturation(0f)
            ivGiftWallIcon.colorFilter = ColorMatrixColorFilter(cm)
            ivGiftWallIcon.alpha = 0.45f
            clRoot.isSelected = false
            tvGiftWallName.setTextColor(ContextCompat.getColor(context, R.color.color_80FFFFFF))
        }
        helper.getView<TextView>(R.id.tvGiftWallCount).apply {
            // A count of 3 shows "x3"; zero or less hides the label so that it takes no space.
            if (item.count > 0) {
                visibility = View.VISIBLE
                text = "x${item.count}"
            } else {
                visibility = View.GONE
            }
        }
        tvGiftWallName.text = item.name ?: ""
    }
}
