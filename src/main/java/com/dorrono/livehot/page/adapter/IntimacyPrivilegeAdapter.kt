/*
 * Binds each intimacy privilege row with its content text and an icon that ImageLoader loads from
 * item.icon.
 */
package com.dorrono.livehot.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.hily.R
import com.dorrono.library.utils.ImageLoader
import com.dorrono.livehot.entity.IntimacyPrivilege

class IntimacyPrivilegeAdapter : BaseQuickAdapter<IntimacyPrivilege, BaseViewHolder>(R.layout.item_intimacy_privilege) {


    override fun convert(holder: BaseViewHolder, item: IntimacyPrivilege) {

        holder.setText(R.id.tv_name, item.content)
        ImageLoader.load(holder.getView(R.id.iv_icon), item.icon)


    }


}
