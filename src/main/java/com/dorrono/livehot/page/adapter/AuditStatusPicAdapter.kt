/*
 * Shows a list of image addresses, loading each string into the row's rounded image view;
 * LoadMoreModule adds paging.
 */
package com.dorrono.livehot.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.hily.R
import com.dorrono.library.utils.ImageLoader
import com.makeramen.roundedimageview.RoundedImageView

class AuditStatusPicAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_audit_status_pic),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoader.load(holder.getView<RoundedImageView>(R.id.ivPic), item)
    }

}
