/*
 * Wraps one lazily built Retrofit ApiService in static helper functions, each bound to one
 * relative endpoint path. Every helper hands the service that path as its first argument, either
 * as a literal or decoded with Base64Utils on each call, plus a request map where the endpoint
 * takes one; the service method and the path together decide the request sent. The Observable
 * helpers then apply the shared RxHelper.handleResult() transformer and return the stream without
 * subscribing, so the caller decides when the request runs. The two suspend helpers instead pass
 * the service response through unwrapOrNull and return a nullable entity. The only shared state is
 * httpService, which is created on first use.
 */
package com.dorrono.mine.http

import com.dorrono.common.Config
import com.dorrono.common.entity.AreaEntity
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.http.HttpConfigImpl
import com.dorrono.common.ktx.unwrapOrNull
import com.dorrono.library.entity.AgentSimpleInfoEntity
import com.dorrono.library.http.HttpResult
import com.dorrono.library.http.HttpsUtils
import com.dorrono.library.http.RxHelper
import com.dorrono.library.utils.Base64Utils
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

object HttpHelper {

    /**
     * Kotlin's default lazy is synchronized, so the service is built once on first access even if
     * several threads reach it together, and every helper below then reuses that same instance.
     */
    @JvmStatic
    val httpService: ApiService by lazy {
        // Config.SERVER_URL and a new HttpConfigImpl are read only on that first access; the
        // relative paths passed by the helpers are resolved against this base URL.
        HttpsUtils.getRetrofit(Config.SERVER_URL, HttpConfigImpl())
            .create(ApiService::class.java)
    }

    /**
     * Takes no arguments, so the service method receives only the path; the result type is a
     * non-null list of RobotTaskEntity.
     */
    @JvmStatic
    fun robotTaskList(): Observable<HttpResult<List<RobotTaskEntity>>> {
        return httpService.robotTaskList("api/anchor/robotTask/list").compose(RxHelper.handleResult())
    }

    /**
     * Accepts Map<String, Any?>, so entries with null values compile here, unlike the helpers that
     * take HashMap<String, Any>; the rule config comes back as untyped maps rather than an entity
     * class.
     */
    @JvmStatic
    fun robotTaskRuleConfig(@Body params: Map<String, Any?>): Observable<HttpResult<List<Map<String,Any>>>> {
        return httpService.robotTaskRuleConfig("api/anchor/robotTask/ruleConfig",params).compose(RxHelper.handleResult())
    }


    /**
     * The caller builds the whole request map; this helper adds no fields of its own and only
     * pairs the map with the decoded path.
     */
    @JvmStatic
    fun updateUserInfo(@Body params: Map<String, Any?>): Observable<HttpResult<Any?>> {
        // The encoded path is decoded again on every call and not cached; the resulting string
        // reaches the service in the same position that the literal paths use elsewhere.
        val methodApi = Base64Utils.base64Decode("YXBpL3VzZXIvdXBkYXRlVXNlckluZm8=")
        return httpService.updateUserInfo(methodApi, params).compose(RxHelper.handleResult())
    }
    /**
     * Takes no request map; the result is typed as a LoginEntity, the same type the V3 and V4
     * application helpers return.
     */
    @JvmStatic
    fun checkUserInfo(): Observable<HttpResult<LoginEntity>> {
        val methodApi = Base64Utils.base64Decode("YXBpL2FuY2hvci9jaGVja1VzZXJJbmZv")
        return httpService.checkUserInfo(methodApi).compose(RxHelper.handleResult())
    }
    /**
     * HashMap<String, Any> forbids null values, so callers must drop absent fields instead of
     * sending nulls; the Void result means only success or failure carries information.
     */
    @JvmStatic
    fun feedback(@Body params: HashMap<String, Any>): Observable<HttpResult<Void>> {
        val methodApi = Base64Utils.base64Decode("YXBpL2ZlZWRiYWNrL3NhdmU=")
        return httpService.feedback(methodApi, params).compose(RxHelper.handleResult())
    }
    /**
     * Returns an ArrayList rather than a read-only List, so subscribers may change the received
     * collection in place.
     */
    @JvmStatic
    fun requestBillList(@Body params: HashMap<String, Any>): Observable<HttpResult<ArrayList<BillEntity>>> {
        val methodApi = Base64Utils.base64Decode("YXBpL2JpbGwvYmlsbExpc3Q=")
        return httpService.requestBillList(methodApi, params).compose(RxHelper.handleResult())
    }
    /**
     * The BillEntity type argument is nullable, so a subscriber has to handle a result whose data
     * is null.
     */
    @JvmStatic
    fun requestBillDetails(@Body params: HashMap<String, Any>): Observable<HttpResult<BillEntity?>> {
        val methodApi = Base64Utils.base64Decode("YXBpL2JpbGwvYmlsbERldGFpbA==")
        return httpService.requestBillDetails(methodApi, params).compose(RxHelper.handleResult())
    }
    /**
     * Declared with Void?, unlike the Void used by feedback, so the type already allows a null
     * payload.
     */
    @JvmStatic
    fun verifySubOrder(@Body params: HashMap<String, Any>): Observable<HttpResult<Void?>> {
        val methodApi = Base64Utils.base64Decode("YXBpL2dvb2dsZS92ZXJpZnlTdWJPcmRlcg==")
        return httpService.verifySubOrder(methodApi, params).compose(RxHelper.handleResult())
    }
    /**
     * Both the list and its type argument are nullable here, so an absent list is a case the
     * caller must handle, separate from an empty one.
     */
    @JvmStatic
    fun requestSubVipList(): Observable<HttpResult<ArrayList<SubVIPEntity>?>> {
        val methodApi = Base64Utils.base64Decode("YXBpL3dhbGxldC9zdWJWaXBMaXN0")
        return httpService.requestSubVipList(methodApi).compose(RxHelper.handleResult())
    }

