package com.dorrono.livehot.page.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.hily.R
import com.dorrono.library.entity.PrivateInfoEntity
import com.dorrono.library.utils.ImageLoader

/**
 * The user's private pictures and videos to send: the cover, its price, a mark on videos (iconType
 * "2") and on items the receiver has unlocked (lockStatus "1"), and a check on the picked one.
 */
class SendMySiMiImageItemAdapter :
    BaseQuickAdapter<PrivateInfoEntity, BaseViewHolder>(R.layout.item_send_my_simi_image) {

    /** Position of the picked item; -1 while none is picked. */
    var clickPosition = -1

    override fun convert(holder: BaseViewHolder, item: PrivateInfoEntity) {
        ImageLoader.load(holder.getView<ImageView>(R.id.ivPic), item.giftIcon, R.drawable.ic_default_avatar)
        holder.setText(R.id.tvPrice, item.giftPrice)
            .setGone(R.id.ivVideo, item.iconType != "2")
            .setGone(R.id.ivUnlock, item.lockStatus != "1")
            .setImageResource(
                R.id.ivChoose,
                if (clickPosition == holder.bindingAdapterPosition) R.drawable.my_image_check else R.drawable.my_image_uncheck
            )
    }
}
