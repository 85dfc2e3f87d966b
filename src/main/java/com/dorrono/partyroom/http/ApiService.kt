/*
 * Declares the Retrofit endpoints that the party-room feature calls. They cover room lists and
 * entry, seats and the mic queue, gifts and the backpack, balance and exchanges, music, rankings,
 * battles and lucky numbers. Most methods are suspend functions that POST a Map body, which the
 * registered converter serializes, and return the server's HttpResult wrapper. Three Rx twins
 * return Observable<HttpResult<…>> for callers outside coroutines, so the Retrofit instance must
 * also register an RxJava2 call adapter. The interface keeps no state: every call is a separate
 * request, and no order between calls is enforced here.
 */
package com.dorrono.partyroom.http

import com.dorrono.common.entity.InternationOssEntity
import com.dorrono.common.entity.NewRankEntity
import com.dorrono.common.entity.UserFriendEntity
import com.dorrono.library.http.HttpResult
import com.dorrono.partyroom.entity.BackpackGiftItem
import com.dorrono.partyroom.entity.BalanceInfo
import com.dorrono.partyroom.entity.BlacklistInfo
import com.dorrono.partyroom.entity.CpRankResp
import com.dorrono.partyroom.entity.CreatePartyRoomConditions
import com.dorrono.partyroom.entity.FlowRecord
import com.dorrono.partyroom.entity.FollowInfo
import com.dorrono.partyroom.entity.GameConfig
import com.dorrono.partyroom.entity.GameTaskRankingResponse
import com.dorrono.partyroom.entity.GiftVo
import com.dorrono.partyroom.entity.LastPartyBattleSettlementResp
import com.dorrono.partyroom.entity.LuckyNumberConfig
import com.dorrono.partyroom.entity.LuckyNumberGenerateResp
import com.dorrono.partyroom.entity.LuckyNumberHistoryResp
import com.dorrono.partyroom.entity.MusicSetting
import com.dorrono.partyroom.entity.MyRoomAndFamilyInfo
import com.dorrono.partyroom.entity.NetMusic
import com.dorrono.partyroom.entity.PartyBattleApplyMicResp
import com.dorrono.partyroom.entity.PartyBattleSettleResp
import com.dorrono.partyroom.entity.PartyBattleSettlementResp
import com.dorrono.partyroom.entity.PartyBattleStartResp
import com.dorrono.partyroom.entity.PartyBattleStateResp
import com.dorrono.partyroom.entity.PartyBattleTemplate
import com.dorrono.partyroom.entity.PartyRoomAnnouncement
import com.dorrono.partyroom.entity.PartyRoomBackground
import com.dorrono.partyroom.entity.PartyRoomBanner
import com.dorrono.partyroom.entity.PartyRoomBaseConfig
import com.dorrono.partyroom.entity.PartyRoomEmojiClassification
import com.dorrono.partyroom.entity.PartyRoomGift
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.entity.PartyRoomLanguage
import com.dorrono.partyroom.entity.PartyRoomMode
import com.dorrono.partyroom.entity.PartyRoomRankInfo
import com.dorrono.partyroom.entity.PartyRoomSeat
import com.dorrono.partyroom.entity.PartyRoomUserInfo
import com.dorrono.partyroom.entity.PartyRoomViewer
import com.dorrono.partyroom.entity.QueueSeatInfo
import com.dorrono.partyroom.entity.QuickPhrase
import com.dorrono.partyroom.entity.RankingInfo
import com.dorrono.partyroom.entity.RecommendInviteUser
import com.dorrono.partyroom.entity.RoomInfoCard
import com.dorrono.partyroom.entity.RulePageConfig
import com.dorrono.partyroom.entity.SendPartyRoomGift
import com.dorrono.partyroom.entity.TaskInfo
import com.dorrono.partyroom.entity.Top3AvailableSeatInfo
import com.dorrono.partyroom.entity.Top3RanksAvatar
import com.dorrono.partyroom.entity.WeekTaskInfo

import io.reactivex.Observable

import java.math.BigDecimal

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

// Retrofit rejects wildcard parameter types, so keep Map<String, Object> as is.
@JvmSuppressWildcards
interface ApiService {

