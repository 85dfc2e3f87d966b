/*
 * Binds each microphone seat application row: user name, avatar, optional head frame, VIP badge,
 * level badge, age, gender, requested seat type and seat index. Two flags set from outside decide
 * whether the refuse and agree buttons show and whether seat colors follow the PK team layout.
 * Both setters only store their flag, so rows change at their next bind. Taps on the two buttons
 * reach the owner through the base adapter's child click listener.
 */
package com.dorrono.partyroom.page.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.common.utils.LevelUtil
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.PartyRoomSeatType
import com.dorrono.partyroom.databinding.ItemMicApplicationBinding
import com.dorrono.partyroom.entity.MicApplicationInfo
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.imageResource

class MicApplicationAdapter : BaseQuickAdapter<MicApplicationInfo, BaseDataBindingHolder<ItemMicApplicationBinding>>(R.layout.item_mic_application),
    LoadMoreModule {
    private var isAdminMode = false
    private var isPkMode = false

    init {
        // Registering both button ids lets the owner tell refuse from agree by view id in one
        // child click callback.
        addChildClickViewIds(R.id.clRefuse,R.id.clAgree)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemMicApplicationBinding>,
        item: MicApplicationInfo
    ) {
        holder.dataBinding?.apply {
            tvUserName.text = item.nickname
            ImageLoader.loadAvatar(ivUserHead, item.avatar)
            if (item.headFrameSmallImg.isNotEmpty()){
                ivHeadFrame.visibility = View.VISIBLE
                ImageLoader.load(ivHeadFrame, item.headFrameSmallImg, 0)
            }else{
                ivHeadFrame.visibility = View.GONE
            }
            ivVip.isVisible = item.vip

            // The literal string "null" is treated like an empty level, so the badge is hidden
            // instead of showing "Lv.null".
            if (item.levelName.isNotEmpty() && item.levelName != "null") {
                llLv.visibility = View.VISIBLE
                val levelInfo = LevelUtil.getBgByLevel(item.levelName)
                // The map from LevelUtil is read by key and cast, so it must hold a Drawable under
                // "parentBg" and an Int resource under "levelIcon", or these casts throw.
                llLv.backgroundDrawable = levelInfo["parentBg"] as Drawable
                ivLv.imageResource = levelInfo["levelIcon"] as Int
                tvLv.text = "Lv.${item.levelName}"
            } else {
                llLv.visibility = View.GONE
            }

            tvAge.text = "${item.age}"
            // Gender 1 gives the selected state to the info container and the sex icon; any other
            // value gives the unselected state.
            sllUserInfo.isSelected = item.gender == 1
            ivSex.isSelected = item.gender == 1

            // The icon is selected when the applicant asked for a video seat.
            ivSeatType.isSelected = item.seatType == PartyRoomSeatType.VIDEO.value
            tvSeatIndex.text = "${item.seatIndex}"

            clRefuse.isVisible = isAdminMode
            clAgree.isVisible = isAdminMode

            // In PK mode the seat index picks a team color for both the agree button and the index
            // label; seat indexes not listed here set no color.
            if (isPkMode) {
                when (item.seatIndex) {
                    1, 4, 5, 6, 7, 8 -> {
                        // 红队
                        clAgree.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FF1DA9")).intoBackground()
                        tvSeatIndex.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FF1DA9")).intoBackground()
                    }

                    // Seat 2 gets the same color that is used outside PK mode.
                    2 -> {
                        clAgree.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context,R.color.color_3625AA)).intoBackground()
                        tvSeatIndex.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context,R.color.color_3625AA)).intoBackground()
                    }

                    3, 9, 10, 11, 12, 13 -> {
                        // 蓝队
                        clAgree.shapeDrawableBuilder.setSolidColor(Color.parseColor("#0A69FE")).intoBackground()
                        tvSeatIndex.shapeDrawableBuilder.setSolidColor(Color.parseColor("#0A69FE")).intoBackground()
                    }
                }
            } else {
                clAgree.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_3625AA)).intoBackground()
                tvSeatIndex.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_3625AA)).intoBackground()
            }
        }
    }


    fun setIsAdminMode(isAdminMode: Boolean){
        this.isAdminMode = isAdminMode
    }


    fun setIsPkMode(isPkMode: Boolean){
        this.isPkMode = isPkMode
    }

}
