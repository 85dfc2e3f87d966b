package com.dorrono.partyroom.http

import com.dorrono.common.ktx.unwrapOrNull
import com.dorrono.library.http.HttpResult
import com.dorrono.library.http.RxHelper
import com.dorrono.partyroom.entity.GameTaskRankingItem
import com.dorrono.partyroom.entity.GameTaskRankingResponse
import com.dorrono.partyroom.entity.GiftVo
import com.dorrono.partyroom.entity.LuckyNumberConfig
import com.dorrono.partyroom.entity.LuckyNumberGenerateResp
import com.dorrono.partyroom.entity.LuckyNumberHistoryItem
import com.dorrono.partyroom.entity.LuckyNumberHistoryResp
import com.dorrono.partyroom.entity.PartyRoomBackground
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.entity.PartyRoomMode
import com.dorrono.partyroom.entity.PartyRoomRankInfo
import com.dorrono.partyroom.entity.RankingInfo
import com.dorrono.partyroom.entity.RecommendInviteUser
import com.dorrono.partyroom.entity.RoomInfoCard
import com.dorrono.partyroom.entity.RulePageConfig
import com.dorrono.partyroom.entity.Top3AvailableSeatInfo
import com.dorrono.partyroom.entity.UserRank
import com.luck.picture.lib.entity.LocalMedia

import io.reactivex.Observable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import org.json.JSONObject

import kotlin.jvm.JvmStatic

/**
 * 派对房网络请求
 *
 * Each method returns a cold flow: nothing is requested until the flow is collected, the request
 * runs again on every new collection, and each collection emits exactly one value, which may be
 * null.
 */
object HttpHelper {

    /**
     * Built on first access through lazy, whose default mode synchronizes the first
     * initialization. The suspend luckyNumber calls below go through this service.
     */
    val httpService by lazy(httpServiceInitializer)

    val rxHttpService by lazy(rxHttpServiceInitializer)

    /** Some request functions of this package read the service through this call. */
    @JvmName("httpServiceOf")
    fun getHttpService(): ApiService = httpService

    /**
     * 上传单个文件
     */
    fun uploadSingleFile(
        fileUrl: String,
        uploadFolderPath: String? = null
    ) = uploadSingleFileFlow(fileUrl, uploadFolderPath)

    /**
     * 上传多个文件
     */
    fun uploadFile(
        localMedias: List<LocalMedia>,
        uploadFolderPath: String? = null
    ) = uploadFileFlow(localMedias, uploadFolderPath)

    /**
     * 获取关注列表或粉丝列表
     *
     * @param [currentPage] 当前页
     * @param pageSize 每页数量
     * @param [type] 0,关注列表，1,粉丝列表
     */
    fun getFollowList(
        currentPage: Int,
        pageSize: Int,
        type: Int
    ) = followListFlow(currentPage, pageSize, type)

    /**
     * 获取多语言列表
     */
    fun getLanguageList() = flow { getLanguageList() }

    /**
     * 创建派对房
     * @param roomName 房间名称
     * @param roomAvatar 房间头像
     * @param greetingMessage 派对口号
     * @param roomLanguage 房间语言
     * @param roomTempId 房型身份id
     */
    fun createPartyRoom(
        roomName: String,
        roomAvatar: String,
        greetingMessage: String,
        roomLanguage: String,
        roomTempId: Long,
        bgImgId:String,
    ) = createPartyRoomFlow(roomName, roomAvatar, greetingMessage, roomLanguage, roomTempId, bgImgId)

    /**
     * 获取模板列表(派对房)
     * @param type 模版类型
     */
    fun getRoomTempList(type:Int): Flow<List<PartyRoomMode>?> {
        return flow {
            val mutableMapOf = HashMap<String, Any>()
            mutableMapOf["type"] = type
            emit(TransformResponseUtil.transformData(httpService.getRoomTempList(mutableMapOf)))
        }
    }

    /**
     * 派对房列表信息流
     * @param offset 上次翻页返回的offset
     * @param pageSize 页面展示大小
     * @param queryParam 筛选参数  RECOMMEND 推荐（默认） ALL 全部 FAMILY 家族房
     * @param snapshotId 上次返回的snapshotId
     * @param languageCode 多语言编号
     */
    fun getPartyRoomList(
        languageCode: String,
        snapshotId: String,
        offset: String,
        pageSize: Int,
        queryParam: String = ""
    ) = partyRoomList(languageCode, snapshotId, offset, pageSize, queryParam)

    /**
     * 获取关注人的房间列表
     * @param offset 上次查询偏置，如果是第一页，则为0，否则翻页时传入上次查询返回的值
     * @param pageSize 查询的页面大小
     */
    fun getFollowedPartyRoomList(
        offset: String,
        pageSize: Int
    ) = followedPartyRoomListFlow(offset, pageSize)