    /**
     * Posts the filter map and gets back a non-null List, unlike the recent and followed lists
     * below, whose element lists are declared nullable. Callers therefore need a null check only
     * for the wrapper's data on those other endpoints. The value type is Any, not Any?, so the
     * compiler rejects null entries in the map before the request is built.
     */
    @POST("sapi/weidou/v1/client/party/room/list")
    suspend fun getPartyRoomList(@Body params: Map<String, Any>): HttpResult<List<PartyRoomInfo>>
    /**热门方法*/
    @Headers("baseUrl:serverUrl")
    @POST("api/ranking/getRankingList")
    suspend fun getRankingList(@Body params: Map<String, Any?>): HttpResult<NewRankEntity>
    /**
     * Carries the header baseUrl: serverUrl, as do the other api/… paths. Requests without that
     * header go to the base URL that Retrofit was built with. The Map<String, Any?> body lets
     * callers put nullable paging or filter values straight in. The response model comes from the
     * common entity module, not the party-room one, so changes to UserFriendEntity affect other
     * features too.
     */
    @Headers("baseUrl:serverUrl")
    @POST("api/user/v2/myUserFriend")
    suspend fun getFollowList(@Body params: Map<String, Any?>): HttpResult<UserFriendEntity>

    /**获取cp排行榜列表*/
    @Headers("baseUrl:serverUrl")
    @POST("api/ranking/v2/userRank")
    suspend fun getCpRankListV2(@Body params: Map<String, Any>): HttpResult<CpRankResp>
    /**上传图片/视频*/
    @Headers("baseUrl:uploadUrl")
    @POST("/")
    suspend fun upload(@Body requestBody: RequestBody): ResponseBody
/**获取OSS上传参数*/
    @Headers("baseUrl:serverUrl")
    @POST("sts/getOssUploadParam")
    suspend fun getOssUploadParam(): HttpResult<InternationOssEntity>

    /**获取最近访问的语音房*/
    @POST("sapi/weidou/v1/client/party/room/recent/list")
    suspend fun getRecentPartyRoomList(@Body params: Map<String, Any?>): HttpResult<MutableList<PartyRoomInfo>?>
    /**获取我关注的语音房*/
    @POST("sapi/weidou/v1/client/party/room/followed/list")
    suspend fun getFollowedPartyRoomList(@Body params: Map<String, Any>): HttpResult<MutableList<PartyRoomInfo>?>
    /**获取首页横幅*/
    @GET("sapi/weidou/v1/client/party/room/homeBanner/list")
    suspend fun getPartyHomeBannerList(): HttpResult<MutableList<PartyRoomBanner>?>

    /**三人在线秒进的房间*/
    @POST("sapi/weidou/v1/client/party/room/top/availableSeat")
    suspend fun getTop3AvailableSeatRoom(): HttpResult<Top3AvailableSeatInfo?>
    /**获取语音房模板列表*/
    @POST("sapi/weidou/v1/client/party/room/getRoomTempList")
    suspend fun getRoomTempList(@Body params: Map<String, Any>): HttpResult<MutableList<PartyRoomMode>?>

    /**获取三人排行榜的头像*/
    @POST("sapi/weidou/v1/client/party/room/rank/getTop3RanksAvatar")
    suspend fun getTop3RanksAvatar(): HttpResult<Top3RanksAvatar?>

    /**获取语音房语言列表*/
    @POST("sapi/weidou/v1/client/party/room/language/list")
    suspend fun getLanguageList(): HttpResult<MutableList<PartyRoomLanguage>>

    /**语音房是否需要密码*/
    @POST("sapi/weidou/v1/client/party/room/checkPassword")
    suspend fun checkNeedPartyRoomPassword(@Body params: Map<String, Any>): HttpResult<Boolean>
    /**语音房是否需要密码*/
    @POST("sapi/weidou/v1/client/party/room/checkPassword")
    fun checkNeedPartyRoomPasswordRx(@Body params: Map<String, Any>): Observable<HttpResult<Boolean>>
    /**语音房座位场景*/
    @POST("sapi/weidou/v1/client/party/seat/list")
    suspend fun getPartyRoomSeatList(@Body params: Map<String, Any?>): HttpResult<MutableList<PartyRoomSeat>?>

