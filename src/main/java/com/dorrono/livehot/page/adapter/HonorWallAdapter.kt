/*
 * Binds honor-wall tiles from privilege items: the icon, obtained or locked styling, an optional
 * name and an equipped tag. Obtained items show full color, white text and a selected root
 * background. Unobtained ones get a grayscale, half-transparent icon, a lock and dimmed text. type
 * is set before binding and decides whether names appear.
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
import com.dorrono.common.entity.PrivilegeItemEntity
import com.dorrono.hily.R
import com.dorrono.library.utils.ImageLoader

class HonorWallAdapter : BaseQuickAdapter<PrivilegeItemEntity, BaseViewHolder>(R.layout.item_honor_wall) {

    /**
     * With 1, names are hidden but keep their space (INVISIBLE). Any other value shows the name,
     * or empty text when it is null.
     */
    var type = 1

    override fun convert(helper: BaseViewHolder, item: PrivilegeItemEntity) {

        val ivHonor = helper.getView<ImageView>(R.id.ivHonorIcon)
        val clRoot = helper.getView<ConstraintLayout>(R.id.clRoot)
        val ivLock = helper.getView<ImageView>(R.id.ivLock)
        val tvHonorName = helper.getView<TextView>(R.id.tvHonorName)
        ImageLoader.load(ivHonor,item.img)

        if (item.isObtained) {
            // The filter and alpha are reset because a recycled holder may still carry the
            // grayscale styling of a locked item.
            ivHonor.colorFilter = null
            ivHonor.alpha = 1f
            ivLock.visibility = View.GONE
            tvHonorName.setTextColor(Color.WHITE)
            clRoot.isSelected = true
        } else {
            val matrix = ColorMatrix()
            // Saturation 0 removes all color from the icon, leaving it grayscale.
            matrix.setSaturation(0f)
            ivHonor.colorFilter = ColorMatrixColorFilter(matrix)
            ivHonor.alpha = 0.5f
            ivLock.visibility = View.VISIBLE
            tvHonorName.setTextColor(ContextCompat.getColor(context, R.color.color_80FFFFFF))
            clRoot.isSelected = false
        }

        if (type == 1) {
            tvHonorName.visibility = View.INVISIBLE
        } else {
            tvHonorName.visibility = View.VISIBLE
            tvHonorName.text = item.name ?: ""
        }

        // The equipped tag shows only when wearStatus is exactly 1.
        helper.getView<View>(R.id.tvHonorEquipped).visibility =
            if (item.wearStatus == 1) View.VISIBLE else View.GONE


    }
}
