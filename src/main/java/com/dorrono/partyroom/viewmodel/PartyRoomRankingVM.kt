/*
 * Loads ranking boards through HttpHelper, with three methods passing the flow straight through.
 * getRankingList instead turns the raw response into RankingInfo, numbering members in response
 * order and building the current user's own entry. Its conversion runs on the IO dispatcher.
 */
package com.dorrono.partyroom.viewmodel

import com.dorrono.common.entity.NewRankEntity
import com.dorrono.partyroom.entity.RankingInfo
import com.dorrono.partyroom.entity.RewardConfig
import com.dorrono.partyroom.entity.UserRank
import com.dorrono.partyroom.http.HttpHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PartyRoomRankingVM : BaseViewModel() {
    /**
     *派对礼物榜
     */
    fun getPartyRichRanks(
        rankType: String,
        periodType: String
    ): Flow<RankingInfo> {
        return HttpHelper.getPartyRichRanks(
           rankType,periodType
        )
    }

    /**
     * 派对榜单
     */
    fun getPartyRoomRanks(rankType: String, periodType: String): Flow<RankingInfo> {
        return HttpHelper.getPartyRoomRanks(rankType, periodType)
    }

    /**
     * 游戏任务排行榜
     */
    fun getGameTaskRanks(rankType: String, periodType: String): Flow<RankingInfo?> {
        return HttpHelper.getGameTaskRanks(rankType, periodType)
    }

    /**
     * 获取普通榜单
     */
    fun getRankingList(rankType: String): Flow<RankingInfo> {
        return HttpHelper.getRankingList(rankType).map {
            val rankings = arrayListOf<UserRank>()
            // The counter is raised before each member is built, so ranks start at 1: the third
            // member gets rankIndex 3 and reward id 3.
            var index = 0
            // A null response or null member list leaves rankings empty and rankingMine null, and
            // a RankingInfo is still emitted.
            it?.rankingMembers?.forEach { dto ->
                val rewards = arrayListOf<RewardConfig>()
                index++
                if (dto.rankingReward != null) {
                    rewards.add(RewardConfig(index.toLong(), 1, dto.rankingReward.toLong(), 0L, 0L, "", 0))
                }
                rankings.add(
                    UserRank(
                        userId = dto.userId.toLong() ,
                        avatar = dto.icon ?: "",
                        rankValue = dto.num?.toLong() ?: 0,
                        levelName = dto.userlevelName ?: "",
                        userType = dto.userType.toInt(),
                        isVip = dto.vip == 1,
                        countryId = dto.countryId,
                        age = dto.age,
                        isFollow = dto.followed ?: false,
                        headFrame = dto.headFrame ?: "",
                        nickname = dto.nickname ?: "",
                        rankIndex = index,
                        rewardConfig = rewards
                    )
                )
            }
            var rankingMine: UserRank? = null
            // This entry is built with positional arguments. userId is 0, the position is rank
            // when onRank is true and 0 otherwise, and fields not taken from myRanks are left
            // empty, zero or false.
            it?.rankingMineVo?.let { myRanks ->
                rankingMine = UserRank(
                    0L,
                    myRanks.icon ?: "",
                    if (myRanks.onRank) myRanks.rank!!.toInt() else 0,
                    myRanks.num?.toLong() ?: 0,
                    "",
                    0,
                    false,
                    myRanks.countryId,
                    0,
                    false,
                    myRanks.headFrame ?: "",
                    myRanks.nickname?:""
                )
            }
            // The flowOn(Dispatchers.IO) that follows moves this mapping and the upstream request
            // off the collector's dispatcher.
            RankingInfo(rankings, rankingMine)
        }.flowOn(Dispatchers.IO)
    }
}
