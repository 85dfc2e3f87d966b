/*
 * Binds a grid of private items. An entry without giftIcon acts as an add slot that shows a
 * placeholder and hides the price and delete views. An entry with an icon loads it and shows both.
 * Delete taps pass the row position and the entity to deleteListen, and a play marker appears only
 * for entries with a videoUrl.
 */
package com.dorrono.mine.page.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.library.entity.PrivateInfoEntity
import com.dorrono.library.utils.ImageLoader
import com.dorrono.mine.R

class SecretMsgChoosePicAdapter: BaseQuickAdapter<PrivateInfoEntity, BaseViewHolder>(R.layout.item_secret_msg_choose){
    var deleteListen:((position: Int,privateInfoEntity: PrivateInfoEntity)->Unit)? = null
    var itemWidth = 0

    fun setMItemWidth(width:Int){
        this.itemWidth = width
    }
    override fun convert(holder: BaseViewHolder, entity: PrivateInfoEntity) {
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        val ivDelete = holder.getView<ImageView>(R.id.ivDelete)
        val llPrice = holder.getView<LinearLayout>(R.id.llPrice)
        val url = entity.giftIcon
        // Both null and empty icons count as the add slot.
        if (url.isNullOrEmpty()){
            ivIcon.setImageResource(R.drawable.base_add_pic2)
            // INVISIBLE keeps the views' space, so the add slot's cell keeps the same layout as
            // filled ones.
            llPrice.visibility = View.INVISIBLE
            ivDelete.visibility = View.INVISIBLE
        }else{
            ImageLoader.load(ivIcon, url)
            llPrice.visibility = View.VISIBLE
            ivDelete.visibility = View.VISIBLE
        }
        // The price text is set even for the add slot, where llPrice hides it.
        holder.setText(R.id.tvPrice, entity.giftPrice)
        // The listener is attached on every row, but an INVISIBLE view receives no touches, so the
        // add slot cannot fire it. After a tap the button is disabled for 1000 ms.
        ivDelete.setOnClickListener {
            ivDelete.isClickable = false
            deleteListen?.invoke(holder.layoutPosition,entity)
            ivDelete.postDelayed({ ivDelete.isClickable = true }, 1000)
        }
        val ivPlay = holder.getView<ImageView>(R.id.ivPlay)
        ivPlay.visibility = if (entity.videoUrl.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }

}
