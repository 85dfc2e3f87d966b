/*
 * Declares the HTTP endpoints behind the user-area screens (task center, streamer tasks, wallet
 * and withdrawals, bills, blacklist, invitations, agent recharge and payment methods) as a
 * Retrofit interface, whose implementation Retrofit generates at runtime. No method fixes its own
 * address. Each one takes it from the caller, either as a `{url}` path placeholder or as a whole
 * `@Url`. Every response is wrapped in `HttpResult`. Nearly all methods return an RxJava 2
 * `Observable`; the two `suspend` methods return the `HttpResult` directly and must be called from
 * a coroutine.
 */
package com.dorrono.mine.http

import com.dorrono.common.entity.AreaEntity
import com.dorrono.common.entity.LoginEntity
import com.dorrono.library.entity.AgentSimpleInfoEntity
import com.dorrono.library.http.HttpResult
import com.dorrono.mine.entity.AgentRechargeConfig
import com.dorrono.mine.entity.AgentRechargeOrder
import com.dorrono.mine.entity.AnchorInviteUserStatisticsEntity
import com.dorrono.mine.entity.AnchorRankingEntity
import com.dorrono.mine.entity.AnchorShareEntity
import com.dorrono.mine.entity.BigREntryVisibleEntity
import com.dorrono.mine.entity.BigRListEntity
import com.dorrono.mine.entity.BillEntity
import com.dorrono.mine.entity.BlackEntity
import com.dorrono.mine.entity.EstimatedListEntity
import com.dorrono.mine.entity.IntimacyTask
import com.dorrono.mine.entity.InviteAnchorDetailEntity
import com.dorrono.mine.entity.InviteInfoEntity
import com.dorrono.mine.entity.LevelUpInfo
import com.dorrono.mine.entity.MyBalanceEntity
import com.dorrono.mine.entity.MyWalletEntity
import com.dorrono.mine.entity.MyWithdrawAccountEntity
import com.dorrono.mine.entity.NewStreamerTaskActivityEntity
import com.dorrono.mine.entity.NewStreamerTaskRankingEntity
import com.dorrono.mine.entity.NewStreamerTaskRewardsEntity
import com.dorrono.mine.entity.NewStreamerTaskVisibleEntity
import com.dorrono.mine.entity.PaidEntity
import com.dorrono.mine.entity.PaymentRegionMethodsEntity
import com.dorrono.mine.entity.ProxyRechargeStatistic
import com.dorrono.mine.entity.RobotTaskEntity
import com.dorrono.mine.entity.SubVIPEntity
import com.dorrono.mine.entity.TaskInfoEntity
import com.dorrono.mine.entity.TaskProgressEntity
import com.dorrono.mine.entity.TradeListEntity
import com.dorrono.mine.entity.TradeSimpleUserEntity
import com.dorrono.mine.entity.TradeTypeEntity
import com.dorrono.mine.entity.WithDrawConfig
import com.dorrono.mine.entity.WithdrawRecordEntity
import com.dorrono.mine.entity.taskcenter.TaskCenterClaimAllVO
import com.dorrono.mine.entity.taskcenter.TaskCenterClaimVO
import com.dorrono.mine.entity.taskcenter.TaskCenterInitVO
import com.dorrono.mine.entity.taskcenter.TaskCenterModuleGroupVO
import com.dorrono.mine.entity.taskcenter.TaskCenterWeeklyOverviewVO
import com.dorrono.mine.model.InViteUserAwardEntity
import com.dorrono.mine.model.InViteUserEntity
import com.dorrono.mine.model.InviteAnchorListEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * Kotlin would otherwise emit parameters such as `Map<String, Any>` to Java as `Map<String, ?
 * extends Object>`. Retrofit rejects wildcard types in method signatures when it builds the call,
 * so removing this annotation would make those methods fail at creation.
 */
@JvmSuppressWildcards
interface ApiService {
    /**
     * The caller's `url` replaces `{url}` and is resolved against the base URL. `Void?` marks a
     * response with no useful data; Java reflection ignores Kotlin nullability, so `Void?` and
     * `Void` look the same to Retrofit and matter only to Kotlin callers.
     */
    @POST("{url}")
    fun applyForAnchor(@Path("url") url: String, @Body map: Map<String, Any?>): Observable<HttpResult<Void?>>

    /**
     * Unlike `applyForAnchor`, this variant does not allow null values in the body map and returns
     * a `LoginEntity`.
     */
    @POST("{url}")
    fun applyForAnchorV3(@Path("url") url: String, @Body map: Map<String, Any>): Observable<HttpResult<LoginEntity>>

    @POST("{url}")
    fun checkUserInfo(@Path("url") url: String): Observable<HttpResult<LoginEntity>>