    /**
     * 获取最近两周访问的房间列表
     * @param offset 上次查询偏置
     * @param pageSize 每页条数
     */
    fun getRecentPartyRoomList(
        offset: String,
        pageSize: Int
    ) = getRecentPartyRoomListFlow(offset, pageSize)

    /**
     * 获取我的房间信息
     */
    fun getMyRoomAndFamilyInfo() = flow { getMyRoomAndFamilyInfo() }

    /**
     * 进入派对房
     * @param [roomId] 房间id
     * @param [password] 密码  为空不传
     */
    fun enterPartyRoom(roomId: String, password: String) =
        enterPartyRoomFlow(roomId, password)

    /**
     * @功能描述 财富排行榜v2版[1款]
     * @param periodType 周期 目前传 DAY 和 WEEK
     * @param rankType 填写：
     *                      CONTRIBUTION_LOCAL（本地/本家族贡献榜）
     *                      CONTRIBUTION_FAMILY（家族贡献榜）
     *                      CONTRIBUTION_GLOBAL（世界贡献榜）
     *                      CONTRIBUTION_NEWBIE（新手礼包）
     */
    fun getPartyRichRanks(rankType: String, periodType: String) = getPartyRichRanksFlow(rankType, periodType)

    /**
     * @功能描述 获取建房条件
     */
    fun getCreatePartyRoomConditions() = createPartyRoomConditionsFlow()

    /**
     * @功能描述 获取每天的头像
     */
    fun getTop3RanksAvatar() = top3RanksAvatarFlow()

    /**
     * @功能描述 获取房间在线用户信息
     * @param offset 上次查询偏置，如果是第一页，则为0，否则翻页时传入上次查询返回的值
     * @param pageSize 查询的页面大小
     * @param type 0 全部 1 男 2 女（不传或者传错默认为 0）
     */
    fun getPartyRoomOnlineUsers(
        roomId: String,
        offset: String,
        pageSize: Int,
        type: Int = 0
    ) = partyRoomOnlineUsers(roomId, offset, pageSize, type)

    /**
     * 房间贡献榜
     * @param roomId 房间ID
     * @param rankType 排行类型  目前只支持  GIFT_CONTRIBUTION 礼物贡献   DEVOTE_CONTRIBUTION 主持值
     * @param periodType CURRENT-当前排行榜  HOUR-小时贡献榜  DAY-每日贡献榜  WEEK-周贡献榜
     */
    fun getPartyRoomContributionRanks(
        roomId: String,
        rankType: String,
        periodType: String = "CURRENT"
    ) = getPartyRoomContributionRanksFlow(roomId, rankType, periodType)

    /**
     * 获取房间荣誉贡献榜
     * @param roomId  房间id
     * @param rankType  排行类型 月榜：MONTHLY_CONTRIBUTION 年榜：YEARLY_CONTRIBUTION
     * @param periodType 榜单类型 CURRENT-当前排行榜 HOUR-小时贡献榜 DAY-每日贡献榜 WEEK-周贡献榜
     */
    fun getPartyRoomHonorRanks(
        roomId: String,
        rankType: String,
        periodType: String = "CURRENT"
    ): Flow<PartyRoomRankInfo> = partyRoomHonorRanks(roomId, rankType, periodType)

    /**
     * @功能描述 房间榜v2版
     * @param periodType 周期 目前传 DAY 和 WEEK
     * @param rankType 填写：
     *                      CONTRIBUTION_LOCAL（本地/本家族贡献榜）
     *                      CONTRIBUTION_FAMILY（家族贡献榜）
     *                      CONTRIBUTION_GLOBAL（世界贡献榜）
     *                      CONTRIBUTION_NEWBIE（新手礼包）
     */
    fun getPartyRoomRanks(rankType: String, periodType: String) = getPartyRoomRanksFlow(rankType, periodType)

    /**
     * 获取游戏任务排行榜
     */
    fun getGameTaskRanks(rankType: String, periodType: String) = gameTaskRanksFlow(rankType)

    /**
     * A null response maps to null. A null list stays null instead of becoming empty, and a null
     * myRanking gives a null own entry. The last two RankingInfo arguments are always 0 and null
     * for game-task ranks.
     */
    @Suppress("unused")
    internal fun mapGameTaskRanking(resp: GameTaskRankingResponse?): RankingInfo? {
        resp ?: return null
        val list = resp.list?.mapTo(mutableListOf()) { it.toUserRank() }
        val my = resp.myRanking?.toUserRank()
        return RankingInfo(list, my, 0, null)
    }

