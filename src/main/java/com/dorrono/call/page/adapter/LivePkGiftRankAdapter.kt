/*
 * Binds one PK gift-contribution row: rank, avatar, nickname, level badge, VIP mark, country and
 * contribution value. The rank is taken from the row's adapter position, not from the bean, so the
 * order of the list decides the rank shown. Every optional part sets both its shown and hidden
 * state, so recycled holders carry nothing over from an earlier row.
 */
package com.dorrono.call.page.adapter

import android.graphics.drawable.Drawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.call.R
import com.dorrono.call.databinding.ItemDialogLivePkGiftRankBinding
import com.dorrono.call.entity.LivePkGiftRankListBean
import com.dorrono.common.helper.CountryHelper
import com.dorrono.common.ktx.gone
import com.dorrono.common.ktx.visible
import com.dorrono.common.utils.LevelUtil
import com.dorrono.library.utils.ImageLoader

class LivePkGiftRankAdapter :
    BaseQuickAdapter<LivePkGiftRankListBean, BaseDataBindingHolder<ItemDialogLivePkGiftRankBinding>>(
        R.layout.item_dialog_live_pk_gift_rank
    ) {

    init {
        // Avatar taps are delivered through the child-click listener.
        addChildClickViewIds(R.id.ivAvatar)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemDialogLivePkGiftRankBinding>,
        bean: LivePkGiftRankListBean
    ) {
        holder.dataBinding?.apply {
            // Positions 0 to 2 get medal images, and every later row shows a one-based number:
            // position 4 shows "5".
            when (holder.absoluteAdapterPosition) {
                0 -> {
                    ivRank.visible()
                    ivRank.setImageResource(R.drawable.ic_pk_gift_rank_first1)
                    tvRank.gone()
                }

                1 -> {
                    ivRank.visible()
                    ivRank.setImageResource(R.drawable.ic_pk_gift_rank_second1)
                    tvRank.gone()
                }

                2 -> {
                    ivRank.visible()
                    ivRank.setImageResource(R.drawable.ic_pk_gift_rank_third1)
                    tvRank.gone()
                }

                else -> {
                    ivRank.gone()
                    tvRank.visible()
                    tvRank.text = "${holder.absoluteAdapterPosition + 1}"
                }
            }
            ImageLoader.load(ivAvatar, bean.avatar, R.drawable.ic_default_avatar)
            tvNick.text = bean.nickName

            // The badge is shown only when levelName is not null, empty, the text "null" or "0".
            // LevelUtil.setLevel supplies the background drawable under "parentBg" and an image
            // resource id under "leftBg".
            bean.levelName.takeIf { !it.isNullOrEmpty() && it != "null" && it != "0" }?.let {
                llLv.visible()
                val map = LevelUtil.setLevel(it)
                llLv.background = map["parentBg"] as Drawable?
                ivLv.setImageResource(map["leftBg"] as Int)
                tvLv.text = "Lv.$it"
            } ?: llLv.gone()

            if (bean.isVip) {
                ivVip.visible()
            } else {
                ivVip.gone()
            }

            // A known country fills the name and shows the flag view.
            bean.countryId?.let {
                val areaEntity = CountryHelper.get().getAreaEntity(it)
                tvArea.text = areaEntity.name
                ivArea.visible()
            } ?: apply {
                tvArea.text = ""
                ivArea.gone()
            }

            tvPkCounter.text = bean.contribution.toString()
        }
    }
}
