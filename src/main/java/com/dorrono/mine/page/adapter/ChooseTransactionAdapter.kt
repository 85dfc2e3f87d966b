/*
 * Binds payment method rows. Each icon is scaled into a 24dp-high box using the item's width and
 * length. The check icon and background follow the hosting AgencyChooseTransactionMethodActivity's
 * top selected list. A row tap hands the item to that activity's setTopSelected, then redraws all
 * rows.
 */
package com.dorrono.mine.page.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.mine.R
import com.dorrono.mine.entity.PaymentMethodsEntity
import com.dorrono.mine.page.activity.AgencyChooseTransactionMethodActivity
import com.hjq.shape.drawable.ShapeDrawable

class ChooseTransactionAdapter :
    BaseQuickAdapter<PaymentMethodsEntity, BaseViewHolder>(R.layout.item_choose_transaction) {

    override fun convert(holder: BaseViewHolder, item: PaymentMethodsEntity) {
        val clRoot = holder.getView<View>(R.id.clRoot)
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        // The icon size is only taken from the item when both width and length are given
        val w = item.width?.takeIf { it.isNotEmpty() && !item.length.isNullOrEmpty() }?.toIntOrNull() ?: 72
        val h = item.length?.takeIf { it.isNotEmpty() && !item.width.isNullOrEmpty() }?.toIntOrNull()?.takeIf { it != 0 } ?: 72
        val boxH = SizeUtils.dp2px(24f)
        // Integer math keeps the icon's ratio. Width 96 and length 48 at 3x density give boxH 72
        // and boxW 72*96/48 = 144. Missing, zero or non-numeric sizes fall back to 72, which makes
        // a square, and h is never 0.
        val boxW = boxH * w / h
        val lp = ivIcon.layoutParams
        lp.width = boxW
        lp.height = boxH
        ivIcon.layoutParams = lp
        //加载图片
        ImageLoader.load(ivIcon, item.paymentIcon)
        val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
        // This cast throws if the adapter is hosted by any other context, so the adapter works
        // only inside that activity.
        val activity = context as AgencyChooseTransactionMethodActivity
        val shapeDrawable = ShapeDrawable()
        shapeDrawable.setRadius(SizeUtils.dp2px(10f).toFloat())
        if (activity.getTopSelectedList().contains(item)) {
            ivSelect.setImageResource(R.drawable.icon_transaction_checked)
            shapeDrawable.setSolidColor(Color.parseColor("#FF3A2D52"))
        } else {
            ivSelect.setImageResource(R.drawable.icon_transaction_not_check)
            // A solid color of 0 is fully transparent, so unselected rows have no fill.
            shapeDrawable.setSolidColor(0)
        }
        shapeDrawable.intoBackground(clRoot)
        holder.itemView.setOnClickListener {
            // The row stays disabled for 1000 ms, so repeated taps in that window are ignored.
            holder.itemView.isEnabled = false
            activity.setTopSelected(item)
            // Every row is rebound, so each one rereads getTopSelectedList and updates its check
            // and background.
            notifyDataSetChanged()
            holder.itemView.postDelayed({
                holder.itemView.isEnabled = true
            }, 1000)
        }
    }
}
