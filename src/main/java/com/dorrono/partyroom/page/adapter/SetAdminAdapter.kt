/*
 * Binds one row per viewer in a paged admin-settings list, showing the avatar, an optional head
 * frame, a role badge, and VIP and level markers. LoadMoreModule lets the list request further
 * pages. The only registered child click is the add/remove-admin toggle, which is hidden on the
 * owner's row.
 */
package com.dorrono.partyroom.page.adapter

import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.common.utils.LevelUtil
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.PartyRoomRoleType
import com.dorrono.partyroom.databinding.ItemSetAdminBinding
import com.dorrono.partyroom.entity.PartyRoomViewer
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.imageResource

class SetAdminAdapter : BaseQuickAdapter<PartyRoomViewer, BaseDataBindingHolder<ItemSetAdminBinding>>(
    R.layout.item_set_admin,
    null
), LoadMoreModule {

    init {
        // Registering ivAddAdmin sends its taps to the adapter's child-click listener rather than
        // to the row click.
        addChildClickViewIds(R.id.ivAddAdmin)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemSetAdminBinding>,
        item: PartyRoomViewer
    ) {
        holder.dataBinding?.apply {
            ImageLoader.loadAvatar(ivUserHead, item.avatar)
            // An empty headFrame hides the frame view, so a recycled row does not keep the
            // previous user's frame.
            if (item.headFrame.isNotEmpty()) {
                ivHeadFrame.isVisible = true
                ImageLoader.load(ivHeadFrame, item.headFrame, 0)
            } else {
                ivHeadFrame.isVisible = false
            }
            tvUserName.text = item.nickname // 用户名称
            when (item.roomRoleType) { // 房主 管理 图标
                PartyRoomRoleType.OWNER.value -> {
                    ivRoomRole.isVisible = true
                    ivRoomRole.setImageResource(R.drawable.icon_party_room_owner)
                }

                PartyRoomRoleType.ADMIN.value -> {
                    ivRoomRole.isVisible = true
                    ivRoomRole.setImageResource(R.drawable.icon_party_room_admin)
                }

                else -> {
                    ivRoomRole.isVisible = false
                }
            }
            /**
             * 添加管理 图标
             * 移除管理 图标
             */
            ivAddAdmin.isVisible = item.roomRoleType != PartyRoomRoleType.OWNER.value
            // The selected state marks a viewer who is already an admin, so the same toggle view
            // can tell admins apart from ordinary viewers.
            ivAddAdmin.isSelected = item.roomRoleType == PartyRoomRoleType.ADMIN.value
            ivVip.isVisible = item.isVip
            // The literal string "null" is rejected along with the empty string; a real level name
            // such as "12" is shown as "Lv.12".
            if (item.levelName.isNotEmpty() && item.levelName != "null") {
                llLv.isVisible = true
                // The returned map must hold a Drawable under parentBg and an Int drawable
                // resource under levelIcon, or the casts below throw.
                val levelMap = LevelUtil.getBgByLevel(item.levelName)
                llLv.backgroundDrawable = levelMap["parentBg"] as Drawable
                ivLv.imageResource = levelMap["levelIcon"] as Int
                tvLv.text = "Lv.${item.levelName}"
            } else {
                llLv.isVisible = false
            }
            ivPlatformAdmin.isVisible = item.platformAdmin
        }
    }
}