    /**
     * A null avatarUrl or nickname becomes an empty string, and rankValue is taken from
     * expectedReward. Level, user type, country, age, flags and head frame get fixed empty or zero
     * values because the ranking item does not carry them.
     */
    private fun GameTaskRankingItem.toUserRank() = UserRank(
        userId = anchorId,
        avatar = avatarUrl ?: "",
        rankIndex = rank,
        rankValue = expectedReward,
        levelName = "",
        userType = 0,
        isVip = false,
        countryId = "",
        age = 0,
        isFollow = false,
        headFrame = "",
        nickname = nickname ?: ""
    )

    /**
     * 排行榜列表
     * @param rankType WEEK_WEALTH:周总榜 DAY_WEALTH:日总榜 MONTH_WEALTH:月总榜 YEAR_WEALTH:年总榜
     */
    fun getRankingList(rankType: String) = getRankingListFlow(rankType)

    /**
     * 获取 CP 榜 V2
     * @param timeType 时间类型
     */
    fun getCpRankListV2(timeType: String) = cpRankListV2Flow(timeType)

    /**
     * 派对房申请座位
     * @param roomId 房间Id
     * @param seatIndex 申请的座位下标
     * @param roomTempId 房型身份id
     */
    fun applyOnSeat(roomId: String, seatIndex: Int, yxRoomId: String, roomTempId: Long) =
        applyOnSeatFlow(seatIndex, roomId, yxRoomId, roomTempId)

    /**
     * 派对房下座位
     * @param roomId 房间Id
     * @param seatIndex 申请的座位下标
     */
    fun applyDownSeat(roomId: String, seatIndex: Int, yxRoomId: String, roomTempId: Long) =
        applyDownSeatFlow(seatIndex, roomId, yxRoomId, roomTempId)

    /**
     * 获取派对房麦位列表
     * @param roomId 房间ID
     */
    fun getPartyRoomSeatList(
        roomId: String
    ) = getPartyRoomSeatListFlow(roomId)

    /**
     * 检查是否需要密码
     * roomId==房间id
     */
    fun checkNeedPartyRoomPassword(roomId: String) =
        checkNeedPartyRoomPasswordFlow(roomId)

    /**
     * 检查是否需要密码rx
     * roomId==房间id
     */
    @JvmStatic
    fun checkNeedPartyRoomPasswordRx(
        roomId: String
    ): Observable<HttpResult<Boolean>> {
        // The Rx result passes through RxHelper.handleResult, so subscribers receive the wrapped
        // HttpResult and not the raw service response.
        val map = HashMap<String, Any>()
        map["roomId"] = roomId
        return rxHttpService.checkNeedPartyRoomPasswordRx(map).compose(RxHelper.handleResult())
    }

    /**
     * 进入派对房rx
     * @param roomId              房间id
     * @param password            房间密码，为空，不传
     */
    @JvmStatic
    fun enterPartyRoomRx(
        roomId: String, password: String
    ): Observable<HttpResult<PartyRoomInfo>> {
        val map = HashMap<String, Any>()
        map["roomId"] = roomId
        // An empty password is left out of the map instead of being sent as an empty value, as the
        // doc says (为空不传). Any non-empty string, even whitespace, is sent as given.
        if (password.isNotEmpty()) {
            map["password"] = password
        }
        // isAnchor is always true on this Rx entry path, whatever the caller. The flow-based
        // enterPartyRoom does not take this flag as a parameter.
        map["isAnchor"] = true
        return rxHttpService.enterPartyRoomRx(map).compose(RxHelper.handleResult())
    }

    /**
     * 获取派对房公告
     * @param roomId              房间id
     */
    fun getPartyRoomAnnouncement(roomId: String) =
        getPartyRoomAnnouncementFlow(roomId)

    /**
     * 编辑房间公告
     * @param roomId              房间id
     */
    fun editPartyRoomAnnouncement(
        roomId: String,
        announcement: String
    ) = editPartyRoomAnnouncementFlow(roomId, announcement)

    /**
     * 关注/取消关注
     * @param followUserId 被关注的人
     * @param followType 关注/取消关注 0-取消关注, 1-点击关注
     */
    fun followUser(
        followUserId: Long,
        followType: Int
    ) = followUserFlow(followUserId, followType)

    /**
     * 派对房邀请用户上麦
     * @param roomId 房间id
     * @param inviteYxAccIds 邀请用户列表
     */
    fun inviteUserJoinRoom(
        roomId: String,
        inviteYxAccIds: List<String>
    ) = inviteUserJoinRoomFlow(roomId, inviteYxAccIds)

    /**
     * 获取关注/粉丝列表
     * @param followType 关注/取消关注 0-取消我关注的, 1-我关注的 2-关注我的
     */
    fun getPartyRoomFollowList(
        followType: Int,
        pageIndex: Int,
        pageSize: Int
    ) = partyRoomFollowList(followType, pageIndex, pageSize)

