/*
 * Binds each paid-message point task to a row that shows its diamond amount on a rounded
 * background, plus a status image. The image and the background colour are chosen by separate
 * tests on status.
 */
package com.dorrono.livehot.page.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.hily.R
import com.dorrono.livehot.entity.PayMsgPointTaskEntity
import com.hjq.shape.drawable.ShapeDrawable

class PaidMsgTaskAdapter : BaseQuickAdapter<PayMsgPointTaskEntity, BaseViewHolder>(R.layout.item_pay_msg_task) {

    override fun convert(holder: BaseViewHolder, item: PayMsgPointTaskEntity) {
        val tvNum = holder.getView<TextView>(R.id.tvNum)
        val ivStatus = holder.getView<ImageView>(R.id.ivStatus)

        tvNum.text = item.diamond.toString()

        // A new drawable is built on each bind with a 14dp corner radius in pixels; it is applied
        // to tvNum only after its fill is chosen.
        val shapeBg = ShapeDrawable()
        shapeBg.setRadius(SizeUtils.dp2px(14f).toFloat())


        when (item.status) {
            // 已领取
            1 -> {
                ivStatus.setImageResource(R.drawable.pay_msg_task_rewarded)
            }
            // 领取奖励
            else -> {
                ivStatus.setImageResource(R.drawable.pay_msg_task_reward)
            }
        }

        // The fill uses a different test from the image. Status 2, for example, gets the unclaimed
        // image but the two-colour fill, like status 1, while only status 0 gets the flat fill.
        if (item.status == 0) {
            shapeBg.setSolidColor(Color.parseColor("#FF3B2B58"))
        } else {
            shapeBg.setSolidColor(Color.parseColor("#FFFE6828"), Color.parseColor("#FFFF9826"))
        }

        shapeBg.intoBackground(tvNum)
    }

}
