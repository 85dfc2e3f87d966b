/*
 * Declares the Retrofit endpoints used by this module. Each returns an RxJava Observable of
 * HttpResult, except the raw upload, which returns a Call. All but three methods take the whole
 * relative endpoint path as the {url} path value, so the caller chooses the route. Retrofit
 * encodes slashes in that value as %2F, and EncryptionInterceptor's path rewrite turns them back.
 * Bodies are maps or one list, which the interceptor encrypts before sending; it also decrypts the
 * result before the HttpResult type is parsed.
 */
package com.dorrono.common.http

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
import com.dorrono.library.entity.GiftEntity
import com.dorrono.library.entity.PrivateInfoEntity
import com.dorrono.library.entity.SendPrivateInfoEntity
import com.dorrono.library.http.HttpResult

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

// Retrofit rejects wildcard parameter types, so keep Map<String, Object> as is.
@JvmSuppressWildcards
interface ApiService {

    /**
     * This is the only GET, so it has no body, and EncryptionInterceptor only rewrites its path.
     */
    @GET("{url}")
    fun getOssToken(
        @Path("url") url: String,
    ): Observable<HttpResult<OssTokenEntity?>>

    /**
     * Takes no body, so only the path value varies between calls; the nullable result type makes
     * callers handle a missing payload.
     */
    @POST("{url}")
    fun getS3UploadParam(
        @Path("url") url: String,
    ): Observable<HttpResult<AwsS3Entity?>>


    /**
     * Values are typed non-null Any, so this body map cannot hold null entries, unlike the
     * Map<String, Any?> methods.
     */
    @POST("{url}")
    fun getOssUploadParam(
        @Path("url") url: String,
        @Body params: Map<String, Any>,
    ): Observable<HttpResult<InternationOssEntity?>>


    @POST("{url}")
    fun getAgoraRtmToken(
        @Path("url") url: String,
    ): Observable<HttpResult<AgoraTokenEntity?>>


    /**
     * Map<String, Any?> lets callers pass null values; whether they appear in the JSON depends on
     * how the converter handles nulls.
     */
    @POST("{url}")
    fun getAppConfig(
        @Path("url") url: String,
        @Body params: Map<String, Any?>,
    ): Observable<HttpResult<ConfigEntity?>>


    /**
     * 请求国家列表
     */
    @POST("{url}")
    fun getCountryList(
        @Path("url") url: String,
        @Body params: Map<String, Any?>,
    ): Observable<HttpResult<ArrayList<AreaEntity>>>


    /**
     * A String result works because EncryptionInterceptor puts decrypted text that isn't JSON back
     * as a JSON string.
     */
    @POST("{url}")
    fun getHasWaitApprovalIntroVideoUrl(
        @Path("url") url: String,
        @Body params: Map<String, Any?>,
    ): Observable<HttpResult<String>>


    /**
     * Anchor feedback submission
     */
    @POST("{url}")
    fun getAnchorFeedbackSubmit(
        @Path("url") url: String,
        @Body params: Map<String, Any?>,
    ): Observable<HttpResult<Any>>


    /**
     * Anchor Personal Card
     */
    @POST("{url}")
    fun getAnchorPersonalCard(
        @Path("url") url: String,
        @Body params: Map<String, Any?>,
    ): Observable<HttpResult<MutableMap<String, Any>>>


    /**
     * The non-null List type means callers treat the payload as a list to iterate, not as
     * something to null-check.
     */
    @POST("{url}")
    fun getAnchorWishlist(
        @Path("url") url: String,
        @Body params: Map<String, Any?>,
    ): Observable<HttpResult<List<LiveWishBannerEntity>>>


    /**
     * Get call params by yx_accid
     */
    @POST("{url}")
    fun getCallParamsByYxAccid(
        @Path("url") url: String,
        @Body params: Map<String, Any?>,
    ): Observable<HttpResult<CallParamsModel?>>


    /**
     * Get feedback type
     */
    @POST("{url}")
    fun getFeedbackType(
        @Path("url") url: String,
        @Body params: Map<String, Any?>,
    ): Observable<HttpResult<List<Map<String, Any>>>>


    /**
     * This and the three gift methods below can target endpoints through the same path value and
     * differ only in how the decrypted result is parsed, so callers pick the one that matches the
     * payload.
     */
    @POST("{url}")
    fun getGiftList(
        @Path("url") url: String,
        @Body params: Map<String, Any?>,
    ): Observable<HttpResult<ArrayList<GiftEntity>>>


    /**
     * 请求礼物列表
     */
    @POST("{url}")
    fun getGiftListByWeight(
        @Path("url") url: String,
        @Body params: Map<String, Any?>,
    ): Observable<HttpResult<GiftListByWeightEntity?>>


