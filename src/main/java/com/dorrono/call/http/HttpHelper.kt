/*
 * Builds request maps from plain arguments or caller-supplied maps and sends them through a lazily
 * created ApiService, one helper per server endpoint for calls, gifts, matching, the wheel, live
 * rooms, PK and diamond gifts. Most helpers return the service's Observable after passing it
 * through compose(RxHelper.handleResult()). Three suspend helpers instead await the service result
 * and hand it to unwrapOrNull with a tag naming the endpoint, so they return a nullable value.
 * Some endpoint paths are written as literals and others are base64-decoded from constants inside
 * the helper. The only shared state is the lazy service instance; getPkStatus uses the common
 * module's HttpHelper service instead.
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
import com.dorrono.common.Config
import com.dorrono.common.entity.HBConfigEntity
import com.dorrono.common.entity.WishGifterRankEntity
import com.dorrono.common.http.HttpConfigImpl
import com.dorrono.common.ktx.unwrapOrNull
import com.dorrono.library.http.HttpResult
import com.dorrono.library.http.RxHelper
import com.dorrono.library.http.HttpsUtils
import com.dorrono.library.utils.Base64Utils

import io.reactivex.Observable

import retrofit2.http.Body

object HttpHelper {

    @JvmStatic
    val httpService: ApiService by lazy {
        // The base URL is read from Config.SERVER_URL at that first access, so changing
        // Config.SERVER_URL afterwards does not affect this instance.
        HttpsUtils.getRetrofit(Config.SERVER_URL, HttpConfigImpl()).create(ApiService::class.java)
    }


    /**
     * 主播呼叫虚拟用户
     */
    @JvmStatic
    fun hostCallVirtualUser(@Body params: HashMap<String, Any>): Observable<HttpResult<Any>> {
        // The caller's map goes out unchanged as the request parameters; the path is a plain
        // literal.
        return httpService.hostCallVirtualUser("api/homeTraffic/hostCallVirtualUser", params).compose(RxHelper.handleResult())
    }

    /**
     * 主播结束与虚拟用户的呼叫
     */
    @JvmStatic
    fun hostCallOverVirtualUser(@Body params: HashMap<String, Any>): Observable<HttpResult<Any>> {
        return httpService.hostCallOverVirtualUser("api/homeTraffic/hostCallOverVirtualUser", params).compose(RxHelper.handleResult())
    }

    /**
     * 视频通话评分
     */
    @JvmStatic
    fun callRate(@Body params: HashMap<String, Any>): Observable<HttpResult<Any>> {
        return httpService.callRate("api/chat/callRate", params).compose(RxHelper.handleResult())
    }

    /**
     * 主播通话断开异常上报
     */
    @JvmStatic
    fun callDisconnectReport(@Body params: HashMap<String, Any>): Observable<HttpResult<Any>> {
        // Before sending, this helper puts one extra entry into the caller's own map. Both its key
        // and its value come from separate getRandomCode calls. A map reused across calls keeps
        // the entries from earlier calls.
        params[Base64Utils.getRandomCode()] = Base64Utils.getRandomCode()
        // The endpoint path is not a literal. It is base64-decoded from this constant on each call
        // and passed to the service as the request path. Changing the endpoint means replacing the
        // encoded constant.
        val apiUrl = Base64Utils.base64Decode("YXBpL2NoYXQvY2FsbERpc2Nvbm5lY3RSZXBvcnQ=")
        return httpService.callDisconnectReport(apiUrl, params).compose(RxHelper.handleResult())
    }

    /**
     * 主播视频邀请/重连未打通上报
     */
    @JvmStatic
    fun callFailReport(@Body params: HashMap<String, Any>): Observable<HttpResult<Any>> {
        // Same pattern as callDisconnectReport: the caller's map gains a getRandomCode key/value
        // entry, then the path is decoded from a constant.
        params[Base64Utils.getRandomCode()] = Base64Utils.getRandomCode()
        val apiUrl = Base64Utils.base64Decode("YXBpL2NoYXQvY2FsbEZhaWxSZXBvcnQ=")
        return httpService.callFailReport(apiUrl, params).compose(RxHelper.handleResult())
    }

    /**
     * 拒接来电
     */
    @JvmStatic
    fun missCall(@Body params: HashMap<String, Any>): Observable<HttpResult<Any>> {
        // Unlike the report helpers around it, this one adds no getRandomCode entry; only the path
        // is decoded.
        val apiUrl = Base64Utils.base64Decode("YXBpL2NhbGwvcmVjb3JkL3YyL21pc3NDYWxs")
        return httpService.missCall(apiUrl, params).compose(RxHelper.handleResult())
    }

    /**
     * 主动关闭未接来电  上报
     */
    @JvmStatic
    fun missedCallsReport(@Body params: HashMap<String, Any>): Observable<HttpResult<Any>> {
        // Adds the getRandomCode entry to the caller's map before the path is decoded, so the
        // map's contents change even if the request later fails.
        params[Base64Utils.getRandomCode()] = Base64Utils.getRandomCode()

        val apiUrl = Base64Utils.base64Decode("YXBpL2NoYXQvbWlzc2VkQ2FsbHNSZXBvcnQ=")
        return httpService.missedCallsReport(apiUrl, params).compose(RxHelper.handleResult())
    }

    /**
     * 通话彈出上报
     */
    @JvmStatic
    fun callPopReport(@Body params: HashMap<String, Any>): Observable<HttpResult<Any>> {
        params[Base64Utils.getRandomCode()] = Base64Utils.getRandomCode()
        val apiUrl = Base64Utils.base64Decode("YXBpL2NoYXQvY2FsbFBvcFJlcG9ydA==")
        return httpService.callPopReport(apiUrl, params).compose(RxHelper.handleResult())
    }

    /**
     * 获取我的推流
     */
    @JvmStatic
    fun getMyPushFlow(@Body params: HashMap<String, Any>): Observable<HttpResult<String>> {
        // The result type is String, unlike the Any-typed report helpers, yet it uses the same
        // extra-entry and decoded-path steps.
        params[Base64Utils.getRandomCode()] = Base64Utils.getRandomCode()
        val apiUrl = Base64Utils.base64Decode("YXBpL2FuY2hvci9saXZlL2dldE15UHVzaEZsb3c=")
        return httpService.getMyPushFlow(apiUrl, params).compose(RxHelper.handleResult())
    }

    /**
     * 主播端取消匹配
     */
    @JvmStatic
    fun cancelMatch(@Body params: HashMap<String, Any>): Observable<HttpResult<Any>> {
        val apiUrl = Base64Utils.base64Decode("YXBpL21hdGNoL2NhbmNlbE1hdGNo")
        return httpService.cancelMatch(apiUrl, params).compose(RxHelper.handleResult())
    }

    /**
     * 主播端启动匹配
     */
    @JvmStatic
    fun anchorStartMatch(@Body params: HashMap<String, Any>): Observable<HttpResult<Any>> {
        val apiUrl = Base64Utils.base64Decode("YXBpL21hdGNoL2FuY2hvclN0YXJ0TWF0Y2g=")
        return httpService.anchorStartMatch(apiUrl, params).compose(RxHelper.handleResult())
    }

    /**
     * Sends a heartbeat to a decoded path and expects a BalanceEntity. It shares the service
     * method heartbeat with anchorHeartbeat; only the path differs.
     */
    @JvmStatic
    fun heartbeatV4(@Body params: HashMap<String, Any>): Observable<HttpResult<BalanceEntity>> {
        val apiUrl = Base64Utils.base64Decode("YXBpL2NoYXQvdjQvaGVhcnRiZWF0")
        return httpService.heartbeat(apiUrl, params).compose(RxHelper.handleResult())
    }

    /**
     * The second caller of the service's heartbeat method. It uses a literal path and, like
     * heartbeatV4, returns a BalanceEntity.
     */
    @JvmStatic
    fun anchorHeartbeat(@Body params: HashMap<String, Any>): Observable<HttpResult<BalanceEntity>> {
        return httpService.heartbeat("api/anchor/heartbeat", params).compose(RxHelper.handleResult())
    }

    //赠送礼物
    @JvmStatic
    fun givingGifts(@Body params: HashMap<String, Any>): Observable<HttpResult<BalanceEntity>> {
        val apiUrl = Base64Utils.base64Decode("YXBpL2dpZnQvc2VuZA==")
        return httpService.givingGifts(apiUrl, params).compose(RxHelper.handleResult())
    }

    //索要礼物
    @JvmStatic
    fun askForGift(@Body params: HashMap<String, Any>): Observable<HttpResult<Any>> {
        val apiUrl = Base64Utils.base64Decode("YXBpL2dpZnQvYXNrRm9y")
        return httpService.askForGift(apiUrl, params).compose(RxHelper.handleResult())
    }

    /**
     * 主播端close 和 disconnect 调用此接口断开连接
     */
    @JvmStatic
    fun callDisconnectHandler(@Body params: HashMap<String, Any>): Observable<HttpResult<String>> {
        val apiUrl = Base64Utils.base64Decode("YXBpL2NoYXQvY2FsbERpc2Nvbm5lY3RIYW5kbGVy")
        return httpService.callDisconnectHandler(apiUrl, params).compose(RxHelper.handleResult())
    }

    /**
     * 通话异常上报
     */
    @JvmStatic
    fun callExceptionEscalation(@Body params: java.util.HashMap<String, Any>): Observable<HttpResult<Void>> {
        // The parameter is written as java.util.HashMap, which is the same type Kotlin's HashMap
        // alias names. The Void type argument means callers should not expect a usable payload.
        val apiUrl = Base64Utils.base64Decode("YXBpL2NoYXQvY2FsbEV4Y2VwdGlvbkVzY2FsYXRpb24=")
        return httpService.callExceptionEscalation(apiUrl, params).compose(RxHelper.handleResult())
    }

    /**
     * 礼物拒绝取消
     */
    @JvmStatic
    fun rejectAskFor(@Body params: HashMap<String, Any>): Observable<HttpResult<Void>> {
        val apiUrl = Base64Utils.base64Decode("YXBpL2dpZnQvcmVqZWN0QXNrRm9y")
        return httpService.rejectAskFor(apiUrl, params).compose(RxHelper.handleResult())
    }

    /**
     * 获取心跳配置
     */
    @JvmStatic
    fun getHeartBeatConfig(): Observable<HttpResult<java.util.ArrayList<HBConfigEntity>>> {
        // Calls the parameterless getHeartBeatConfig overload on the service.
        // getMatchHeartBeatConfig below uses the overload that takes a map.
        val apiUrl = Base64Utils.base64Decode("YXBpL21hdGNoL3YyL2dldEhlYXJ0QmVhdENvbmZpZw==")
        return httpService.getHeartBeatConfig(apiUrl).compose(RxHelper.handleResult())
    }

    /**
     * Loads a list of HBConfigEntity like getHeartBeatConfig, but from a different decoded path
     * and with caller-supplied parameters.
     */
    @JvmStatic
    fun getMatchHeartBeatConfig(@Body params: HashMap<String, Any>): Observable<HttpResult<java.util.ArrayList<HBConfigEntity>>> {
        val apiUrl = Base64Utils.base64Decode("YXBpL21hdGNoL2dldE1hdGNoSGVhcnRCZWF0Q29uZmln")
        return httpService.getHeartBeatConfig(apiUrl, params).compose(RxHelper.handleResult())
    }

    /**
     * 上传主播视频接后未收到智接单事件异常
     */
    @JvmStatic
    fun recordTimeout(@Body params: HashMap<String, Any>): Observable<HttpResult<Void>> {
        val apiUrl = Base64Utils.base64Decode("YXBpL2NoYXQvdGltZW91dFRvUmVjZWl2ZQ==")
        return httpService.recordTimeout(apiUrl, params).compose(RxHelper.handleResult())
    }

    /**
     * 主播端的关闭和断开按钮走此接口
     */
    @JvmStatic
    fun unlockAbandonContent(@Body params: HashMap<String, Any>): Observable<HttpResult<Void>> {
        val apiUrl = Base64Utils.base64Decode("YXBpL2NoYXQvdW5sb2NrQWJhbmRvbkNvbnRlbnQ=")
        return httpService.unlockAbandonContent(apiUrl, params).compose(RxHelper.handleResult())
    }

    /**
     * 获取远端假视频列表
     */
    @JvmStatic
    fun getRobotVideoList(@Body params: HashMap<String, Any>): Observable<HttpResult<java.util.ArrayList<RobotVideoEntity>>> {
        val apiUrl = Base64Utils.base64Decode("YXBpL3VzZXIvZ2V0Um9ib3RWaWRlb0xpc3Q=")
        return httpService.getRobotVideoList(apiUrl, params).compose(RxHelper.handleResult())
    }

    /**
     * Literal path, with the caller's map sent as is.
     */
    @JvmStatic
    fun uploadMsg(@Body params: HashMap<String, Any>): Observable<HttpResult<Any>> {
        return httpService.uploadMsg("api/chat/upload/msg", params).compose(RxHelper.handleResult())
    }


    /**
     * 获取大转盘预设文案
     */
    @JvmStatic
    fun queryWheelPresetText(): Observable<HttpResult<java.util.ArrayList<PresetWheelText>>> {
        return httpService.queryWheelPresetText("api/wheel/queryPresetText").compose(RxHelper.handleResult())
    }

    /**
     * 查询大转盘配置
     */
    @JvmStatic
    fun queryWheelConfig(): Observable<HttpResult<WheelConfig>> {
        return httpService.queryWheelConfig("api/wheel/queryWheelConfig").compose(RxHelper.handleResult())
    }

    /**
     * 新增大转盘配置
     */
    @JvmStatic
    fun addWheelConfig(@Body params: HashMap<String, Any>): Observable<HttpResult<AddWheelResult>> {
        // The map is passed straight through, and the parsed reply is an AddWheelResult rather
        // than Any.
        return httpService.addWheelConfig("api/wheel/addWheelConfig",params).compose(RxHelper.handleResult())
    }

    /**
     * 修改大转盘状态
     */
    @JvmStatic
    fun changeWheelStatus(@Body params: HashMap<String, Any>): Observable<HttpResult<Any>> {
        return httpService.changeWheelStatus("api/wheel/changeWheelStatus",params).compose(RxHelper.handleResult())
    }

    /**
     * 直播间贡献排名
     */
    @JvmStatic
    fun getLiveContributionRank(@Body params: HashMap<String, Any>): Observable<HttpResult<List<LiveContributionRank>>> {
        return httpService.getLiveContributionRank("api/live/send/rank/contributionRank",params).compose(RxHelper.handleResult())
    }

    /**
     * 编辑直播间公告/欢迎语
     */
    @JvmStatic
    fun editLiveAnnouncement(content: String): Observable<HttpResult<Any>> {
        // Wraps the single string in a map under the key "content", so callers do not build the
        // map themselves.
        val hashMap = hashMapOf<String, Any>()
        hashMap["content"] = content
        return httpService.editLiveAnnouncement("api/agora/live/editLiveAnnouncement",hashMap).compose(RxHelper.handleResult())
    }

    /**
     * 获取直播间公告/欢迎语
     */
    @JvmStatic
    fun getLiveAnnouncement(roomId: Any?): Observable<HttpResult<String>> {
        // The map's value type is Any?, so a null roomId is still placed under "searchValue" and
        // handed to the service.
        val hashMap = hashMapOf<String, Any?>()
        hashMap["searchValue"] = roomId
        return httpService.getLiveAnnouncement("api/agora/live/getLiveAnnouncement",hashMap).compose(RxHelper.handleResult())
    }

    /**
     * 获取本次直播间的礼物赠送记录列表
     */
    @JvmStatic
    fun getLiveSendGiftRecord(@Body params: HashMap<String, Any>): Observable<HttpResult<List<LiveSendGiftRecord>>> {
        return httpService.getLiveSendGiftRecord("api/gift/getThisLiveSendGiftRecord",params).compose(RxHelper.handleResult())
    }

    /**
     * 获取特效礼物配置
     */
    @JvmStatic
    fun getLiveSpecialList(): Observable<HttpResult<java.util.ArrayList<LiveSpecial>>> {
        return httpService.getLiveSpecialList("api/specialGift/getSpecialConfig").compose(RxHelper.handleResult())
    }

    /**
     * 获取pk推荐主播列表，纯数字的搜索词按主播id查询，否则按昵称查询
     */
    @JvmStatic
    fun queryLivePkHostList(
        currentPage: Int,
        pageSize: Int,
        searchText: String? = null
    ): Observable<HttpResult<List<LivePkHostListBean>>> {
        // Filters are added only when searchText is non-null. With null, the request carries just
        // the two paging keys.
        val map = HashMap<String, Any>()
        if (searchText != null) {
            // toLongOrNull decides the key. "10086" becomes anchorId 10086L and "-5" becomes
            // anchorId -5L. "abc", " 123" (leading space) and a number too large for Long all
            // return null, so they go out as nickname.
            val anchorId = searchText.toLongOrNull()
            if (anchorId != null) {
                map["anchorId"] = anchorId
            } else {
                map["nickname"] = searchText
            }
        }
        // The paging keys are set after the search key, and currentPage and pageSize are sent
        // exactly as given with no range check.
        map["currentPage"] = currentPage
        map["pageSize"] = pageSize
        return httpService.queryLivePkHostList("api/pk/getRecommendAnchorList", map).compose(RxHelper.handleResult())
    }

    /**
     * 发起pk邀请
     */
    @JvmStatic
    fun inviteHost(anchorId: Int, roomId: Long, pkDuration: Long): Observable<HttpResult<Any>> {
        // The three arguments go out under keys named after the parameters. anchorId stays an Int
        // while roomId and pkDuration are Longs.
        val params = HashMap<String, Any>().apply {
            this["anchorId"] = anchorId
            this["roomId"] = roomId
            this["pkDuration"] = pkDuration
        }
        return httpService.invitePk("api/pk/invitePk",params).compose(RxHelper.handleResult())
    }

    /**
     * 处理pk邀请
     */
    @JvmStatic
    fun handleInvite(inviterId: Int, type: Int, pkDuration: Long): Observable<HttpResult<String>> {
        // type is passed through as a bare Int; how it is interpreted is decided outside this
        // helper.
        val params = HashMap<String, Any>().apply {
            this["inviterId"] = inviterId
            this["type"] = type
            this["pkDuration"] = pkDuration
        }
        return httpService.handleInvite("api/pk/handleInvite",params).compose(RxHelper.handleResult())
    }

    /**
     * 开始pk
     */
    @JvmStatic
    fun joinPk(roomId: Long, oppositeAnchorId: Int, pkDuration: Long, pkType: Int): Observable<HttpResult<JoinPkEntity>> {
        // All four values are sent. pkType is an Int and pkDuration a Long, matching the other PK
        // helpers that carry a duration.
        val params = HashMap<String, Any>().apply {
            this["roomId"] = roomId
            this["oppositeAnchorId"] = oppositeAnchorId
            this["pkDuration"] = pkDuration
            this["pkType"] = pkType
        }
        return httpService.joinPk("api/pk/joinPk",params).compose(RxHelper.handleResult())
    }

    /**
     * pk结束
     */
    @JvmStatic
    fun endPk(roomId: Long, oppositeAnchorId: Int, pkId: String, isActiveDisconnect: Int): Observable<HttpResult<String>> {
        // isActiveDisconnect is an Int, not a Boolean. pkId is the String identifier that the rank
        // helpers below also take.
        val params = HashMap<String, Any>().apply {
            this["roomId"] = roomId
            this["oppositeAnchorId"] = oppositeAnchorId
            this["pkId"] = pkId
            this["isActiveDisconnect"] = isActiveDisconnect
        }
        return httpService.endPk("api/pk/endPk",params).compose(RxHelper.handleResult())
    }

    /**
     * 惩罚结束
     */
    @JvmStatic
    fun endPunishing(
        roomId: Long,
        oppositeAnchorId: Int,
        pkId: String,
        isActiveDisconnect: Int,
        disconnectFromStatus: Int
    ): Observable<HttpResult<String>> {
        // Sends the same four fields as endPk plus disconnectFromStatus, and posts to a different
        // path.
        val params = HashMap<String, Any>().apply {
            this["roomId"] = roomId
            this["oppositeAnchorId"] = oppositeAnchorId
            this["pkId"] = pkId
            this["isActiveDisconnect"] = isActiveDisconnect
            this["disconnectFromStatus"] = disconnectFromStatus
        }
        return httpService.endPunishing("api/pk/endPunishing",params).compose(RxHelper.handleResult())
    }

    /**
     * 静音/解除静音
     */
    @JvmStatic
    fun mutePkRoom(mute: Int): Observable<HttpResult<Any>> {
        val params = HashMap<String, Any>().apply {
            this["mute"] = mute
        }
        return httpService.mutePkRoom("api/pk/mutePkRoom",params).compose(RxHelper.handleResult())
    }

    /**
     * 开始匹配
     */
    @JvmStatic
    fun startPkMatch(isMatchRetry: Boolean): Observable<HttpResult<Any>> {
        // Unlike most PK flags here, which are Ints, isMatchRetry goes into the map as a Boolean.
        val params = HashMap<String, Any>().apply {
            this["isMatchRetry"] = isMatchRetry
        }
        return httpService.startPkMatch("api/pk/startPkMatch",params).compose(RxHelper.handleResult())
    }

    /**
     * 取消匹配
     */
    @JvmStatic
    fun cancelPkMatch(): Observable<HttpResult<String>> {
        // Sends an empty map, so the request carries no fields of its own.
        val params = HashMap<String, Any>()
        return httpService.cancelPkMatch("api/pk/cancelMatch",params).compose(RxHelper.handleResult())
    }

    /**
     * 获取主播PK记录
     */
    @JvmStatic
    fun getPkRecordList(currentPage: Int, pageSize: Int): Observable<HttpResult<LivePkRecordBean>> {
        val params = HashMap<String, Any>().apply {
            this["currentPage"] = currentPage
            this["pageSize"] = pageSize
        }
        return httpService.getPkRecordList("api/pk/getPkRecordList",params).compose(RxHelper.handleResult())
    }

    /**
     * 获取PK规则和表情来源
     */
    @JvmStatic
    fun selectPKRuleIcon(): Observable<HttpResult<SelectPkRuleIconBean>> {
        val params = HashMap<String, Any>()
        return httpService.selectPKRuleIcon("api/agora/live/selectPKRuleIcon",params).compose(RxHelper.handleResult())
    }

    /**
     * 获取直播活动配置
     */
    @JvmStatic
    suspend fun getLiveActivityConfig(): List<LiveActivityConfigBean>? {
        // A suspend function, so it must be called from a coroutine. It awaits the service call
        // directly instead of returning an Observable.
        val params = HashMap<String, Any>()
        val httpResult = httpService.getLiveActivityConfig("api/agora/live/getLiveActivityConfig",params)
        // unwrapOrNull receives the raw result plus the name of this helper. The declared return
        // type is nullable, so callers must handle a null list.
        return unwrapOrNull(httpResult, "getLiveActivityConfig")
    }

    /**
     * Takes the same anchorId and pkId pair as getPkRankList. Only the path differs, and both
     * parse into a list of LivePkGiftRankListBean.
     */
    @JvmStatic
    fun getPkTop3RankList(anchorId: Int, pkId: String): Observable<HttpResult<List<LivePkGiftRankListBean>>> {
        val params = HashMap<String, Any>().apply {
            this["anchorId"] = anchorId
            this["pkId"] = pkId
        }
        return httpService.getPkTop3RankList("api/pk/getPkTop3RankList",params).compose(RxHelper.handleResult())
    }

    /**
     * Same map shape and result type as getPkTop3RankList, but it posts to the getPkRankList path.
     */
    @JvmStatic
    fun getPkRankList(anchorId: Int, pkId: String): Observable<HttpResult<List<LivePkGiftRankListBean>>> {
        val params = HashMap<String, Any>().apply {
            this["anchorId"] = anchorId
            this["pkId"] = pkId
        }
        return httpService.getPkRankList("api/pk/getPkRankList",params).compose(RxHelper.handleResult())
    }

    /**
     * Looks up PK info keyed only by the Int anchorId.
     */
    @JvmStatic
    fun getPkInfo(anchorId: Int): Observable<HttpResult<GetPkInfoBean>> {
        val params = HashMap<String, Any>().apply {
            this["anchorId"] = anchorId
        }
        return httpService.getPkInfo("api/pk/getPkInfo",params).compose(RxHelper.handleResult())
    }

    /**
     * 获取pk活动信息
     */
    @JvmStatic
    fun pkActivityPopup(): Observable<HttpResult<PkActivityPopupBean>> {
        // Like cancelPkMatch, this sends an empty parameter map.
        val params = HashMap<String, Any>()
        return httpService.pkActivityPopup("api/pkActivity/pkActivityPopup", params).compose(RxHelper.handleResult())
    }

    /**
     * 设置pk邀请开关
     */
    @JvmStatic
    fun updateInviteSwitch(searchValue: Int): Observable<HttpResult<Any>> {
        // The switch value is sent under the key "searchValue" as an Int. queryInviteSwitch reads
        // the setting back as a Boolean.
        val params = HashMap<String, Any>().apply {
            this["searchValue"] = searchValue
        }
        return httpService.updateInviteSwitch("api/pk/updateInviteSwitch",params).compose(RxHelper.handleResult())
    }

    /**
     * 获取pk邀请开关
     */
    @JvmStatic
    fun queryInviteSwitch(): Observable<HttpResult<Boolean>> {
        val params = HashMap<String, Any>()
        return httpService.queryInviteSwitch("api/pk/queryInviteSwitch",params).compose(RxHelper.handleResult())
    }

    /**
     * 获取pk状态（走公共模块的接口服务）
     */
    @JvmStatic
    fun getPkStatus(roomId: Long, anchorId: String): Observable<HttpResult<String>> {
        // Unlike getPkInfo, anchorId here is a String and roomId a Long.
        val map = HashMap<String, Any>().apply {
            this["roomId"] = roomId
            this["anchorId"] = anchorId
        }
        // The request goes through the fully qualified common-module HttpHelper's service, not
        // this object's lazy httpService. Its base URL and configuration therefore come from that
        // object.
        return com.dorrono.common.http.HttpHelper.httpService.getPkStatus("api/pk/getPkStatus", map).compose(RxHelper.handleResult())
    }

    /**
     * 获取许愿送礼者 Top6
     */
    @JvmStatic
    fun getWishTop6(liveRecordId: Long, anchorId: Long): Observable<HttpResult<List<WishGifterRankEntity>>> {
        // The two ids are passed as separate arguments to the service method rather than in a map.
        // No map is built here.
        return httpService.getWishTop6("api/live/wish/gifter/top6", liveRecordId, anchorId)
            .compose(RxHelper.handleResult())
    }

    /**
     * 获取房间当前的钻石礼物数据
     */
    @JvmStatic
    suspend fun diamondGiftRoomCurrent(roomId: Long): DiamondGiftRoomCurrentListResp? {
        // Suspend function. The roomId goes into a map, and the awaited result goes through
        // unwrapOrNull, so a null return must be handled.
        val params = java.util.HashMap<String, Any>().apply { this["roomId"] = roomId }
        val httpResult = httpService.diamondGiftRoomCurrent("api/diamondGift/roomCurrent", params)
        return unwrapOrNull(httpResult,"diamondGiftRoomCurrent")
    }

    /**
     * 获取钻石礼物中奖记录
     */
    @JvmStatic
    suspend fun diamondGiftWinners(giftId: Long): List<DiamondGiftWinner>? {
        // Same suspend-and-unwrap flow as diamondGiftRoomCurrent, keyed by giftId. The nullable
        // result is a list of DiamondGiftWinner.
        val params = java.util.HashMap<String, Any>().apply { this["giftId"] = giftId }
        val httpResult = httpService.diamondGiftWinners("api/diamondGift/winners", params)
        return unwrapOrNull(httpResult,"diamondGiftWinners")
    }
}
