/*
 * Loads each media item's mediaUrl into the photo cell's image view; binding sets nothing else on
 * the row.
 */
package com.dorrono.mine.page.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.entity.MediaEntity
import com.dorrono.library.utils.ImageLoader
import com.dorrono.mine.R

class MyPhotoAdapter : BaseQuickAdapter<MediaEntity, BaseViewHolder>(R.layout.item_my_photo) {
    override fun convert(holder: BaseViewHolder, item: MediaEntity) {
        ImageLoader.load(holder.getView<ImageView>(R.id.riv_pic), item.mediaUrl)
    }
}
