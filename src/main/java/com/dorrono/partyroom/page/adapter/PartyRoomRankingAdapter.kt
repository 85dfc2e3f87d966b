/*
 * Binds ranked user rows whose layout depends on the RankType fixed at construction. For each row,
 * convert first fills the rank number, avatar, head frame, name and formatted rank value. It then
 * branches on rankType to choose which of the user ID, country flag, age, VIP and level badges and
 * reward views are shown, and which value icon is used. Reward images for types other than CHARM
 * and GAME_TASK are drawn by onRenderReward. Taps on llReward are passed to the host through the
 * base adapter's child-click callback.
 */
package com.dorrono.partyroom.page.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.common.helper.CountryHelper
import com.dorrono.common.utils.LevelUtil
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.RankType
import com.dorrono.partyroom.databinding.ItemPartyRoomRankingBinding
import com.dorrono.partyroom.entity.RewardConfig
import com.dorrono.partyroom.entity.UserRank
import com.dorrono.partyroom.util.RankValueCounterUtil

class PartyRoomRankingAdapter(val rankType: RankType) :
    BaseQuickAdapter<UserRank,BaseDataBindingHolder<ItemPartyRoomRankingBinding>>(
    R.layout.item_party_room_ranking, null),
    LoadMoreModule {

    init {
        // Without this registration, taps on the reward area would not reach an item child click
        // listener set on the adapter.
        addChildClickViewIds(R.id.llReward)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemPartyRoomRankingBinding>, item: UserRank) {
        // When dataBinding is null, nothing on the row is bound.
        holder.dataBinding?.apply {
            tvRankIndex.text=item.rankIndex.toString()
            ImageLoader.loadAvatar(rivUserHead,item.avatar)
            // Rows are recycled, so every branch sets visibility both ways; otherwise a frame
            // shown for one user could stay visible for the next.
            if(item.headFrame.isNotEmpty()){
                ivHeadFrame.visibility=View.VISIBLE
                ImageLoader.load(ivHeadFrame,item.headFrame,0)
            }else{
                ivHeadFrame.visibility=View.GONE
            }
            tvUserName.text=item.nickname
            tvDiamond.text=RankValueCounterUtil.formatNumber(item.rankValue)
            if(rankType== RankType.GAME_TASK){
                tvAnchorId.visibility=View.VISIBLE
                tvAnchorId.text="ID: ${item.userId}"
            }else{
                tvAnchorId.visibility=View.GONE

            }
            // Only WEALTH and GAME_TASK rows hide the country flag; every other type looks up the
            // flag icon by countryId.
            if(rankType!=RankType.WEALTH&&rankType!=RankType.GAME_TASK){
                ivCountry.visibility=View.VISIBLE
                val areaEntity= CountryHelper.get().getAreaEntity(item.countryId)
                ImageLoader.load(ivCountry,areaEntity.icon)
            }else{
                ivCountry.visibility=View.GONE
            }
            // CHARM, ROOM and PARTY_RICH use the snowflake icon, GAME_TASK uses ic_diamond and all
            // other types use the party room diamond; only CHARM also shows the age.
            if(rankType==RankType.CHARM){
                tvAge.visibility=View.VISIBLE
                tvAge.text=item.age.toString()
                ivDiamond.setImageResource(R.drawable.icon_snowflake)
            }else if(rankType==RankType.ROOM||rankType==RankType.PARTY_RICH){
                tvAge.visibility=View.GONE
                ivDiamond.setImageResource(R.drawable.icon_snowflake)
            }else if(rankType==RankType.GAME_TASK){
                tvAge.visibility=View.GONE
                ivDiamond.setImageResource(R.drawable.ic_diamond)
            }else{
                tvAge.visibility=View.GONE
                ivDiamond.setImageResource(R.drawable.icon_party_room_diamond)
            }
            if(rankType==RankType.WEALTH){
                ivVip.visibility=if(item.isVip) View.VISIBLE else View.GONE

                // The literal text "null" is treated the same as an empty level name, so the level
                // badge is hidden in both cases.
                if(item.levelName.isNotEmpty()&&item.levelName!="null"){
                    llLv.visibility=View.VISIBLE
                    // The returned map supplies the badge background under "parentBg" and the icon
                    // resource id under "levelIcon".
                    val  levelMap= LevelUtil.getBgByLevel(item.levelName)
                    llLv.background = levelMap["parentBg"] as Drawable
                    ivLv.setImageResource(levelMap["levelIcon"] as Int)
                    tvLv.text= "Lv."+item.levelName
                }else{
                    llLv.visibility=View.GONE
                }
            }else{
                llLv.visibility=View.GONE
                ivVip.visibility=View.GONE
            }
            if(rankType==RankType.CHARM){
                // CHARM shows only the first reward's value: a rewardValue of 50 is shown as
                // "+50". The block is hidden when rewardConfig is null or empty.
                llOldReward.visibility=if(item.rewardConfig?.isEmpty()==false) View.VISIBLE else View.GONE
                item.rewardConfig?.also {
                    if(it.isNotEmpty()){
                        tvOldReward.text="+${it[0].rewardValue}"
                    }
                }
            }else if(rankType==RankType.GAME_TASK){
                llOldReward.visibility=View.GONE
               ivReward1.visibility=View.GONE
                ivReward2.visibility=View.GONE
                llReward.visibility=View.GONE
            }else{
                // Both images are hidden first, so a row with one reward does not keep a second
                // image left over from a recycled row.
                ivReward1.visibility=View.GONE
                ivReward2.visibility=View.GONE
                // Rewards for all users (type 0) or for this user's type, at most two
                val rewardConfig=item.rewardConfig?.filter{ it.userType==0||it.userType==item.userType }?.take(2)
                // Example: for userType 1 and configs with userTypes 0, 2, 1, 0, the filter keeps
                // the first 0 and the 1. The block is shown when at least one config remains.
                llReward.visibility=if(rewardConfig.isNullOrEmpty() == false) View.VISIBLE else View.GONE
                // Index 0 goes to ivReward1 and index 1 to ivReward2; take(2) ensures that no
                // third entry exists.
                rewardConfig?.forEachIndexed { index, rewardConfig ->
                    if(index==0){
                        onRenderReward(ivReward1,item.rankValue,item.userType,rewardConfig)
                    }else{
                        onRenderReward(ivReward2,item.rankValue,item.userType,rewardConfig)
                    }
                }
            }
        }
    }


    /**
     * rewardType 2 shows the item's own small image. Any other type shows a diamond when userType
     * is 1 and a coin-style icon otherwise, enabled when rankValue reaches threshold. Example:
     * threshold 1000 and rankValue 999 with userType 1 gives icon_diamond_disabled.
     */
    private fun onRenderReward(ivReward: ImageView, rankValue: Long, userType: Int, rewardConfig: RewardConfig) {
        ivReward.visibility= View.VISIBLE
        if(rewardConfig.rewardType==2 ){
            ImageLoader.load(ivReward,rewardConfig.itemSmallImg)
        }else{
            if(userType==1){
                if(rankValue>=rewardConfig.threshold){
                    ivReward.setImageResource(R.drawable.icon_party_room_diamond)
                }else{
                    ivReward.setImageResource(R.drawable.icon_diamond_disabled)
                }
            }else{
                if(rankValue>=rewardConfig.threshold){
                    ivReward.setImageResource(R.drawable.icon_new_diamond)
                }else{
                    ivReward.setImageResource(R.drawable.icon_coin_disabled)
                }
            }
        }
    }

}