    /**
     * 新手任务相关接口
     */
    @JvmStatic
    fun getTaskProgress(): Observable<HttpResult<TaskProgressEntity?>> {
        // The version segment is fixed in this literal, so moving to another endpoint version
        // means changing this string, not the service.
        return httpService.getTaskProgress("api/task/v2/get").compose(RxHelper.handleResult())
    }

    /**
     * Takes Map<String, Any?> and returns Void?, while the V3 and V4 helpers take HashMap<String,
     * Any> and return a nullable LoginEntity.
     */
    @JvmStatic
    fun applyForAnchor(@Body params: Map<String, Any?>): Observable<HttpResult<Void?>> {
        val methodApi = Base64Utils.base64Decode("YXBpL3VzZXIvYXBwbHk=")
        return httpService.applyForAnchor(methodApi, params).compose(RxHelper.handleResult())
    }
    /**
     * Calls the applyForAnchorV3 service method, which applyForAnchorV4 also uses, so any change
     * to that method's signature affects both helpers.
     */
    @JvmStatic
    fun applyForAnchorV3(@Body params: HashMap<String, Any>): Observable<HttpResult<LoginEntity?>> {
        val methodApi = Base64Utils.base64Decode("YXBpL3VzZXIvdjMvYXBwbHk=")
        return httpService.applyForAnchorV3(methodApi, params).compose(RxHelper.handleResult())
    }

    /**
     * Uses a literal path, whereas the apply helpers around it decode theirs; the result is
     * untyped Any?.
     */
    @JvmStatic
    fun checkApplyInfo(@Body params: HashMap<String, Any>): Observable<HttpResult<Any?>> {
        return httpService.checkApplyInfo("api/user/checkApplyInfo",params).compose(RxHelper.handleResult())
    }
    /**
     * Shares httpService.applyForAnchorV3 with the V3 helper; only the decoded path differs, so
     * both send the same request shape and expect the same nullable LoginEntity.
     */
    @JvmStatic
    fun applyForAnchorV4(@Body params: HashMap<String, Any>): Observable<HttpResult<LoginEntity?>> {
        val methodApi = Base64Utils.base64Decode("YXBpL3VzZXIvdjQvYXBwbHk=")
        return httpService.applyForAnchorV3(methodApi, params).compose(RxHelper.handleResult())
    }


    /**
     * 主播活动中心
     */
    @JvmStatic
    fun anchorNewTaskRewardRecords(): Observable<HttpResult<List<NewStreamerTaskRewardsEntity>>> {
        // Takes no request map, so the records returned depend only on the server side, for
        // example the session, not on anything this call passes.
        return httpService.anchorNewTaskRewardRecords("api/anchor/newTask/rewardRecords").compose(RxHelper.handleResult())
    }

