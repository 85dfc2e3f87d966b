/*
 * Renders one invited-user row from a raw map: the avatar with a default placeholder, the
 * nickname, the user ID and the creation date. Missing values fall back to empty text, or "0" for
 * the ID, so a row still binds when the data is partial.
 */
package com.dorrono.mine.page.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.mine.R

class InViteUserMyRewardsAdapter :
    BaseQuickAdapter<Map<String, Any?>, BaseViewHolder>(R.layout.item_invite_user_my_rewards) {

    override fun convert(holder: BaseViewHolder, item: Map<String, Any?>) {
        //用户头像
        ImageLoader.load(holder.getView<ImageView>(R.id.ivIcon), item["icon"], R.drawable.ic_default_avatar)
        //用户昵称
        val name = if (item["nickname"] != null) "${item["nickname"]}" else ""
        //用户ID
        val uid = if (item["userId"] == null) "0" else "${item["userId"]}"
        //创建日期
        val date = try {
            // The cast needs createTime to be a Long; a null, Int or Double value throws here, and
            // the date falls back to empty text.
            TimeUtils.millis2String(item["createTime"] as Long, "yyyy-MM-dd")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        holder.setText(R.id.tvName, name)
            .setText(R.id.tvUid, uid)
            .setText(R.id.tvTime, date)
    }
}