    /**
     * 请求礼物列表
     */
    @POST("{url}")
    fun getGiftListMap(
        @Path("url") url: String,
        @Body params: Map<String, Any?>,
    ): Observable<HttpResult<Map<String, Any>>>


    /**
     * 请求礼物列表
     */
    @POST("{url}")
    fun getGiftListV2(
        @Path("url") url: String,
        @Body params: Map<String, Any?>,
    ): Observable<HttpResult<GetGiftv2lEntity?>>


    /**
     * Takes no body, and each gift wall entry is parsed as an untyped map rather than an entity.
     */
    @POST("{url}")
    fun getGiftWallList(
        @Path("url") url: String
    ): Observable<HttpResult<ArrayList<Map<String, Any>>>>


    /**
     * The room entity is nullable, so callers must handle a response without a live room.
     */
    @POST("{url}")
    fun getMyLiveRoom(
        @Path("url") url: String
    ): Observable<HttpResult<AgoraLiveRoomEntity?>>


    /**
     * Both the map and the payload are nullable, so a missing result gives null rather than an
     * empty map.
     */
    @POST("{url}")
    fun getPrivateOssUploadParam(
        @Path("url") url: String,
        @Body params: Map<String, Any?>,
    ): Observable<HttpResult<Map<String, Any>?>>


    /**
     * Takes no body; the recharge list is parsed into a non-null ArrayList.
     */
    @POST("{url}")
    fun requestRechargeList(
        @Path("url") url: String
    ): Observable<HttpResult<ArrayList<RechargeEntity>>>


    @POST("{url}")
    fun getShuShuDetail(
            @Path("url") url: String,
            @Body params: Map<String, Any?>,
    ): Observable<HttpResult<ShuShuDetailEntity?>>


    @POST
    fun requestAnchorInfo(
        @Url url: String,
    ): Observable<HttpResult<LoginEntity?>>


    /**
     * Carries timeout values of 30000 as request headers named for the connect, read and write
     * timeouts.
     */
    @Headers(
        "CONNECT_TIMEOUT:30000",
        "READ_TIMEOUT:30000",
        "WRITE_TIMEOUT:30000"
    )
    /**
     * Returns a Call of the raw ResponseBody, so the caller runs it and reads the bytes itself,
     * with no HttpResult parsing.
     */
    @POST
    fun ossUploadInternationStation(
        @Url url: String,
        @Body requestBody: RequestBody?,
    ): Call<ResponseBody>


    /**
     * Any? accepts a payload of any shape, including none, when only success or failure matters.
     */
    @POST("{url}")
    fun checkLiveBroadcastPermission(
        @Path("url") url: String,
    ): Observable<HttpResult<Any?>>


    /**
     * Open Effect
     */
    @POST("{url}")
    fun openEffect(
        @Path("url") url: String,
        @Body params: Map<String, Any>,
    ): Observable<HttpResult<Any>>


    /**
     * Each entry comes back as a string-to-string map.
     */
    @POST("{url}")
    fun checkPrivateInfo(
        @Path("url") url: String,
        @Body params: Map<String, Any>,
    ): Observable<HttpResult<List<Map<String, String>>>>


    /**
     * The map result is nullable, so an absent payload arrives as null.
     */
    @POST("{url}")
    fun liveGiftTask(
        @Path("url") url: String,
        @Body params: Map<String, Any>,
    ): Observable<HttpResult<Map<String, String>?>>


    @POST("{url}")
    fun updatePrivateCall(
        @Path("url") url: String,
        @Body params: Map<String, Any>,
    ): Observable<HttpResult<Any>>


    @POST("{url}")
    fun userSendToAnchor(
        @Path("url") url: String,
        @Body params: Map<String, Any>,
    ): Observable<HttpResult<Any>>


    @POST("{url}")
    fun userCanAccept(
        @Path("url") url: String,
        @Body params: Map<String, Any>,
    ): Observable<HttpResult<Any>>

    /**
     * Int? lets the maximum be missing; queryUserProxyLevel below uses a non-null Int.
     */
    @POST("{url}")
    fun wishGiftMaxNum(
        @Path("url") url: String
    ): Observable<HttpResult<Int?>>


    @POST("{url}")
    fun liveViewers(
            @Path("url") url: String,
            @Body params: Map<String, Any>,
    ): Observable<HttpResult<List<LiveUserViwer>>>


    @POST("{url}")
    fun sendRank(
            @Path("url") url: String,
            @Body params: Map<String, Any>,
    ): Observable<HttpResult<List<Map<String,String>>>>


    @POST("{url}")
    fun queryUserProxyLevel(
            @Path("url") url: String,
    ): Observable<HttpResult<Int>>