    /**
     * The claim result is typed as non-null Any, so subscribers get no structured data from this
     * helper.
     */
    @JvmStatic
    fun anchorNewTaskClaimReward(@Body params: HashMap<String, Any>): Observable<HttpResult<Any>> {
        return httpService.anchorNewTaskClaimReward("api/anchor/newTask/claimReward",params).compose(RxHelper.handleResult())
    }

    /**
     * Same shape as the claim helper: a caller-built map in, a non-null untyped Any out.
     */
    @JvmStatic
    fun anchorNewTaskUpdateProgress(@Body params: HashMap<String, Any>): Observable<HttpResult<Any>> {
        return httpService.anchorNewTaskUpdateProgress("api/anchor/newTask/updateProgress",params).compose(RxHelper.handleResult())
    }

    /**
     * Returns a non-null NewStreamerTaskVisibleEntity, unlike the task-center and big-R visibility
     * helpers, whose type arguments are nullable.
     */
    @JvmStatic
    fun checkEntryVisible(): Observable<HttpResult<NewStreamerTaskVisibleEntity>> {
        return httpService.checkEntryVisible("api/anchor/newTask/checkEntryVisible").compose(RxHelper.handleResult())
    }

    /**
     * Any paging or filter values must already be in the caller's map, because nothing is added
     * here.
     */
    @JvmStatic
    fun anchorNewTaskRankList(@Body params: HashMap<String, Any>): Observable<HttpResult<NewStreamerTaskRankingEntity>> {
        return httpService.anchorNewTaskRankList("api/anchor/newTask/rankList",params).compose(RxHelper.handleResult())
    }


