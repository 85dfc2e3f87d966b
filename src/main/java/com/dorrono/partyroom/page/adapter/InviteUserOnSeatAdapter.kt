/*
 * Binds recommended users into invite rows through data binding, showing avatar, optional head
 * frame, room role badge, gender and age, VIP mark, level badge and an invite state. The invite
 * button is registered for child clicks, so the host's child-click listener receives its taps.
 * Each row shows exactly one of three states: already on a seat, inviting while
 * PartyRoomDataManager reports a cooldown for the user, or invitable. That state is read only at
 * bind time, so a row changes only when it is bound again.
 */
package com.dorrono.partyroom.page.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.common.utils.LevelUtil
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.PartyRoomRoleType
import com.dorrono.partyroom.databinding.ItemInviteUserOnSeatBinding
import com.dorrono.partyroom.entity.RecommendInviteUser
import com.dorrono.partyroom.manager.PartyRoomDataManager
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.imageResource

class InviteUserOnSeatAdapter :
    BaseQuickAdapter<RecommendInviteUser, BaseDataBindingHolder<ItemInviteUserOnSeatBinding>>(
        R.layout.item_invite_user_on_seat,
    ),
    LoadMoreModule {
    init {
        // Without this registration, taps on the invite button would not reach the adapter's
        // child-click listener.
        addChildClickViewIds(R.id.sllInvite)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemInviteUserOnSeatBinding>,
        item: RecommendInviteUser,
    ) {
        // With no binding attached to the holder, the row is left unbound.
        val dataBinding = holder.dataBinding ?: return
        dataBinding.apply {
            ivUserHead.apply {
                ImageLoader.loadAvatar(this, item.avatar)
            }
            if (item.headFrame.isNotEmpty()) {
                ivHeadFrame.apply {
                    visibility = View.VISIBLE
                    ImageLoader.load(this, item.headFrame, 0)
                }
            } else {
                ivHeadFrame.visibility = View.GONE
            }
            tvUserName.text = item.nickname
            // Roles other than owner and admin hide the badge, so a recycled row never keeps a
            // previous user's badge.
            when (item.roomRoleType) {
                PartyRoomRoleType.OWNER.value -> ivRoomRole.apply {
                    visibility = View.VISIBLE
                    ivRoomRole.setImageResource(R.drawable.icon_party_room_owner)
                }

                PartyRoomRoleType.ADMIN.value -> ivRoomRole.apply {
                    visibility = View.VISIBLE
                    ivRoomRole.setImageResource(R.drawable.icon_party_room_admin)
                }

                else -> ivRoomRole.visibility = View.GONE
            }
            // No neutral gender case here: 1 selects the pill and icon, and any other value shows
            // them unselected.
            sllUserInfo.isSelected = item.gender == 1
            ivSex.isSelected = item.gender == 1
            tvAge.text = "${item.age}"
            ivVip.visibility = if (item.isVip) View.VISIBLE else View.GONE
            // Both an empty level name and the literal text "null" hide the level badge.
            if (item.levelName.isNotEmpty() && item.levelName != "null") {
                llLv.visibility = View.VISIBLE
                // The casts expect the map to hold a Drawable under parentBg and an Int resource
                // id under levelIcon.
                val data = LevelUtil.getBgByLevel(item.levelName)
                llLv.backgroundDrawable = data["parentBg"] as Drawable
                ivLv.imageResource = data["levelIcon"] as Int
                tvLv.text = "Lv.${item.levelName}"
            } else {
                llLv.visibility = View.GONE
            }
            when {
                // Order matters: being on a seat takes precedence over cooldown, and only a user
                // in neither state gets the invite button.
                item.isOnSeat -> {
                    tvJoined.visibility = View.VISIBLE
                    sllInvite.visibility = View.GONE
                    tvInviting.visibility = View.GONE
                }

                PartyRoomDataManager.isInInviteCooldown(item.userId) -> {
                    tvJoined.visibility = View.GONE
                    sllInvite.visibility = View.GONE
                    tvInviting.visibility = View.VISIBLE
                }

                else -> {
                    tvJoined.visibility = View.GONE
                    sllInvite.visibility = View.VISIBLE
                    tvInviting.visibility = View.GONE
                }
            }
        }
    }
}
