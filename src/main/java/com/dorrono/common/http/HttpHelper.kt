/*
 * Gives the rest of the app one call per server endpoint, each returning an RxJava Observable, so
 * callers never touch Retrofit directly. There are two lazily built ApiService instances:
 * ossService, bound to Config.OSS_URL and read only by getOssToken, and httpService, bound to
 * Config.SERVER_URL and read by every other method. Each wrapper picks an endpoint path, either a
 * string literal or a string that Base64Utils.base64Decode produces at call time. It may add fixed
 * or generated request fields, then passes path and body to an ApiService method. Most results
 * then go through RxHelper.handleResult(); updateMedia and ossUploadInternationStation return the
 * service result untouched.
 */
package com.dorrono.common.http

import com.dorrono.common.Config
import com.dorrono.common.entity.ActiveTycoonTaskPanelEntity
import com.dorrono.common.entity.AgoraCallEntity
import com.dorrono.common.entity.AgoraLiveRoomEntity
import com.dorrono.common.entity.AgoraTokenEntity
import com.dorrono.common.entity.AnchorReceiveRankEntity
import com.dorrono.common.entity.AreaEntity
import com.dorrono.common.entity.AwsS3Entity
import com.dorrono.common.entity.CallParamsModel
import com.dorrono.common.entity.ConfigByKeyEntity
import com.dorrono.common.entity.ConfigEntity
import com.dorrono.common.entity.EndLiveRoomEntity
import com.dorrono.common.entity.GetGiftv2lEntity
import com.dorrono.common.entity.GetRoomAndJoinRoomEntity
import com.dorrono.common.entity.GiftListByWeightEntity
import com.dorrono.common.entity.GiftMuseumDetailEntity
import com.dorrono.common.entity.HideStateEntity
import com.dorrono.common.entity.InternationOssEntity
import com.dorrono.common.entity.LevelConfigEntity
import com.dorrono.common.entity.LiveEndStatEntity
import com.dorrono.common.entity.LiveUserViwer
import com.dorrono.common.entity.LiveWishBannerEntity
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.entity.OffsetDislikeEntity
import com.dorrono.common.entity.OssTokenEntity
import com.dorrono.common.entity.RechargeEntity
import com.dorrono.common.entity.ShuShuDetailEntity
import com.dorrono.common.entity.UserEntity
import com.dorrono.common.entity.ViolationRecord
import com.dorrono.library.entity.PrivateInfoEntity
import com.dorrono.library.entity.SendPrivateInfoEntity
import com.dorrono.library.http.HttpResult
import com.dorrono.library.http.HttpsUtils
import com.dorrono.library.http.RxHelper
import com.dorrono.library.utils.Base64Utils
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body

object HttpHelper {
    /**
     * Built on first access and reused afterwards. Kotlin's default lazy is synchronized, so two
     * threads racing on first use still share one Retrofit instance. It gets its own
     * HttpConfigImpl, separate from the one httpService builds.
     */
    @JvmStatic
    val ossService: ApiService by lazy {
        HttpsUtils.getRetrofit(Config.OSS_URL, HttpConfigImpl()).create(ApiService::class.java)
    }

    /**
     * Same construction against Config.SERVER_URL. Nearly every wrapper reads it, so whichever
     * request runs first pays the cost of setting up Retrofit.
     */
    @JvmStatic
    val httpService: ApiService by lazy {
        HttpsUtils.getRetrofit(Config.SERVER_URL, HttpConfigImpl()).create(ApiService::class.java)
    }

    @JvmStatic
    fun robotTaskClaim(@Body params: HashMap<String,Any>): Observable<HttpResult<Int>> {
        return httpService
                .robotTaskClaim("api/anchor/robotTask/claim",params)
                .compose(RxHelper.handleResult())
    }

    /**
     * This method and getSendGiftWallList share the getGiftWallList service method and differ only
     * in the path string, so both lists come back in the same raw map shape.
     */
    fun getReceivedGiftWallList(): Observable<HttpResult<ArrayList<Map<String, Any>>>> {
        return httpService.getGiftWallList("api/anchor/getGiftWallList").compose(RxHelper.handleResult())
    }

