/*
 * Shows one review record per row in a paged list with load-more support: content, submission and
 * review times, a status badge and, for rejections, the reason. convert fills the text fields and
 * then passes the status to applyStatusBadge, which picks the label, text color and background as
 * one set. Status 1 is approved and 2 is rejected. Any other value, including 0 and null, falls to
 * the in-review style.
 */
package com.dorrono.livehot.page.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.utils.MyTimeFormatUtils
import com.dorrono.hily.R
import com.dorrono.livehot.entity.WishPromiseAuditEntity
import com.hjq.shape.view.ShapeTextView

class WishlistReviewRecordAdapter : BaseQuickAdapter<WishPromiseAuditEntity, BaseViewHolder>(R.layout.item_wishlist_review_record), LoadMoreModule {

    companion object {
        private const val STATUS_IN_REVIEW = 0
        private const val STATUS_APPROVED = 1
        private const val STATUS_REJECTED = 2
    }

    override fun convert(holder: BaseViewHolder, item: WishPromiseAuditEntity) {
        holder.setText(R.id.tvRecordTitle, item.content.orEmpty())
        // The formatted submission time is computed once and used for both the header line and the
        // detail field, so the two always match.
        val submittedAt = MyTimeFormatUtils.formatBackendDateTime(item.createTime)
        holder.setText(R.id.tvRecordCreateTime, context.getString(R.string.wishlist_review_created_on, submittedAt))
        holder.setText(R.id.tvSubmitTimeValue, submittedAt)
        holder.setText(R.id.tvReviewTimeValue, MyTimeFormatUtils.formatBackendDateTime(item.auditedAt))

        applyStatusBadge(holder.getView(R.id.tvRecordStatus), item.status)

        val rejectContainer = holder.getView<View>(R.id.clRejectReason)
        // The reason box shows only for a rejected record with a non-empty reason. The else branch
        // is needed because a recycled row may still be VISIBLE from an earlier record.
        if (item.status == STATUS_REJECTED && !item.rejectReason.isNullOrEmpty()) {
            rejectContainer.visibility = View.VISIBLE
            holder.setText(R.id.tvRejectReasonContent, item.rejectReason)
        } else {
            rejectContainer.visibility = View.GONE
        }
    }

    private fun applyStatusBadge(badge: ShapeTextView, status: Int?) {
        // Each background is its text color with alpha byte 1A (26 of 255, about 10% opacity), so
        // the badge gets a faint tint of its own color.
        val (labelRes, textColor, bgColor) = when (status) {
            STATUS_APPROVED -> Triple(
                context.getString(R.string.wishlist_review_filter_approved),
                Color.parseColor("#15FF3E"),
                Color.parseColor("#1A15FF3E")
            )
            STATUS_REJECTED -> Triple(
                context.getString(R.string.wishlist_review_filter_rejected),
                Color.parseColor("#E40132"),
                Color.parseColor("#1AE40132")
            )
            else -> Triple(
                context.getString(R.string.wishlist_review_status_review),
                Color.parseColor("#FF8B32"),
                Color.parseColor("#1AFF8B32")
            )
        }
        badge.text = labelRes
        badge.setTextColor(textColor)
        // The new solid color reaches the badge only once intoBackground applies the updated shape
        // drawable as its background.
        badge.shapeDrawableBuilder.setSolidColor(bgColor).intoBackground()
    }
}
