/*
 * Binds robot task rows showing the reward value, a receive image chosen by status, and a stroked
 * background on ivStatus whose colours also depend on status. A tap on ivReceive is passed to
 * onReceiveListen as the row's layoutPosition, and the host decides what receiving does.
 */
package com.dorrono.mine.page.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.mine.R
import com.dorrono.mine.entity.RobotTaskEntity
import com.hjq.shape.drawable.ShapeDrawable

class RobotTaskListAdapter : BaseQuickAdapter<RobotTaskEntity, BaseViewHolder>(R.layout.item_robot_task_list){

    var onReceiveListen:((position:Int)->Unit)? = null

    override fun convert(holder: BaseViewHolder, item: RobotTaskEntity) {
        val tvTarget: TextView = holder.getView(R.id.tvTarget)
        tvTarget.text = item.rewardValue.toString()
        val ivReceive: ImageView = holder.getView(R.id.ivReceive)
        val ivStatus: ImageView = holder.getView(R.id.ivStatus)
        // Only status 2 shows the received image. Every other status shows the no-reward image.
        ivReceive.setImageResource(
            if (item.status == 2) R.drawable.robot_task_received
            else R.drawable.robot_task_no_reward
        )
        ivReceive.setOnClickListener {
            // The button stays unclickable for 1000 ms after a tap, so repeated taps in that
            // window do not reach onReceiveListen.
            ivReceive.isClickable = false
            onReceiveListen?.invoke(holder.layoutPosition)
            ivReceive.postDelayed({ ivReceive.isClickable = true }, 1000)
        }

        // A new drawable is built on every bind, so rows never share background state. Each gets
        // shape type 1 with a 1dp translucent white stroke.
        val drawable = ShapeDrawable().apply {
            setType(1)
            setStrokeColor(Color.parseColor("#40FFFFFF"))
            setStrokeSize(SizeUtils.dp2px(1f))
        }
        // Status 0 gets white text on a single dark fill. Any other status gets yellow text, and
        // two colours are passed to setSolidColor.
        if (item.status == 0) {
            tvTarget.setTextColor(Color.WHITE)
            drawable.setSolidColor(Color.parseColor("#FF3B2B58"))
        } else {
            tvTarget.setTextColor(Color.parseColor("#ffffe600"))
            drawable.setSolidColor(
                Color.parseColor("#FFFE6828"),
                Color.parseColor("#FFFF9826")
            )
        }
        drawable.intoBackground(ivStatus)
    }
}