    /**获取语音房排麦*/
    @POST("sapi/weidou/v1/client/party/seat/getQueueSeatList")
    suspend fun getQueueSeatList(@Body params: Map<String, Any?>): HttpResult<QueueSeatInfo?>
    /**回复语音房邀请*/
    @POST("sapi/weidou/v1/client/party/seat/respondInvite")
    suspend fun respondInviteSeat(@Body params: Map<String, Any>): HttpResult<Any>


    /**
     * 放弃排麦
     */
    @POST("sapi/weidou/v1/client/party/seat/giveUpQueueSeat")
    suspend fun giveUpQueueSeat(@Body params: Map<String, Any>): HttpResult<Any>

    /**
     * 拒绝排麦
     */
    @POST("sapi/weidou/v1/client/party/seat/refuseQueueSeat")
    suspend fun refuseQueueSeat(@Body params: Map<String, Any>): HttpResult<Any>
    /**
     * 系统任务
     */
    @POST("sapi/weidou/v1/client/party/room/task/getTaskInfo")
    suspend fun getWeekTaskInfo(@Body params: Map<String, Any>): HttpResult<WeekTaskInfo?>

    /**
     * 游戏任务排行榜
     */
    @POST("sapi/marketing/v1/client/gameTask/getRanking")
    suspend fun getGameTaskRanks(@Body params: Map<String, Any>): HttpResult<GameTaskRankingResponse?>

    /**获取游戏列表*/
    @Headers("baseUrl:serverUrl")
    @POST("api/half/geme/anchor/list")
    suspend fun getGameList(): HttpResult<MutableList<GameConfig>>

    /**是否可以创建语音房*/
    @POST("sapi/weidou/v1/client/party/room/getCreateRoomConditions")
    suspend fun getCreatePartyRoomConditions(): HttpResult<CreatePartyRoomConditions>
    /**创建语音房*/
    @POST("sapi/weidou/v1/client/party/room/create")
    suspend fun createPartyRoom(@Body params: Map<String, Any>): HttpResult<PartyRoomInfo>
    /**进入语音房*/
    @POST("sapi/weidou/v1/client/party/room/enter")
    suspend fun enterPartyRoom(@Body params: Map<String, Any>): HttpResult<PartyRoomInfo>

    /**
     * Hits the same enter endpoint as enterPartyRoom but wraps the result in an RxJava2
     * Observable. That Observable is cold: no request is sent until something subscribes, and each
     * new subscription sends another enter request. A non-2xx status or a network failure arrives
     * as onError rather than as a thrown exception. Keep the path and body in step with the
     * suspend version, because both must reach the same server action.
     */
    @POST("sapi/weidou/v1/client/party/room/enter")
    fun enterPartyRoomRx(@Body params: Map<String, Any>): Observable<HttpResult<PartyRoomInfo>>
    /**
     * 获取我的房间信息
     */
    @POST("sapi/weidou/v1/client/party/room/getMyRoomAndFamilyInfo")
    suspend fun getMyRoomAndFamilyInfo(): HttpResult<MyRoomAndFamilyInfo?>
    /**
     * 获取踢出黑名单列表
     * */
    @POST("sapi/weidou/v1/client/party/room/getKickOutBlacklist")
    suspend fun getKickOutBlacklist(@Body params: Map<String, Any>): HttpResult<MutableList<BlacklistInfo>?>
    /**
     * 锁麦
     */
    @POST("sapi/weidou/v1/client/party/seat/lockSeat")
    suspend fun lockSeat(@Body params: Map<String, Any>): HttpResult<Boolean>
    /**
     * 获取房间信息卡片
     */
    @POST("sapi/weidou/v1/client/party/room/getRoomInfoCard")
    suspend fun getRoomInfoCard(@Body params: Map<String, Any>): HttpResult<RoomInfoCard?>
    /**获取语音房公告*/
    @POST("sapi/weidou/v1/client/party/room/getAnnouncement")
    suspend fun getPartyRoomAnnouncement(@Body params: Map<String, Any>): HttpResult<PartyRoomAnnouncement>
    /**编辑语音房公告*/
    @POST("sapi/weidou/v1/client/party/room/editAnnouncement")
    suspend fun editPartyRoomAnnouncement(@Body params: Map<String, Any>): HttpResult<Any>

