/*
 * Binds one PK history row: both sides' avatars and nicknames, the end time, a win, lose or draw
 * badge, and a two-sided progress bar. The bar's split comes from the two PK counters. It is
 * clamped to 10–90% and applied through a ConstraintSet, which sets the left bar's percent width
 * and the animation view's horizontal bias together. Taps on either avatar are routed to the child
 * click listener.
 */
package com.dorrono.call.page.adapter

import androidx.constraintlayout.widget.ConstraintSet
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.call.R
import com.dorrono.call.databinding.ItemDialogLivePkRecordBinding
import com.dorrono.call.entity.LivePkHostListBean
import com.dorrono.call.entity.LivePkRecordListBean
import com.dorrono.common.ktx.gone
import com.dorrono.common.ktx.notNull
import com.dorrono.common.ktx.visible
import com.dorrono.common.utils.HilyDateUtils
import com.dorrono.library.utils.ImageLoader
import java.util.concurrent.ConcurrentHashMap

class LivePkRecordAdapter : BaseQuickAdapter<LivePkRecordListBean, BaseDataBindingHolder<ItemDialogLivePkRecordBinding>>(
    R.layout.item_dialog_live_pk_record
) {
    var mInvitePkHashMap: ConcurrentHashMap<Int, LivePkHostListBean>? = null

    init {
        addChildClickViewIds(R.id.ivAvatar0, R.id.ivAvatar1)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemDialogLivePkRecordBinding>,
        bean: LivePkRecordListBean
    ) {
        val dataBinding = holder.dataBinding ?: return
        // Lets the row background flip in right-to-left layouts.
        dataBinding.clContent.background?.isAutoMirrored = true
        ImageLoader.load(dataBinding.ivAvatar0, bean.avatar)
        dataBinding.tvNick0.text = bean.nickname
        ImageLoader.load(dataBinding.ivAvatar1, bean.oppositeAvatar)
        dataBinding.tvNick1.text = bean.oppositeNickname
        dataBinding.tvTime.text = HilyDateUtils.parseMMddyyyyHHmm(bean.endTime)
        // Made visible first because the else branch hides it. Without this, a recycled row hidden
        // for an unknown result would stay hidden.
        dataBinding.ivResult.visible()
        when (bean.resultType) {
            1 -> ImageLoader.load(dataBinding.ivResult, R.drawable.ic_pk_win)
            2 -> ImageLoader.load(dataBinding.ivResult, R.drawable.ic_pk_lose)
            3 -> ImageLoader.load(dataBinding.ivResult, R.drawable.ic_pk_draw)
            else -> dataBinding.ivResult.gone()
        }
        // Stays at an even 50/50 split when either counter is null or both are zero.
        var weight = 0.5f
        notNull(bean.pkCounter, bean.oppositePkCounter) { myPkCount, oppositionPkCount ->
            dataBinding.tvProgressValue0.text = myPkCount.toString()
            dataBinding.tvProgressValue1.text = oppositionPkCount.toString()
            val totalValue = (oppositionPkCount + myPkCount)
            if (totalValue > 0) {
                // The share belongs to this side. For example, 30 against 10 gives 30/40 = 0.75.
                weight = myPkCount * 1f / totalValue
            }
        }
        // Keep the progress split between 10% and 90%
        if (weight < 0.1f) {
            // For example, 2 against 98 gives 0.02, which is raised to 0.1 so both sides stay
            // visible.
            weight = 0.1f
        } else if (weight > 0.9f) {
            weight = 0.9f
        }
        // Cloning the current constraints and applying them back changes only these two values.
        // With weight 0.75, the left bar takes 75% of the width, and the animation sits 75% of the
        // way across, at the seam between the bars.
        ConstraintSet().apply {
            clone(dataBinding.clPkpProgress)
            setHorizontalBias(R.id.svgaPkProgress, weight)
            constrainPercentWidth(R.id.ivProgress0, weight)
        }.applyTo(dataBinding.clPkpProgress)
    }
}
