/*
 * Shows blocked users with avatar, optional head frame, gender, age, VIP badge, level badge and,
 * for time-limited bans, the time remaining. A full bind fills every field. A partial refresh
 * carrying the "UPDATE_PARTY_ROOM_ADD_BLACK_LIST_COUNTDOWN" payload rewrites only the countdown,
 * so the ticking timer does not reload images. Taps on ivRemove are reported through the library's
 * child-click listener.
 */
package com.dorrono.partyroom.page.adapter

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.common.ktx.seconds2ShortHMSString
import com.dorrono.common.utils.LevelUtil
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.KickOutRoomType
import com.dorrono.partyroom.databinding.ItemBlockListBinding
import com.dorrono.partyroom.entity.BlacklistInfo
import com.hjq.shape.layout.ShapeLinearLayout
import android.graphics.drawable.Drawable

class BlocklistAdapter : BaseQuickAdapter<BlacklistInfo, BaseDataBindingHolder<ItemBlockListBinding>>(
    R.layout.item_block_list,
), LoadMoreModule {

    init {
        // Registers ivRemove so its taps reach the child-click callback instead of the row click.
        addChildClickViewIds(R.id.ivRemove)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemBlockListBinding>, item: BlacklistInfo) {
        holder.dataBinding?.run {
            ImageLoader.loadAvatar(ivUserHead, item.avatar)
            if (item.headFrame.isNotEmpty()) {
                ivHeadFrame.visibility = View.VISIBLE
                ImageLoader.load(ivHeadFrame, item.headFrame, 0)
            } else {
                ivHeadFrame.visibility = View.GONE
            }

            tvUserName.text = item.nickname
            // Gender 1 sets the selected state on both the info pill and the sex icon; every other
            // value leaves them unselected.
            sllUserInfo.isSelected = item.gender == 1
            ivSex.isSelected = item.gender == 1
            tvAge.text = "${item.age}"
            ivVip.isVisible = item.vip
            // The literal text "null" is handled like an empty level, which hides the badge.
            if (item.levelName.isNotEmpty() && "null" != item.levelName) {
                llLv.visibility = View.VISIBLE
                val bgByLevel = LevelUtil.getBgByLevel(item.levelName)
                // LevelUtil returns a map whose "parentBg" entry is a Drawable and whose
                // "levelIcon" entry is a drawable resource id, as the casts require.
                llLv.background = (bgByLevel["parentBg"] as Drawable)
                ivLv.setImageResource((bgByLevel["levelIcon"] as Int))
                tvLv.text = "Lv.${item.levelName}"
            } else {
                llLv.visibility = View.GONE
            }
            updateCountdown(item, sllTime, tvTime)
        }
    }

    private fun updateCountdown(
        item: BlacklistInfo,
        sllTime: ShapeLinearLayout,
        tvTime: TextView,
    ) {
        // The countdown row appears only for LIMITED_DURATION bans; a negative duration keeps the
        // row visible and leaves its text as it was.
        if (item.banType == KickOutRoomType.LIMITED_DURATION.value) {
            sllTime.isVisible = true
            if (item.duration >= 0) {
                tvTime.text = item.duration.seconds2ShortHMSString()
            }
        } else {
            sllTime.isVisible = false
        }
    }

    /**
     * The payload version of convert is what notifyItemChanged with a payload reaches, so this
     * path only updates the timer text.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemBlockListBinding>, item: BlacklistInfo, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        holder.dataBinding?.run {
            payloads.forEach { payload ->
                if (payload == "UPDATE_PARTY_ROOM_ADD_BLACK_LIST_COUNTDOWN") {
                    updateCountdown(item, sllTime, tvTime)
                }
            }
        }
    }
}