    /**
     * Void means the payload is ignored; callers react only to the response arriving or failing.
     */
    @POST("{url}")
    fun anchorRejectOrTimeOut(
            @Path("url") url: String,
            @Body params: Map<String, Any>,
    ): Observable<HttpResult<Void>>


    /**
     * Takes no body; the limit answer comes back as an untyped map.
     */
    @POST("{url}")
    fun hasExceededCallLimit(
            @Path("url") url: String
    ): Observable<HttpResult<Map<String,Any>>>

    /**
     * Shares its AgoraCallEntity result type with createCall below, so both join and create paths
     * yield the same call data.
     */
    @POST("{url}")
    fun joinCall(
            @Path("url") url: String,
            @Body params: Map<String, Any>,
    ): Observable<HttpResult<AgoraCallEntity>>

    @POST("{url}")
    fun createCall(
            @Path("url") url: String,
            @Body params: Map<String, Any>,
    ): Observable<HttpResult<AgoraCallEntity>>


    @POST("{url}")
    fun receiveHistoryRank(
            @Path("url") url: String,
            @Body params: Map<String, Any>,
    ): Observable<HttpResult<List<Map<String, Any>>>>

    @POST("{url}")
    fun deduction(
            @Path("url") url: String,
    ): Observable<HttpResult<Any>>

    @POST("{url}")
    fun callViolationReport(
            @Path("url") url: String,
            @Body params: Map<String, Any>,
    ): Observable<HttpResult<Any>>

    @POST("{url}")
    fun matchFaceViolationReport(
            @Path("url") url: String,
            @Body params: Map<String, Any>,
    ): Observable<HttpResult<Any>>

    @POST("{url}")
    fun queryLiveStat(
            @Path("url") url: String,
            @Body params: Map<String, Any>,
    ): Observable<HttpResult<LiveEndStatEntity>>

    /**
     * Reuses LiveEndStatEntity's nested GiftRanks type, so the gift list matches the ranks inside
     * the live stat.
     */
    @POST("{url}")
    fun querySendGiftList(
            @Path("url") url: String,
            @Body params: Map<String, Any>,
    ): Observable<HttpResult<List<LiveEndStatEntity.GiftRanks>>>

    @POST("{url}")
    fun beginLiveRoom(
            @Path("url") url: String,
            @Body params: Map<String, Any>,
    ): Observable<HttpResult<Map<String,Any>>>

    @POST("{url}")
    fun receiveRank(
            @Path("url") url: String,
            @Body params: Map<String, Any>,
    ): Observable<HttpResult<AnchorReceiveRankEntity>>

    /**
     * Takes no body, unlike endLiveRoomV2 below, which sends parameters and returns the same
     * entity.
     */
    @POST("{url}")
    fun endLiveRoom(
            @Path("url") url: String,
    ): Observable<HttpResult<EndLiveRoomEntity>>

    @POST("{url}")
    fun endLiveRoomV2(
            @Path("url") url: String,
            @Body params: Map<String, Any>,
    ): Observable<HttpResult<EndLiveRoomEntity>>

    /**
     * Void: only completion matters for a status update.
     */
    @POST("{url}")
    fun updateOnlineStatus(
            @Path("url") url: String,
            @Body params: Map<String, Any>,
    ): Observable<HttpResult<Void>>


    /**
     * Takes no body and parses the payload as a HideStateEntity.
     */
    @POST("{url}")
    fun queryHideState(
            @Path("url") url: String,
    ): Observable<HttpResult<HideStateEntity>>

    @POST
    fun changeBusinessVersion(
            @Url url: String,
            @Body params: Map<String, Any>
    ): Observable<HttpResult<Any>>

    /**
     * The call state comes back as an untyped map that callers read by key.
     */
    @POST("{url}")
    fun queryCall(
            @Path("url") url: String,
            @Body params: Map<String, Any>
    ): Observable<HttpResult<Map<String,Any>>>


    @POST("{url}")
    fun reportViolation(
            @Path("url") url: String,
            @Body params: Map<String, Any>
    ): Observable<HttpResult<Any>>


    @POST("{url}")
    fun activeTycoonTaskPanel(
        @Path("url") url: String,
        @Body params: Map<String, Any>
    ): Observable<HttpResult<ArrayList<ActiveTycoonTaskPanelEntity>>>


    /**
     * The claim result is a non-null Int.
     */
    @POST("{url}")
    fun robotTaskClaim(
        @Path("url") url: String,
        @Body params: Map<String, Any>
    ): Observable<HttpResult<Int>>