    /**
     * Both calls here send only an address and receive a single task center object.
     */
    @POST("{url}")
    fun taskCenterInit(@Path("url") url: String): Observable<HttpResult<TaskCenterInitVO>>

    @POST("{url}")
    fun weeklyOverview(@Path("url") url: String): Observable<HttpResult<TaskCenterWeeklyOverviewVO>>

    /**
     * The result is a mutable list of module groups, so callers may change it in place.
     */
    @POST("{url}")
    fun taskCenterList(@Path("url") url: String, @Body map: Map<String, Any>): Observable<HttpResult<MutableList<TaskCenterModuleGroupVO>>>

    @POST("{url}")
    fun taskCenterClaim(@Path("url") url: String, @Body map: Map<String, Any?>): Observable<HttpResult<TaskCenterClaimVO>>

    /**
     * This is the only GET in the interface, so this request carries no body at all.
     */
    @GET("{url}")
    fun taskCenterRedDot(@Path("url") url: String): Observable<HttpResult<Boolean?>>

    @POST("{url}")
    fun taskCenterClaimAll(@Path("url") url: String, @Body map: Map<String, Any?>): Observable<HttpResult<TaskCenterClaimAllVO>>

    @POST("{url}")
    fun checkEntryVisible(@Path("url") url: String): Observable<HttpResult<NewStreamerTaskVisibleEntity>>
    
    @POST("{url}")
    fun anchorNewTaskList(@Path("url") url: String): Observable<HttpResult<NewStreamerTaskActivityEntity>>

    @POST("{url}")
    fun anchorNewTaskRewardRecords(@Path("url") url: String): Observable<HttpResult<MutableList<NewStreamerTaskRewardsEntity>>>

    /**
     * The `Any` payload is left untyped; callers are expected to look only at the `HttpResult`
     * wrapper.
     */
    @POST("{url}")
    fun anchorNewTaskClaimReward(@Path("url") url: String, @Body map: Map<String, Any>): Observable<HttpResult<Any>>

    @POST("{url}")
    fun anchorNewTaskUpdateProgress(@Path("url") url: String, @Body map: Map<String, Any>): Observable<HttpResult<Any>>

    @POST("{url}")
    fun anchorNewTaskRankList(@Path("url") url: String, @Body map: Map<String, Any>): Observable<HttpResult<NewStreamerTaskRankingEntity>>

    // ========== 自动升级 ==========
    @POST
    fun anchorAutoLevelUpInfo(@Url url: String): Observable<HttpResult<LevelUpInfo>>

    @POST
    fun anchorRanking(@Url url: String): Observable<HttpResult<AnchorRankingEntity>>

    @POST
    fun bigRanchorEntryVisible(
        @Url url: String,
        @Body params: Map<String, Any>
    ): Observable<HttpResult<BigREntryVisibleEntity>>

    /**
     * As a `suspend` function, this returns the result directly, and network or conversion
     * failures are thrown to the calling coroutine instead of arriving through `onError`. The body
     * must be a concrete `HashMap`.
     */
    @POST
    suspend fun bigRanchorList(
        @Url url: String,
        @Body request: HashMap<String, Any>
    ): HttpResult<BigRListEntity>

    @POST("{url}")
    fun checkApplyInfo(@Path("url") url: String, @Body map: Map<String, Any>): Observable<HttpResult<Any>>

    @POST("{url}")
    fun requestSubVipList(@Path("url") url: String): Observable<HttpResult<ArrayList<SubVIPEntity>>>

    @POST
    fun myBalance(@Url url: String): Observable<HttpResult<MyBalanceEntity>>

    @POST
    fun getMyWallet(@Url url: String): Observable<HttpResult<MyWalletEntity>>

    @POST("{url}")
    fun userAccountList(@Path("url") url: String, @Body map: Map<String, Any?>): Observable<HttpResult<ArrayList<TradeTypeEntity>>>

    @POST("{url}")
    fun behalfRechargeOrderQuery(@Path("url") url: String, @Body map: Map<String, Any?>): Observable<HttpResult<ArrayList<TradeListEntity>>>

    @POST("{url}")
    fun behalfRechargeOrderCreate(@Path("url") url: String, @Body map: Map<String, Any?>): Observable<HttpResult<Void?>>

    /**
     * The value type allows null entries in the request map; the response is a single `Long`.
     */
    @POST
    fun getIntimacyTaskExpireTime(@Url url: String, @Body body: Map<String, Any?>): Observable<HttpResult<Long>>

    @POST
    fun getIntimacyTaskReward(@Url url: String, @Body body: Map<String, Any>): Observable<HttpResult<Any?>>

    @POST
    fun getIntimacyTask(@Url url: String, @Body paramMap: Map<String, Any?>): Observable<HttpResult<IntimacyTask?>>