    /**
     * 退出派对房
     * @param [roomId] 房间id
     */
    fun exitPartyRoom(roomId: String, seatIndex: Int, yxRoomId: String) =
        exitPartyRoomFlow(roomId, seatIndex, yxRoomId)

    /**
     * 房间信息卡
     * @param userId
     * @param roomId
     */
    fun getRoomInfoCard(userId: Long, roomId: String): Flow<RoomInfoCard?> {
        return flow {
            val mutableMap: MutableMap<String, Any> = HashMap()
            mutableMap["userId"] = userId
            mutableMap["roomId"] = roomId
            emit(TransformResponseUtil.transformData(
                httpService.getRoomInfoCard(mutableMap)
            ))
        }
    }

    /**
     * 操作座位持有
     * @param roomId
     * @param seatIndex
     * @param operatorType 0-持有 1-释放
     * @param roomTempId
     * @param targetUserId
     * @param yxRoomId
     */
    fun holdSeat(
        roomId: String, seatIndex: Int, targetUserId: Long,
        operatorType: Int, yxRoomId: String, roomTempId: Long
    ) = holdSeatFlow(roomId, seatIndex, targetUserId, operatorType, yxRoomId, roomTempId)

    /**
     * 操作座位邀请 锁麦
     * @param roomId
     * @param seatIndex
     * @param operatorType 0-邀请 1-锁麦
     * @param roomTempId
     * @param targetUserId
     * @param yxRoomId
     */
    fun inviteOnSeat(
        roomId: String, seatIndex: Int, targetUserId: Long,
        operatorType: Int, yxRoomId: String, roomTempId: Long
    ) = inviteOnSeatFlow(roomId, seatIndex, targetUserId, operatorType, roomTempId, yxRoomId)

    /**
     * 踢出派对房
     * @param roomId 房间id
     * @param seatIndex 座位ID
     * @param targetUserId 踢出用户id
     * @param banType 踢出理由 0-其他 1-广告 2-色情 3-骚扰 4-政治
     */
    fun kickOutRoom(
        roomId: String,
        seatIndex: Int,
        targetUserId: Long,
        yxRoomId: String,
        banType: Int,
    ) = kickOutRoomFlow(roomId, seatIndex, targetUserId, banType, yxRoomId)

    /**
     * @功能描述 屏蔽选中的信息
     * @param roomId 房间id
     * @param msgIdServer 云信消息id
     * @param msgTimetag 云信消息时间戳
     * @param fromAccid 云信用户id
     */
    fun deletePartyMsg(
        roomId: String,
        msgIdServer: String,
        msgTimetag: Long,
        fromAccid: String
    ) = deletePartyMsgFlow(roomId, msgIdServer, msgTimetag, fromAccid)

    /**
     * @功能描述 开关麦克风(主持操作)
     * @param [type] 媒体类型：1-音频 2-视频
     * @param roomId
     * @param yxRoomId 云信房间id
     * @param seatIndex
     * @param enable 0-开 1-关
     */
    fun updateMedia(
        roomId: String,
        yxRoomId: String,
        seatIndex: Int,
        type: Int,
        enable: Int
    ) = updateMediaFlow(roomId, seatIndex, type, enable, yxRoomId)

    /**
     * 获取派对房礼物
     */
    fun getPartyRoomGifts() =
        partyRoomGifts()

    /**
     * 派对房送礼物
     * @param roomId
     * @param giftId 礼物id
     * @param num 数量
     * @param yxAccidList 接收方云信ID列表
     */
    fun sendPartyRoomGift(
        roomId: String, giftId: String, num: String, yxAccidList: List<String>
    ) = sendPartyRoomGiftFlow(roomId, giftId, num, yxAccidList)

    /**
     * @功能描述 修改个人房设置
     *  roomAnnouncement：房间公告 carBackground：座驾背景 chatBackground：公屏背景 isSwitchOnSeat：
     *  上麦开关 carEffectSwitch：入场特效开关 chatBubble：公屏气泡 videoSwitch：视频开关
     * @param params  Url封装
     */
    fun updatePartyRoom(params: Map<String, Any>) =
        updatePartyRoomFlow(params)

    /**
     * @功能描述 获取余额
     */
    fun getBalance() = getBalanceFlow()

    /**
     * 兑换钻石
     * @param gemNum 钻石数量
     */
    fun exchangeDiamond(gemNum: Long) = exchangeDiamondFlow(gemNum)

    /**
     * 兑换金币
     * @param gemNum 钻石数量
     */
    fun exchangeCoin(gemNum: Long) = exchangeCoinFlow(gemNum)

    /**
     * @功能描述 获取钻石流水记录
     * @param params
     */
    fun getDiamondFlowRecords(params: Map<String, Any>) =
        diamondFlowRecordsFlow(params)

