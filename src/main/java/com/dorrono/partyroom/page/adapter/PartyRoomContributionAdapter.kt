/*
 * Binds one row of the party room contribution ranking, with load-more paging from LoadMoreModule.
 * convert fills a recycled row from a RankInfo: ranks above 3 show a text number and an optional
 * frame loaded from a URL, while ranks up to 3 use drawables looked up by name. It then sets
 * avatar, name, value, age and gender state, and adds a capped set of medal images to the badge
 * layout through onRenderMedal.
 */
package com.dorrono.partyroom.page.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.dorrono.common.entity.Medal
import com.dorrono.common.ktx.removeAllUserMedalView
import com.dorrono.common.widget.UserMedalViewImageView
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.entity.RankInfo

class PartyRoomContributionAdapter : BaseQuickAdapter<RankInfo, BaseViewHolder>(
    R.layout.item_party_room_contribution, null
), LoadMoreModule {

    /**
     * Medal cap read from preferences once, when the adapter is built, with "3" as the default;
     * later changes to the stored value do not reach this instance.
     */
    private val medalNum: String = SPUtils.getInstance().getString("medals_num", "3")

    override fun convert(holder: BaseViewHolder, item: RankInfo) {
        // Inside this block the receiver is the badge FlexboxLayout, which is what the medal calls
        // below act on.
        holder.getView<FlexboxLayout>(R.id.flexBadge).run {

            // Rows are recycled, so both branches set every rank view's visibility explicitly; any
            // rank of 3 or less, zero included, takes the image branch.
            if (item.rankIndex > 3) {
                holder.setGone(R.id.ivNo, true)
                holder.setGone(R.id.tvNo, false)
                if (item.headFrame.isNotEmpty()) {
                    holder.setGone(R.id.ivFrame, false)
                    ImageLoader.load(
                        holder.getView<ImageView>(R.id.ivFrame),
                        item.headFrame,
                        0
                    )
                } else {
                    holder.setGone(R.id.ivFrame, true)
                }
                holder.setText(R.id.tvNo, item.rankIndex.toString())
            } else {
                holder.setGone(R.id.ivNo, false)
                holder.setGone(R.id.tvNo, true)
                holder.setGone(R.id.ivFrame, false)
                // The index is appended to a drawable name, e.g. rankIndex 2 gives
                // "icon_party_room_rank_no2" and "icon_wealth_no2".
                val noUrlName = "icon_party_room_rank_no" + item.rankIndex
                holder.setImageResource(R.id.ivNo, ResourceUtils.getDrawableIdByName(noUrlName))

                val frameUrlName = "icon_wealth_no" + item.rankIndex
                holder.setImageResource(
                    R.id.ivFrame,
                    ResourceUtils.getDrawableIdByName(frameUrlName)
                )
            }
            ImageLoader.loadAvatar(
                holder.getView<ImageView>(R.id.rivUserHead),
                item.avatar
            )
            holder.setText(R.id.tvUserName, item.nickname)
            holder.setText(R.id.tvDiamond, item.rankValue)
            holder.setText(R.id.tvAge, item.age.toString())

            holder.getView<LinearLayout>(R.id.llGender).visibility = View.VISIBLE
            holder.getView<LinearLayout>(R.id.llGender).isSelected =
                item.gender == 1
            holder.getView<ImageView>(R.id.ivGender).isSelected =
                item.gender == 1


            // Called on the badge layout before new medals go in, because onRenderMedal only
            // appends views to a recycled row.
            removeAllUserMedalView()
            // A null medal list adds nothing; with the cap "3", a list of five medals renders only
            // the first three, in list order.
            item.medals?.take(medalNum.toInt())?.forEach {
                onRenderMedal(this, it)
            }
        }
    }

    /**
     * Each medal view is 16dp tall with wrap-content width, and adjustViewBounds lets the width
     * follow the image's aspect ratio; icon_default_medal is passed as the default picture.
     */
    private fun onRenderMedal(viewGroup: ViewGroup, medal: Medal) {
        val medalView = UserMedalViewImageView(context).also {
            it.adjustViewBounds = true
        }
        viewGroup.addView(medalView, FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            ConvertUtils.dp2px(16f)
        ))
        ImageLoader.loadOriginalSize(
            iv = medalView,
            model = medal.medalImageUrl,
            defaultPicId = R.drawable.icon_default_medal
        )
    }

}