    /**发送语音房普通礼物*/
    @POST("sapi/weidou/v1/client/party/gift/sendGift")
    suspend fun sendPartyRoomGift(@Body requestBody:Map<String, Any>): HttpResult<SendPartyRoomGift>

    /**获取语音房礼物*/
    @POST("sapi/weidou/v1/client/party/gift/getPartyRoomGift")
    suspend fun getPartyRoomGifts(@Body params: Map<String, Any>): HttpResult<PartyRoomGift>

    /**退出语音房*/
    @POST("sapi/weidou/v1/client/party/room/exitRoom")
    suspend fun exitPartyRoom(@Body params: Map<String, Any>): HttpResult<Any>
    /**下麦*/
    @POST("sapi/weidou/v1/client/party/seat/downSeat")
    suspend fun applyDownSeat(@Body params: Map<String, Any>): HttpResult<Any>
    /**房主同意申请上麦*/
    @POST("sapi/weidou/v1/client/party/seat/agreeSeat")
    suspend fun agreeApplyOnSeat(@Body params: Map<String, Any>): HttpResult<Any>
    /**房主禁麦/解禁*/
    @POST("sapi/weidou/v1/client/party/seat/prohibitSeat")
    suspend fun prohibitSeat(@Body params: Map<String, Any?>): HttpResult<Any>
    /**
     * Posts to the seat holdSeat path with a non-null map. The payload is typed Any, so callers
     * can act only on the HttpResult wrapper's status, not on structured data. Like the other
     * suspend calls, a non-2xx HTTP status throws from the call site instead of returning a
     * result. Callers must therefore wrap the call in their own error handling.
     */
    @POST("sapi/weidou/v1/client/party/seat/holdSeat")
    suspend fun holdSeat(@Body params: Map<String, Any>): HttpResult<Any>

    /**房主或者麦上用户交换座位*/
    @POST("sapi/weidou/v1/client/party/seat/exchangeSeat")
    suspend fun exchangeSeat(@Body params: Map<String, Any>): HttpResult<Any>

    /** 移出踢出黑名单*/
    @POST("sapi/weidou/v1/client/party/room/removeKickOutBlacklist")
    suspend fun removeKickOutBlacklist(@Body params: Map<String, Any>): HttpResult<MutableList<BlacklistInfo>?>
    /** 排麦*/
    @POST("sapi/weidou/v1/client/party/seat/onSeat")
    suspend fun applyOnSeat(@Body params: Map<String, Any>): HttpResult<String>

    /**房主邀请用户上麦*/
    @POST("sapi/weidou/v1/client/party/seat/inviteOnSeat")
    suspend fun inviteOnSeat(@Body params: Map<String, Any>): HttpResult<Any>

    /**邀请用户进入房间*/
    @POST("sapi/weidou/v1/client/party/room/inviteUserRoom")
    suspend fun inviteUserJoinRoom(@Body params: Map<String, Any>): HttpResult<Any>

    /**开关语音房互动功能*/
    @POST("sapi/weidou/v1/client/party/room/updateOnSeatEnable")
    suspend fun updateOnSeatEnable(@Body params: Map<String, Any>): HttpResult<Any>

    /**获取语音房成员列表*/
    @POST("sapi/weidou/v1/client/party/room/getViewers")
    suspend fun getPartyRoomOnlineUsers(@Body params: Map<String, Any>): HttpResult<MutableList<PartyRoomViewer>?>

    /** 获取余额信息*/
    @POST("sapi/weidou/v1/client/gem/getBalance")
    suspend fun getBalance(): HttpResult<BalanceInfo?>

    /**兑换金币*/
    @POST("sapi/weidou/v1/client/gem/exchangeDiamond")
    suspend fun exchangeDiamond(@Body params: Map<String, Any>): HttpResult<BigDecimal>

