/*
 * Binds one of the leading contributors as an avatar with a colored ring and a medal chosen by
 * bean.rank. A null or empty avatar URL shows the default avatar image. Unlike
 * LivePkGiftRankAdapter, the rank comes from the bean's own zero-based rank field and not from the
 * row position.
 */
package com.dorrono.call.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.call.R
import com.dorrono.call.databinding.ItemDialogLivePkGiftTopRankBinding
import com.dorrono.call.entity.LivePkGiftRankAvatarBean
import com.dorrono.library.utils.ImageLoader

class LivePkGiftTopRankAdapter :
    BaseQuickAdapter<LivePkGiftRankAvatarBean, BaseDataBindingHolder<ItemDialogLivePkGiftTopRankBinding>>(
        R.layout.item_dialog_live_pk_gift_top_rank
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemDialogLivePkGiftTopRankBinding>,
        bean: LivePkGiftRankAvatarBean
    ) {
        holder.dataBinding?.apply {
            // An empty or null avatar skips the loader and sets the default image directly.
            bean.avatar.takeIf { !it.isNullOrEmpty() }?.let {
                ImageLoader.load(ivPkAvatar1, bean.avatar, R.drawable.ic_default_avatar)
            } ?: apply {
                ivPkAvatar1.setImageResource(R.drawable.ic_default_avatar)
            }
            // Ranks 0, 1 and 2 map to first, second and third. Any other value sets neither the
            // ring nor the medal, so those views keep whatever they last showed.
            when (bean.rank) {
                0 -> {
                    ivPkAvatarRing1.setBackgroundResource(R.drawable.shape_ring_ffbb02_width_1)
                    ivRank.setImageResource(R.drawable.ic_pk_gift_rank_first)

                }

                1 -> {
                    ivPkAvatarRing1.setBackgroundResource(R.drawable.shape_ring_005dc8_width_1)
                    ivRank.setImageResource(R.drawable.ic_pk_gift_rank_second)
                }

                2 -> {
                    ivPkAvatarRing1.setBackgroundResource(R.drawable.shape_ring_935848_width_1)
                    ivRank.setImageResource(R.drawable.ic_pk_gift_rank_third)
                }
            }

        }
    }
}
