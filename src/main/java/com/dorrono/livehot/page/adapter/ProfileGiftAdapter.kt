/*
 * Binds one gift tile on a profile: the gift name, the count shown after an "x", and the icon
 * loaded into the view through ImageLoader.
 */
package com.dorrono.livehot.page.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.entity.UserGiftEntity
import com.dorrono.hily.R
import com.dorrono.library.utils.ImageLoader

class ProfileGiftAdapter : BaseQuickAdapter<UserGiftEntity, BaseViewHolder>(R.layout.profile_gift_item){
    override fun convert(helper: BaseViewHolder, item: UserGiftEntity) {

        // A null or empty name falls back to "unknown". A name made only of spaces is not empty,
        // so it is shown as it is.
        if (!TextUtils.isEmpty(item.giftName)) {
            helper.getView<TextView>(R.id.tv_gift_name).text =  item.giftName
        } else {
            helper.getView<TextView>(R.id.tv_gift_name).text = "unknown"
        }

        // A num of 3 renders as "x3".
        helper.getView<TextView>(R.id.tv_gift_count).text = "x" + item.num

        ImageLoader.load(helper.getView<ImageView>(R.id.tv_gift_photo), item.icon)

    }
}