    /**
     * Takes no body; the preview values come back as string-to-string entries.
     */
    @POST("{url}")
    fun dataPreview(
        @Path("url") url: String,
    ): Observable<HttpResult<Map<String,String>>>

    @POST("{url}")
    fun getConfigByKey(
        @Path("url") url: String,
        @Body params: Map<String, Any>,
    ): Observable<HttpResult<ConfigByKeyEntity>>

    @POST("{url}")
    fun getLevelConfig(
        @Path("url") url: String,
    ): Observable<HttpResult<LevelConfigEntity>>


    @POST("{url}")
    fun picCheck(
            @Path("url") url: String,
            @Body params: Map<String, Any>,
    ): Observable<HttpResult<Any>>

    /**
     * The only method whose body is a List, so it is sent as a JSON array of maps whose values may
     * be null.
     */
    @POST("{url}")
    fun uploadPrivateInfo(
            @Path("url") url: String,
            @Body params: List<Map<String, Any?>>,
    ): Observable<HttpResult<Any>>

    @POST("{url}")
    fun privateInfo(
            @Path("url") url: String,
            @Body params: Map<String, Any>,
    ): Observable<HttpResult<List<PrivateInfoEntity>>>

    @POST("{url}")
    fun checkUploadPrivateInfo(
            @Path("url") url: String,
            @Body params: Map<String, Any>,
    ): Observable<HttpResult<Any>>


    /**
     * This body map allows null values, unlike the non-null maps on most of the later methods.
     */
    @POST("{url}")
    fun giftMuseumDetail(
            @Path("url") url: String,
            @Body params: Map<String, Any?>,

            ): Observable<HttpResult<GiftMuseumDetailEntity>>


    /**
     * Takes no body; the check returns an OffsetDislikeEntity.
     */
    @POST("{url}")
    fun checkCondition(
            @Path("url") url: String,

            ): Observable<HttpResult<OffsetDislikeEntity>>


    /**
     * Takes no body and returns an untyped map, while callViolationRecordTwo below sends
     * parameters and returns typed ViolationRecord items.
     */
    @POST("{url}")
    fun callViolationRecordOne(
        @Path("url") url: String,
    ): Observable<HttpResult<Map<String, Any>>>

    @POST("{url}")
    fun callViolationRecordTwo(
        @Path("url") url: String,
        @Body params: Map<String, Any>,
    ): Observable<HttpResult<List<ViolationRecord>>>

    @POST("{url}")
    fun getConfigMapByKey(
        @Path("url") url: String,
        @Body params: Map<String, Any>,
    ): Observable<HttpResult<Map<String, Any>>>

    /**
     * A String result relies on non-JSON decrypted text being wrapped as a JSON string.
     */
    @POST("{url}")
    fun getPkStatus(
        @Path("url") url: String,
        @Body params: Map<String, Any>,
    ): Observable<HttpResult<String>>

    /**
     * The only body map with nullable keys as well as nullable values.
     */
    @POST("{url}")
    fun getRoomAndJoinRoom(
        @Path("url") url: String,
        @Body params: Map<String?, Any?>,
    ): Observable<HttpResult<GetRoomAndJoinRoomEntity>>

    @POST("{url}")
    fun liveHeartBeat(
        @Path("url") url: String,
        @Body params: Map<String, Any>,
    ): Observable<HttpResult<Any>>

    @POST("{url}")
    fun updateMedia(
        @Path("url") url: String,
        @Body params: Map<String, Any>,
    ): Observable<HttpResult<Any>>

    @POST("{url}")
    fun matchPoolOpen(
        @Path("url") url: String,
        @Body params: Map<String, Any>,
    ): Observable<HttpResult<String>>

    /**
     * Counts come back keyed by string as Int values.
     */
    @POST("{url}")
    fun privatePicNum(
        @Path("url") url: String,
    ): Observable<HttpResult<Map<String, Int>>>

    @POST("{url}")
    fun requestUserDetail(
        @Path("url") url: String,
        @Body params: Map<String, Any>,
    ): Observable<HttpResult<UserEntity>>

    /**
     * Takes no body, unlike requestUserDetail above, and returns a LoginEntity, the same type as
     * requestAnchorInfo.
     */
    @POST("{url}")
    fun requestUserInfo(
        @Path("url") url: String,
    ): Observable<HttpResult<LoginEntity>>

    @POST("{url}")
    fun sendPrivateInfo(
        @Path("url") url: String,
        @Body params: Map<String, Any>,
    ): Observable<HttpResult<SendPrivateInfoEntity>>

    /**
     * Void: only success or failure of the verification matters.
     */
    @POST("{url}")
    fun verifyChargeOrder(
        @Path("url") url: String,
        @Body params: Map<String, Any>,
    ): Observable<HttpResult<Void>>
}