    /**
     * 兑换钻石
     */
    @POST("sapi/weidou/v1/client/gem/exchangeCoin")
    suspend fun exchangeCoin(@Body params: Map<String, Any>): HttpResult<BigDecimal>
    /**关注用户*/
    @Headers("baseUrl:serverUrl")
    @POST("api/user/followUser")
    suspend fun followUser(@Body params: Map<String, Any>): HttpResult<Any>

    /**获取用户信息*/
    @POST("sapi/weidou/v1/client/user/get")
    suspend fun getUserInfo(@Body params: Map<String, Any>): HttpResult<PartyRoomUserInfo>

    /**获取聊天中的快捷短语*/
    @POST("sapi/weidou/v1/client/party/room/getQuickPhrases")
    suspend fun getQuickPhrases(@Body params: Map<String, Any?>): HttpResult<MutableList<QuickPhrase>?>

    /**获取推荐邀请的人列表*/
    @POST("sapi/weidou/v1/client/party/room/getRecommendInviteList")
    suspend fun getRecommendInviteList(@Body params: Map<String, Any>): HttpResult<MutableList<RecommendInviteUser>?>
    /**获取语音房背景墙列表*/
    @POST("sapi/weidou/v1/client/party/room/getBgImages")
    suspend fun getPartyRoomBgImages(@Body params: Map<String, Any>): HttpResult<MutableList<PartyRoomBackground>?>

    /**更新语音房信息*/
    @POST("sapi/weidou/v1/client/party/room/updateRoom")
    suspend fun updatePartyRoom(@Body params: Map<String, Any>): HttpResult<Any>

    /**获取钻石流水列表*/
    @POST("sapi/weidou/v1/client/diamond/flow/record")
    suspend fun getDiamondFlowRecords(@Body params: Map<String, Any>): HttpResult<MutableList<FlowRecord>?>
    /**获取金币流水列表*/
    @POST("sapi/weidou/v1/client/gem/query/exchange/record")
    suspend fun getGemFlowRecords(@Body params: Map<String, Any>): HttpResult<MutableList<FlowRecord>?>

    /**获取语音房财富排行榜*/
    @POST("sapi/weidou/v1/client/party/room/rank/getPartyRichRanks")
    suspend fun getPartyRichRanks(@Body params: Map<String, Any>): HttpResult<RankingInfo>

    /**获取语音房排行榜*/
    @POST("sapi/weidou/v1/client/party/room/rank/getRoomRanks")
    suspend fun getPartyRoomRanks(@Body params: Map<String, Any?>): HttpResult<RankingInfo>

    /**设置语音房背景墙*/
    @POST("sapi/weidou/v1/client/party/room/setBgImages")
    suspend fun setBgImages(@Body params: Map<String, Any>): HttpResult<Any>

    /**关闭麦上座位*/
    @POST("sapi/weidou/v1/client/party/seat/closeHostSeat")
    suspend fun closeHostSeat(@Body params: Map<String, Any>): HttpResult<String>

    /**切换语音房模板*/
    @POST("sapi/weidou/v1/client/party/seat/switchRoomTemp")
    suspend fun switchRoomTemp(@Body params: Map<String, Any>): HttpResult<Any>
    /**获取语音房表情列表*/
    @GET("sapi/weidou/v1/client/party/room/getPartyRoomEmojis")
    suspend fun getPartyRoomEmojiList(): HttpResult<MutableList<PartyRoomEmojiClassification>>

    /**设置麦上座位*/
    @POST("sapi/weidou/v1/client/party/seat/setHostSeat")
    suspend fun setHostSeat(@Body params: Map<String, Any>): HttpResult<String>
    /**全局开启礼物光效*/
    @POST("sapi/weidou/v1/client/party/room/openEffect")
    suspend fun openEffect(@Body params: Map<String, Any>): HttpResult<Any>

