/*
 * Declares the Retrofit endpoints for calls, live rooms, PK, gifts and the wheel; a Retrofit
 * instance built elsewhere turns each method into an HTTP request. Except uploadMsg, every method
 * puts the caller's path into the "{url}" template, so the endpoint address comes from the caller,
 * not the annotation. uploadMsg takes its address through @Url instead. Most methods send a
 * String-keyed map as the request body and return a cold RxJava Observable that sends the request
 * only when subscribed. The three suspend methods send it when the coroutine calls them. Every
 * response is decoded into an HttpResult holding the typed payload.
 */
package com.dorrono.call.http

import com.dorrono.call.entity.AddWheelResult
import com.dorrono.call.entity.BalanceEntity
import com.dorrono.call.entity.DiamondGiftRoomCurrentListResp
import com.dorrono.call.entity.DiamondGiftWinner
import com.dorrono.call.entity.GetPkInfoBean
import com.dorrono.call.entity.JoinPkEntity
import com.dorrono.call.entity.LiveActivityConfigBean
import com.dorrono.call.entity.LiveContributionRank
import com.dorrono.call.entity.LivePkGiftRankListBean
import com.dorrono.call.entity.LivePkHostListBean
import com.dorrono.call.entity.LivePkRecordBean
import com.dorrono.call.entity.LiveSendGiftRecord
import com.dorrono.call.entity.LiveSpecial
import com.dorrono.call.entity.PkActivityPopupBean
import com.dorrono.call.entity.PresetWheelText
import com.dorrono.call.entity.RobotVideoEntity
import com.dorrono.call.entity.SelectPkRuleIconBean
import com.dorrono.call.entity.WheelConfig
import com.dorrono.common.entity.HBConfigEntity
import com.dorrono.common.entity.WishGifterRankEntity
import com.dorrono.library.http.HttpResult
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {
    /**
     * 用户请求视频通话
     */
    @POST("{url}")
    fun callPopReport(@Path("url") url: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<Any>>

    /**
     * 获取心跳配置信息
     * 包含两个接口
     */
    @POST("{url}")
    fun getHeartBeatConfig(@Path("url") url: String): Observable<HttpResult<ArrayList<HBConfigEntity>>>

    @POST("{url}")
    fun getHeartBeatConfig(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<ArrayList<HBConfigEntity>>>

    /**
     * 用户端，处理预约失败，未接通，中断异常
     */
    @POST("{url}")
    fun callFailReport(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Any>>

    /**
     * The payload is typed as String, while cancelInvite declares Any for the same kind of
     * request.
     */
    @POST("{url}")
    fun handleInvite(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<String>>

    /**
     * This is the only GET. Instead of a body, both Long ids are turned into strings and appended
     * as query parameters after the caller's path, e.g. ?liveRecordId=12&anchorId=34.
     */
    @GET("{url}")
    fun getWishTop6(@Path("url") url: String,
                    @Query("liveRecordId") liveRecordId: Long,
                    @Query("anchorId") anchorId: Long
    ): Observable<HttpResult<List<WishGifterRankEntity>>>

    /**
     * The payload is a BalanceEntity, the same type heartbeat returns, so the response itself
     * carries balance data after a gift is sent.
     */
    @POST("{url}")
    fun givingGifts(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<BalanceEntity>>

    /**
     * The payload is an AddWheelResult, while changeWheelStatus below returns only the envelope
     * with an untyped payload.
     */
    @POST("{url}")
    fun addWheelConfig(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<AddWheelResult>>

    @POST("{url}")
    fun changeWheelStatus(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Any>>

    /**
     * 查询抽奖配置
     */
    @POST("{url}")
    fun queryWheelConfig(@Path("url") url: String): Observable<HttpResult<WheelConfig>>

    /**
     * Like queryWheelConfig, this declares no body, so Retrofit sends the POST with an empty body.
     * The payload is a list of preset texts.
     */
    @POST("{url}")
    fun queryWheelPresetText(@Path("url") url: String): Observable<HttpResult<ArrayList<PresetWheelText>>>

    /**
     * Returns a list of RobotVideoEntity decoded from the response, built from whatever filter
     * keys the caller puts in the map.
     */
    @POST("{url}")
    fun getRobotVideoList(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<ArrayList<RobotVideoEntity>>>

    /**
     * 通用上报接口
     */
    @POST
    fun uploadMsg(@Url url: String, @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Any>>


    /**
     * 机器人挂断
     */
    @POST("{url}")
    fun callDisconnectHandler(@Path("url") url: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<String>>



    /**
     * The PK calls from here through startPkMatch share one shape, a caller path plus a map body;
     * only the payload type differs between them.
     */
    @POST("{url}")
    fun queryLivePkHostList(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<List<LivePkHostListBean>>>

    @POST("{url}")
    fun invitePk(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Any>>

    @POST("{url}")
    fun getPkInfo(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<GetPkInfoBean>>

    /**
     * Unlike invitePk, which returns an untyped payload, joining returns a JoinPkEntity.
     */
    @POST("{url}")
    fun joinPk(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<JoinPkEntity>>

    /**
     * This and getPkTop3RankList decode to the same element type, LivePkGiftRankListBean, so the
     * top-three call reuses the full ranking item.
     */
    @POST("{url}")
    fun getPkRankList(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<List<LivePkGiftRankListBean>>>

    @POST("{url}")
    fun getPkTop3RankList(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<List<LivePkGiftRankListBean>>>

    /**
     * Returns one LivePkRecordBean rather than a list, unlike the two ranking calls above.
     */
    @POST("{url}")
    fun getPkRecordList(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<LivePkRecordBean>>

    /**
     * endPk and cancelPkMatch declare String payloads, while startPkMatch declares Any.
     */
    @POST("{url}")
    fun endPk(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<String>>

    @POST("{url}")
    fun cancelPkMatch(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<String>>

    @POST("{url}")
    fun startPkMatch(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Any>>


    @POST("{url}")
    fun callRate(@Path("url") url: String, @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Any>>


    @POST("{url}")
    fun cancelMatch(@Path("url") url: String, @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Any>>


    /**
     * The payload type is Void, so the data field can only decode to null and callers learn the
     * outcome from the HttpResult envelope alone. rejectAskFor, unlockAbandonContent and
     * callExceptionEscalation work the same way.
     */
    @POST("{url}")
    fun recordTimeout(@Path("url") url: String, @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Void>>

    @POST("{url}")
    fun rejectAskFor(@Path("url") url: String, @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Void>>

    @POST("{url}")
    fun missCall(@Path("url") url: String, @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Any>>


    /**
     * Declared on one line, but built the same as the other map-body calls, with the caller's path
     * and an untyped payload.
     */
    @POST("{url}")
    fun cancelInvite(@Path("url") url: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<Any>>

    /**
     * 不接受邀请
     */
    @POST("{url}")
    fun missedCallsReport(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Any>>

    /**
     * 查询直播间内的pk弹窗
     */
    @POST("{url}")
    fun pkActivityPopup(
        @Path("url") url: String, @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<PkActivityPopupBean>>

    /**
     * 主播端查询 pk 语音通话 匹配超时，卡顿超时异常升级 解封时间
     */
    @POST("{url}")
    fun unlockAbandonContent(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Void>>

    /**
     * 主播端查询 语音通话 匹配超时，卡顿超时异常升级 解封时间
     */
    @POST("{url}")
    fun callExceptionEscalation(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Void>>

    /**
     * Sends the map as the body and returns only the envelope with an untyped payload.
     */
    @POST("{url}")
    fun askForGift(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Any>>

    /**
     * Retrofit runs this suspend method when the coroutine calls it and returns the HttpResult
     * directly. A non-2xx status throws HttpException from the call instead of reaching an
     * Observable's onError, so the caller has to catch it.
     */
    @POST("{url}")
    suspend fun diamondGiftRoomCurrent(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): HttpResult<DiamondGiftRoomCurrentListResp>

    /**
     * Sends the map as the body and returns the envelope with an untyped payload, the same shape
     * as startPkMatch.
     */
    @POST("{url}")
    fun anchorStartMatch(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Any>>

    /**
     *
     * 机器人播放视频
     */
    @POST("{url}")
    fun hostCallVirtualUser(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Any>>

    /**
     * 机器人播放完，根据用户选择接通电话还是挂断电话走不用的接口
     */
    @POST("{url}")
    fun hostCallOverVirtualUser(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Any>>

    /**
     * Suspend call like diamondGiftRoomCurrent; the payload is a plain List of DiamondGiftWinner.
     */
    @POST("{url}")
    suspend fun diamondGiftWinners(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): HttpResult<List<DiamondGiftWinner>>

    /**
     * Returns a String payload, like endPk.
     */
    @POST("{url}")
    fun endPunishing(@Path("url") url: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<String>>

    /**
     * Decodes a single SelectPkRuleIconBean, not a list. In that bean, only liveIcon is declared
     * non-null.
     */
    @POST("{url}")
    fun selectPKRuleIcon(@Path("url") url: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<SelectPkRuleIconBean>>

    /**
     * The payload is a Boolean switch state. updateInviteSwitch below writes the same switch and
     * returns an untyped payload.
     */
    @POST("{url}")
    fun queryInviteSwitch(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Boolean>>

    @POST("{url}")
    fun updateInviteSwitch(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Any>>

    /**
     * Suspend call that returns a List of LiveActivityConfigBean directly and, like the other
     * suspend methods, throws on a non-2xx status.
     */
    @POST("{url}")
    suspend fun getLiveActivityConfig(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): HttpResult<List<LiveActivityConfigBean>>

    /**
     * Sends the map as the body and returns the envelope with an untyped payload.
     */
    @POST("{url}")
    fun mutePkRoom(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Any>>

    /**
     * Pairs with getLiveAnnouncement below: this call writes the announcement with an untyped
     * result, and the getter returns the announcement as a String payload.
     */
    @POST("{url}")
    fun editLiveAnnouncement(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Any>>

    @POST("{url}")
    fun getLiveAnnouncement(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<String>>

    /**
     * Returns the same BalanceEntity type as givingGifts, so each heartbeat response can carry
     * balance data.
     */
    @POST("{url}")
    fun heartbeat(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<BalanceEntity>>

    /**
     * Sends the map as the body and returns only the envelope with an untyped payload.
     */
    @POST("{url}")
    fun callDisconnectReport(
        @Path("url") url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<HttpResult<Any>>

    /**
     * The payload is a String. The trailing comma after the last parameter is allowed by Kotlin
     * and changes nothing.
     */
    @POST("{url}")
    fun getMyPushFlow(@Path("url") url: String,
                            @Body params: Map<String, @JvmSuppressWildcards Any?>,
    ): Observable<HttpResult<String>>
    /**
     * Has a path but no body, so it posts an empty body, like queryWheelConfig. The payload is an
     * ArrayList of LiveSpecial.
     */
    @POST("{url}")
    fun getLiveSpecialList(@Path("url") url: String,
    ): Observable<HttpResult<ArrayList<LiveSpecial>>>

    /**
     * This and getLiveContributionRank below share one shape, a map body and a List payload, but
     * decode different element types.
     */
    @POST("{url}")
    fun getLiveSendGiftRecord(@Path("url") url: String,
                            @Body params: Map<String, @JvmSuppressWildcards Any?>,
    ): Observable<HttpResult<List<LiveSendGiftRecord>>>

    @POST("{url}")
    fun getLiveContributionRank(@Path("url") url: String,
                            @Body params: Map<String, @JvmSuppressWildcards Any?>,
    ): Observable<HttpResult<List<LiveContributionRank>>>
}
