package com.dorrono.livehot.page.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.entity.MediaEntity
import com.dorrono.hily.R
import com.dorrono.library.utils.ImageLoader

/**
 * Image grid with at most one selected item.
 */
class SendMyImageItemAdapter : BaseQuickAdapter<MediaEntity, BaseViewHolder>(R.layout.item_send_my_image) {

    /**
     * Index of the selected item, or -1 for none. Setting it rebinds every row, so the old check
     * mark clears and the new one appears.
     */
    var selectIndex = -1
        set(selectPosition) {
            field = selectPosition
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: MediaEntity) {
        ImageLoader.load(holder.getView<ImageView>(R.id.ivPic), item.mediaUrl, R.drawable.ic_default_avatar)
        val ivChoose = holder.getView<ImageView>(R.id.ivChoose)
        // A row shows the checked icon only when its current adapter position equals selectIndex,
        // and all other rows show the unchecked one.
        if (selectIndex == holder.adapterPosition) {
            ivChoose.setImageResource(R.drawable.my_image_check)
        } else {
            ivChoose.setImageResource(R.drawable.my_image_uncheck)
        }
    }
}