    /**音乐设置*/
    @POST("sapi/weidou/v1/client/party/music/settings")
    suspend fun getMusicSettings(@Body params: Map<String, Any>): HttpResult<MusicSetting?>
    /**获取网络音乐*/
    @POST("sapi/weidou/v1/client/party/music/list")
    suspend fun getNetMusics(@Body params: Map<String, Any>): HttpResult<MutableList<NetMusic>?>
    /**收藏网络音乐*/
    @POST("sapi/weidou/v1/client/party/music/like")
    suspend fun collectMusic(@Body params: Map<String,Any>): HttpResult<Any>

    /**播放音乐*/
    @POST("sapi/weidou/v1/client/party/music/play")
    suspend fun playMusic(@Body params: Map<String,Any?>): HttpResult<Boolean>
    /**移除本地音乐*/
    @POST("sapi/weidou/v1/client/party/music/removeLocalMusic")
    suspend fun removeLocalMusic(@Body params: Map<String,Any>): HttpResult<Any>
    /**上传音乐*/
    @POST("sapi/weidou/v1/client/party/music/uploadLocalMusic")
    suspend fun uploadLocalMusic(@Body params: Map<String,Any>): HttpResult<Any>
    /**更新麦位媒体状态*/
    @POST("sapi/weidou/v1/client/party/seat/updateMedia")
    suspend fun updateMedia(@Body params: Map<String,Any>): HttpResult<Any>
    /**更新音乐设置*/
    @POST("sapi/weidou/v1/client/party/music/update")
    suspend fun updateMusicSetting(@Body params: Map<String,Any>): HttpResult<Any>
    /**开关音乐*/
    @POST("sapi/weidou/v1/client/party/music/enableMusic")
    suspend fun enableMusic(@Body params: Map<String,Any>): HttpResult<Any>
    /**
     * Returns the same TaskInfo model as partyRoomReport below, so any change to TaskInfo's fields
     * must fit the responses of both endpoints. The parameter is named requestBody, but it is a
     * Map that the converter serializes. It is not an okhttp3 RequestBody like the one that upload
     * takes, so callers build it as plain key-value pairs.
     */
    @POST("sapi/weidou/v1/client/party/room/checkExistHot3")
    suspend fun checkExistHot3(@Body requestBody: Map<String, Any>): HttpResult<TaskInfo>
    /**语音房举报*/
    @POST("sapi/weidou/v1/client/party/room/partyRoomReport")
    suspend fun partyRoomReport(@Body requestBody: Map<String, Any>): HttpResult<TaskInfo>

    /**CP开关*/
    @POST("sapi/weidou/v1/client/party/room/updatePartyPrivateCall")
    suspend fun updatePartyPrivateCall(@Body params: Map<String, Any>): HttpResult<Any>

    /**CP表情*/
    @POST("sapi/weidou/v1/client/party/room/getPartyCallGiftList")
    suspend fun getPartyCallGiftList(@Body params: Map<String, Any>): HttpResult<MutableList<GiftVo>?>

    /**CP表情*/
    @POST("sapi/weidou/v1/client/party/room/getPartyCallGiftList")
    fun getPartyCallGiftListRx(@Body params: Map<String, Any>): Observable<HttpResult<MutableList<GiftVo>?>>

    /**获取语音房基础配置*/
    @POST("sapi/weidou/v1/client/party/room/getPartyBaseConfig")
    suspend fun getPartyBaseConfig(): HttpResult<PartyRoomBaseConfig?>
    /**设置管理员*/
    @POST("sapi/weidou/v1/client/party/room/setAdmin")
    suspend fun setAdmin(@Body params: Map<String, Any>): HttpResult<Any>
    /**踢出房间*/
    @POST("sapi/weidou/v1/client/party/room/kickOutRoom")
    suspend fun kickOutRoom(@Body params: Map<String, Any>): HttpResult<Any>
    /**清除公屏消息*/
    @POST("sapi/weidou/v1/client/party/msg/delete")
    suspend fun deletePartyMsg(@Body params: Map<String, Any>): HttpResult<Boolean>
    /**查询背包是否有道具*/
    @Headers("baseUrl:serverUrl")
    @POST("api/gift/backpack/hasItems")
    suspend fun hasBackpackItems(@Body params: Map<String, Any>): HttpResult<Boolean>
    /**获取背包礼物列表*/
    @Headers("baseUrl:serverUrl")
    @POST("api/gift/backpack/list")
    suspend fun getBackpackList(@Body params: Map<String, Any>): HttpResult<MutableList<BackpackGiftItem>?>

