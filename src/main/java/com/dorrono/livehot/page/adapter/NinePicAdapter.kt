/*
 * Shows a grid of chosen photos. An entry whose index is -1 is drawn as the add tile, with the
 * photo and delete icon hidden; every other entry shows its url image with a delete icon.
 */
package com.dorrono.livehot.page.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.hily.R
import com.dorrono.library.utils.ImageLoader
import com.dorrono.livehot.entity.NinePicEntity

class NinePicAdapter : BaseQuickAdapter<NinePicEntity, BaseViewHolder>(R.layout.item_nine_pic), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NinePicEntity) {
        val ivImage = holder.getView<ImageView>(R.id.ivPhoto)
        val rlAdd = holder.getView<View>(R.id.rlAdd)
        val ivDelete = holder.getView<ImageView>(R.id.ivDelete)
        //如果index为-1，则显示添加按钮
        if (item.index == -1) {
            // All three visibilities are set in both branches, so a recycled holder never keeps
            // the previous row's add or photo state.
            ivImage.visibility = View.GONE
            ivDelete.visibility = View.GONE
            rlAdd.visibility = View.VISIBLE

        } else {
            ivImage.visibility = View.VISIBLE
            ivDelete.visibility = View.VISIBLE
            rlAdd.visibility = View.GONE
            ImageLoader.load(ivImage, item.url)
        }
    }
}
