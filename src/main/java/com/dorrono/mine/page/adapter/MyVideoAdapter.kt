/*
 * Loads each media item's mediaUrl into the cover image view, so that URL must be one ImageLoader
 * can show as a picture.
 */
package com.dorrono.mine.page.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.entity.MediaEntity
import com.dorrono.library.utils.ImageLoader
import com.dorrono.mine.R

class MyVideoAdapter : BaseQuickAdapter<MediaEntity, BaseViewHolder>(R.layout.item_my_video) {
    override fun convert(holder: BaseViewHolder, item: MediaEntity) {
        ImageLoader.load(holder.getView<ImageView>(R.id.riv_cover), item.mediaUrl)
    }
}