    /**发送背包礼物*/
    @Headers("baseUrl:serverUrl")
    @POST("api/gift/backpack/send")
    suspend fun sendBackpackGift(@Body body: Map<String, Any>): HttpResult<Any>

    /**发送语音房背包礼物*/
    @POST("sapi/weidou/v1/client/party/gift/sendGiftFromBackpack")
    suspend fun sendBackpackGiftParty(@Body body: Map<String, Any>): HttpResult<Any>


    /**获取关注信息列表*/
    @POST("sapi/weidou/v1/client/party/room/getFollowInfoList")
    suspend fun getPartyRoomFollowList(@Body params: Map<String, Any>): HttpResult<MutableList<FollowInfo>?>
    /**获取房间背景*/
    @POST("sapi/weidou/v1/client/party/room/getRoomBgImage")
    suspend fun getRoomBgImage(@Body params: Map<String, Any>): HttpResult<PartyRoomBackground>

    /**锁定语音房*/
    @POST("sapi/weidou/v1/client/party/room/lockRoom")
    suspend fun lockRoom(@Body params: Map<String, Any>): HttpResult<Any>
    /**获取语音房贡献度榜单*/
    @POST("sapi/weidou/v1/client/party/room/rank/getContributionRanks")
    suspend fun getPartyRoomContributionRanks(@Body params: Map<String, Any>): HttpResult<PartyRoomRankInfo>

    /**获取语音房荣耀榜*/
    @POST("sapi/weidou/v1/client/party/room/rank/getHonorRanks")
    suspend fun getPartyRoomHonorRanks(@Body params: Map<String, Any>): HttpResult<PartyRoomRankInfo>


    /**语音房玩法规则**/
    @POST("sapi/weidou/v1/client/party/room/getRulePageConfig")
    suspend fun getRulePageConfig(): HttpResult<RulePageConfig?>

    /**
     * Takes a body map, whereas getRulePageConfig above takes no arguments. Both return a nullable
     * RulePageConfig, so callers must handle a response whose data is absent even when the call
     * itself succeeds. Keep the two model usages compatible if either endpoint's payload changes.
     */
    @POST("sapi/weidou/v1/client/party/room/getRulePageConfigByAct")
    suspend fun getRulePageConfigByAct(@Body params: Map<String, Any>): HttpResult<RulePageConfig?>

    // ============================================================
    // 语音房 PK 对战
    // ============================================================

    @POST("sapi/weidou/v1/client/party/battle/start")
    suspend fun partyBattleStart(@Body params: Map<String, Any>): HttpResult<PartyBattleStartResp>

    /**
     * Battle calls follow the same pattern: a POST with a non-null map body, wrapped in
     * HttpResult. Cancel types its payload as Any, so success is judged only from the wrapper.
     * This interface does not enforce an order between start, cancel and the other battle calls.
     * Any sequencing has to come from the caller or be checked by the server.
     */
    @POST("sapi/weidou/v1/client/party/battle/cancel")
    suspend fun partyBattleCancel(@Body params: Map<String, Any>): HttpResult<Any>

    /**
     * Unlike cancel and approveApply, this call returns a typed PartyBattleApplyMicResp. Callers
     * can therefore read the result of the mic application directly from the response instead of
     * waiting for a later state query.
     */
    @POST("sapi/weidou/v1/client/party/battle/applyMic")
    suspend fun partyBattleApplyMic(@Body params: Map<String, Any>): HttpResult<PartyBattleApplyMicResp>

    /**
     * Returns HttpResult<Any>, so the caller learns only whether the server accepted the approval.
     * Any updated battle or seat data has to be fetched separately, for example through
     * partyBattleState.
     */
    @POST("sapi/weidou/v1/client/party/battle/approveApply")
    suspend fun partyBattleApproveApply(@Body params: Map<String, Any>): HttpResult<Any>