    /**
     * @功能描述 获取礼物记录
     * @param params
     */
    fun getGemFlowRecords(params: Map<String, Any>) = flow { getGemFlowRecords(params) }

    /**
     * 获取网络音乐
     *
     * @param params
     * "keyword": "测试", // 歌曲名称
     * "singer": "测试", // 歌手名称
     * "language": "测试", // 语言
     * "page": 0, // 页码
     * "pageSize": 100 // 每页显示的条数
     */
    fun getNetMusics(params: Map<String, Any>) =
        flow { getNetMusics(params) }

    /**
     * 收藏音乐/取消收藏音乐
     * @param songId 歌曲ID
     * @param type 类型
     * @param musicType 音乐类型
     */
    fun collectMusic(songId: Long, type: Int, musicType: Int) =
        collectMusicFlow(songId, type, musicType)

    /**
     * 播放背景音乐
     * @param params
     *                      playMode 播放模式: “single”/“SINGLE”:单曲, “loop”/“LOOP”:列表顺序循环播放, “random”/“RANDOM”:列表随机播放,为空默认上次设置，若未设置默认顺序播放
     *                      musicId 歌曲ID 本地音乐对应songId 网络音乐对应songId
     *                      type 类型: 1本地音乐, 2网络音乐 0默认
     */
    fun playMusic(params: Map<String, Any>) =
        playMusicFlow(params)

    /**
     * 获取音乐设置(倍音)
     */
    fun getMusicSettings(roomId: String) = flow { getMusicSettings(roomId) }

    /**
     * 开启/关闭倍音
     * @param isEnable 0开启, 1关闭
     */
    fun enableMusic(
        roomId: String,
        isEnable: Int,
        yxRoomId: String
    ) = enableMusicFlow(roomId, isEnable, yxRoomId)

    /**
     * 修改歌曲配置
     * @param params:
     *          roomId: 房间ID
     *          isEnable: 0开启 1关闭
     *          soprano: 高音量
     *          baritone: 低音量
     *          accompaniment: 伴奏音量
     *          playMode: 播放模式: 0顺序播放, 1单曲播放, 2随机播放
     */
    fun updateMusicSetting(params: Map<String, Any>) =
        updateMusicSettingFlow(params)

    /**
     * 获取用户基础信息
     * @param userId 用户id
     */
    fun getUserInfo(
        userId: Long
    ) = userInfoFlow(userId)


    /**
     * 麦位禁言
     * @param roomId
     * @param seatIndex 座位ID
     * @param yxRoomId
     * @param operatorType // 0:禁言，1:解禁
     * @param roomTempId
     */
    fun prohibitSeat(
        roomId: String,
        seatIndex: Int,
        yxRoomId: String,
        operatorType: Int,
        roomTempId: Long
    ) = prohibitSeatFlow(roomId, seatIndex, yxRoomId, operatorType, roomTempId)

    /**
     * 开启轮询
     * @param roomId
     */
    fun openEffect(roomId: String) = flow { openEffectFlow(roomId, this) }

    /**
     * 锁定/解锁麦位
     */
    fun lockSeat(
        roomId: String,
        seatIndex: Int,
        yxRoomId: String,
        operatorType: Int,
        roomTempId: Long
    ) = lockSeatFlow(roomId, seatIndex, operatorType, roomTempId, yxRoomId)

    /**
     * 获取派对房表情主题.
     */
    fun getPartyRoomEmojiList(
    ) = partyRoomEmojiList()

    /**
     * 房间快捷短语列表
     *
     * @param audienceType 观众类型 0-普通用户 1-贵族用户
     */
    fun getQuickPhrases(audienceType: Int) = getQuickPhrasesFlow(audienceType)

    /**
     * 主界面轮播图
     *
     */
    fun getPartyHomeBannerList() = getPartyHomeBannerListFlow()


    /**
     * @param operationType 操作类型：1-设置 2-取消
     * @param roomId
     * @param userId
     * @return [Flow<Any?>]
     */
    fun setAdmin(roomId: String, userId: Long, operationType: Int) =
        setAdminFlow(roomId, userId, operationType)

    /**
     * @param roomId
     * @param lockFlag  是否锁定 0：否 1：是
     * @param password
     * @return [Flow<Any?>]
     */
    fun lockRoom(roomId: String, lockFlag: Int, password: String) = lockRoomFlow(roomId, lockFlag, password)
    /**
     * enable is sent as an Int flag. Its meaning follows the server contract, the same way other
     * enable fields in this object use 0 and 1.
     */
    fun updateOnSeatEnable(roomId: String, enable: Int) = updateOnSeatEnableFlow(roomId, enable)

