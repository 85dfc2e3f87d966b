/*
 * Binds recent call records to rows showing an avatar, the nickname and an online dot. It supports
 * paging through LoadMoreModule.
 */
package com.dorrono.livehot.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.ktx.isOnline
import com.dorrono.hily.R
import com.dorrono.library.utils.ImageLoader
import com.dorrono.livehot.entity.CallRecordEntity

/**
 * The users called lately, in a row: avatar, name and a green or grey online dot.
 */
class UserCalledAdapter : BaseQuickAdapter<CallRecordEntity, BaseViewHolder>(R.layout.item_user_called),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CallRecordEntity) {
        ImageLoader.loadAvatar(holder.getView(R.id.ivAvatar), item.icon)
        // The dot is green when the isOnline extension counts onlineStatus as online, otherwise
        // grey. Both branches set an image, so a reused view never keeps the old dot.
        holder.setText(R.id.tvName, item.nickname)
            .setImageResource(R.id.ivStatus, if (item.onlineStatus.isOnline()) R.drawable.ws_green else R.drawable.ws_gray)
    }
}