    /**
     * Returns HttpResult<Any>. The resulting team layout is not in the response, so a client that
     * shows teams has to fetch it through partyBattleState after this call succeeds.
     */
    @POST("sapi/weidou/v1/client/party/battle/switchTeam")
    suspend fun partyBattleSwitchTeam(@Body params: Map<String, Any>): HttpResult<Any>

    /**
     * Queries the current battle through a POST with a body, not a GET, like most lookups in this
     * interface. The response is the non-null PartyBattleStateResp. The empty-data case therefore
     * surfaces only through how the converter handles a missing field, not through the Kotlin
     * type.
     */
    @POST("sapi/weidou/v1/client/party/battle/state")
    suspend fun partyBattleState(@Body params: Map<String, Any>): HttpResult<PartyBattleStateResp>

    /**
     * Returns PartyBattleSettlementResp, which is a different model from the PartyBattleSettleResp
     * that forceEnd returns below. Code that handles the result of both calls cannot treat them as
     * one type without mapping.
     */
    @POST("sapi/weidou/v1/client/party/battle/settlement")
    suspend fun partyBattleSettlement(@Body params: Map<String, Any>): HttpResult<PartyBattleSettlementResp>

    /**
     * A forced end returns PartyBattleSettleResp. The name is close to but not the same as the
     * settlement endpoint's PartyBattleSettlementResp, so check the exact type when wiring the
     * response into UI or shared handlers.
     */
    @POST("sapi/weidou/v1/client/party/battle/forceEnd")
    suspend fun partyBattleForceEnd(@Body params: Map<String, Any>): HttpResult<PartyBattleSettleResp>

    /**
     * Returns HttpResult<Any>. Whatever state the battle enters after startNow is not in the
     * response, so the client has to read it afterwards through partyBattleState.
     */
    @POST("sapi/weidou/v1/client/party/battle/startNow")
    suspend fun partyBattleStartNow(@Body params: Map<String, Any>): HttpResult<Any>

    /**
     * Has no partyBattle prefix, unlike its neighbours, but posts to the battle lastState path and
     * returns LastPartyBattleSettlementResp. Search for it by its path or type when tracing battle
     * code.
     */
    @POST("sapi/weidou/v1/client/party/battle/lastState")
    suspend fun lastState(@Body params: Map<String, Any>): HttpResult<LastPartyBattleSettlementResp>

    /**
     * Is a GET with no parameters, one of the few GET methods here. It returns a non-null
     * MutableList, so callers get a list they can change locally without copying it first.
     */
    @GET("sapi/weidou/v1/client/party/battle/templates")
    suspend fun partyBattleTemplates(): HttpResult<MutableList<PartyBattleTemplate>>

    // ============================================================
    // 幸运号 Lucky Number
    // ============================================================

    @POST("sapi/weidou/v1/client/party/lucky-number/getConfig")
    suspend fun luckyNumberGetConfig(@Body params: Map<String, Any>): HttpResult<LuckyNumberConfig>

    /**
     * Returns the same LuckyNumberConfig type that luckyNumberGetConfig returns. One model
     * therefore serves both reading and saving, and any field added for the save response must
     * also parse from the getConfig response.
     */
    @POST("sapi/weidou/v1/client/party/lucky-number/saveConfig")
    suspend fun luckyNumberSaveConfig(@Body params: Map<String, Any>): HttpResult<LuckyNumberConfig>

    /**
     * Posts the request map and returns LuckyNumberGenerateResp. Like the other suspend calls, a
     * network failure or a non-2xx status throws at the call site instead of being folded into the
     * HttpResult, so callers need their own try/catch or coroutine error handling.
     */
    @POST("sapi/weidou/v1/client/party/lucky-number/generate")
    suspend fun luckyNumberGenerate(@Body params: Map<String, Any>): HttpResult<LuckyNumberGenerateResp>

    /**
     * Returns a single LuckyNumberHistoryResp object, not a bare list as the flow-record endpoints
     * do. Any paging or list fields come from that model, and the caller supplies filters or
     * paging keys through the body map.
     */
    @POST("sapi/weidou/v1/client/party/lucky-number/history")
    suspend fun luckyNumberHistory(@Body params: Map<String, Any>): HttpResult<LuckyNumberHistoryResp>
}