    fun getSendGiftWallList(): Observable<HttpResult<ArrayList<Map<String, Any>>>> {
        return httpService.getGiftWallList("api/anchor/getSendGiftWallList").compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun callViolationRecordOne(): Observable<HttpResult<Map<String,Any>>>{
        return httpService.callViolationRecordOne("api/chat/callViolationRecordOne").compose(RxHelper.handleResult())
    }

    
    /**
     * Unlike callViolationRecordOne, this variant sends a body and gets a typed ViolationRecord
     * list rather than a loose map.
     */
    @JvmStatic
    fun callViolationRecordTwo(@Body params:HashMap<String,Any>): Observable<HttpResult<List<ViolationRecord>>>{
        return httpService.callViolationRecordTwo("api/chat/callViolationRecordTwo",params).compose(RxHelper.handleResult())
    }

    /**
     * The path begins with "sts/" but goes to httpService, so it resolves against SERVER_URL, not
     * the OSS base URL that getOssToken uses.
     */
    @JvmStatic
    fun getPrivateOssUploadParam(@Body params: HashMap<String,Any>): Observable<HttpResult<Map<String, Any>>>{
        return httpService.getPrivateOssUploadParam("sts/getPrivateOssUploadParam",params).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun wishGiftMaxNum():Observable<HttpResult<Int>>{
        return httpService.wishGiftMaxNum("api/agora/live/getNum").compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun picCheck(@Body params: HashMap<String, Any>): Observable<HttpResult<Any>> {
        return httpService
                .picCheck("api/anchor/checkCoverImg", params)
                .compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun liveViewers(@Body params: HashMap<String, Any>): Observable<HttpResult<List<LiveUserViwer>>> {
        return httpService
                .liveViewers("api/live/send/rank/viewers", params)
                .compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun sendRank(@Body params: HashMap<String, Any>): Observable<HttpResult<List<Map<String,String>>>> {
        return httpService
                .sendRank("api/live/send/rank/sendRank", params)
                .compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun receiveRank(@Body params: HashMap<String, Any>): Observable<HttpResult<AnchorReceiveRankEntity>> {
        return httpService
                .receiveRank("api/live/send/rank/receiveRankV3", params)
                .compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun receiveHistoryRank(@Body params: HashMap<String, Any>): Observable<HttpResult<List<Map<String,Any>>>> {
        return httpService
                .receiveHistoryRank("api/live/send/rank/receiveHistoryRank", params)
                .compose(RxHelper.handleResult())
    }

    
    /**
     * Reuses the receiveHistoryRank service method and its result type; only the path differs from
     * receiveHistoryRank.
     */
    @JvmStatic
    fun receiveHistoryRankV2(@Body params: HashMap<String, Any>): Observable<HttpResult<List<Map<String,Any>>>> {
        return httpService
                .receiveHistoryRank("api/live/send/rank/receiveHistoryRankV2", params)
                .compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun checkPrivateInfo(@Body params: HashMap<String,Any>): Observable<HttpResult<List<Map<String,String>>>>{
        return httpService.checkPrivateInfo("api/payPrivateMsg/checkPrivateInfo",params).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun userCanAccept(@Body params: HashMap<String,Any>): Observable<HttpResult<Any>>{
        return httpService.userCanAccept("api/payPrivateMsg/userCanAccept",params).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun sendPrivateInfo(@Body params: HashMap<String,Any>): Observable<HttpResult<SendPrivateInfoEntity>>{
        return httpService.sendPrivateInfo("api/payPrivateMsg/sendPrivateInfo",params).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun privateInfo(@Body params: HashMap<String,Any>): Observable<HttpResult<List<PrivateInfoEntity>>>{
        return httpService.privateInfo("api/payPrivateMsg/privateInfo",params).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun checkUploadPrivateInfo(@Body params: HashMap<String,Any>): Observable<HttpResult<Any>>{
        return httpService.checkUploadPrivateInfo("api/payPrivateMsg/checkUploadPrivateInfo",params).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun privatePicNum(): Observable<HttpResult<Map<String, Int>>> {
        return httpService.privatePicNum("api/payPrivateMsg/privatePicNum").compose(RxHelper.handleResult())
    }

    
    /**
     * This is the only wrapper whose body is a list, one map per item. Its values may be null,
     * unlike the HashMap<String, Any> bodies elsewhere.
     */
    @JvmStatic
    fun uploadPrivateInfo(@Body params: List<Map<String, Any?>>): Observable<HttpResult<Any>> {
        return httpService.uploadPrivateInfo("api/payPrivateMsg/uploadPrivateInfo", params).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun matchPoolOpen(@Body params: HashMap<String,Any>): Observable<HttpResult<String>>{
        return httpService.matchPoolOpen("api/match/pool/open",params).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun liveGiftTask(@Body params: HashMap<String,Any>): Observable<HttpResult<Map<String,String>>>{
        return httpService.liveGiftTask("api/wallet/anchor/taskInfo/liveGiftTask",params).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun activeTycoonTaskPanel(): Observable<HttpResult<ArrayList<ActiveTycoonTaskPanelEntity>>>
    {
        // A fresh empty map is sent on every call, so the service method always gets a non-null
        // body even though the panel needs no input.
        return httpService.activeTycoonTaskPanel("api/task/activeTycoon/taskPanel",HashMap<String,Any>()).compose(
            RxHelper.handleResult())
    }

    
    @JvmStatic
    fun openEffect(@Body params: HashMap<String,Any>): Observable<HttpResult<Any>>{
        return httpService.openEffect("api/agora/live/openEffect",params).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun querySendGiftList(@Body params: HashMap<String, Any>): Observable<HttpResult<List<LiveEndStatEntity.GiftRanks>>> {
        return httpService.querySendGiftList("api/agora/live/querySendGiftList",params).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun queryLiveStat(@Body params: HashMap<String,Any>): Observable<HttpResult<LiveEndStatEntity>> {
        return httpService.queryLiveStat("api/agora/live/queryLiveStat",params).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun getGiftListByWeight(@Body params: HashMap<String, Any>): Observable<HttpResult<GiftListByWeightEntity>> {
        return httpService.getGiftListByWeight("api/gift/v2/getGiftListByWeight", params).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun getAnchorWishlist(@Body params: HashMap<String, Any>): Observable<HttpResult<List<LiveWishBannerEntity>>> {
        return httpService.getAnchorWishlist("api/agora/live/getAnchorWishlist", params).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun userSendToAnchor(@Body params: HashMap<String, Any>): Observable<HttpResult<Any>> {
        return httpService.userSendToAnchor("api/ranking/userSendToAnchor", params).compose(RxHelper.handleResult())
    }

    /**
     * 直播间心跳
     */
    
    @JvmStatic
    fun liveHeartBeat(@Body params: HashMap<String, Any>): Observable<HttpResult<Any>> {
        return httpService.liveHeartBeat("api/agora/live/liveHeartBeatV2", params).compose(RxHelper.handleResult())
    }

    /**
     * The media layout of the anchor's live room while it streams into a party room: parties is
     * the JSON {"parties":[...],"position":seat}. The envelope comes back as it is, failed or not.
     */
    @JvmStatic
    fun updateMedia(roomId: String, parties: String): Observable<HttpResult<Any>> {
        // Builds a new two-entry map on each call. parties goes in as a String value, not a nested
        // object, so the JSON text is sent as one field. Skipping handleResult leaves the caller
        // to inspect the HttpResult itself.
        val params = hashMapOf<String, Any>("roomId" to roomId, "parties" to parties)
        return httpService.updateMedia("api/agora/live/updateMedia", params)
    }

    /**
     * 结束直播
     */
    
    @JvmStatic
    fun endLiveRoom(): Observable<HttpResult<EndLiveRoomEntity>> {
        return httpService.endLiveRoom("api/agora/live/endLiveRoom").compose(RxHelper.handleResult())
    }

    
    /**
     * Both end calls yield an EndLiveRoomEntity. This one sends a caller-supplied body, while
     * endLiveRoom sends none.
     */
    @JvmStatic
    fun endLiveRoomV2(@Body params: HashMap<String, Any>): Observable<HttpResult<EndLiveRoomEntity>> {
        return httpService.endLiveRoomV2("api/agora/live/endLiveRoomV2",params).compose(RxHelper.handleResult())
    }

    /**
     * 更改私播状态
     */
    
    @JvmStatic
    fun updatePrivateCall(@Body params: HashMap<String, Any>): Observable<HttpResult<Any>> {
        return httpService.updatePrivateCall("api/agora/live/updatePrivateCall", params).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun checkLiveBroadcastPermission(): Observable<HttpResult<Any>> {
        return httpService.checkLiveBroadcastPermission("api/agora/live/checkLiveBroadcastPermission").compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun hasExceededCallLimit(): Observable<HttpResult<Map<String,Any>>> {
        return httpService.hasExceededCallLimit("api/anchor/hasExceededCallLimit").compose(RxHelper.handleResult())
    }

    /**
     * 开始直播
     */
    
    @JvmStatic
    fun beginLiveRoom(@Body params: HashMap<String, Any>): Observable<HttpResult<Map<String, Any>>> {
        return httpService.beginLiveRoom("api/agora/live/beginLiveRoom", params).compose(RxHelper.handleResult())
    }

    /**
     * 查询我的房间信息
     */
    
    @JvmStatic
    fun getMyLiveRoom(): Observable<HttpResult<AgoraLiveRoomEntity>> {
        return httpService.getMyLiveRoom("api/agora/live/getMyLiveRoomV2").compose(RxHelper.handleResult())
    }

    /**
     * 获取房间并加入房间
     *
     * @param anchorId
     */
    
    @JvmStatic
    fun getRoomAndJoinRoom(anchorId: Int): Observable<HttpResult<GetRoomAndJoinRoomEntity>> {
        // The map is typed with nullable keys and values to match the service signature. The Int
        // is boxed under the single key searchValue, so anchorId 1024 sends {"searchValue":1024}.
        val map = HashMap<String?, Any?>()
        map["searchValue"] = anchorId
        return httpService.getRoomAndJoinRoom("api/agora/live/getRoomAndJoinRoom", map).compose(RxHelper.handleResult())
    }

    
    /**
     * 查询通话状态
     */
    
    @JvmStatic
    fun queryCall(@Body params: HashMap<String, Any>): Observable<HttpResult<Map<String, Any>>> {
        return httpService.queryCall("api/call/record/v2/queryCall", params).compose(RxHelper.handleResult())
    }

    
    /**
     * 加入通话
     */
    
    @JvmStatic
    fun joinCall(@Body params: HashMap<String, Any>): Observable<HttpResult<AgoraCallEntity>>  {
        // The endpoint path exists in the source only as a Base64 literal, decoded by Base64Utils
        // on every call. Moving the endpoint means replacing the encoded constant, and a
        // plain-text search for the path will not find this method.
        val encode = Base64Utils.base64Decode("YXBpL2NhbGwvcmVjb3JkL3YyL2pvaW5DYWxs")
        return httpService.joinCall(encode, params).compose(RxHelper.handleResult())
    }

    /**
     * 创建一个通话
     */
    
    @JvmStatic
    fun createCall(@Body params: HashMap<String, Any>): Observable<HttpResult<AgoraCallEntity>> {
        // Same decoded-path pattern as joinCall, and it yields the same AgoraCallEntity type.
        val encode = Base64Utils.base64Decode("YXBpL2NhbGwvcmVjb3JkL3YyL2NyZWF0ZUNhbGw=")
        return httpService.createCall(encode, params).compose(RxHelper.handleResult())
    }

    /**
     * 查询Token
     */
    
    @JvmStatic
    fun getAgoraRtmToken(): Observable<HttpResult<AgoraTokenEntity>> {
        return httpService.getAgoraRtmToken("api/index/getAgoraRtmToken").compose(RxHelper.handleResult())
    }


    
    @JvmStatic
    fun queryHideState(): Observable<HttpResult<HideStateEntity>> {
        // Like joinCall, the path is decoded from a constant each time and nothing else is sent.
        val encode = Base64Utils.base64Decode("YXBpL2FuY2hvci9xdWVyeUhpZGVTdGF0ZQ==")
        return httpService.queryHideState(encode).compose(RxHelper.handleResult())
    }

    /**
     * 获取通话参数
     */
    
    @JvmStatic
    fun getCallParamsByYxAccid(@Body params: HashMap<String, Any>): Observable<HttpResult<CallParamsModel>> {
        return httpService.getCallParamsByYxAccid("api/chat/getCallParamsByYxAccid", params).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun getFeedbackType(@Body params: HashMap<String, Any>): Observable<HttpResult<List<Map<String, Any>>>> {
        // The caller's params pass through unchanged; only the path is decoded here.
        val encode = Base64Utils.base64Decode("YXBpL2NoYXQvZ2V0RmVlZGJhY2tUeXBl")
        return httpService.getFeedbackType(encode, params).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun getAnchorFeedbackSubmit(@Body params: HashMap<String, Any>): Observable<HttpResult<Any>> {
        return httpService.getAnchorFeedbackSubmit("api/chat/getAnchorFeedbackSubmit", params).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun getLevelConfig(): Observable<HttpResult<LevelConfigEntity>> {
        return httpService.getLevelConfig("api/chat/getLevelConfig").compose(RxHelper.handleResult())
    }

    /**
     * 扣除费用
     */
    
    @JvmStatic
    fun deduction(): Observable<HttpResult<Any>> {
        return httpService.deduction("api/chat/deduction").compose(RxHelper.handleResult())
    }

    /**
     * 校验
     */
    
    @JvmStatic
    fun checkCondition(): Observable<HttpResult<OffsetDislikeEntity>> {
        return httpService.checkCondition("api/chat/checkCondition").compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun dataPreview(): Observable<HttpResult<Map<String, String>>> {
        return httpService.dataPreview("api/chat/dataPreview").compose(RxHelper.handleResult())
    }


    
    @JvmStatic
    fun getHasWaitApprovalIntroVideoUrl(@Body params: HashMap<String, Any>): Observable<HttpResult<String>> {
        val encode = Base64Utils.base64Decode("YXBpL2luZGV4L2dldEhhc1dhaXRBcHByb3ZhbEludHJvVmlkZW9Vcmw=")
        return httpService.getHasWaitApprovalIntroVideoUrl(encode, params).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun getOssToken(): Observable<HttpResult<OssTokenEntity>> {
        // This is the only method that reads ossService, so the decoded path resolves against
        // Config.OSS_URL rather than the main server.
        val url = Base64Utils.base64Decode("c3RzL2dldGtleQ==")
        return ossService.getOssToken(url).compose(RxHelper.handleResult())
    }

    
    /**
     * Writes straight into the caller's map, so the generated entries are still in params after
     * the call returns. Reusing one map for several reports adds two more keys each time, unless
     * Base64Utils.getRandomCode repeats a code and overwrites an existing entry.
     */
    @JvmStatic
    fun reportViolation(@Body params: HashMap<String, Any>): Observable<HttpResult<Any>> {
        // two random key/value pairs are added to the request body
        params[Base64Utils.getRandomCode()] = Base64Utils.getRandomCode()
        params[Base64Utils.getRandomCode()] = Base64Utils.getRandomCode()
        val url = Base64Utils.base64Decode("YXBpL2FuY2hvci9saXZlL3JlcG9ydFZpb2xhdGlvbg==")
        return httpService.reportViolation(url, params).compose(RxHelper.handleResult())
    }

    
    /**
     * Mutates the caller's map the same way reportViolation does, but sends it to a different
     * decoded path.
     */
    @JvmStatic
    fun callViolationReport(@Body params: HashMap<String, Any>): Observable<HttpResult<Any>> {
        // two random key/value pairs are added to the request body
        params[Base64Utils.getRandomCode()] = Base64Utils.getRandomCode()
        params[Base64Utils.getRandomCode()] = Base64Utils.getRandomCode()
        val url = Base64Utils.base64Decode("YXBpL2NoYXQvY2FsbFZpb2xhdGlvblJlcG9ydA==")
        return httpService.callViolationReport(url, params).compose(RxHelper.handleResult())
    }

    
    /**
     * Unlike the two report methods above, this one adds no extra keys and uses a literal path.
     */
    @JvmStatic
    fun matchFaceViolationReport(@Body params: HashMap<String,Any>): Observable<HttpResult<Any>>{
        return httpService.matchFaceViolationReport("api/chat/matchFaceViolationReport",params).compose(RxHelper.handleResult())
    }


    /**
     * 获取用户信息
     */
    @JvmStatic
    fun requestUserInfo(): Observable<HttpResult<LoginEntity>> {
        // requestUserInfo and requestAnchorInfo send the same literal path through two different
        // service methods, and both decode into LoginEntity.
        return httpService.requestUserInfo("api/anchor/userInfo").compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun changeBusinessVersion(@Body params: HashMap<String, Any>): Observable<HttpResult<Any>> {
        return httpService.changeBusinessVersion("api/user/changeBusinessVersion", params).compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun requestAnchorInfo(): Observable<HttpResult<LoginEntity>> {
        return httpService.requestAnchorInfo("api/anchor/userInfo").compose(RxHelper.handleResult())
    }
    @JvmStatic
    fun getShuShuDetail(@Body params: HashMap<String, Any>): Observable<HttpResult<ShuShuDetailEntity>>{
        return httpService.getShuShuDetail("api/ShuShuDetail/getDetail", params).compose(RxHelper.handleResult())
    }
    
    /**
     * Calls the getGiftListV2 service method with a v3 path and an empty body; the service method
     * name does not fix which endpoint version is hit.
     */
    @JvmStatic
    fun getAllGiftList(): Observable<HttpResult<GetGiftv2lEntity>> {
        val map = HashMap<String, Any>()
        return httpService.getGiftListV2("api/gift/v3/getAllGiftList", map).compose(RxHelper.handleResult())
    }
    
    /**
     * getGiftListV3 and getGiftListV3Map post the same path and body. This one decodes into
     * GetGiftv2lEntity, while the Map variant keeps the raw structure for fields the entity does
     * not model.
     */
    @JvmStatic
    fun getGiftListV3(@Body params: HashMap<String, Any>): Observable<HttpResult<GetGiftv2lEntity>> {
        return httpService.getGiftListV2("api/gift/v3/getGiftList", params).compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun getGiftListV3Map(@Body params: HashMap<String, Any>): Observable<HttpResult<Map<String,Any>>> {
        return httpService.getGiftListMap("api/gift/v3/getGiftList", params).compose(RxHelper.handleResult())
    }
    
    @JvmStatic
    fun giftMuseumDetail(anchorId: Long, type: Int = 1): Observable<HttpResult<GiftMuseumDetailEntity>> {
        val map = HashMap<String, Any>()
        map["anchorId"] = anchorId
        map["type"] = type
        return httpService.giftMuseumDetail("api/giftMuseum/detail", map).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun getCountryList(): Observable<HttpResult<ArrayList<AreaEntity>>> {
        // Two fixed key/value pairs are sent with every request. Their values never depend on
        // input, so every call sends an identical body.
        val map = HashMap<String, Any>()
        map["xsadg"] = "oujwne"
        map["mishae"] = "miqyte"
        val url = Base64Utils.base64Decode("YXBpL2luZGV4L2dldENvdW50cnlMaXN0")
        return httpService.getCountryList(url, map).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun getRechargeListV2(): Observable<HttpResult<ArrayList<RechargeEntity>>> {
        // The request carries no body; only the decoded path varies.
        val url = Base64Utils.base64Decode("YXBpL3dhbGxldC9yZWNoYXJnZUxpc3RWMg==")
        return httpService.requestRechargeList(url).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun verifyChargeOrderV2(@Body params: HashMap<String, Any>): Observable<HttpResult<Void>> {
        // Puts fixed pairs into the caller's map and overwrites any values the caller already set
        // under those keys. The result is HttpResult<Void>, so success carries no data.
        params["asdhoaws"] = "moqbajus"
        params["pqjkabs"] = "miahsqba"
        val url = Base64Utils.base64Decode("YXBpL2dvb2dsZS92Mi9wYXk=")
        return httpService.verifyChargeOrder(url, params).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun updateOnlineStatus(@Body params: HashMap<String,Any>): Observable<HttpResult<Void>> {
        // Goes through the updateOnlineStatus service method, which anchorRejectOrTimeOut below
        // also uses with a different path.
        val url = Base64Utils.base64Decode("YXBpL3VzZXIvdXBkYXRlQnVzeVN0YXR1cw==")
        return httpService.updateOnlineStatus(url, params).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun getAppConfig(): Observable<HttpResult<ConfigEntity>> {
        val map = HashMap<String, Any>()
        map["wryuyk"] = "lrusasf"
        val url = Base64Utils.base64Decode("YXBpL2luZGV4L2dldEFwcENvbmZpZw==")
        return httpService.getAppConfig(url, map).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun queryUserProxyLevel(): Observable<HttpResult<Int>> {
        return httpService.queryUserProxyLevel("api/voicechat/userExtend/queryUserProxyLevel").compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun getS3UploadParam(): Observable<HttpResult<AwsS3Entity>> {
        val url = Base64Utils.base64Decode("YXBpL2luZGV4L2dldFMzVXBsb2FkUGFyYW0=")
        return httpService.getS3UploadParam(url).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun anchorRejectOrTimeOut(@Body params: HashMap<String, Any>): Observable<HttpResult<Void>> {
        // Borrows the updateOnlineStatus service method, passing its own decoded path and the
        // caller's body, so that method serves any path handed to it.
        val url = Base64Utils.base64Decode("YXBpL2NoYXQvYW5jaG9yUmVqZWN0T3JUaW1lT3V0")
        return httpService.updateOnlineStatus(url, params).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun getVptOssUploadParam(@Body params: HashMap<String, Any>): Observable<HttpResult<InternationOssEntity>> {
        // Decoded "sts" path on httpService, parsed as InternationOssEntity; compare
        // getPrivateOssUploadParam, which uses a literal path and returns a raw map.
        val url = Base64Utils.base64Decode("c3RzL2dldE9zc1VwbG9hZFBhcmFt")
        return httpService.getOssUploadParam(url, params).compose(RxHelper.handleResult())
    }


    
    @JvmStatic
    fun ossUploadInternationStation(url: String, requestBody: RequestBody): Call<ResponseBody> {
        // Returns a Retrofit Call, not an Observable. The caller must execute or enqueue it, and a
        // Call can run only once. url and requestBody are forwarded without change and without
        // handleResult.
        return httpService.ossUploadInternationStation(url, requestBody)
    }

    
    @JvmStatic
    fun getConfigByKey(@Body params: HashMap<String, Any>): Observable<HttpResult<ConfigByKeyEntity>> {
        // Returns a typed ConfigByKeyEntity. getConfigMapByKey below, with its literal path,
        // yields a plain map instead.
        val encode = Base64Utils.base64Decode("YXBpL2luZGV4L2dldENvbmZpZ0J5S2V5")
        return httpService.getConfigByKey(encode, params).compose(RxHelper.handleResult())
    }

    
    @JvmStatic
    fun getConfigMapByKey(@Body params: HashMap<String, Any>): Observable<HttpResult<Map<String, Any>>> {
        return httpService.getConfigMapByKey("api/index/getConfigByKey", params).compose(RxHelper.handleResult())
    }
    
    @JvmStatic
    fun requestUserDetail(@Body params: HashMap<String, Any>): Observable<HttpResult<UserEntity>> {
        // Adds two fixed pairs to the caller's map before sending, so they persist in params and
        // overwrite any same-named keys.
        params["dakhgia"] = "opqwhtnagkng"
        params["dbnkdha"] = "qnnvam"
        val encode = Base64Utils.base64Decode("YXBpL2luZGV4L2dldFVzZXJEZXRhaWw=")
        return httpService.requestUserDetail(encode, params).compose(RxHelper.handleResult())
    }
    
    @JvmStatic
    fun getAnchorPersonalCard(@Body params: Map<String, Any>): Observable<HttpResult<MutableMap<String, Any>>> {
        return httpService.getAnchorPersonalCard("api/user/getAnchorPersonalCard", params).compose(RxHelper.handleResult())
    }
}
