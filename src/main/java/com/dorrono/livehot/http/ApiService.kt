/*
 * Declares the Retrofit contract for the app's server calls. Each method only describes a request:
 * the caller passes the endpoint path, or a full URL for the @Url methods, plus usually a
 * parameter map that the Retrofit instance's converter writes as the request body. Most methods
 * return an RxJava 2 Observable of HttpResult, so no request is sent until something subscribes,
 * and errors arrive through onError. The suspend methods run when a coroutine calls them and
 * return the decoded HttpResult directly. The patch download instead streams the raw ResponseBody
 * through a Flowable.
 */
package com.dorrono.livehot.http

import com.dorrono.call.entity.BalanceEntity
import com.dorrono.common.entity.DiscountAnchorEntity
import com.dorrono.common.entity.NewRankEntity
import com.dorrono.common.entity.UserEntity
import com.dorrono.common.entity.UserFriendEntity
import com.dorrono.library.entity.IntimacyEntity
import com.dorrono.library.entity.StationInfoEntity
import com.dorrono.library.http.HttpResult
import com.dorrono.livehot.entity.AdEntity
import com.dorrono.livehot.entity.AuthorLiveDataEntity
import com.dorrono.livehot.entity.BannerNewEntity
import com.dorrono.livehot.entity.CallRecordEntity
import com.dorrono.livehot.entity.CallRecordListEntity
import com.dorrono.livehot.entity.ChatInfoEntity
import com.dorrono.livehot.entity.ConversationProfileEntity
import com.dorrono.livehot.entity.CustomerServiceEntity
import com.dorrono.livehot.entity.ExperienceConfigEntity
import com.dorrono.livehot.entity.GiftWallItemEntity
import com.dorrono.livehot.entity.IntegralRankEntity
import com.dorrono.livehot.entity.IntimacyDetail
import com.dorrono.livehot.entity.MassMsgCopywriting
import com.dorrono.livehot.entity.MatchDefPriceEntity
import com.dorrono.livehot.entity.MatchPoolDataEntity
import com.dorrono.livehot.entity.NewsMissedCallListEntity
import com.dorrono.livehot.entity.PartyMicTimeDetailEntity
import com.dorrono.livehot.entity.PartyRoomDataEntity
import com.dorrono.livehot.entity.PayMsgPointBoxEntity
import com.dorrono.livehot.entity.RankListEntity
import com.dorrono.livehot.entity.ReplyPointSettleEntity
import com.dorrono.livehot.entity.RequestCallBean
import com.dorrono.livehot.entity.ScoreLabelEntity
import com.dorrono.livehot.entity.StatusEntity
import com.dorrono.livehot.entity.TaskOnlineEntity
import com.dorrono.livehot.entity.TinkerPatchBean
import com.dorrono.livehot.entity.TurnableGameEntity
import com.dorrono.livehot.entity.TurnableGameKindEntity
import com.dorrono.livehot.entity.TurntableCurrResultEntity
import com.dorrono.livehot.entity.TurntableMyRecordEntity
import com.dorrono.livehot.entity.UpdateEntity
import com.dorrono.livehot.entity.WishPromiseAuditPageEntity
import com.dorrono.livehot.entity.WishPromiseEntity
import com.dorrono.livehot.entity.WishTemplateEntity
import com.dorrono.mine.entity.CircleCommentEntity
import com.dorrono.mine.entity.CircleEntity

import io.reactivex.Flowable
import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit builds an implementation of this interface at runtime; because no method fixes its own
 * path, the base URL and converters of that Retrofit instance decide where every call goes and how
 * bodies and results are encoded.
 */
interface ApiService {