    @POST("{url}")
    fun getAnchorShareUrl(@Path("url") url: String): Observable<HttpResult<AnchorShareEntity?>>

    @POST
    fun getAnchorWithDrawConfig(@Url url: String): Observable<HttpResult<WithDrawConfig?>>

    /**
     * Both the list and the outer `HttpResult` are declared nullable, so Kotlin callers have to
     * handle null at each level.
     */
    @POST
    fun withdrawAccountList(@Url url: String): Observable<HttpResult<ArrayList<MyWithdrawAccountEntity>?>?>

    @POST("{url}")
    fun getFlowList(@Path("url") url: String, @Body map: Map<String, Any>): Observable<HttpResult<AreaEntity.FlowDetailsEntity?>>

    @POST
    fun applyWithdraw(@Url url: String, @Body paramMap: Map<String, Any?>): Observable<HttpResult<Void?>>

    @POST
    fun setWithdrawPassWord(@Url url: String, @Body paramMap: Map<String, Any>): Observable<HttpResult<Any?>>

    @POST
    fun addWithdrawAccount(@Url url: String, @Body paramMap: Map<String, Any?>): Observable<HttpResult<Void?>>

    @POST("{url}")
    fun delWithdrawAccount(@Path("url") url: String, @Body map: Map<String, Any>): Observable<HttpResult<Any?>>

    @POST("{url}")
    fun updateUserInfo(@Path("url") url: String, @Body paramMap: Map<String, Any?>): Observable<HttpResult<Any?>>

    /**
     * This is the coroutine counterpart of `querySimpleUserById` below. It hits the same kind of
     * address, but it requires a `HashMap` with non-null values and delivers failures as thrown
     * exceptions.
     */
    @POST("{url}")
    suspend fun querySimpleUserByIdSuspend(@Path("url") url: String, @Body paramMap: HashMap<String, Any>): HttpResult<TradeSimpleUserEntity>

    /**
     * This is the Rx version: it accepts any map with nullable values and reports failures through
     * the `Observable`.
     */
    @POST("{url}")
    fun querySimpleUserById(@Path("url") url: String, @Body paramMap: Map<String, Any?>): Observable<HttpResult<TradeSimpleUserEntity>>

    @POST("{url}")
    fun getBlacklist(@Path("url") url: String, @Body map: Map<String, Any>): Observable<HttpResult<ArrayList<BlackEntity>?>>

    @POST
    fun getWithdrawRecord(@Url url: String, @Body paramMap: Map<String, Any>): Observable<HttpResult<ArrayList<WithdrawRecordEntity>?>>

    @POST("{url}")
    fun feedback(@Path("url") url: String, @Body map: Map<String, Any>): Observable<HttpResult<Void?>>

    @POST("{url}")
    fun receiveDiamond(@Path("url") url: String): Observable<HttpResult<Void?>>

    @POST("{url}")
    fun requestBillList(@Path("url") url: String, @Body map: Map<String, Any>): Observable<HttpResult<ArrayList<BillEntity>?>>

    @POST("{url}")
    fun requestBillDetails(@Path("url") url: String, @Body map: Map<String, Any>): Observable<HttpResult<BillEntity?>>

    @POST("{url}")
    fun removeBlockUser(@Path("url") url: String, @Body map: Map<String, Any?>): Observable<HttpResult<Void?>>

    @POST("{url}")
    fun verifySubOrder(@Path("url") url: String, @Body map: Map<String, Any>): Observable<HttpResult<Void?>>

    @POST
    fun getInviteInfo(@Url url: String): Observable<HttpResult<InviteInfoEntity?>>

    @POST("{url}")
    fun getPaidDetail(@Path("url") url: String, @Body map: Map<String, Any?>): Observable<HttpResult<ArrayList<PaidEntity>?>>

    @POST("{url}")
    fun getIncomeDetail(@Path("url") url: String, @Body map: Map<String, Any>): Observable<HttpResult<EstimatedListEntity?>>

    @POST("{url}")
    fun getTaskProgress(@Path("url") url: String): Observable<HttpResult<TaskProgressEntity>>

    @POST("{url}")
    fun getTaskReward(@Path("url") url: String, @Body body: Map<String, Any?>): Observable<HttpResult<Void?>>

    @POST("{url}")
    fun getInviteAnchorList(@Path("url") url: String, @Body body: Map<String, Any?>): Observable<HttpResult<InviteAnchorListEntity?>>

    @POST("{url}")
    fun getInviteAnchorDetail(@Path("url") url: String, @Body body: Map<String, Any?>): Observable<HttpResult<InviteAnchorDetailEntity?>>