    @JvmStatic
    fun anchorNewTaskList(): Observable<HttpResult<NewStreamerTaskActivityEntity>> {
        // Takes no request map; the whole task activity comes back as one
        // NewStreamerTaskActivityEntity.
        return httpService.anchorNewTaskList("api/anchor/newTask/list").compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun anchorInvitePosterFloor(@Body params: HashMap<String, Any>): Observable<HttpResult<Map<String,String>>> {
        // The result is a plain Map<String, String>, so callers read fields by key rather than
        // through an entity.
        return httpService.anchorInvitePosterFloor("api/anchor/invite/poster/floor",params).compose(RxHelper.handleResult())
    }






    /**
     * Reuses the getInviteAnchorList service method with a different path, so both helpers share
     * one request shape and the InviteAnchorListEntity result type.
     */
    @JvmStatic
    fun inviteAnchorListV2(@Body params: HashMap<String, Any>): Observable<HttpResult<InviteAnchorListEntity>> {
        return httpService.getInviteAnchorList("api/anchor/inviteAnchorListV2", params).compose(RxHelper.handleResult())
    }
    @JvmStatic
    fun getInviteAnchorList(@Body params: HashMap<String, Any>): Observable<HttpResult<InviteAnchorListEntity>> {
        // The same service method as inviteAnchorListV2; the only difference between the two
        // helpers is the path literal.
        return httpService.getInviteAnchorList("api/anchor/inviteAnchorList", params).compose(RxHelper.handleResult())
    }
    @JvmStatic
    fun getInviteAnchorTotalAwardList(): Observable<HttpResult<List<Map<String,Any?>>>> {
        // Rows arrive as maps whose values may be null, so callers must null-check each field they
        // read.
        return httpService.getInviteAnchorTotalAwardList("api/anchor/invite/user/total/award/list").compose(RxHelper.handleResult())
    }
    @JvmStatic
    fun getInviteAnchorOrUserList(@Body params: HashMap<String, Any>): Observable<HttpResult<List<Map<String,Any>>>> {
        // Unlike the award list just above, this list's map values are typed non-null Any.
        return httpService.getInviteAnchorOrUserList("api/anchor/invite/user/list",params).compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun getInviteAnchorAwardList(): Observable<HttpResult<List<Map<String,Any>>>> {
        // Takes no request map and returns rows as untyped maps with non-null values.
        return httpService.getInviteAnchorAwardList("api/anchor/invite/user/award/list").compose(RxHelper.handleResult())
    }

    // 查询主播邀请用户详情列表
    @JvmStatic
    fun queryAnchorInviteUserList(@Body params: HashMap<String, Any>): Observable<HttpResult<List<InViteUserEntity>>> {
        // The helper and service method names differ (queryAnchorInviteUserList calls
        // queryAnchorInviteUserDetail), so search for the service method name when tracing this
        // request.
        val methodApi = Base64Utils.base64Decode("YXBpL2FuY2hvci9xdWVyeUFuY2hvckludml0ZVVzZXJEZXRhaWw=")
        return httpService.queryAnchorInviteUserDetail(methodApi, params).compose(RxHelper.handleResult())
    }

    //主播邀请奖励 - 记录
    fun queryAnchorInviteAwardRecord(@Body params: Map<String, Any?>): Observable<HttpResult<List<InViteUserAwardEntity>>> {
        // Unlike its neighbours, this function has no @JvmStatic, so Java callers must go through
        // HttpHelper.INSTANCE to reach it.
        val methodApi = Base64Utils.base64Decode("YXBpL2FuY2hvci9xdWVyeUFuY2hvckludml0ZUF3YXJkUmVjb3Jk")
        return httpService.queryAnchorInviteAwardRecord(methodApi, params).compose(RxHelper.handleResult())
    }
    //获取邀请收益
    @JvmStatic
    fun getAnchorInviteUserStat(@Body params: HashMap<String, Any>): Observable<HttpResult<AnchorInviteUserStatisticsEntity?>> {
        // The statistics entity is nullable, so a successful response may still carry no data.
        return httpService.getAnchorInviteUserStat("api/anchor/v2/getAnchorInviteUserStat", params).compose(RxHelper.handleResult())
    }



    @JvmStatic
    fun getAnchorShareUrl(): Observable<HttpResult<AnchorShareEntity>> {
        // Takes no request map; the path is decoded on each call before the request is assembled.
        val methodApi = Base64Utils.base64Decode("YXBpL2FuY2hvci9nZXRBbmNob3JTaGFyZVVybA==")
        return httpService.getAnchorShareUrl(methodApi).compose(RxHelper.handleResult())
    }

    //钻石流水
    @JvmStatic
    fun getFlowList(@Body params: HashMap<String, Any>): Observable<HttpResult<AreaEntity.FlowDetailsEntity>> {
        // The result type is a nested class from the common entity package,
        // AreaEntity.FlowDetailsEntity, not one of this module's entities.
        return httpService.getFlowList("api/wallet/anchor/flowList", params).compose(RxHelper.handleResult())
    }
    //获取邀请信息
    @JvmStatic
    fun getInviteInfo(): Observable<HttpResult<InviteInfoEntity>> {
        // Takes no arguments; the invite information is returned as a non-null InviteInfoEntity.
        return httpService.getInviteInfo("api/anchor/inviteInfo").compose(RxHelper.handleResult())
    }
    //获取邀请详情
    @JvmStatic
    fun getInviteAnchorDetail(@Body params: HashMap<String, Any>): Observable<HttpResult<InviteAnchorDetailEntity>> {
        // Sends the caller's map to a V2 path while the function name carries no version, so the
        // name alone does not show which endpoint is used.
        return httpService.getInviteAnchorDetail("api/anchor/inviteAnchorDetailV2", params).compose(RxHelper.handleResult())
    }
    //钱包主界面
    @JvmStatic
    fun getMyWallet(): Observable<HttpResult<MyWalletEntity>> {
        // Takes no arguments and returns a single MyWalletEntity for the wallet screen.
        return httpService.getMyWallet("api/wallet/anchor/myWallet").compose(RxHelper.handleResult())
    }
    @JvmStatic
    fun myBalance(): Observable<HttpResult<MyBalanceEntity>> {
        // Its path lies beneath the flowList path used by getFlowList, yet it calls its own
        // service method and returns MyBalanceEntity.
        return httpService.myBalance("api/wallet/anchor/flowList/myBalance").compose(RxHelper.handleResult())
    }
    //任务
    @JvmStatic
    fun taskInfo(): Observable<HttpResult<TaskInfoEntity>> {
        // Takes no arguments; the task information arrives as a non-null TaskInfoEntity.
        return httpService.taskInfo("api/task/taskInfo").compose(RxHelper.handleResult())
    }
    //排行榜
    @JvmStatic
    fun anchorRanking(): Observable<HttpResult<AnchorRankingEntity>> {
        // Takes no arguments and returns the ranking as one AnchorRankingEntity.
        return httpService.anchorRanking("api/ranking/anchorRanking").compose(RxHelper.handleResult())
    }
    //任务领取
    @JvmStatic
    fun getTaskReward(@Body params: HashMap<String, Any>): Observable<HttpResult<Void>> {
        // The reward claim returns Void, so success or failure is the only signal; any refresh of
        // task state is up to the caller.
        val methodApi = Base64Utils.base64Decode("YXBpL3Rhc2svZ2V0UmV3YXJk")
        return httpService.getTaskReward(methodApi, params).compose(RxHelper.handleResult())
    }
    //添加提现账户
    @JvmStatic
    fun addWithdrawAccount(@Body params: HashMap<String, Any>): Observable<HttpResult<Void>> {
        // The account details come entirely from the caller's map, which cannot contain null
        // values.
        return httpService.addWithdrawAccount("api/wallet/anchor/addWithdrawAccount", params).compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun getIncomeDetail(@Body params: HashMap<String, Any>): Observable<HttpResult<EstimatedListEntity>> {
        // Returns an EstimatedListEntity, while the paid-detail helper below returns a list of
        // PaidEntity.
        val methodApi = Base64Utils.base64Decode("YXBpL2JpbGwvZ2V0QW5jaG9ySW5jb21lRGV0YWls")
        return httpService.getIncomeDetail(methodApi, params).compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun getPaidDetail(@Body params: Map<String, Any?>): Observable<HttpResult<ArrayList<PaidEntity>>> {
        // Accepts Map<String, Any?>, unlike getIncomeDetail's HashMap<String, Any>, so null filter
        // values may be sent here.
        val methodApi = Base64Utils.base64Decode("YXBpL2JpbGwvZ2V0QW5jaG9yUGFpZERldGFpbA==")
        return httpService.getPaidDetail(methodApi, params).compose(RxHelper.handleResult())
    }

    //领取钻石
    @JvmStatic
    fun receiveDiamond(): Observable<HttpResult<Void>> {
        // Takes no request map; the decoded path alone determines the request, and the Void result
        // carries no data.
        val methodApi = Base64Utils.base64Decode("YXBpL3dhbGxldC92aXBHZXREaWFtb25k")
        return httpService.receiveDiamond(methodApi).compose(RxHelper.handleResult())
    }





    //更新忙碌状态
    @JvmStatic
    fun updateBusyStatus(@Body params: HashMap<String, Any>): Observable<HttpResult<Void?>> {
        // The Void? type argument allows a null payload, so subscribers must not assume one is
        // present.
        return httpService.updateBusyStatus("api/user/updateBusyStatus", params).compose(RxHelper.handleResult())
    }
    //提现记录
    @JvmStatic
    fun getWithdrawRecord(@Body params: HashMap<String, Any>): Observable<HttpResult<ArrayList<WithdrawRecordEntity>>> {
        // Returns a mutable ArrayList of WithdrawRecordEntity built from the caller's query map.
        return httpService.getWithdrawRecord("api/wallet/withdrawRecord", params).compose(RxHelper.handleResult())
    }



    //交易记录
    @JvmStatic
    fun behalfRechargeOrderQuery(@Body params: Map<String, Any?>): Observable<HttpResult<ArrayList<TradeListEntity>>> {
        // Shares the voicechat userAccount path prefix with userAccountList and
        // behalfRechargeOrderCreate below.
        return httpService.behalfRechargeOrderQuery("api/voicechat/userAccount/behalfRechargeOrderQuery", params).compose(RxHelper.handleResult())
    }

    //黑名单
    @JvmStatic
    fun getBlacklist(@Body params: HashMap<String, Any>): Observable<HttpResult<ArrayList<BlackEntity>>> {
        // The path is decoded on each call, and the result is a mutable ArrayList of BlackEntity.
        val methodApi = Base64Utils.base64Decode("YXBpL3VzZXIvYmxhY2tMaXN0")
        return httpService.getBlacklist(methodApi, params).compose(RxHelper.handleResult())
    }
    //删除提现账户
    @JvmStatic
    fun delWithdrawAccount(@Body params: HashMap<String, Any>): Observable<HttpResult<Any?>> {
        // The response is typed Any?, so callers learn only whether the deletion succeeded.
        return httpService.delWithdrawAccount("api/wallet/anchor/delWithdrawAccount", params).compose(RxHelper.handleResult())
    }
    //提现账户列表
    @JvmStatic
    fun withdrawAccountList(): Observable<HttpResult<ArrayList<MyWithdrawAccountEntity>>> {
        // Takes no arguments; the result is a mutable list that callers may change locally.
        return httpService.withdrawAccountList("api/wallet/anchor/withdrawAccountList").compose(RxHelper.handleResult())
    }
    //解除拉黑
    @JvmStatic
    fun removeBlockUser(@Body params: Map<String, Any?>): Observable<HttpResult<Void>> {
        // Accepts Map<String, Any?>, unlike getBlacklist's HashMap<String, Any>, so the two calls
        // differ in whether null values may be sent.
        val methodApi = Base64Utils.base64Decode("YXBpL3VzZXIvcmVtb3ZlQmxvY2tVc2Vy")
        return httpService.removeBlockUser(methodApi, params).compose(RxHelper.handleResult())
    }
    //用户提现配置
    @JvmStatic
    fun getAnchorWithDrawConfig(): Observable<HttpResult<WithDrawConfig>> {
        // Takes no arguments and returns the configuration as a non-null WithDrawConfig.
        return httpService.getAnchorWithDrawConfig("api/wallet/getAnchorWithDrawConfig").compose(RxHelper.handleResult())
    }
    //设置提现密码
    @JvmStatic
    fun setWithdrawPassWord(@Body params: HashMap<String, Any>): Observable<HttpResult<Any?>> {
        // The caller-built map is sent with nothing added, and the response is untyped Any?.
        return httpService.setWithdrawPassWord("api/wallet/setWithdrawPassWord", params).compose(RxHelper.handleResult())
    }
    //申请提现 V2版本
    @JvmStatic
    fun applyWithdraw(@Body params: Map<String, Any?>): Observable<HttpResult<Void>> {
        // The V2 version is in the path literal only; the function and service method names carry
        // no version.
        return httpService.applyWithdraw("api/wallet/applyWithdrawV2", params).compose(RxHelper.handleResult())
    }
    //查询规定范围内的货币类型
    @JvmStatic
    fun userAccountList(@Body params: Map<String, Any?>): Observable<HttpResult<ArrayList<TradeTypeEntity>>> {
        // Returns TradeTypeEntity items in a mutable ArrayList from the voicechat userAccount list
        // path.
        return httpService.userAccountList("api/voicechat/userAccount/list", params).compose(RxHelper.handleResult())
    }
    //代充值订单创建
    @JvmStatic
    fun behalfRechargeOrderCreate(@Body params: Map<String, Any?>): Observable<HttpResult<Void>> {
        // The Void result means callers get no order data back and must query
        // behalfRechargeOrderQuery to see the order.
        return httpService.behalfRechargeOrderCreate("api/voicechat/userAccount/behalfRechargeOrderCreate", params).compose(RxHelper.handleResult())
    }
    //查询简单用户信息
    @JvmStatic
    fun querySimpleUserById(@Body params: Map<String, Any?>): Observable<HttpResult<TradeSimpleUserEntity>> {
        // Same path as querySimpleUserByIdSuspend below; this one returns an Observable for Rx
        // callers.
        return httpService.querySimpleUserById("api/user/querySimpleUserById", params).compose(RxHelper.handleResult())
    }

    /**
     * Coroutine version of querySimpleUserById; it must be called from a coroutine, and it returns
     * a nullable entity instead of an Observable.
     */
    @JvmStatic
    suspend fun querySimpleUserByIdSuspend(params: HashMap<String, Any>): TradeSimpleUserEntity? {
        // The string given to unwrapOrNull is the endpoint name, while the result type is the
        // nullable TradeSimpleUserEntity.
        return httpService.querySimpleUserByIdSuspend("api/user/querySimpleUserById", params).unwrapOrNull("querySimpleUserById")
    }
    //查询主播升级信息
    @JvmStatic
     fun anchorAutoLevelUpInfo(): Observable<HttpResult<LevelUpInfo>> {
        // Takes no arguments; the path is decoded on each call before the service method is
        // invoked.
        val methodApi = Base64Utils.base64Decode("YXBpL2FuY2hvci9hbmNob3JBdXRvTGV2ZWxVcEluZm8=")
        return httpService.anchorAutoLevelUpInfo(methodApi).compose(RxHelper.handleResult())
    }


    //更新支付选择
    @JvmStatic
    fun agentUpdatePaymentSelection(@Body params: HashMap<String, Any>): Observable<HttpResult<Any>> {
        // The payment selection is passed through in the caller's map, which allows no null
        // values.
        return httpService.agentUpdatePaymentSelection("api/agent/updatePaymentSelection",params).compose(RxHelper.handleResult())
    }

    //获取支付渠道
    @JvmStatic
    fun agentGetPaymentMethods(): Observable<HttpResult<ArrayList<PaymentRegionMethodsEntity>>> {
        // Returns PaymentRegionMethodsEntity items in a mutable ArrayList.
        return httpService.agentGetPaymentMethods("api/agent/getPaymentMethods").compose(RxHelper.handleResult())
    }

    //支付凭证图片删除
    @JvmStatic
    fun agentDeleteImage(): Observable<HttpResult<Any?>> {
        // Takes no request map, so the server cannot learn from this call which image to delete
        // unless it infers it from other context.
        return httpService.agentDeleteImage("api/agent/deleteImage").compose(RxHelper.handleResult())
    }

    //支付凭证图片上传
    @JvmStatic
    fun agentUploadImage(@Body params: HashMap<String, Any>): Observable<HttpResult<Any?>> {
        // The upload data travels inside the caller's map as part of the request body built by the
        // service method.
        return httpService.agentUploadImage("api/agent/uploadImage",params).compose(RxHelper.handleResult())
    }

    //获取代理信息
    @JvmStatic
    fun getAgentSimpleInfo(): Observable<HttpResult<AgentSimpleInfoEntity>> {
        // The result type comes from the shared library entity package, not this module's
        // entities.
        return httpService.getAgentSimpleInfo("api/agent/getSimpleInfo").compose(RxHelper.handleResult())
    }

    //获取代充统计数据
    @JvmStatic
    fun getProxyRechargeStatistics(): Observable<HttpResult<ProxyRechargeStatistic>> {
        // Takes no arguments and returns the statistics as one ProxyRechargeStatistic.
        return httpService.getProxyRechargeStatistics("api/agent/statistics").compose(RxHelper.handleResult())
    }

    //获取代充配置
    @JvmStatic
    fun getAgentRechargeConfig(): Observable<HttpResult<AgentRechargeConfig>> {
        // Takes no arguments; the configuration comes back as a non-null AgentRechargeConfig.
        return httpService.getAgentRechargeConfig("api/agent/getAgentRechargeConfig").compose(RxHelper.handleResult())
    }

    //设置代充交易密码
    @JvmStatic
    fun setAgentTradePassWord(@Body params: HashMap<String, Any>): Observable<HttpResult<Any?>> {
        // Uses HashMap<String, Any>, so fields without a value cannot be sent as nulls.
        return httpService.setAgentTradePassWord("api/agent/setAgentTradePassWord",params).compose(RxHelper.handleResult())
    }

    //代充创建充值订单
    @JvmStatic
    fun createProxyRechargeOrder(@Body params: Map<String, Any?>): Observable<HttpResult<Any?>> {
        // The created order comes back untyped as Any?, so callers needing order details must
        // query the order list.
        return httpService.createProxyRechargeOrder("api/agent/createOrder",params).compose(RxHelper.handleResult())
    }

    //获取代充订单
    @JvmStatic
    fun getAgentRechargeOrderList(@Body params: Map<String, Any?>): Observable<HttpResult<List<AgentRechargeOrder>>> {
        // Returns a read-only List, unlike most list helpers here, which return ArrayList.
        return httpService.getAgentRechargeOrderList("api/agent/getAgentRechargeOrderList",params).compose(RxHelper.handleResult())
    }

    //代充申诉
    @JvmStatic
    fun appealProxyRechargeOrder(@Body params: Map<String, Any?>): Observable<HttpResult<Any?>> {
        // Accepts Map<String, Any?> and returns Any?, the same types as createProxyRechargeOrder.
        return httpService.appealProxyRechargeOrder("api/agent/appealOrder",params).compose(RxHelper.handleResult())
    }

    //亲密度任务_获取
    @JvmStatic
    fun getIntimacyTask(@Body params: HashMap<String, Any>): Observable<HttpResult<IntimacyTask?>> {
        // The IntimacyTask type argument is nullable, so the result may hold no task at all.
        return httpService.getIntimacyTask("api/task/intimacy/get",params).compose(RxHelper.handleResult())
    }

    //亲密度任务_领取奖励
    @JvmStatic
    fun getIntimacyTaskReward(@Body params: HashMap<String, Any>): Observable<HttpResult<Any>> {
        // The reward result is typed as non-null Any, with no structured fields for subscribers.
        return httpService.getIntimacyTaskReward("api/task/intimacy/getReward",params).compose(RxHelper.handleResult())
    }

    //亲密度任务_获取过期时间
    @JvmStatic
    fun getIntimacyTaskExpireTime(@Body params: Map<String, Any?>): Observable<HttpResult<Long>> {
        // The expiry comes back as a Long; its unit and origin are defined by the server response.
        return httpService.getIntimacyTaskExpireTime("api/task/intimacy/getExpireTime",params).compose(RxHelper.handleResult())
    }

    //主播人脸识别结果
    @JvmStatic
    fun getFaceRecognitionResult(@Body params: Map<String, Any?>): Observable<HttpResult<Boolean?>> {
        // Both face helpers return Boolean?, so a null result is a third case separate from true
        // and false.
        return httpService.getFaceRecognitionResult("api/face/auth/scan",params).compose(RxHelper.handleResult())
    }
    //主播人脸识别判断
    @JvmStatic
    fun isFaceRecognition(@Body params: Map<String, Any?>): Observable<HttpResult<Boolean?>> {
        // Same types as getFaceRecognitionResult; only the service method and the path differ.
        return httpService.isFaceRecognition("api/face/auth/verified",params).compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun taskCenterInit(): Observable<HttpResult<TaskCenterInitVO>> {
        // Takes no arguments and returns the task-center start data as a TaskCenterInitVO.
        return httpService.taskCenterInit("api/taskCenter/init").compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun taskCenterList(@Body params: HashMap<String, Any>): Observable<HttpResult<List<TaskCenterModuleGroupVO>>> {
        // Returns module groups as a read-only List built from the caller's query map.
        return httpService.taskCenterList("api/taskCenter/list", params).compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun taskCenterRedDot(): Observable<HttpResult<Boolean?>> {
        // The Boolean? result means callers must decide how to treat null, separately from false.
        return httpService.taskCenterRedDot("api/taskCenter/redDot").compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun taskCenterClaim(@Body params: Map<String, Any?>): Observable<HttpResult<TaskCenterClaimVO?>> {
        // Claims through the caller's map and returns a nullable TaskCenterClaimVO.
        return httpService.taskCenterClaim("api/taskCenter/claim", params).compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun taskCenterClaimAll(@Body params: Map<String, Any?>): Observable<HttpResult<TaskCenterClaimAllVO?>> {
        // Like taskCenterClaim, but with its own path and a nullable TaskCenterClaimAllVO result.
        return httpService.taskCenterClaimAll("api/taskCenter/claimAll", params).compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun weeklyOverview(): Observable<HttpResult<TaskCenterWeeklyOverviewVO?>> {
        // Takes no arguments; the overview type argument is nullable.
        return httpService.weeklyOverview("api/taskCenter/weeklyOverview").compose(RxHelper.handleResult())
    }

    /** 大R主播-入口可见性 */
    @JvmStatic
    fun bigRanchorEntryVisible(): Observable<HttpResult<BigREntryVisibleEntity?>> {
        // A new empty HashMap is built on every call, so this request always carries an empty map
        // and no caller data.
        return httpService.bigRanchorEntryVisible("api/anchor/bigr/entryVisible", HashMap<String, Any>()).compose(RxHelper.handleResult())
    }

    /** 大R主播列表 */
    @JvmStatic
    suspend fun bigRanchorList(params: HashMap<String, Any>): BigRListEntity? {
        // Suspend counterpart of the Observable helpers; unwrapOrNull receives the function name
        // as its label, and the result is a nullable BigRListEntity.
        return httpService.bigRanchorList("api/anchor/bigr/list", params).unwrapOrNull("bigRanchorList")
    }
}