    /**
     * 排麦状态列表
     */
    fun getQueueSeatList(roomId: String, pageSize: Int, offset: Long) =
        getQueueSeatListFlow(roomId, pageSize, offset)

    /**
     * 放弃排麦
     */
    fun giveUpQueueSeat(roomId: String, yxRoomId: String) =
        giveUpQueueSeatFlow(roomId, yxRoomId)

    /**
     * 拒绝排麦
     */
    fun refuseQueueSeat(roomId: String, targetUserId: Long, yxRoomId: String) =
        refuseQueueSeatFlow(roomId, targetUserId, yxRoomId)

    /**
     * 同意排麦
     */
    fun agreeApplyOnSeat(roomId: String, seatIndex: Int, targetUserId: Long, operatorType: Int, yxRoomId: String, roomTempId: Long) =
        agreeApplyOnSeatFlow(targetUserId, seatIndex, roomId, operatorType, yxRoomId, roomTempId)

    /**
     * 回复邀请（接受/拒绝）
     */
    fun respondInviteSeat(roomId: String, yxRoomId: String, seatIndex: Int, inviteId: String, action: Int, roomTempId: Long) =
        respondInviteSeatFlow(roomId, yxRoomId, seatIndex, inviteId, action, roomTempId)

    /**
     * 切换房型
     */
    fun switchRoomTemp(roomId: String, roomTempId: Long, yxRoomId: String) =
        switchRoomTempFlow(roomId, roomTempId, yxRoomId)

    /**
     * 座位互换
     */
    fun exchangeSeat(roomId: String, seatIndex: Int, seatType: Int, operatorType: Int, yxRoomId: String, roomTempId: Long) =
        exchangeSeatFlow(roomId, seatIndex, seatType, operatorType, yxRoomId, roomTempId)

    /**
     * 获取推荐邀请用户列表
     * @param roomId String 房间id
     * @param isHostSeat Int 是否主持排麦位
     * @param offset String 偏移量(非必须参数，
     * 翻页时需携带，首页传空字符串)
     * @param pageSize Int 条目数
     * @return Flow<List<RecommendInviteUser>?>
     */
    fun getRecommendInviteList(
        roomId: String,
        isHostSeat: Int,
        offset: String,
        pageSize: Int
    ): Flow<List<RecommendInviteUser>?> {
        return flow {
            val mutableMap: MutableMap<String, Any> = HashMap()
            mutableMap["roomId"] = roomId
            mutableMap["isHostSeat"] = isHostSeat
            // An empty offset marks the first page, so the key is left out of the request instead
            // of being sent as an empty string; any non-empty value is passed through unchanged.
            if (offset.isNotEmpty()) {
                mutableMap["offset"] = offset
            }
            mutableMap["pageSize"] = pageSize
            emit(TransformResponseUtil.transformData(
                httpService.getRecommendInviteList(mutableMap)
            ))
        }
    }

    /**
     * 获取派对房基础配置
     */
    fun getPartyBaseConfig() = flow { getPartyBaseConfig() }

    /**
     * 获取踢人黑名单
     */
    fun getKickOutBlacklist(roomId: String) = flow { getKickOutBlacklist(roomId) }

    /**
     * 删除踢人黑名单
     */
    fun removeKickOutBlacklist(roomId: String, targetUserId: Long) = removeKickOutBlacklistFlow(roomId, targetUserId)

    /**
     * 房间冲热门
     */
    fun checkExistHot3(roomId: String) = checkExistHot3Flow(roomId)

    /**
     * 获取前3个有空麦位的房间
     */
    fun getTop3AvailableSeatRoom(): Flow<Top3AvailableSeatInfo?> {
        // This request and the rule page request take no parameters, so no map is built.
        return flow {
            emit(TransformResponseUtil.transformData(
                httpService.getTop3AvailableSeatRoom()
            ))
        }
    }

    /**
     * 房间举报
     */
    fun partyRoomReport(roomId: String, contentUrl: String, seatIndex: Int) = partyRoomReportFlow(roomId, contentUrl, seatIndex)

    /**
     * 获取规则说明
     */
    fun getRulePageConfig(): Flow<RulePageConfig?> {
        return flow {
            emit(TransformResponseUtil.transformData(
                httpService.getRulePageConfig()
            ))
        }
    }

    /**
     * 上传本地音乐
     * [{"songName": "xxx", "singerName": "xxx", "songUrl": "xxx", "albumUrl": "xxx"}]
     */
    fun uploadLocalMusic(roomId: String, musicList: List<JSONObject>) =
        uploadLocalMusicFlow(roomId, musicList)

    /**
     * 删除本地音乐
     */
    fun removeLocalMusic(roomId: String, yxRoomId: String, musicIdList: List<Long>) = removeLocalMusicFlow(roomId, yxRoomId, musicIdList)

