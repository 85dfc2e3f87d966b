/*
 * Wraps the server API in one singleton, so callers get a ready-made Rx stream or suspend result
 * for each endpoint. Two ApiService instances are built lazily from Retrofit against
 * Config.SERVER_URL: httpService, configured with HttpConfigImpl, serves almost every call, and
 * patchService serves patch downloads. Most methods pass a relative endpoint path to the matching
 * ApiService method, together with a parameter map, and run the returned Observable through
 * RxHelper.handleResult(). The path is either written out or produced at call time by
 * Base64Utils.base64Decode. Several methods first write an extra entry into the caller's mutable
 * map, so that map is changed in place. The suspend functions skip the Rx step and either pass the
 * result to unwrapOrNull, return it unchanged, or discard it.
 */
package com.dorrono.livehot.http

import com.dorrono.call.entity.BalanceEntity
import com.dorrono.common.Config
import com.dorrono.common.entity.DiscountAnchorEntity
import com.dorrono.common.entity.NewRankEntity
import com.dorrono.common.entity.UserEntity
import com.dorrono.common.entity.UserFriendEntity
import com.dorrono.common.http.HttpConfigImpl
import com.dorrono.common.ktx.unwrapOrNull
import com.dorrono.library.entity.IntimacyEntity
import com.dorrono.library.entity.StationInfoEntity
import com.dorrono.library.http.HttpResult
import com.dorrono.library.http.HttpsUtils
import com.dorrono.library.http.RxHelper
import com.dorrono.library.utils.Base64Utils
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

import kotlin.jvm.JvmStatic

import okhttp3.ResponseBody

import retrofit2.http.Body

/**
 * Every member reads httpService or patchService, and neither one holds per-call state, so methods
 * can be called in any order and from any thread. Each Retrofit instance is built only when a
 * method first touches it.
 */
object HttpHelper {
    /**
     * Kotlin's default lazy is synchronized, so the Retrofit instance and its ApiService are
     * created once, on first access, even if several threads call in at the same moment. Every
     * method below except downloadPatch goes through this instance.
     */
    @JvmStatic
    val httpService: ApiService by lazy {
        (HttpsUtils.getRetrofit(Config.SERVER_URL, HttpConfigImpl())
            .create(ApiService::class.java))
    }

    /**
     * Built from HttpsUtils.getDownloadRetrofit rather than getRetrofit, with no HttpConfigImpl,
     * so it does not share httpService's configuration. In this object only downloadPatch reads
     * it, which means it is never created unless a patch is downloaded.
     */
    @JvmStatic
    val patchService: ApiService by lazy {
        HttpsUtils.getDownloadRetrofit(Config.SERVER_URL)
            .create(ApiService::class.java)
    }

