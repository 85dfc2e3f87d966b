/*
 * Renders one invitee earnings row from a raw map: the avatar with a default placeholder, the
 * nickname and the total award. A missing nickname shows as empty text and a missing total shows
 * as "0", instead of the "null" that a string template would print.
 */
package com.dorrono.mine.page.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.mine.R

class InViteUserIncomeRankAdapter :
    BaseQuickAdapter<Map<String, Any?>, BaseViewHolder>(R.layout.item_invite_user_income_rank) {

    override fun convert(holder: BaseViewHolder, item: Map<String, Any?>) {
        //用户头像
        ImageLoader.load(holder.getView<ImageView>(R.id.ivIcon), item["icon"], R.drawable.ic_default_avatar)
        //用户昵称
        holder.setText(R.id.tvName, if (item["nickname"] == null) "" else "${item["nickname"]}")
            //用户总收益
            .setText(R.id.tvDiamond, if (item["awardTotal"] == null) "0" else "${item["awardTotal"]}")
    }
}
