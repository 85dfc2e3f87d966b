/*
 * Feeds an endlessly scrolling banner from a short list of Int types, each picking one of three PK
 * avatar drawables. Every position-based method reduces the adapter position modulo the real data
 * size, so the huge item count cycles through the same few items. getItemCount returns 0 for an
 * empty list, which keeps the modulo from ever dividing by zero.
 */
package com.dorrono.call.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.call.R
import com.dorrono.call.databinding.ItemLivePkHostBannerBinding

class LivePkHostBannerAdapter : BaseQuickAdapter<Int, BaseDataBindingHolder<ItemLivePkHostBannerBinding>>(
    R.layout.item_live_pk_host_banner
) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemLivePkHostBannerBinding>,
        type: Int
    ) {
        val dataBinding = holder.dataBinding ?: return
        dataBinding.ivAvatar.apply {
            // The type value is kept on the ImageView as its tag. Types other than 0, 1 and 2 set
            // no image, so a recycled view keeps its previous drawable.
            tag = type
            when (type) {
                0 -> setImageResource(R.drawable.ic_pk_avatar_1)
                1 -> setImageResource(R.drawable.ic_pk_avatar_3)
                2 -> setImageResource(R.drawable.ic_pk_avatar_5)
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseDataBindingHolder<ItemLivePkHostBannerBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Maps the virtual position back to a real index. For example, with 3 items, position 7
        // binds item 1.
        super.onBindViewHolder(holder, position % data.size, payloads)
    }


    override fun onBindViewHolder(holder: BaseDataBindingHolder<ItemLivePkHostBannerBinding>, position: Int) {
        super.onBindViewHolder(holder, position % data.size)
    }

    /**
     * The same wrap lets getItem accept any position below the inflated count.
     */
    override fun getItem(position: Int): Int {
        return super.getItem(position % data.size)
    }

    override fun getDefItemViewType(position: Int): Int {
        return super.getDefItemViewType(position % data.size)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position % data.size)
    }

    // Very large count for endless scrolling; positions wrap around the real data
    override fun getItemCount(): Int {
        // With any data, this gives 1073741823 virtual positions, so the user effectively never
        // reaches the end.
        return if (data.isEmpty()) 0 else Int.MAX_VALUE / 2
    }
}