    /**
     * The entries come back as raw maps, not entities, so callers read fields by key; this
     * interface does not define the key names.
     */
    @POST("{url}")
    fun getInviteAnchorAwardList(@Path("url") url: String): Observable<HttpResult<MutableList<Map<String, Any>>?>>

    @POST("{url}")
    fun getInviteAnchorTotalAwardList(@Path("url") url: String): Observable<HttpResult<MutableList<Map<String, Any>>?>>

    @POST("{url}")
    fun queryAnchorInviteAwardRecord(@Path("url") url: String,@Body body: Map<String, Any?>
    ): Observable<HttpResult<MutableList<InViteUserAwardEntity>?>>

    /**
     * Invited anchors or users likewise come back as untyped maps, one per entry.
     */
    @POST("{url}")
    fun getInviteAnchorOrUserList(@Path("url") url: String,@Body body: Map<String, Any?>
    ): Observable<HttpResult<MutableList<Map<String, Any>>?>>

    @POST("{url}")
    fun queryAnchorInviteUserDetail(@Path("url") url: String,@Body body: Map<String, Any?>
    ): Observable<HttpResult<MutableList<InViteUserEntity>?>>

    /**
     * Here `Void` is declared non-null, unlike the other body-less calls, but Retrofit treats both
     * the same.
     */
    @POST("{url}")
    fun updateBusyStatus(@Path("url") url: String, @Body body: Map<String, Any?>): Observable<HttpResult<Void>>

    @POST("{url}")
    fun getAnchorInviteUserStat(@Path("url") url: String, @Body body: Map<String, Any?>): Observable<HttpResult<AnchorInviteUserStatisticsEntity?>>

    @POST("{url}")
    fun robotTaskList(@Path("url") url: String): Observable<HttpResult<MutableList<RobotTaskEntity>?>>

    /**
     * The rule configuration is untyped too: a nullable list of key-value maps.
     */
    @POST("{url}")
    fun robotTaskRuleConfig(@Path("url") url: String, @Body body: Map<String, Any?>): Observable<HttpResult<MutableList<Map<String, Any>>?>>

    // ========== 代充模块 Api ==========
    @POST
    fun createProxyRechargeOrder(@Url url: String, @Body paramMap: Map<String, Any?>): Observable<HttpResult<Any?>>

    @POST
    fun getProxyRechargeStatistics(@Url url: String): Observable<HttpResult<ProxyRechargeStatistic?>>

    @POST
    fun appealProxyRechargeOrder(@Url url: String, @Body paramMap: Map<String, Any?>): Observable<HttpResult<Any?>>

    /** 获取人脸识别状态 */
    @POST
    fun isFaceRecognition(@Url url: String, @Body body: Map<String, Any?>): Observable<HttpResult<Boolean?>>

    /** 获取人脸识别结果 */
    @POST
    fun getFaceRecognitionResult(@Url url: String, @Body body: Map<String, Any?>): Observable<HttpResult<Boolean?>>

    /** 设置交易密码 */
    @POST
    fun setAgentTradePassWord(@Url url: String, @Body body: Map<String, Any>): Observable<HttpResult<Any?>>

    /**
     * The order list is a read-only `List`, unlike the `ArrayList` and `MutableList` results
     * elsewhere in this interface.
     */
    @POST("{url}")
    fun getAgentRechargeOrderList(
        @Path("url") url: String,
        @Body body: Map<String, Any?>
    ): Observable<HttpResult<List<AgentRechargeOrder>>>

    @POST
    fun getAgentRechargeConfig(@Url url: String): Observable<HttpResult<AgentRechargeConfig>>

    /**
     * The response is a flat string-to-string map, and its keys are defined by the server.
     */
    @POST("{url}")
    fun anchorInvitePosterFloor(@Path("url") url: String, @Body body: Map<String, Any>): Observable<HttpResult<Map<String, String>>>

    @POST
    fun agentGetPaymentMethods(@Url url: String): Observable<HttpResult<ArrayList<PaymentRegionMethodsEntity>>>

    @POST
    fun agentUpdatePaymentSelection(@Url url: String, @Body params: Map<String, Any>): Observable<HttpResult<Any>>

    @POST
    fun agentUploadImage(@Url url: String, @Body params: Map<String, Any>): Observable<HttpResult<Any>>

    /**
     * The delete call sends only the address, with no body, so whatever identifies the image must
     * already be in `url`.
     */
    @POST
    fun agentDeleteImage(@Url url: String): Observable<HttpResult<Any>>

    /**
     * This returns an entity from the shared library package rather than from this module's
     * entities.
     */
    @POST
    fun getAgentSimpleInfo(@Url url: String): Observable<HttpResult<AgentSimpleInfoEntity>>
    /** 获取代理任务详情 */
    @POST
    fun taskInfo(@Url url: String): Observable<HttpResult<TaskInfoEntity>>

}
