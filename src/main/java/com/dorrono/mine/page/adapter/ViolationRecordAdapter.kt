/*
 * Binds ViolationRecord rows: reason, time, nickname and call duration, plus a foldable bottom
 * section with deduction, final earning and appeal deadline. A status pill and the process button
 * both take their look from item.status. The fold flag is stored on the item itself, so rebinding
 * a recycled row restores its state. The process button reports the row's layout position through
 * onProcessListener only for status "2", then stays disabled for one second.
 */
package com.dorrono.mine.page.adapter

import android.graphics.Color
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.entity.ViolationRecord
import com.dorrono.mine.R
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import org.jetbrains.anko.backgroundDrawable

class ViolationRecordAdapter : BaseQuickAdapter<ViolationRecord, BaseViewHolder>(
    R.layout.item_violation_record
) {

    /**
     * Receives holder.layoutPosition as read at tap time.
     */
    var onProcessListener: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: ViolationRecord) {
        // A null time or appealDeadline shows its label followed by empty text.
        holder.setText(R.id.tvReason, "Reason: ${item.reason}")
            .setText(R.id.tvTime, "Time: ${item.time?.let { TimeUtils.millis2String(it,"yyyy-MM-dd HH:mm:ss") } ?: ""}")
            .setText(R.id.tvNickName, item.nickName)
            .setText(R.id.tvDuration, item.duration?.toLong()?.let { DateUtils.formatElapsedTime(it) } ?: "00:00")

        val ivFold = holder.getView<ImageView>(R.id.ivFold)
        val llBottom = holder.getView<View>(R.id.llBottom)
        if (item.fold) {
            llBottom.visibility = View.GONE
            ivFold.setImageResource(R.drawable.fold)
        } else {
            llBottom.visibility = View.VISIBLE
            ivFold.setImageResource(R.drawable.expand)
        }
        holder.setText(R.id.tvAccumulatedDeduction, "Call value: ${item.accumulatedDeduction}")
            .setText(R.id.tvFinalCallEarnings, "Final earning: ${item.finalCallEarnings}")
            .setText(R.id.tvAppealDeadline, "Appeal deadline: ${item.appealDeadline?.let { TimeUtils.millis2String(it,"yyyy-MM-dd HH:mm:ss") } ?: ""}")

        // Flips item.fold in place and updates the views directly, with no notify call, so later
        // rebinds keep the same state.
        ivFold.setOnClickListener {
            item.fold = !item.fold
            if (item.fold) {
                llBottom.visibility = View.GONE
                ivFold.setImageResource(R.drawable.fold)
            } else {
                llBottom.visibility = View.VISIBLE
                ivFold.setImageResource(R.drawable.expand)
            }
        }

        val llStatus = holder.getView<BLLinearLayout>(R.id.llStatus)
        val ivStatus = holder.getView<ImageView>(R.id.ivStatus)
        val tvStatus = holder.getView<BLTextView>(R.id.tvStatus)

        // New builders are made on each bind, so this bind's status never carries over: 8dp
        // corners for the pill and 23dp for the process button.
        var backgroundNormal = DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(8F))
        var backgroundProcess = DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(23F))
        // A status other than "2", "6" or "7" leaves both builders with corners only and does not
        // write ivStatus or tvStatus.
        when (item.status) {
            "2" -> {
                backgroundNormal.setSolidColor(Color.parseColor("#4DFF5B5B"))
                ivStatus.setImageResource(R.drawable.violation)
                tvStatus.setTextColor(Color.parseColor("#FFFF5B5B"))
                tvStatus.text = "Violation"

                // Angle 0 runs the gradient left to right; only status "2" gets a gradient, and
                // the other statuses get a solid fill.
                backgroundProcess.setGradientAngle(0)
                    .setGradientColor(Color.parseColor("#FF8E60E6"), Color.parseColor("#FFD074E9"))
            }

            "6" -> {
                // 处理中
                backgroundNormal.setSolidColor(Color.parseColor("#4DFF9C2A"))
                ivStatus.setImageResource(R.drawable.processing)
                tvStatus.setTextColor(Color.parseColor("#FFFF9C2B"))
                tvStatus.text = "Processing"
                backgroundProcess.setSolidColor(Color.parseColor("#FFBABBBF"))
            }

            "7" -> {
                // 已拒绝
                backgroundNormal.setSolidColor(Color.parseColor("#4DACABAB"))
                ivStatus.setImageResource(R.drawable.rejected)
                tvStatus.setTextColor(Color.parseColor("#FFACABAB"))
                tvStatus.text = "Rejected"
                backgroundProcess.setSolidColor(Color.parseColor("#FFBABBBF"))
            }
        }
        llStatus.backgroundDrawable = backgroundNormal.build()

        val tvProcess = holder.getView<BLTextView>(R.id.tvProcess)
        tvProcess.backgroundDrawable = backgroundProcess.build()
        tvProcess.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                v.isClickable = false
                // Taps on rows of any other status only trigger the one-second disable.
                if (item.status == "2") {
                    onProcessListener?.invoke(holder.layoutPosition)
                }
                v.postDelayed(object : Runnable {
                    override fun run() {
                        v.isClickable = true
                    }
                }, 1000)
            }
        })

    }
}