    /**
     * 留言等级
     */
    @JvmStatic
    fun messageLevelLimit(@Body params: Map<String, Any?>): Observable<HttpResult<ArrayList<String>>> {
        // Like most wrappers here, this forwards the map unchanged as the request parameters, and
        // the Observable is run through the shared RxHelper.handleResult() transformer before the
        // caller subscribes.
        return httpService.messageLevelLimit("api/user/messageLevelLimit", params).compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun batchConversationProfile(@Body params: Map<String, Any?>): Observable<HttpResult<ArrayList<ConversationProfileEntity>>> {
        return httpService.batchConversationProfile("api/user/batchConversationProfile", params)
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun anchorQueryLiveList(@Body params: Map<String, Any?>): Observable<HttpResult<List<Map<String, String>>>> {
        // This endpoint and queryLiveList use the same ApiService method; only the path string
        // differs, so both return the same list-of-string-maps shape.
        return httpService.queryLiveList("api/agora/live/anchorQueryLiveList", params)
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun queryLiveList(@Body params: Map<String, Any?>): Observable<HttpResult<List<Map<String, String>>>> {
        // Shares ApiService.queryLiveList with anchorQueryLiveList; changing that service method's
        // signature affects both wrappers.
        return httpService.queryLiveList("api/agora/live/queryLiveList", params)
            .compose(RxHelper.handleResult())
    }


    @JvmStatic
    fun getAppPicByType(@Body params: List<String>): Observable<HttpResult<Map<String, ArrayList<BannerNewEntity>>>> {
        // Unlike the other wrappers, the body is a list of strings rather than a map. The result
        // maps each key to its own list of BannerNewEntity.
        return httpService.getAppPicByType("api/index/v4/getAppPicByType", params)
                .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun matchPoolisOpen(): Observable<HttpResult<String>> {
        // Takes no parameters: the service method receives only the path.
        return httpService.matchPoolisOpen("api/match/pool/isOpen")
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun checkUserBindAnchorFaceAppeal(@Body params: Map<String, Any?>): Observable<HttpResult<Any>> {
        // Reuses ApiService.appeal with a different, written-out path. The same service method
        // also backs appeal() below, which decodes its path at call time.
        return httpService.appeal("api/face/appeal", params)
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun ifAppeal(@Body params: Map<String, Any?>): Observable<HttpResult<Boolean>> {
        // Base64Utils.base64Decode runs on every call to produce the path argument. The decoded
        // string is passed where the other wrappers pass a literal path.
        return httpService.ifAppeal(Base64Utils.base64Decode("YXBpL2NoYXQvaWZBcHBlYWw="), params)
            .compose(RxHelper.handleResult())
    }
    @JvmStatic
    fun appeal(@Body params: Map<String, Any?>): Observable<HttpResult<Any>> {
        return httpService.appeal(Base64Utils.base64Decode("YXBpL2NoYXQvYXBwZWFs"), params)
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun requestCall(@Body params: MutableMap<String, in String>): Observable<HttpResult<RequestCallBean>> {
        // Writes a fixed key and value into the caller's map before sending. The map is modified
        // in place, so the entry stays after the call. Calling twice with the same map only
        // overwrites that one key. The `in String` type lets callers pass a MutableMap<String,
        // Any> as well as one of strings.
        params["dfree"] = "vbgddx"
        return httpService.requestCall(Base64Utils.base64Decode("YXBpL2NoYXQvcmVxdWVzdENhbGw="), params)
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun getMyPushFlow(@Body params: MutableMap<String, in String>): Observable<HttpResult<String>> {
        // Both the key and the value come from separate Base64Utils.getRandomCode() calls. Because
        // the caller's map is changed in place, reusing one map across calls carries entries added
        // by earlier calls into later requests, unless the generated keys happen to repeat.
        params[Base64Utils.getRandomCode()] = Base64Utils.getRandomCode()
        return httpService.getMyPushFlow(Base64Utils.base64Decode("YXBpL2FuY2hvci9saXZlL2dldE15UHVzaEZsb3c="), params)
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun requestUserList(@Body params: MutableMap<String, in String>): Observable<HttpResult<ArrayList<UserEntity>>> {
        // Same in-place pattern as requestCall: one fixed entry is added to the caller's map. Note
        // that the service method called is requestNewUserList, not a method named after this
        // wrapper.
        params["jhpdieebg"] = "pqifndkand"
        return httpService.requestNewUserList(Base64Utils.base64Decode("YXBpL2luZGV4L3YzL2dldFVzZXJMaXN0"), params)
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun anchorGetUserList(@Body params: MutableMap<String, in String>): Observable<HttpResult<ArrayList<UserEntity>>> {
        // Adds one entry with a generated key and value, as getMyPushFlow does, so a reused map
        // keeps growing by one entry per call unless keys collide.
        params[Base64Utils.getRandomCode()] = Base64Utils.getRandomCode()
        return httpService.anchorGetUserList(Base64Utils.base64Decode("YXBpL3VzZXIvYW5jaG9yR2V0VXNlckxpc3Q="), params)
            .compose(RxHelper.handleResult())
    }

    /**
     * 关注
     */
    @JvmStatic
    fun follow(@Body params: Map<String, Any?>): Observable<HttpResult<Void>> {
        // Returns HttpResult<Void>, so subscribers only learn whether the call succeeded; there is
        // no payload to read.
        return httpService.follow("api/user/followUser", params)
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun circleLike(@Body params: MutableMap<String, in String>): Observable<HttpResult<Void>> {
        // circleLike and commentLike add the same fixed entry to the caller's map before sending,
        // then differ only in their service method and decoded path.
        params["prouyjo"] = "ioshgtgh"
        return httpService.circleLike(Base64Utils.base64Decode("YXBpL2V4cGFuZC9mcmllbmRzQ2lyY2xlL2xpa2U="), params)
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun commentLike(@Body params: MutableMap<String, in String>): Observable<HttpResult<Void>> {
        params["prouyjo"] = "ioshgtgh"
        return httpService.commentLike(Base64Utils.base64Decode("YXBpL2V4cGFuZC9mcmllbmRzQ2lyY2xlL2NvbW1lbnQ="), params)
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun requestFollowList(@Body params: MutableMap<String, in String>): Observable<HttpResult<ArrayList<UserEntity>>> {
        // Adds one fixed entry in place, then sends. The result uses the same UserEntity list type
        // as requestUserList.
        params["pinaqbqa"] = "mvkbadgb"
        return httpService.requestFollowList(Base64Utils.base64Decode("YXBpL3VzZXIvdXNlckZyaWVuZA=="), params).compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun userFriendV2(@Body params: Map<String, Any?>): Observable<HttpResult<UserFriendEntity>> {
        return httpService.userFriendV2("api/user/v2/myUserFriend", params)
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun getImNoticeRoomId(@Body params: Map<String, Any?>): Observable<HttpResult<String>> {
        // Takes a read-only Map<String, Any?>, so unlike the MutableMap wrappers it adds nothing
        // to the caller's parameters.
        return httpService.getImNoticeRoomId(Base64Utils.base64Decode("YXBpL2luZGV4L2dldEltTm90aWNlUm9vbUlk"), params)
                .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun requestGetCallRecord(@Body params: Map<String, Any?>): Observable<HttpResult<ArrayList<NewsMissedCallListEntity>>> {
        // The v2 call record endpoint returns NewsMissedCallListEntity items. The v4 and v5
        // wrappers below return CallRecordListEntity instead.
        return httpService.requestGetCallRecord("api/chat/v2/getCallRecord", params).compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun getCallRecordV4(@Body params: Map<String, Any?>): Observable<HttpResult<ArrayList<CallRecordListEntity>>> {
        // This service method is shared with getCallRecordV5, so the v4 and v5 endpoints must keep
        // the same response shape of a list of CallRecordListEntity.
        return httpService.getCallRecordV4("api/chat/v4/getCallRecord", params).compose(RxHelper.handleResult())

    }

    @JvmStatic
    fun getCallRecordV5(@Body params: Map<String, Any?>): Observable<HttpResult<ArrayList<CallRecordListEntity>>> {
        // Calls ApiService.getCallRecordV4 but passes the v5 path, so only the path decides which
        // server version answers.
        return httpService.getCallRecordV4("api/chat/v5/getCallRecord", params).compose(RxHelper.handleResult())

    }


    @JvmStatic
    fun getMessagePointRecord(@Body params: Map<String, Any?>): Observable<HttpResult<List<Map<String, Any>>>> {
        // The response is untyped: a list of string-keyed maps with Any values. Callers must cast
        // each field themselves.
        return httpService.getMessagePointRecord("api/im/getMessagePointRecord", params)
            .compose(RxHelper.handleResult())
    }


    @JvmStatic
    fun treasurePointBox(@Body params: Map<String, Any?>): Observable<HttpResult<Map<String, Any>>> {
        // Like getMessagePointRecord, the result stays an untyped map rather than a dedicated
        // entity.
        return httpService.treasurePointBox("api/im/treasurePointBox", params)
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun getMessagePoint(@Body params: Map<String, Any?>): Observable<HttpResult<PayMsgPointBoxEntity>> {
        return httpService.getMessagePoint("api/im/getMessagePoint", params)
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun settleReplyPoints(@Body params: Map<String, Any?>): Observable<HttpResult<ReplyPointSettleEntity>> {
        return httpService.settleReplyPoints("api/im/settleReplyPoints", params)
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun requestUserDetail(@Body params: Map<String, Any?>): Observable<HttpResult<UserEntity>> {
        return httpService.requestUserDetail("api/index/getUserDetail", params).compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun getAdvertisement(): Observable<HttpResult<AdEntity>> {
        // No parameter map is sent. The decoded path is the only argument to the service method.
        return httpService.getAdvertisement(Base64Utils.base64Decode("YXBpL2luZGV4L2dldFN0YXJ0UGlj")).compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun requestVersionInfo(@Body params: Map<String, Any?>): Observable<HttpResult<UpdateEntity>> {
        // The path is decoded at call time, and the caller's map is forwarded unchanged. The
        // result is parsed as UpdateEntity.
        return httpService.requestVersionInfo(Base64Utils.base64Decode("YXBpL3VwZGF0ZS9nZXRVcGRhdGVJbmZv"), params).compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun getReviewInfo(@Body params: MutableMap<String, in String>): Observable<HttpResult<Void>> {
        // Adds one fixed entry to the caller's map in place before sending. The result is
        // HttpResult<Void>, so only success or failure reaches subscribers.
        params["isaohdfab"] = "xniahfgid"
        return httpService.getReviewInfo(Base64Utils.base64Decode("YXBpL2luZGV4L2dldFJldmlld0luZm8="), params).compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun userStartMatch(@Body params: Map<String, Any?>): Observable<HttpResult<UserEntity>> {
        // userStartMatch and userReqMatchRobot share this ApiService method and its UserEntity
        // result type, so they differ only in the decoded path.
        return httpService.userStartMatch(Base64Utils.base64Decode("YXBpL21hdGNoL3YyL3VzZXJTdGFydE1hdGNo"), params).compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun userReqMatchRobot(@Body params: Map<String, Any?>): Observable<HttpResult<UserEntity>> {
        // Goes through ApiService.userStartMatch, not a service method of its own. Changing that
        // method's signature also changes this call.
        return httpService.userStartMatch(Base64Utils.base64Decode("YXBpL21hdGNoL3VzZXJSZXFNYXRjaFJvYm90"), params).compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun userReqMatch(): Observable<HttpResult<Void>> {
        // Neither parameters nor a payload: the service call gets only the decoded path, and the
        // result is HttpResult<Void>.
        return httpService.userReqMatch(Base64Utils.base64Decode("YXBpL21hdGNoL3VzZXJSZXFNYXRjaA==")).compose(RxHelper.handleResult())
    }

    /**
     * 获取评分
     */
    @JvmStatic
    fun requestScoreLabels(): Observable<HttpResult<ArrayList<ScoreLabelEntity>>> {
        // The wrapper name differs from the service method it calls, requestScoreList. The result
        // is a list of ScoreLabelEntity.
        return httpService.requestScoreList(Base64Utils.base64Decode("YXBpL2NoYXQvZ2V0Q29tbWVudA==")).compose(RxHelper.handleResult())
    }

    /**
     * 获取通话相关信息
     */
    @JvmStatic
    fun requestCallInfo(@Body params: MutableMap<String, in String>): Observable<HttpResult<ChatInfoEntity>> {
        // Two fixed entries are written into the caller's map before sending. Both keys are
        // replaced on every call, so reusing the map does not make it grow.
        params["xisye"] = "xmsheduws"
        params["miwhefws"] = "pqnabsj"
        return httpService.requestCallInfo(Base64Utils.base64Decode("YXBpL2NoYXQvZ2V0T3ZlckNhbGxJbmZv"), params).compose(RxHelper.handleResult())
    }

    /**
     * 评分
     */
    @JvmStatic
    fun ratingScore(@Body params: MutableMap<String, in String>): Observable<HttpResult<Void>> {
        // Adds one fixed entry to the caller's map in place, then submits the map through the
        // decoded path.
        params["mwuyd"] = "msihdbse"
        return httpService.ratingScore(Base64Utils.base64Decode("YXBpL2NoYXQvc3VibWl0"), params).compose(RxHelper.handleResult())
    }

    /**
     * 获取所有国家列表接口
     */
    @JvmStatic
    fun requestCountryList(): Observable<HttpResult<ArrayList<String>>> {
        return httpService.requestCountryList(Base64Utils.base64Decode("YXBpL2luZGV4L2dldENvdW50cnk=")).compose(RxHelper.handleResult())
    }

    /**
     * 添加在线时间
     */
    @JvmStatic
    fun addUpOnlineTime(@Body params: Map<String, Any?>): Observable<HttpResult<Void>> {
        // Sends the caller's map to the written-out path. The Void result only signals success or
        // failure.
        return httpService.addUpOnlineTime("api/user/incrOnlineTime", params).compose(RxHelper.handleResult())
    }

    /**
     * 发送聊天消息
     */
    @JvmStatic
    fun sendMessage(@Body params: Map<String, Any?>): Observable<HttpResult<BalanceEntity>> {
        // The result is a BalanceEntity rather than Void, so the caller receives a balance payload
        // in reply to each sent message.
        return httpService.sendMessage(Base64Utils.base64Decode("YXBpL2ltL21zZ0Nvc3Q="), params).compose(RxHelper.handleResult())
    }

    /**
     * 发私信后，加礼物值和亲密度
     */
    @JvmStatic
    fun msgAfterIntegeral(@Body params: Map<String, Any?>): Observable<HttpResult<Any>> {
        // Uses a written-out v2 path. The server response is kept untyped, as Any.
        return httpService.msgAfterIntegeral("api/ranking/v2/msgAfterIntegeral", params).compose(RxHelper.handleResult())
    }

    /**
     * 聊天亲密度加主播积分
     */
    @JvmStatic
    fun addAnchorIntegral(@Body params: Map<String, Any?>): Observable<HttpResult<IntegralRankEntity>> {
        // The result has the same IntegralRankEntity type as anchorIntegralRankingList below.
        return httpService.addAnchorIntegral(Base64Utils.base64Decode("YXBpL3JhbmtpbmcvYWRkQW5jaG9ySW50ZWdyYWw="), params).compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun getCallRecord(@Body params: Map<String, Any?>): Observable<HttpResult<ArrayList<CallRecordEntity>>> {
        // getCallRecord and getCallRecordV2 share one ApiService method and both yield a list of
        // CallRecordEntity; only the decoded path differs.
        return httpService.getCallRecord(Base64Utils.base64Decode("YXBpL2NoYXQvZ2V0Q2FsbFJlY29yZA=="), params).compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun getCallRecordV2(@Body params: Map<String, Any?>): Observable<HttpResult<ArrayList<CallRecordEntity>>> {
        // Reuses ApiService.getCallRecord with a different decoded path, so both endpoints must
        // return the same CallRecordEntity list shape.
        return httpService.getCallRecord(Base64Utils.base64Decode("YXBpL2NoYXQvdjIvZ2V0Q2FsbFJlY29yZA=="), params).compose(RxHelper.handleResult())
    }

    /**
     * 举报
     */
    @JvmStatic
    fun reportVideo(@Body params: Map<String, Any?>): Observable<HttpResult<Void>> {
        return httpService.reportVideo(Base64Utils.base64Decode("YXBpL2ZlZWRiYWNrL2ZlZWRiYWNrVmlkZW8="), params).compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun getRankingList(@Body params: Map<String, Any?>): Observable<HttpResult<RankListEntity>> {
        // Compare getGetNewRankList below: that one uses a written-out path and parses the
        // response as NewRankEntity, while this one parses a decoded path's response as
        // RankListEntity.
        return httpService.getRankingList(Base64Utils.base64Decode("YXBpL3JhbmtpbmcvZ2V0UmFua2luZ0xpc3Q="), params).compose(RxHelper.handleResult())
    }

    /**
     * 屏蔽用户
     */
    @JvmStatic
    fun blockUsers(@Body params: Map<String, Any?>): Observable<HttpResult<Void>> {
        return httpService.blockUsers(Base64Utils.base64Decode("YXBpL3VzZXIvYmxvY2tVc2Vy"), params).compose(RxHelper.handleResult())
    }

    /**
     * 获取排行榜新
     */
    @JvmStatic
    fun getGetNewRankList(@Body params: Map<String, Any?>): Observable<HttpResult<NewRankEntity>> {
        // Parses the response as NewRankEntity, a type from a different package than
        // RankListEntity in getRankingList.
        return httpService.getGetNewRankList("api/ranking/getRankingList", params).compose(RxHelper.handleResult())
    }

    /**
     * 站内信
     */
    @JvmStatic
    fun getLoadList(@Body params: Map<String, Any?>): Observable<HttpResult<ArrayList<StationInfoEntity>>> {
        // The result is a list of StationInfoEntity, a type taken from the library package.
        return httpService.getLoadList("api/sysmail/loadList", params).compose(RxHelper.handleResult())
    }

    /**
     * 机器人自动聊天
     */
    @JvmStatic
    fun robotSendMsg(@Body params: Map<String, Any?>): Observable<HttpResult<Void>> {
        return httpService.robotSendMsg(Base64Utils.base64Decode("YXBpL2ltL3JvYm90U2VuZE1zZw=="), params).compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun getBlockStatus(@Body params: Map<String, Any?>): Observable<HttpResult<StatusEntity>> {
        // The block status is parsed into StatusEntity. The caller's map is forwarded unchanged.
        return httpService.getBlockStatus(Base64Utils.base64Decode("YXBpL3VzZXIvZ2V0QmxvY2tTdGF0dXM="), params).compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun getCustomerServiceList(): Observable<HttpResult<ArrayList<CustomerServiceEntity>>> {
        // Takes no parameters: only the written-out path reaches the service method.
        return httpService.getCustomerServiceList("api/im/getCustomerServiceList").compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun queryturntableGameList(): Observable<HttpResult<ArrayList<TurnableGameEntity>>> {
        // Takes no parameters and passes only the decoded path. The result is the list of
        // TurnableGameEntity.
        return httpService.queryturntableGameList(Base64Utils.base64Decode("YXBpL2V4cGFuZC90dXJudGFibGVHYW1lL3F1ZXJ5TGlzdA==")).compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun queryHistoricalLotteryRecord(@Body params: Map<String, Any?>): Observable<HttpResult<ArrayList<TurnableGameKindEntity>>> {
        // The caller's map is forwarded unchanged to the decoded path. Results are parsed as
        // TurnableGameKindEntity items.
        return httpService.queryHistoricalLotteryRecord(Base64Utils.base64Decode("YXBpL2V4cGFuZC90dXJudGFibGVHYW1lL3F1ZXJ5SGlzdG9yaWNhbExvdHRlcnlSZWNvcmQ"), params).compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun turntableJoinGame(@Body params: Map<String, Any?>): Observable<HttpResult<Int>> {
        // The result is a bare Int, so subscribers get only that number from the server, with no
        // entity around it.
        return httpService.turntableJoinGame(Base64Utils.base64Decode("YXBpL2V4cGFuZC90dXJudGFibGVHYW1lL2pvaW5HYW1l"), params).compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun queryTurntableResult(@Body params: Map<String, Any?>): Observable<HttpResult<TurntableCurrResultEntity>> {
        // Parsed into a single TurntableCurrResultEntity, not a list.
        return httpService.queryTurntableResult(Base64Utils.base64Decode("YXBpL2V4cGFuZC90dXJudGFibGVHYW1lL3F1ZXJ5QmF0Y2hMb3R0ZXJ5UmVzdWx0"), params).compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun queryTurntableJoinRecord(@Body params: Map<String, Any?>): Observable<HttpResult<ArrayList<TurntableMyRecordEntity>>> {
        // Returns the list of TurntableMyRecordEntity for the parameters the caller supplies.
        return httpService.queryTurntableJoinRecord(Base64Utils.base64Decode("YXBpL2V4cGFuZC90dXJudGFibGVHYW1lL2pvaW5SZWNvcmQ="), params).compose(RxHelper.handleResult())
    }

    //批量群发
    /**
     * 批量群发消息接口
     * @param copywritingId 文案ID
     */
    @JvmStatic
    fun batchSendMsgToUser(copywritingId: Int?): Observable<HttpResult<Map<String, Int>>> {
        // The map starts empty. With a null copywritingId the request goes out with no parameters
        // at all, and with 7 it carries {"copywritingId": 7}.
        val params = HashMap<String, Any>()
        // The let block runs only for a non-null id, so the key is left out rather than sent with
        // a null value.
        copywritingId?.let {
            params["copywritingId"] = it
        }

        // The result maps string keys to Int values, so any field that is not an integer would
        // fail to parse into this type.
        return httpService.batchSendMsgToUser("api/massMsg/batchSendMsgToUser", params)
            .compose(RxHelper.handleResult())
    }

    /**
     * 获取文案信息接口
     * @param copywritingId 文案ID
     */
    @JvmStatic
    fun getCopywriting(copywritingId: Int?): Observable<HttpResult<MassMsgCopywriting>> {
        // Same pattern as batchSendMsgToUser: a null id gives an empty map, and any other value
        // becomes the only entry.
        val params = HashMap<String, Any>()
        copywritingId?.let {
            params["copywritingId"] = it
        }

        return httpService.getCopywriting("api/massMsg/getCopywriting", params)
            .compose(RxHelper.handleResult())
    }

    /**
     * 获取批量群发次数、冷却时间
     */
    @JvmStatic
    fun getAnchorDailySendCount(): Observable<HttpResult<Map<String, Any>>> {
        // Takes no parameters. The result is an untyped map that callers must read and cast by
        // key.
        return httpService.getAnchorDailySendCount("api/massMsg/getAnchorDailySendCount")
            .compose(RxHelper.handleResult())
    }

    /**
     * 群发消息
     */
    @JvmStatic
    fun batchSend(type: String): Observable<HttpResult<Void>> {
        // The map is sized for the one entry it holds. The type string is sent unchanged and is
        // not checked here.
        val params = HashMap<String, Any>(1)
        params["type"] = type
        return httpService.batchSend(Base64Utils.base64Decode("YXBpL2NoYXQvYmF0Y2hTZW5k"), params)
            .compose(RxHelper.handleResult())
    }

    /**
     * 获取次数
     */
    @JvmStatic
    fun getBatchSendCount(): Observable<HttpResult<Map<String, String>>> {
        // The counts come back as a map from string to string, so numeric values need to be
        // converted by the caller.
        return httpService.getBatchSendCount("api/chat/getBatchSendCount")
            .compose(RxHelper.handleResult())
    }

    /**
     * 在线任务信息
     */
    @JvmStatic
    fun taskOnlineInfo(): Observable<HttpResult<ArrayList<TaskOnlineEntity>>> {
        // Sends an empty map. The initial capacity of 1 does not add any entry.
        val params = HashMap<String, Any>(1)
        return httpService.taskOnlineInfo("api/task/taskInfo/online", params)
            .compose(RxHelper.handleResult())
    }

    /**
     * 获取在线奖励
     */
    @JvmStatic
    fun getOnlineReward(duration: Int, subTaskId: Long, taskId: Long): Observable<HttpResult<Any>> {
        // All three arguments are always sent. The Int and the two Longs are placed in the map as
        // boxed numbers, not strings.
        val params = HashMap<String, Any>()
        params["duration"] = duration
        params["subTaskId"] = subTaskId
        params["taskId"] = taskId
        return httpService.getOnlineReward("api/task/taskInfo/online/getReward", params)
            .compose(RxHelper.handleResult())
    }

    /**
     * 请求朋友圈第一个栏目
     */
    @JvmStatic
    fun firstTab(): Observable<HttpResult<Int>> {
        // The result is a single Int and takes no parameters.
        return httpService.firstTab("api/expand/friendsCircle/v2/firstTab")
            .compose(RxHelper.handleResult())
    }

    /**
     * 获取轮播
     */
    fun getReceiveGiftRollScreen(): Observable<HttpResult<ArrayList<Map<String, Any>>>> {
        // Like getMatchPoolData and isDiscountAnchor below, this method has no @JvmStatic, so Java
        // callers must reach it through HttpHelper.INSTANCE rather than as a static method.
        return httpService.getReceiveGiftRollScreen("api/anchor/getReceiveGiftRollScreen")
            .compose(RxHelper.handleResult())
    }

    /**
     * Takes no parameters. The response is parsed into MatchPoolDataEntity.
     */
    fun getMatchPoolData(): Observable<HttpResult<MatchPoolDataEntity>> {
        return httpService.getMatchPoolData("api/anchor/getMatchPoolData")
            .compose(RxHelper.handleResult())
    }

    /**
     * Takes no parameters. The result type, DiscountAnchorEntity, comes from the common entity
     * package.
     */
    fun isDiscountAnchor(): Observable<HttpResult<DiscountAnchorEntity>> {
        return httpService.isDiscountAnchor("api/anchor/isDiscountAnchor")
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun queryList(@Body params: Map<String, Any?>): Observable<HttpResult<ArrayList<CircleEntity>>> {
        // queryList, queryCircleList and queryMyCreate all call ApiService.queryCircleList. This
        // one uses the written-out v2 path, while the other two decode their paths.
        return httpService.queryCircleList("api/expand/friendsCircle/v2/queryList", params)
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun queryCircleList(@Body params: Map<String, Any?>): Observable<HttpResult<ArrayList<CircleEntity>>> {
        // Shares ApiService.queryCircleList with queryList and queryMyCreate, so all three must
        // return a list of CircleEntity.
        return httpService.queryCircleList(Base64Utils.base64Decode("YXBpL2V4cGFuZC9mcmllbmRzQ2lyY2xlL3F1ZXJ5TGlzdA=="), params)
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    suspend fun queryUserMoments(userId: Long, page: Int, pageSize: Int): ArrayList<CircleEntity>? {
        // Builds the request for one user's posts. For page 2 with pageSize 20 and userId 42, the
        // map holds currentPage=2, pageSize=20, officalType=3 and keyword=42.
        val params = HashMap<String, Any>().apply {
            put("currentPage", page)
            put("pageSize", pageSize)
            // Fixed at 3 for every call of this method. It is the only entry that does not come
            // from an argument.
            put("officalType", 3)
            put("keyword", userId)
        }
        // Uses the same v2 path as queryList, but through a suspend service method, so this call
        // runs inside a coroutine instead of returning an Observable.
        val result = httpService.queryUserMomentsList("api/expand/friendsCircle/v2/queryList", params)
        // The string label and the raw result are handed to unwrapOrNull, and its nullable return
        // becomes this method's result. No Rx transformer is involved.
        return result.unwrapOrNull("queryUserMoments")
    }

    @JvmStatic
    suspend fun getGiftWall(userId: Long, tab: String): ArrayList<GiftWallItemEntity>? {
        // Both arguments are always sent: userId as a Long and tab as the string it was given.
        val params = HashMap<String, Any>().apply {
            put("userId", userId)
            put("tab", tab)
        }
        // A suspend service call: the coroutine suspends here until the response is available, and
        // then the label "getGiftWall" is passed to unwrapOrNull.
        val result = httpService.getGiftWall("api/user/getGiftWall", params)
        return result.unwrapOrNull("getGiftWall")
    }

    @JvmStatic
    fun queryMyCreate(@Body params: Map<String, Any?>): Observable<HttpResult<ArrayList<CircleEntity>>> {
        // The third wrapper over ApiService.queryCircleList, using its own decoded path.
        return httpService.queryCircleList(Base64Utils.base64Decode("YXBpL2V4cGFuZC9mcmllbmRzQ2lyY2xlL3F1ZXJ5TXlDcmVhdGU="), params)
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun friendsCircleDel(@Body params: Map<String, Any?>): Observable<HttpResult<Any>> {
        // The deletion result is kept untyped, as Any.
        return httpService.friendsCircleDel(Base64Utils.base64Decode("YXBpL2V4cGFuZC9mcmllbmRzQ2lyY2xlL2RlbA=="), params)
            .compose(RxHelper.handleResult())
    }

    /**
     * 主播积分排行
     */
    @JvmStatic
    fun anchorIntegralRankingList(@Body params: Map<String, Any?>): Observable<HttpResult<IntegralRankEntity>> {
        // The result has the same IntegralRankEntity type that addAnchorIntegral returns.
        return httpService.anchorIntegralRankingList(Base64Utils.base64Decode("YXBpL3JhbmtpbmcvYW5jaG9ySW50ZWdyYWxSYW5raW5nTGlzdA=="), params)
            .compose(RxHelper.handleResult())
    }

    /**
     * 获取朋友圈详情
     */
    @JvmStatic
    fun queryCircleComment(@Body params: Map<String, Any?>): Observable<HttpResult<ArrayList<CircleCommentEntity>>> {
        // Returns a list of CircleCommentEntity for the post that the caller's map describes.
        return httpService.queryCircleComment(Base64Utils.base64Decode("YXBpL2V4cGFuZC9mcmllbmRzQ2lyY2xlL2dldENvbW1lbnRz"), params)
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun createCircle(@Body params: Map<String, Any?>): Observable<HttpResult<Int>> {
        // The server answer is a bare Int.
        return httpService.createCircle(Base64Utils.base64Decode("YXBpL2V4cGFuZC9mcmllbmRzQ2lyY2xlL2NyZWF0ZQ=="), params)
            .compose(RxHelper.handleResult())
    }

    /**
     * 获取亲密度特权配置表
     */
    @JvmStatic
    fun getIntimacyExperienceConfig(@Body params: Map<String, Any?>): Observable<HttpResult<ArrayList<ExperienceConfigEntity>>> {
        // The caller's map is forwarded unchanged. The result is a list of ExperienceConfigEntity.
        return httpService.getIntimacyExperienceConfig("api/intimacy/getExperienceConfig", params)
            .compose(RxHelper.handleResult())
    }

    /**
     * 检测主播本次上线是否发送过聊天消息
     */
    @JvmStatic
    fun checkImSendToUser(@Body params: Map<String, Any?>): Observable<HttpResult<Boolean>> {
        // Subscribers receive a Boolean answer from the server.
        return httpService.checkImSendToUser("api/chat/hasAnchorSentMsgToUser", params)
            .compose(RxHelper.handleResult())
    }

    /**
     * 增加亲密度
     */
    @JvmStatic
    fun addIntimacy(@Body params: Map<String, Any?>): Observable<HttpResult<Any>> {
        // The result is untyped Any, so subscribers usually only care whether the call succeeds.
        return httpService.addIntimacy("api/intimacy/addIntimacy", params)
            .compose(RxHelper.handleResult())
    }

    /**
     * 获取主播亲密度 suspend挂起函数，外部需要在协程范围执行
     */
    @JvmStatic
    suspend fun getAnchorIntimacyList(@Body params: Map<String, Any?>): HttpResult<ArrayList<IntimacyEntity>> =
        httpService.getAnchorIntimacyList("api/intimacy/getAnchorIntimacy", params)

    /**
     * 获取当前等级对应的特权详情
     */
    @JvmStatic
    fun getIntimacyDetail(@Body params: Map<String, Any?>): Observable<HttpResult<IntimacyDetail>> {
        // Parses the privilege details into IntimacyDetail. The caller's map is forwarded
        // unchanged.
        return httpService.getIntimacyDetail("api/intimacy/getAnchorPrivilege", params)
            .compose(RxHelper.handleResult())
    }

    /**
     *  获取主播纪录数据
     */
    @JvmStatic
    fun getAuthorLiveData(@Body params: Map<String, Any?>): Observable<HttpResult<AuthorLiveDataEntity>> {
        // The response is parsed into AuthorLiveDataEntity for the parameters the caller supplies.
        return httpService.getAuthorLiveData("api/anchor/live/authorLiveData", params)
            .compose(RxHelper.handleResult())
    }

    /**
     * 获取直播间麦位数据
     */
    @JvmStatic
    fun getPartyRoomData(@Body params: Map<String, Any?>): Observable<HttpResult<PartyRoomDataEntity>> {
        // A single PartyRoomDataEntity comes back for the given parameters.
        return httpService.getPartyRoomData("api/anchor/party/data/board", params)
            .compose(RxHelper.handleResult())
    }

    /**
     *  获取每日主播上下麦详情
     */
    @JvmStatic
    fun getPartyMicTimeDetail(@Body params: Map<String, Any?>): Observable<HttpResult<ArrayList<PartyMicTimeDetailEntity>>> {
        // Returns a list of PartyMicTimeDetailEntity, one item per entry in the response.
        return httpService.getPartyMicTimeDetail("api/anchor/party/data/micTimeDetail", params)
            .compose(RxHelper.handleResult())
    }

    //====================================================热修复接口========================================================================

    /**
     * 获取热修复补丁包
     */
    @JvmStatic
    fun getFixByVersionNum(): Observable<HttpResult<TinkerPatchBean>> {
        // Takes no parameters. The TinkerPatchBean it yields is parsed from the response body.
        return httpService.getFixByVersionNum("api/fixPag/getByVersionNum")
            .compose(RxHelper.handleResult())
    }

    /**
     * 下载热修复补丁包
     */
    @JvmStatic
    fun downloadPatch(url: String): Flowable<ResponseBody> {
        // Uses patchService, which is built by getDownloadRetrofit, and returns the raw
        // ResponseBody as a Flowable with no handleResult step. The caller is responsible for
        // reading and closing the body.
        return patchService.downloadPatch(url)
    }

    // ====================================== 心愿单：承诺（发起/模板/池）与审核 ======================================

    @JvmStatic
    fun submitWishFreePromise(content: String): Observable<HttpResult<Any>> {
        // The request carries only the content string. An empty string is sent as it is, since
        // nothing here checks it.
        val params = HashMap<String, Any>().apply { put("content", content) }
        return httpService.submitWishFreePromise("api/live/wish/promise/free/submit", params)
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun getWishTemplateList(): Observable<HttpResult<List<WishTemplateEntity>>> {
        // Takes no parameters and yields a List instead of the ArrayList used by most other
        // wrappers.
        return httpService.getWishTemplateList("api/live/wish/template/list")
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun getWishPromisePool(): Observable<HttpResult<List<WishPromiseEntity>>> {
        // Takes no parameters. The result type is List<WishPromiseEntity>.
        return httpService.getWishPromisePool("api/live/wish/promise/pool")
            .compose(RxHelper.handleResult())
    }

    /**
     * Every parameter has a default, so a call with no arguments asks for page 1 of 20 items with
     * a null status.
     */
    @JvmStatic
    fun getWishPromiseAuditList(
        status: Int? = null,
        pageNo: Int = 1,
        pageSize: Int = 20
    ): Observable<HttpResult<WishPromiseAuditPageEntity>> {
        // The values go to the service method as separate arguments rather than in a map. status
        // can be null, while pageNo and pageSize are always present.
        return httpService.getWishPromiseAuditList("api/live/wish/promise/audit/list", status, pageNo, pageSize)
            .compose(RxHelper.handleResult())
    }

    //====================================================直播中心========================================================================

    /**
     * 点击直播协议
     */
    @JvmStatic
    fun clickLiveAgreement(): Observable<HttpResult<Any>> {
        // A new empty map is created on every call and sent as the parameters.
        return httpService.clickLiveAgreement("api/agora/live/clickAgreement", HashMap<String, Any>())
            .compose(RxHelper.handleResult())
    }

    /**
     * 完成新手任务（按任务编号）
     * The path is a guess from the method's name: no caller or document names it.
     */
    @JvmStatic
    fun completeTaskWithNo(params: Map<String, Any>): Observable<HttpResult<Boolean>> {
        // Takes a read-only Map<String, Any>, with non-null values, and returns a Boolean result.
        return httpService.completeTaskWithNo("api/task/completeTaskWithNo", params)
            .compose(RxHelper.handleResult())
    }

    /**
     * 上报用户离开（隐藏）App 的时间；在协程里调用，失败不影响调用方
     * The path is a guess from the method's name: no caller or document names it.
     */
    @JvmStatic
    suspend fun updateUserLeftTime() {
        // runCatching keeps any exception thrown by the service call from reaching the caller. The
        // Result and the response are both discarded, so this function returns Unit whether the
        // call succeeded or not.
        runCatching { httpService.updateUserLeftTime("api/user/updateUserLeftTime", HashMap()) }
    }

}
