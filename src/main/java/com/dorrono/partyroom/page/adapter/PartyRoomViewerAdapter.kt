/*
 * Binds party room viewer rows with a position-based rank badge, a room role icon, gender and age,
 * name, avatar and a capped set of medals. The medal cap is read from SPUtils under "medals_num",
 * with "3" as the default, once when the adapter is created. convert clears the medal container
 * and then adds one image view per kept medal through onRenderMedal.
 */
package com.dorrono.partyroom.page.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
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
import com.dorrono.partyroom.constant.PartyRoomRoleType
import com.dorrono.partyroom.entity.PartyRoomViewer

class PartyRoomViewerAdapter :
    BaseQuickAdapter<PartyRoomViewer, BaseViewHolder>(R.layout.item_party_room_viewer, null),
    LoadMoreModule {
    /**
     * Because this is read only at construction, a later change to the stored value takes effect
     * only in a new adapter. convert parses it with toInt on every bind.
     */
    private val  medalNum= SPUtils.getInstance().getString("medals_num","3")
    override fun convert(holder: BaseViewHolder, item: PartyRoomViewer) {
        val ivRoomRole= holder.getView<ImageView>(R.id.ivRoomRole)
        val sllUserInfo=holder.getView<LinearLayout>(R.id.sllUserInfo)
        val ivSex=holder.getView<ImageView>(R.id.ivSex)
        val tvAge=holder.getView<TextView>(R.id.tvAge)
        val tvUserName=holder.getView<TextView>(R.id.tvUserName)
        val rivUserHead=holder.getView<ImageView>(R.id.rivUserHead)
        val flexBadge=holder.getView<FlexboxLayout>(R.id.flexBadge)
        // The first three positions show rank icons and frames instead of a number
        if( holder.adapterPosition>2){
            holder.setGone(R.id.ivNo,true)
            holder.setGone(R.id.tvNo,false)
            if(item.headFrame.isNotEmpty()){
                holder.setGone(R.id.ivFrame,false)
                ImageLoader.load(holder.getView<ImageView>(R.id.ivFrame),item.headFrame,0)
            }else{
                holder.setGone(R.id.ivFrame,true)
            }
            // Positions from 3 on show a 1-based number, so position 3 shows "4".
            holder.setText(R.id.tvNo,(holder.adapterPosition+1).toString())
        }else{
            holder.setGone(R.id.ivNo,false)
            holder.setGone(R.id.tvNo,true)
            holder.setGone(R.id.ivFrame,false)
            // Drawable names are built from the 1-based position, so position 0 uses
            // icon_party_room_rank_no1 and icon_wealth_no1. In the top three, this rank frame
            // replaces any head frame.
            holder.setImageResource(R.id.ivNo,  ResourceUtils.getDrawableIdByName("icon_party_room_rank_no${holder.adapterPosition+1}"))
            holder.setImageResource(R.id.ivFrame,  ResourceUtils.getDrawableIdByName("icon_wealth_no${holder.adapterPosition+1}"))
        }
        // roomRoleType is compared with the enum's value. Owner and admin get an icon, and any
        // other value hides it.
        when(item.roomRoleType){
            PartyRoomRoleType.OWNER.value->{
                ivRoomRole.visibility=View.VISIBLE
                ivRoomRole.setImageResource(R.drawable.icon_party_room_owner)
            }
            PartyRoomRoleType.ADMIN.value->{
                ivRoomRole.visibility=View.VISIBLE
                ivRoomRole.setImageResource(R.drawable.icon_party_room_admin)
            }
            else->{
                ivRoomRole.visibility=View.GONE
            }
        }
        // Gender 1 sets the selected state on both views, so their selector resources can switch
        // style.
        sllUserInfo.isSelected=item.gender==1
        ivSex.isSelected=item.gender==1
        tvAge.text=item.age.toString()
        tvUserName.text=item.nickname
        ImageLoader.loadAvatar(rivUserHead,item.avatar)
        // Holders are recycled, so without this clear the medal views would pile up on each bind.
        flexBadge.removeAllUserMedalView()
        // Null medals add nothing. With the default "3", only the first three medals are shown.
        item.medals?.take(medalNum.toInt())?.forEach{ medal ->
            onRenderMedal(flexBadge,medal)
        }
    }
    private fun onRenderMedal(viewGroup: ViewGroup, medal: Medal) {
        // Each medal is 16dp tall with wrapped width, and adjustViewBounds keeps the image's
        // aspect ratio.
        val layoutParams = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ConvertUtils.dp2px(16F)
        )
        val view = UserMedalViewImageView(context)
        view.adjustViewBounds = true
        viewGroup.addView(view, layoutParams)
        ImageLoader.loadOriginalSize(view,medal.medalImageUrl, R.drawable.icon_default_medal)
    }
}