    @POST("{url}")
    fun requestNewUserList(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<ArrayList<UserEntity>>>

    /**
     * Same request and result shape as requestNewUserList; the two differ only in the path and
     * parameters the caller supplies, and both decode into a mutable ArrayList of UserEntity.
     */
    @POST("{url}")
    fun requestFollowList(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<ArrayList<UserEntity>>>

    /**
     * Returns one NewRankEntity rather than a list, so the structure of the ranking lives inside
     * that entity.
     */
    @POST("{url}")
    fun getGetNewRankList(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<NewRankEntity>>

    /**
     * The data type is nullable, so subscribers must handle a successful HttpResult that carries
     * no user.
     */
    @POST("{url}")
    fun requestUserDetail(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<UserEntity?>>

    /**
     * Nullable data again: a successful reply may carry no UpdateEntity.
     */
    @POST("{url}")
    fun requestVersionInfo(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<UpdateEntity?>>

    @POST("{url}")
    fun requestMatchPrice(
        @Path("url") url: String
    ): Observable<HttpResult<MatchDefPriceEntity?>>

    /**
     * Takes a parameter map and decodes a nullable RankListEntity.
     */
    @POST("{url}")
    fun getRankingList(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<RankListEntity?>>

    /**
     * Shares its request and result types with anchorIntegralRankingList, so the same
     * IntegralRankEntity handling serves both replies.
     */
    @POST("{url}")
    fun addAnchorIntegral(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<IntegralRankEntity?>>

    @POST("{url}")
    fun anchorIntegralRankingList(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<IntegralRankEntity?>>

    /**
     * Yields CallRecordEntity items, while getCallRecordV4 yields CallRecordListEntity items, so
     * moving a caller between the two also changes the element type it reads.
     */
    @POST("{url}")
    fun getCallRecord(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<ArrayList<CallRecordEntity>>>

    @POST("{url}")
    fun getCallRecordV4(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<ArrayList<CallRecordListEntity>>>
	
	/**
	 * Decodes a nullable UserFriendEntity, which the caller must null-check.
	 */
	@POST("{url}")
    fun userFriendV2(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<UserFriendEntity?>>


    /**
     * The answer is a Boolean carried in HttpResult's data.
     */
    @POST("{url}")
    fun checkImSendToUser(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Boolean>>

    /**
     * Decodes a non-null ChatInfoEntity type.
     */
    @POST("{url}")
    fun requestCallInfo(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<ChatInfoEntity>>

    /**
     * Loosely typed: each entry is a raw string-to-string map, and the HttpResult type argument
     * itself is declared nullable.
     */
    @POST("{url}")
    fun queryLiveList(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<List<Map<String, String>>>?>
	
	/**
	 * Empty-body POST returning one AdEntity.
	 */
	@POST("{url}")
    fun getAdvertisement(
        @Path("url") url: String
    ): Observable<HttpResult<AdEntity>>

    /**
     * The only body here that is a list of strings rather than a map; the reply groups
     * BannerNewEntity lists under string keys.
     */
    @POST("{url}")
    fun getAppPicByType(
        @Path("url") url: String,
        @Body params: List<@JvmSuppressWildcards String>
    ): Observable<HttpResult<Map<String, ArrayList<BannerNewEntity>>>>

    /**
     * 获取在线奖励
     */
    @POST
    fun getOnlineReward(
        @Url url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Any?>>

    /**
     * Empty-body POST whose data is a plain String that the caller has to interpret.
     */
    @POST("{url}")
    fun matchPoolisOpen(
        @Path("url") url: String
    ): Observable<HttpResult<String>>

    /**
     * Empty-body POST with nullable data.
     */
    @POST("{url}")
    fun isDiscountAnchor(
        @Path("url") url: String
    ): Observable<HttpResult<DiscountAnchorEntity?>>

    /**
     * java.util.ArrayList is spelled out in full but is the same class as the imported ArrayList.
     */
    @POST("{url}")
    fun queryCircleList(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<java.util.ArrayList<CircleEntity>>>

    /**
     * As a suspend function, Retrofit performs the call when the coroutine invokes it and returns
     * the HttpResult directly; a non-2xx response or network failure is thrown as an exception
     * rather than delivered to an error callback.
     */
    @POST("{url}")
    suspend fun queryUserMomentsList(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): HttpResult<ArrayList<CircleEntity>>

    @GET("{url}")
    fun getFixByVersionNum(
        @Path("url") url: String
    ): Observable<HttpResult<TinkerPatchBean>>

    @GET
    @Streaming
    fun downloadPatch(
        @Url url: String
    ): Flowable<ResponseBody>

    /**
     * Decodes a list of StationInfoEntity from the map request.
     */
    @POST("{url}")
    fun getLoadList(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<java.util.ArrayList<StationInfoEntity>>>

    @POST
    fun taskOnlineInfo(
        @Url url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<ArrayList<TaskOnlineEntity>>>

    /**
     * Empty-body POST; HttpResult<Void> carries no usable data, so subscribers learn only success
     * or failure.
     */
    @POST("{url}")
    fun userReqMatch(
        @Path("url") url: String
    ): Observable<HttpResult<Void>>

    /**
     * 用戶開始匹配
     */
    @POST("{url}")
    fun userStartMatch(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<UserEntity>>

    /**
     * One request covers many conversations; the reply is a plain list of
     * ConversationProfileEntity.
     */
    @POST("{url}")
    fun batchConversationProfile(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<ArrayList<ConversationProfileEntity>>>

    /**
     * No data in the reply; only success or failure matters.
     */
    @POST("{url}")
    fun ratingScore(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Void>>

    /**
     * 屏蔽用戶
     *
     * */
    @POST("{url}")
    fun blockUsers(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Void>>
	
	
	/**
	 * Returns a StatusEntity describing the result for the sent parameters.
	 */
	@POST("{url}")
    fun getBlockStatus(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<StatusEntity>>

    /**
     * 请求通话
     */
    @POST("{url}")
    fun requestCall(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<RequestCallBean>>

    /**
     * 关注
     */
    @POST("{url}")
    fun follow(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Void>>

    /**
     * 上报在线时长
     */
    @POST("{url}")
    fun addUpOnlineTime(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Void>>

    /**
     * Void data: the caller only sees whether the request succeeded.
     */
    @POST("{url}")
    fun reportVideo(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Void>>

    /**
     * Empty-body POST returning a list of strings.
     */
    @POST("{url}")
    fun requestCountryList(
        @Path("url") url: String
    ): Observable<HttpResult<ArrayList<String>>>

    /**
     * Another Void reply, sent with a parameter map.
     */
    @POST("{url}")
    fun robotSendMsg(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Void>>

    /**
     * Decodes data as non-null Any, while ifAppeal next reads a Boolean for the same kind of map
     * request.
     */
    @POST("{url}")
    fun appeal(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Any>>

    /**
     * The answer is a Boolean in data.
     */
    @POST("{url}")
    fun ifAppeal(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Boolean>>

    /**
     * 發送消息
     */
    @POST("{url}")
    fun sendMessage(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<BalanceEntity>>

    /**
     * 获取im通知房间Id
     */
    @POST("{url}")
    fun getImNoticeRoomId(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<String>>

    /**
     * 点击直播协议
     */
    @POST("{url}")
    fun clickLiveAgreement(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Any>>

    /**
     * Empty-body POST returning a list of ScoreLabelEntity.
     */
    @POST("{url}")
    fun requestScoreList(
        @Path("url") url: String
    ): Observable<HttpResult<java.util.ArrayList<ScoreLabelEntity>>>

    /**
     * Empty-body POST whose data is a single Int.
     */
    @POST("{url}")
    fun firstTab(
        @Path("url") url: String
    ): Observable<HttpResult<Int>>

    /**
     * Decodes a list of UserEntity from the map request.
     */
    @POST("{url}")
    fun anchorGetUserList(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<java.util.ArrayList<UserEntity>>>

    /**
     * Reply data is a list of strings.
     */
    @POST("{url}")
    fun messageLevelLimit(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<ArrayList<String>>>

    /**
     * 批量发送im
     */
    @POST
    fun batchSend(
        @Url url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Void>>

    /**
     * 获取主播每日发送次数
     */
    @POST
    fun getAnchorDailySendCount(
        @Url url: String
    ): Observable<HttpResult<Map<String, @JvmSuppressWildcards Any>>>

    /**
     * 获取文案
     */
    @POST
    fun getCopywriting(
        @Url url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<MassMsgCopywriting>>

    /**
     * 获取批量发送消息次数
     */
    @POST
    fun getBatchSendCount(
        @Url url: String
    ): Observable<HttpResult<Map<String, String>>>

    /**
     * 批量发送消息给用户
     */
    @POST
    fun batchSendMsgToUser(
        @Url url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Map<String, @JvmSuppressWildcards Int>>>

    /**
     * Decodes a list of NewsMissedCallListEntity.
     */
    @POST("{url}")
    fun requestGetCallRecord(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<ArrayList<NewsMissedCallListEntity>>>

    @POST
    fun getCustomerServiceList(
        @Url url: String
    ): Observable<HttpResult<ArrayList<CustomerServiceEntity>>>

    /**
     * Data is nullable Any, so the reply content is left untyped.
     */
    @POST("{url}")
    fun addIntimacy(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Any?>>

    /**
     * No body; each entry arrives as an untyped map whose values callers must cast.
     */
    @POST("{url}")
    fun getReceiveGiftRollScreen(@Path("url") url: String): Observable<HttpResult<ArrayList<Map<String, @JvmSuppressWildcards Any>>>>

    /**
     * Returns one IntimacyDetail for the given parameters.
     */
    @POST("{url}")
    fun getIntimacyDetail(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<IntimacyDetail>>

    /**
     * Decodes a list of ExperienceConfigEntity.
     */
    @POST("{url}")
    fun getIntimacyExperienceConfig(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<ArrayList<ExperienceConfigEntity>>>

    /**
     * Void data: only success or failure reaches the subscriber.
     */
    @POST("{url}")
    fun getReviewInfo(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Void>>

    /**
     * A GET with no query parameters, returning a read-only List rather than an ArrayList.
     */
    @GET("{url}")
    fun getWishTemplateList(
        @Path("url") url: String
    ): Observable<HttpResult<List<WishTemplateEntity>>>

    /**
     * Same GET shape as getWishTemplateList, returning WishPromiseEntity items.
     */
    @GET("{url}")
    fun getWishPromisePool(
        @Path("url") url: String
    ): Observable<HttpResult<List<WishPromiseEntity>>>

    /**
     * Sends the map as the POST body and decodes data as non-null Any.
     */
    @POST("{url}")
    fun submitWishFreePromise(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Any>>

    @GET("{url}")
    fun getWishPromiseAuditList(
        @Path("url") url: String,
        @Query("status") status: Int?,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<HttpResult<WishPromiseAuditPageEntity>>

    /**
     * 创建动态
     * */
    @POST("{url}")
    fun createCircle(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>,
    ): Observable<HttpResult<Int?>>

    /**
     * 动态点赞
     * */
    @POST("{url}")
    fun circleLike(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>,
    ): Observable<HttpResult<Void?>>

    /**
     * 评论点赞
     * */
    @POST("{url}")
    fun commentLike(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>,
    ): Observable<HttpResult<Void?>>

    /**
     * 获取评论列表
     * */
    @POST("{url}")
    fun queryCircleComment(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>,
    ): Observable<HttpResult<ArrayList<CircleCommentEntity>>>

    /**
     * 动态删除
     * */
    @POST("{url}")
    fun friendsCircleDel(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>,
    ): Observable<HttpResult<Any>>

    /**
     * Suspend call: the HttpResult comes back directly, and any failure is thrown to the calling
     * coroutine.
     */
    @POST("{url}")
    suspend fun getAnchorIntimacyList(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>,
    ): HttpResult<ArrayList<IntimacyEntity>>

    //获取直播间数据
    @POST("{url}")
    fun getAuthorLiveData(@Path("url") url: String,@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<AuthorLiveDataEntity>>

    /**
     * Decodes data as non-null Any from the map request.
     */
    @POST("{url}")
    fun msgAfterIntegeral(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Any>>

    //派对麦上时长明细
    @POST("{url}")
    fun getPartyMicTimeDetail(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<ArrayList<PartyMicTimeDetailEntity>>>

    //礼物墙
    @POST("{url}")
    suspend fun getGiftWall(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): HttpResult<ArrayList<GiftWallItemEntity>>

    //查询自己的推流地址
    @POST("{url}")
    fun getMyPushFlow(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<String>>

    //获取派对房数据
    @POST("{url}")
    fun getPartyRoomData(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<PartyRoomDataEntity>>
	
	  //转盘游戏列表
    @POST("{url}")
    fun queryturntableGameList(
        @Path("url") url: String,
    ): Observable<HttpResult<ArrayList<TurnableGameEntity>>>

    /**
     * Decodes a single TurntableCurrResultEntity.
     */
    @POST("{url}")
    fun queryTurntableResult(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<TurntableCurrResultEntity>>

    /**
     * The reply data is one Int.
     */
    @POST("{url}")
    fun turntableJoinGame(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Int>>

    /**
     * Decodes a list of TurntableMyRecordEntity.
     */
    @POST("{url}")
    fun queryTurntableJoinRecord(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<ArrayList<TurntableMyRecordEntity>>>

    /**
     * Decodes a list of TurnableGameKindEntity.
     */
    @POST("{url}")
    fun queryHistoricalLotteryRecord(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<ArrayList<TurnableGameKindEntity>>>

    //获取消息积分
    @POST("{url}")
    fun getMessagePoint(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<PayMsgPointBoxEntity>>

    //获取消息积分记录
    @POST("{url}")
    fun getMessagePointRecord(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<List<Map<String, @JvmSuppressWildcards Any>>>>

    //回复积分结算
    @POST("{url}")
    fun settleReplyPoints(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<ReplyPointSettleEntity>>

    /**
     * Data is a string-keyed map of untyped values that callers must cast.
     */
    @POST("{url}")
    fun treasurePointBox(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Map<String, @JvmSuppressWildcards Any>>>

    //获取匹配池数据
    @POST("{url}")
    fun getMatchPoolData(
        @Path("url") url: String
    ): Observable<HttpResult<MatchPoolDataEntity>>


    /**
     * Unlike the other map bodies, the value type is non-null Any, so Kotlin callers cannot put
     * null into params; the reply is a Boolean in data.
     */
    @POST("{url}")
    fun completeTaskWithNo(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Observable<HttpResult<Boolean>>

    /**
     * Suspend variant that also takes a map with non-null values; the HttpResult is returned
     * straight to the coroutine, and errors are thrown.
     */
    @POST("{url}")
    suspend fun updateUserLeftTime(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): HttpResult<Any>

}