    /**
     * @功能描述 房间背景图 查询列表
     * @param pageSize
     * @param offset
     */
    fun getPartyRoomBgImages(pageSize: Int, offset: String) =
        getPartyRoomBgImagesFlow(pageSize, offset)

    /**
     * @功能描述 设置房间背景
     * @param bgImgId
     */
    fun setBgImages(roomId: String, bgImgId: String) =
        setBgImagesFlow(roomId, bgImgId)

    /**
     * 获取背景图片
     */
    fun getRoomBgImage(roomId: String): Flow<PartyRoomBackground?> {
        return flow {
            // Map values are typed Any, so a null parameter cannot be put into the request map.
            val mutableMapOf = HashMap<String, Any>()
            mutableMapOf["roomId"] = roomId
            emit(TransformResponseUtil.transformData(httpService.getRoomBgImage(mutableMapOf)))
        }
    }

    /**
     * @功能描述 获取开黑任务主页
     * @param pageSize
     * @param offset
     */
    fun getWeekTaskInfo(pageSize: Int,offset:Long) = weekTaskInfoFlow(pageSize, offset)

    /**
     * 获取规则说明ByAct
     */
    fun getRulePageConfigByAct(belongAct:Int): Flow<RulePageConfig?> {
        return flow {
            val mutableMap: MutableMap<String, Any> = HashMap()
            mutableMap["belongAct"] = belongAct
            emit(TransformResponseUtil.transformData(
                httpService.getRulePageConfigByAct(mutableMap)
            ))
        }
    }

    /**
     * @功能描述 设置主持位
     * @param roomId
     * @param roomTempId
     */
    fun setHostSeat(
        roomId: String,
        seatIndex: Int,
        yxRoomId: String,
        roomTempId: Long
    ) = setHostSeatFlow(roomId, seatIndex, yxRoomId, roomTempId)

    /**
     * @功能描述 关闭主持位
     * @param roomId
     * @param roomTempId
     */
    fun closeHostSeat(
        roomId: String,
        yxRoomId: String,
        roomTempId: Long
    ) = closeHostSeatFlow(roomId, yxRoomId, roomTempId)

    /**
     * 获取游戏列表
     */
    fun getGameList() = gameListFlow()

    /**
     * 获取背包列表
     * @param scene "room": 仅房间加成道具, "chat": 仅表情道具-头像框,聊天气泡,座驾, "all": 全部
     */
    fun getBackpackList(scene: String, page: Int, pageSize: Int) = getBackpackListFlow(scene, page, pageSize)

    /**
     * 背包送礼
     * @param yxAccidList 接收方云信ID列表
     * @param backpackId 背包ID
     */
    fun sendBackpackGift(
        yxAccidList: List<String>,
        backpackId: Long,
        giftId: Int,
        num: Int,
        scene: String,
        roomId: String?
    ) = sendBackpackGiftFlow(yxAccidList, backpackId, giftId, num, scene, roomId)

    /**
     * The arguments go to sendBackpackGiftPartyFlow in a different order from this signature:
     * giftId, num, yxAccidList, then roomId. Keep the two orders in step when changing either one,
     * since giftId and num are both Int and a swap would still compile.
     */
    fun sendBackpackGiftParty(yxAccidList: List<String>, giftId: Int, num: Int, roomId: String) = sendBackpackGiftPartyFlow(giftId, num, yxAccidList, roomId)

    /**
     * 判断背包是否有东西
     */
    fun hasBackpackItems() = hasBackpackItemsFlow()

    /**
     * giftId may be null and is handed to the block unchanged.
     */
    fun updatePartyPrivateCall(roomId: String, enable: Int, giftId: String?) =
        updatePartyPrivateCallFlow(roomId, enable, giftId)


    /**
     * 获取私密电话特效列表
     */
    fun getPartyCallGiftList(roomId: String) =
        getPartyCallGiftListFlow(roomId)

    /**
     * 获取私密电话特效列表 rx
     */
    @JvmStatic
    fun getPartyCallGiftListRx(roomId: String): Observable<HttpResult<MutableList<GiftVo>?>> {
        val map = HashMap<String, Any>()
        map["roomId"] = roomId
        // scene is always 1 here. The flow-based getPartyCallGiftList takes only roomId, so the
        // two variants are not interchangeable by signature alone.
        map["scene"] = 1
        return rxHttpService
            .getPartyCallGiftListRx(map)
            .compose(RxHelper.handleResult())
    }

    /**
     * 获取派对 PK 模板列表
     */
    fun partyBattleTemplates() = partyBattleTemplatesFlow()

    /** 开始 PK */
    fun partyBattleStart(
        roomId: Long,
        templateId: Long,
        durationSec: Int,
        hostInitialTeam: Int? = null,
    ) = flow { partyBattleStartFlow(roomId, templateId, durationSec, hostInitialTeam, this) }

    /** 取消倒计时中的 PK */
    fun partyBattleCancel(pkId: String) = flow { partyBattleCancelFlow(pkId, this) }

    /** 立即开始 PK */
    fun partyBattleStartNow(pkId: String) = partyBattleStartNowFlow(pkId)

    /** 手动提前结束 PK */
    fun partyBattleForceEnd(pkId: String) = flow { partyBattleForceEndFlow(pkId, this) }

    /** 主持更改自身阵营 */
    fun partyBattleSwitchTeam(pkId: String, targetTeam: Int) =
        partyBattleSwitchTeamFlow(pkId, targetTeam)

    /** 申请 PK 上麦 */
    fun partyBattleApplyMic(
        pkId: String, desiredTeam: Int? = null, desiredMicId: Int? = null
    ) = flow { partyBattleApplyMicFlow(pkId, desiredTeam, desiredMicId, this) }

    /**
     * approve is a Boolean here, unlike the Int operator flags used by the seat calls.
     */
    fun partyBattleApproveApply(pkId: String, applyId: Long, approve: Boolean) =
        flow { partyBattleApproveApplyFlow(pkId, applyId, approve, this) }

    /** 房间当前进行中的 PK 快照 */
    fun partyBattleState(roomId: Long) = partyBattleStateFlow(roomId)

    /** PK 结算结果 */
    fun partyBattleSettlement(pkId: String) = flow { partyBattleSettlementFlow(pkId, this) }

    /** 房间最近一次结算 */
    fun lastState(roomId: String) = lastStateFlow(roomId)

    /**
     * 获取云开房的幸运号码配置
     *
     * @param [roomId]
     * @return [LuckyNumberConfig?]
     */
    suspend fun luckyNumberGetConfig(roomId: Long): LuckyNumberConfig? {
        // The return type is nullable, so callers must handle null whenever unwrapOrNull yields
        // nothing. blockName is the label handed to unwrapOrNull for this call.
        val map = HashMap<String, Any>()
        map["roomId"] = roomId
        val blockName = "luckyNumberGetConfig"
        return httpService.luckyNumberGetConfig(map).unwrapOrNull(blockName)
    }

    /**
     * 保存云开房的幸运号码配置
     *
     * @param [roomId]
     * @param [numberRangeCode]
     * @param [luckyNumber]
     * @param [adminCanSet]
     * @return [LuckyNumberConfig?]
     */
    suspend fun luckyNumberSaveConfig(
        roomId: Long, numberRangeCode: Int, luckyNumber: String?, adminCanSet: Int
    ): LuckyNumberConfig? {
        // All four keys are always sent. numberRangeCode and adminCanSet pass through unchecked,
        // so range checks belong to the caller or the server.
        val map = HashMap<String, Any>()
        map["roomId"] = roomId
        map["numberRangeCode"] = numberRangeCode
        // A null luckyNumber is sent as an empty string, so the luckyNumber key is always present
        // in the request. The server therefore never sees the key missing, only empty.
        map["luckyNumber"] = luckyNumber ?: ""
        map["adminCanSet"] = adminCanSet
        val blockName = "luckyNumberSaveConfig"
        return httpService.luckyNumberSaveConfig(map).unwrapOrNull(blockName)
    }

    /**
     * 触发一次云开房的后台生成
     *
     * @param [roomId]
     * @return [LuckyNumberGenerateResp?]
     */
    suspend fun luckyNumberGenerate(roomId: Long): LuckyNumberGenerateResp? {
        // Each call asks for one generation run. Calling it again, including on retry, sends a new
        // request.
        val map = HashMap<String, Any>()
        map["roomId"] = roomId
        val blockName = "luckyNumberGenerate"
        return httpService.luckyNumberGenerate(map).unwrapOrNull(blockName)
    }

    /**
     * 获取云开房的历史记录
     *
     * @param [roomId]
     * @param pageNo
     * @param pageSize
     * @return [List<LuckyNumberHistoryItem>?]
     */
    suspend fun luckyNumberHistory(
        roomId: Long, pageNo: Int, pageSize: Int
    ): List<LuckyNumberHistoryItem>? {
        // pageNo and pageSize are forwarded as-is, with no check for zero or negative values.
        val map = HashMap<String, Any>()
        map["roomId"] = roomId
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        val blockName = "luckyNumberHistory"
        // The type argument fixes the unwrapped value to LuckyNumberHistoryResp before records is
        // read. Null comes back both when unwrapOrNull yields nothing and when records itself is
        // null, so callers cannot tell the two apart.
        return httpService.luckyNumberHistory(map)
            .unwrapOrNull<LuckyNumberHistoryResp>(blockName)?.records
    }
}
