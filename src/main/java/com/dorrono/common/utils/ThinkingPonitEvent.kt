/*
 * Turns calls from across the app into analytics events and sends them with TDAnalytics.track.
 * Most methods build a fresh JSONObject, pass it through addPhoneArg and add their arguments under
 * fixed keys. The object is then tracked under its own event name, or under the shared name
 * anchor_event with the real name in an eventName property. The call-signalling group instead
 * tracks h_agora_all_event_key and puts the real name in event_key. Another group goes through
 * addPublicArg, which fetches the logged-in user's level and only then runs a callback that fills
 * in and tracks the event. Shared state is a timestamp map that throttles one event, one-shot
 * flags on ThinkingPonitEventKey, and a lazily cached tinkerId.
 */
package com.dorrono.common.utils

import cn.thinkingdata.analytics.TDAnalytics

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.dorrono.common.entity.ShuShuDetailEntity
import com.dorrono.common.entity.TinkerLocalInfoBean
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.HttpHelper
import com.dorrono.library.app.LibApp
import com.dorrono.library.http.HttpResult
import com.dorrono.library.utils.BaseListener
import com.hjq.gson.factory.GsonFactory

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object ThinkingPonitEvent {
    /**
     * Throttle window in milliseconds, compared with differences of System.currentTimeMillis:
     * 300000 ms is five minutes. It is a private var, but nothing in this object reassigns it.
     */
    private var TYCOON_TAG_SHOW_INTERVAL = 300000L
    /**
     * Maps a throttle key (anchor, target user and scene joined by underscores) to the last time
     * h_tycoon_tag_show was tracked for it. Nothing here removes entries, so it keeps one
     * timestamp per distinct key for the life of the process.
     */
    private val tycoonTagShowTimes = HashMap<String, Long>()

    /**
     * Reports that a tycoon tag was shown, at most once per anchor/target-user/scene combination
     * inside TYCOON_TAG_SHOW_INTERVAL. Calls that fall inside the window return without tracking
     * anything.
     */
    @JvmStatic
    fun hTycoonTagShow(anchorId: String?, roomId: String?, targetUserId: String?, showScene: String?) {
        val now = System.currentTimeMillis()
        // Nulls become empty segments, so anchorId "a1", targetUserId null and showScene "feed"
        // give the key "a1__feed". roomId is not part of the key, so the same anchor, user and
        // scene share one throttle window across rooms.
        val key = (anchorId ?: "") + "_" + (targetUserId ?: "") + "_" + (showScene ?: "")
        // A key never seen before reads as 0, so its first call always passes the interval check,
        // because the current time is far past 300000 ms.
        val lastShowTime = tycoonTagShowTimes[key] ?: 0L
        // 同一主播、用户、场景在间隔内只上报一次
        if (now - lastShowTime < TYCOON_TAG_SHOW_INTERVAL) {
            return
        }
        // The timestamp is stored only when the event goes out, so the window counts from the last
        // reported show. For example, a show at 1,000,000 is tracked; one at 1,200,000 (a
        // difference of 200,000) is dropped; one at 1,300,000 (a difference of 300,000, not less
        // than the interval) is tracked and restarts the window.
        tycoonTagShowTimes[key] = now
        val jsonObject = JSONObject()
        // addPhoneArg returns the same object unchanged, so ignoring its return value here loses
        // nothing.
        addPhoneArg(jsonObject)
        // Every nullable argument is written as an empty string instead of null. This keeps each
        // key present in the payload; a null value passed to JSONObject.put would remove the key
        // instead.
        jsonObject.put("anchor_id", anchorId ?: "")
        jsonObject.put("room_id", roomId ?: "")
        jsonObject.put("target_user_id", targetUserId ?: "")
        jsonObject.put("show_scene", showScene ?: "")
        // The specific event name travels as a property while TDAnalytics receives the shared name
        // anchor_event. Reports for this group must be filtered on eventName.
        jsonObject.put("eventName", "h_tycoon_tag_show")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    /**
     * Same payload shape as hTycoonTagShow minus show_scene, but with no throttling: every call is
     * tracked.
     */
    @JvmStatic
    fun hTycoonToastShow(anchorId: String?, roomId: String?, targetUserId: String?) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("anchor_id", anchorId ?: "")
        jsonObject.put("room_id", roomId ?: "")
        jsonObject.put("target_user_id", targetUserId ?: "")
        jsonObject.put("eventName", "h_tycoon_toast_show")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    /**
     * Records an engagement with a tycoon target. Nullable strings fall back to empty strings,
     * while secondsSinceEnter is stored as a JSON number exactly as passed.
     */
    @JvmStatic
    fun hTycoonEngage(anchorId: String?, roomId: String?, targetUserId: String?, actionType: String?,
                      triggerSource: String?, secondsSinceEnter: Int) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("anchor_id", anchorId ?: "")
        jsonObject.put("room_id", roomId ?: "")
        jsonObject.put("target_user_id", targetUserId ?: "")
        jsonObject.put("action_type", actionType ?: "")
        jsonObject.put("trigger_source", triggerSource ?: "")
        jsonObject.put("seconds_since_enter", secondsSinceEnter)
        jsonObject.put("eventName", "h_tycoon_engage")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    /**
     * taskIds arrives already joined into one string and is sent as is, not split into an array.
     */
    @JvmStatic
    fun hTycoonTaskView(anchorId: String?, viewSource: String?, taskIds: String?) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("anchor_id", anchorId ?: "")
        jsonObject.put("view_source", viewSource ?: "")
        jsonObject.put("task_ids", taskIds ?: "")
        jsonObject.put("eventName", "h_tycoon_task_view")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    /**
     * 通用打点：params 为 JSON 字符串，其字段合并到上报属性中
     */
    @Throws(JSONException::class)
    fun shushuPoint(eventName: String, params: String) {
        // Generic entry point for events whose properties the caller supplies as JSON text. Every
        // top-level field of params is copied in, then eventName is set, and the event is tracked
        // under anchor_event.
        val jsonObject = addPhoneArg(JSONObject())
        try {
            // Text that is not a JSON object throws here. The catch below logs it and the event is
            // still tracked, carrying only eventName.
            val paramsObject = JSONObject(params)
            val keys = paramsObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // Values are copied as parsed, so nested objects and arrays keep their structure.
                // A key already present would be overwritten by the params value.
                jsonObject.put(key, paramsObject.get(key))
            }
        } catch (e: Exception) {
            // The parse failure is only logged, so a bad params string never stops the event.
            // Because of this catch, the declared JSONException does not come from parsing.
            LogUtils.e("shushuPoint parse params error: $e")
        }
        // eventName is written after the merge, so it overrides any eventName inside params. For
        // params {"eventName":"x","a":1} called with "y", the payload holds a=1 and eventName="y".
        jsonObject.put("eventName", eventName)
        TDAnalytics.track("anchor_event", jsonObject)
    }

    /**
     * Reports a chat session summary under anchor_event. All counts and flags are written exactly
     * as passed; the method does not derive total_messages_count from the paid and free counts, so
     * callers must supply all three consistently.
     */
    @JvmStatic
    fun chatSessionDepth(sessionId: String, settlement_trigger: String, total_messages_count: Int,
                         paid_messages_count: Int, free_messages_count: Int, conversation_duration: Long,
                         initiated_by_paid: Boolean, has_host_reply: Boolean) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("session_id", sessionId)
        jsonObject.put("settlement_trigger", settlement_trigger)
        jsonObject.put("total_messages_count", total_messages_count)
        jsonObject.put("paid_messages_count", paid_messages_count)
        jsonObject.put("free_messages_count", free_messages_count)
        jsonObject.put("conversation_duration", conversation_duration)
        jsonObject.put("initiated_by_paid", initiated_by_paid)
        jsonObject.put("has_host_reply", has_host_reply)
        jsonObject.put("eventName", "chat_session_depth")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    fun newbieGuide(step: Int) {
        val jsonObject = addPhoneArg(JSONObject())
        jsonObject.put("step", step)
        jsonObject.put("eventName", "newBie_guide")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    /**
     * Official-robot video without a reward. The payload uses the raw video_id and record_id,
     * which the reward and end events below share so they can be joined.
     */
    fun officalRobotNorewardShow(video_id: String, record_id: String) {
        val jsonObject = addPhoneArg(JSONObject())
        jsonObject.put("video_id", video_id)
        jsonObject.put("record_id", record_id)
        jsonObject.put("eventName", "offical_robot_noReward_show")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    /**
     * Reward variant of the official-robot event. reward is free text and num is stored as a JSON
     * number.
     */
    fun officalRobotRewardShow(video_id: String, reward: String, num: Int, record_id: String) {
        val jsonObject = addPhoneArg(JSONObject())
        jsonObject.put("video_id", video_id)
        jsonObject.put("reward", reward)
        jsonObject.put("num", num)
        jsonObject.put("record_id", record_id)
        jsonObject.put("eventName", "offical_robot_reward_show")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    /**
     * The duration arrives as a String and is stored under the capitalised key Duration, exactly
     * as spelled. Renaming the parameter or key would split the data column.
     */
    fun officalRobotEnd(video_id: String, Duration: String, record_id: String) {
        val jsonObject = addPhoneArg(JSONObject())
        jsonObject.put("video_id", video_id)
        jsonObject.put("Duration", Duration)
        jsonObject.put("record_id", record_id)
        jsonObject.put("eventName", "offical_robot_end")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    /**
     * Click on an official-robot popup. btn is the caller's label for which button was pressed;
     * the payload is tracked under anchor_event like the other robot events.
     */
    @JvmStatic
    fun officalRobotPopupClick(video_id: String, btn: String, record_id: String) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("video_id", video_id)
        jsonObject.put("btn", btn)
        jsonObject.put("record_id", record_id)
        jsonObject.put("eventName", "offical_robot_popup_click")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    @JvmStatic
    fun officalRobotPopupShow(video_id: String, record_id: String) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("video_id", video_id)
        jsonObject.put("record_id", record_id)
        jsonObject.put("eventName", "offical_robot_popup_show")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    /**
     * Pay-message event. The parameter named userId is written under user_id, and user_xy_id is
     * written under its own name.
     */
    @JvmStatic
    fun payMsgDia(dias: Int, userId: String, user_xy_id: String) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("dias", dias)
        jsonObject.put("user_id", userId)
        jsonObject.put("user_xy_id", user_xy_id)
        jsonObject.put("eventName", "pay_msg_dia")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    /**
     * Unlike the anchor_event group, this and the following methods pass the specific event name
     * straight to TDAnalytics and add no eventName property.
     */
    @JvmStatic
    fun newHostToolTaskClick(path: String) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("path", path)
        TDAnalytics.track("newHost_tool_taskClick", jsonObject)
    }

    /**
     * Mass-message send failure. failType is sent unchanged under fail_type.
     */
    @JvmStatic
    fun hImMassSendFail(failType: String) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("fail_type", failType)
        TDAnalytics.track("h_im_mass_send_fail", jsonObject)
    }

    /**
     * No properties besides whatever addPhoneArg contributes, which is currently nothing, so an
     * empty object is tracked.
     */
    @JvmStatic
    fun hImMassSendSuccess() {
        val jsonObject = JSONObject()
        TDAnalytics.track("h_im_mass_send_success", addPhoneArg(jsonObject))
    }

    /**
     * Tracks which refresh type was used for the mass-message copy. The parameter name matches the
     * key refresh_type.
     */
    @JvmStatic
    fun hImMassRefreshCopyclick(refresh_type: String) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("refresh_type", refresh_type)
        TDAnalytics.track("h_im_mass_refreshcopy_click", jsonObject)
    }

    @JvmStatic
    fun hImMassEntryClick() {
        val jsonObject = JSONObject()
        TDAnalytics.track("h_im_mass_entry_click", addPhoneArg(jsonObject))
    }

    /**
     * msg is passed through verbatim. Any error text the caller builds becomes a property value.
     */
    @JvmStatic
    fun hMatchLocalVideoError(msg: String) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("msg", msg)
        TDAnalytics.track("h_match_local_video_error", jsonObject)
    }

    /**
     * userlvl is a String here, while hFollowSuc and others take the host's level from LoginHelper
     * instead.
     */
    @JvmStatic
    fun hUserCardView(path: String, userid: String, userlvl: String) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("path", path)
        jsonObject.put("userid", userid)
        jsonObject.put("userlvl", userlvl)
        TDAnalytics.track("h_user_card_view", jsonObject)
    }

    /**
     * Host card view, carrying only the path the caller passes.
     */
    @JvmStatic
    fun hHostCardView(path: String) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("path", path)
        TDAnalytics.track("h_host_card_view", jsonObject)
    }

    /**
     * Follow success. hostlvl is added only when a login entity exists; without one the event
     * still goes out with path, userid and userlvl.
     */
    @JvmStatic
    fun hFollowSuc(path: String, userId: String, userLevel: String) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("path", path)
        // The safe call skips hostlvl when loginEntity is null; other methods here read
        // loginEntity without this check.
        LoginHelper.get().loginEntity?.let { loginEntity ->
            jsonObject.put("hostlvl", loginEntity.userLevel)
        }
        jsonObject.put("userid", userId)
        jsonObject.put("userlvl", userLevel)
        TDAnalytics.track("h_follow_suc", jsonObject)
    }

    /**
     * TA数数业务埋点
     */
    @JvmOverloads
    @JvmStatic
    fun hHomeBannerClick(id:String,type:String = ""){
        // With @JvmOverloads, Java gets a one-argument overload that uses the empty default for
        // type.
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("bannerid",id)
        // type is added only when non-empty, so the default call sends bannerid alone.
        if(type.isNotEmpty()){
            argDetail.put("type",type)
        }
        TDAnalytics.track("h_home_banner_click",argDetail)
    }

    @JvmOverloads
    @JvmStatic
    fun hRoomlistBannerClick(id:String,type:String = ""){
        // Same shape as hHomeBannerClick, tracked under h_roomlist_banner_click. The empty default
        // for type again means the key is omitted unless the caller supplies one.
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("bannerid",id)
        if(type.isNotEmpty()){
            argDetail.put("type",type)
        }
        TDAnalytics.track("h_roomlist_banner_click",argDetail)
    }


    /**
     * Here the default type is gametask rather than empty, so the one-argument overload always
     * sends type=gametask. Only an explicit empty string omits it.
     */
    @JvmOverloads
    @JvmStatic
    fun hRoomBannerClick(id:String,type:String = "gametask"){
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("bannerid",id)
        if(type.isNotEmpty()){
            argDetail.put("type",type)
        }
        TDAnalytics.track("h_room_banner_click",argDetail)
    }

    /**
     * The level and VIP arguments arrive as strings and are sent unchanged. Nothing is looked up
     * from LoginHelper.
     */
    @JvmStatic
    fun hAdminPrimsgClick(userid:String,userlvl:String,uservip:String){
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("userid",userid)
        argDetail.put("userlvl",userlvl)
        argDetail.put("uservip",uservip)
        TDAnalytics.track("h_admin_primsg_click",argDetail)
    }

    /**
     * Each of these tab events sends the caller's tabbar string under the key tabbar. Event names
     * keep their mixed case, such as h_News_in_click.
     */
    @JvmStatic
    fun hNewsInClick(tabbar:String){
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("tabbar",tabbar)
        TDAnalytics.track("h_News_in_click",argDetail)
    }


    @JvmStatic
    fun hAdminRecordsClick(tabbar:String){
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("tabbar",tabbar)
        TDAnalytics.track("h_admin_Records_click",argDetail)
    }


    @JvmStatic
    fun hAdminTopMsgClick(tabbar:String){
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("tabbar",tabbar)
        TDAnalytics.track("h_admin_Top_msg_click",argDetail)
    }

    /**
     * 注册页面
     */
    @JvmStatic
    fun hSignupPageConfirmResult(result:String,inviteCode:String){
        // The signup result and the invite code the user entered are both sent verbatim. The
        // invite code is stored under the camel-case key inviteCode.
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("result",result)
        argDetail.put("inviteCode",inviteCode)
        TDAnalytics.track("h_signup_page_confirm_result",argDetail)
    }

    /**
     * 邀请主播
     */
    @JvmStatic
    fun inviteHostPushCardClick(type: String,userId:String){
        // The click and show variants share the same two keys, type and userId, so the two events
        // can be compared directly.
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("type",type)
        argDetail.put("userId",userId)
        TDAnalytics.track("invite_hostPush_card_click",argDetail)
    }

    /**
     * 邀请主播
     */
    @JvmStatic
    fun inviteHostPushCardShow(type: String,userId:String){
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("type",type)
        argDetail.put("userId",userId)
        TDAnalytics.track("invite_hostPush_card_show",argDetail)
    }

    /**
     * 邀请好友
     */
    @JvmStatic
    fun hInviteShareType(path: String,channel:String,type:String){
        // Invite share: path, channel and type are free strings from the caller.
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("path",path)
        argDetail.put("channel",channel)
        argDetail.put("type",type)
        TDAnalytics.track("h_invite_shareType",argDetail)
    }

    /**
     * 新邀请页面话
     */
    @JvmStatic
    fun inviteBtnClick(source:String){
        // invite_btn_click carries only the entry source. The companion page events below use
        // their own names and keys.
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("source",source) //source	入口
        TDAnalytics.track("invite_btn_click",argDetail)
    }
    /**
     * Copy-link events for the two invite tabs carry no properties of their own.
     */
    @JvmStatic
    fun hInvitePageUserTabCopyLink(){
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        TDAnalytics.track("h_invite_page_user_tab_copy_link",argDetail)

    }

    @JvmStatic
    fun hInvitePageHostTabCopyLink(){
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        TDAnalytics.track("h_invite_page_host_tab_copy_link",argDetail)
    }

    /**
     * hInvitePageTab2Click sends the page the user came from and the tab switched to.
     */
    @JvmStatic
    fun hInvitePageTab2Click(page:String,tab:String){
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("page",page)//page	进入邀请页的来源
        argDetail.put("tab",tab)//tab	tab页
        TDAnalytics.track("h_invite_page_tab2_click",argDetail)
    }

    @JvmStatic
    fun hInvitePagePageExpose(tab:String){
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("tab",tab)// tab	进入页面时默认展示的tab
        TDAnalytics.track("h_invite_page_page_expose",argDetail)
    }

    /**
     * Entry to the invite page, recording the caller's source string. The same source key is used
     * by inviteBtnClick.
     */
    @JvmStatic
    fun hInvitePageEnter(source:String){
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("source",source)
        TDAnalytics.track("h_invite_page_enter",argDetail)
    }

    /**
     * 折扣池
     */
    @JvmStatic
    fun hDiscountView(){
        // Discount pool view with no properties.
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        TDAnalytics.track("h_discount_view",argDetail)
    }

    /**
     * Records leaving the discount pool with a reason and a duration. It writes a debug log line
     * first, through the library LogUtils.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun hDiscountOut(reason: String, dura: Long) {

        // The fully qualified name is required because com.blankj.utilcode.util.LogUtils is
        // already imported under the short name LogUtils.
        com.dorrono.library.utils.LogUtils.d("折扣池打点：hDiscountOut")
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("reason",reason)
        argDetail.put("dura",dura)

        TDAnalytics.track("h_discount_out",argDetail)
    }

    /**
     * Discount pool click with no properties; the event name is spelled h_discout_click as
     * written.
     */
    @JvmStatic
    fun hDiscoutClick(){
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        TDAnalytics.track("h_discout_click",argDetail)
    }

    /**
     * Active-check answer. Besides dura, it snapshots LibApp.isCalling and LibApp.isLiveing at
     * call time, so the values reflect app state when the method runs, not when the check began.
     */
    @JvmStatic
    fun hActivecheckAnswer (dura: Long) {
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("dura",dura)
        argDetail.put("isCalling",LibApp.isCalling)
        argDetail.put("isLiveing",LibApp.isLiveing)
        TDAnalytics.track("h_Activecheck_answer",argDetail)
    }

    /**
     * Same two LibApp flags as hActivecheckAnswer, plus the path that opened the check.
     */
    @JvmStatic
    fun hActivecheckView(
        path:String
    ){
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("path",path)
        argDetail.put("isCalling",LibApp.isCalling)
        argDetail.put("isLiveing",LibApp.isLiveing)
        TDAnalytics.track("h_Activecheck_view",argDetail)
    }


    /**
     * Three busy-dialog events with no properties: shown, the live option clicked and the match
     * option clicked.
     */
    @JvmStatic
    fun setToBusyDiaShow(){
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        TDAnalytics.track("h_set_to_busy_dia_show",argDetail)
    }

    @JvmStatic
    fun setToBusyClickLive(){
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        TDAnalytics.track("h_set_to_busy_click_live",argDetail)
    }

    @JvmStatic
    fun setToBusyClickMatch(){
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        TDAnalytics.track("h_set_to_busy_click_match",argDetail)

    }

    /**
     * Records the connection-quality value reported before going live; quality is sent as a
     * number.
     */
    @JvmStatic
    fun hConnectTooPoorBeforeLive(quality:Int){
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("quality",quality)
        TDAnalytics.track("h_connect_too_poor_before_live",argDetail)
    }


    /**
     * One-shot signup-funnel step, tracked only for a user who is not logged in. The flag stops
     * repeats within whatever scope ThinkingPonitEventKey keeps it.
     */
    @JvmStatic
    fun hSignUp (){
        // A logged-in user skips the event entirely, and the flag stays unset.
        if(LoginHelper.get().loginEntity != null){
            return
        }
        if(ThinkingPonitEventKey.hSignUpFinished){
            return
        }
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        //h_signUp
        TDAnalytics.track("h_signUp",argDetail)
        // The flag is set only after tracking, so a call that returned early above leaves later
        // calls free to report.
        ThinkingPonitEventKey.hSignUpFinished = true
    }

    /**
     * Same guard pattern as hSignUp, using its own flag, hReviewInfFinished.
     */
    @JvmStatic
    fun hReviewInf(){
        if(LoginHelper.get().loginEntity != null){
            return
        }
        if(ThinkingPonitEventKey.hReviewInfFinished){
            return
        }
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        //h_reviewInf
        TDAnalytics.track("h_reviewInf",argDetail)
        ThinkingPonitEventKey.hReviewInfFinished = true
    }

    /**
     * Same guard pattern again, with the flag hVideoInffinished spelled as declared on
     * ThinkingPonitEventKey.
     */
    @JvmStatic
    fun hVideoInf(){
        if(LoginHelper.get().loginEntity != null){
            return
        }
        if(ThinkingPonitEventKey.hVideoInffinished){
            return
        }
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        //h_videoInf
        TDAnalytics.track("h_videoInf",argDetail)
        ThinkingPonitEventKey.hVideoInffinished = true
    }

    /**
     * 注册相关埋点
     */
    @JvmStatic
    fun hSignupHomepageView(){
        // Unlike hSignUp and its siblings, the signup screen events from here on have no login
        // check and no one-shot flag, so every call is tracked.
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        //h_signup_homepage_view
        TDAnalytics.track("h_signup_homepage_view",argDetail)
    }

    @JvmStatic
    fun hSignupBottom(){
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        //h_signup_bottom
        TDAnalytics.track("h_signup_bottom",argDetail)
    }

    @JvmStatic
    fun hSignupBottomSuccess(){
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        //h_signup_bottom_success
        TDAnalytics.track("h_signup_bottom_success",argDetail)
    }

    @JvmStatic
    fun hSignupBottomCode(){
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        //h_signup_bottom_code
        TDAnalytics.track("h_signup_bottom_code",argDetail)
    }

    @JvmStatic
    fun hBipersonalView(){
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        //h_bipersonal_view
        TDAnalytics.track("h_bipersonal_view",argDetail)
    }

    @JvmStatic
    fun hBipersonalSubmitBottom(){
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        //h_bipersonal_submit_bottom
        TDAnalytics.track("h_bipersonal_submit_bottom",argDetail)

    }

    @JvmStatic
    fun hBipersonalSubmitBottomSuccess(){
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        //h_bipersonal_submit_bottom_success
        TDAnalytics.track("h_bipersonal_submit_bottom_success",argDetail)
    }

    /**
     * Basic-info update, carrying the host id and level from LoginHelper plus path and add_type.
     */
    @JvmStatic
    fun hBasicUpdate(path:String, add_type:String){
        // loginEntity is dereferenced directly below, so this method assumes a logged-in user,
        // unlike hFollowSuc, which checks for null.
        val loginEntity = LoginHelper.get().loginEntity
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        // userId is converted to a String before storing, so hostid arrives as text whatever
        // numeric type userId has.
        argDetail.put("hostid", loginEntity.userId.toString())
        argDetail.put("hostlvl", loginEntity.userLevel)
        argDetail.put("path", path)
        argDetail.put("add_type", add_type)
        //h_basic_update
        TDAnalytics.track("h_basic_update",argDetail)
    }

    /**
     * 其他动作埋点
     */
    @JvmStatic
    fun hRankLeave(type: String,duration:Long){
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("type", type)
        argDetail.put("duration",duration)
        //h_rank_leave
        TDAnalytics.track("h_rank_leave",argDetail)
    }

    /**
     * Rank view: same host id and level fields as hBasicUpdate, read from the login entity without
     * a null check.
     */
    @JvmStatic
    fun hRankView(path:String,type: String,page:String){
        val loginEntity = LoginHelper.get().loginEntity
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("hostid", loginEntity.userId.toString())
        argDetail.put("hostlvl", loginEntity.userLevel)
        argDetail.put("path",path)
        argDetail.put("type", type)
        argDetail.put("page",page)
        //h_rank_view
        TDAnalytics.track("h_rank_view",argDetail)
    }
    //admin_view
    @JvmStatic
    fun adminView(path:String){
        // admin_view and system_view below share the hostid, hostlvl and path layout.
        val loginEntity = LoginHelper.get().loginEntity
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("hostid", loginEntity.userId.toString())
        argDetail.put("hostlvl", loginEntity.userLevel)
        argDetail.put("path",path)
        //admin_view
        TDAnalytics.track("admin_view",argDetail)
    }

    //system_view
    @JvmStatic
    fun systemView(path:String){
        val loginEntity = LoginHelper.get().loginEntity
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("hostid", loginEntity.userId.toString())
        argDetail.put("hostlvl", loginEntity.userLevel)
        argDetail.put("path",path)
        //system_view
        TDAnalytics.track("system_view",argDetail)
    }

    /**
     * Private-message send success: type and the diamond count dia come with the host id and
     * level.
     */
    @JvmStatic
    fun primsgSendSuc(type:String,dia:Int){
        val loginEntity = LoginHelper.get().loginEntity
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("hostid", loginEntity.userId.toString())
        argDetail.put("hostlvl", loginEntity.userLevel)
        argDetail.put("type",type)
        argDetail.put("dia",dia)
        //primsg_send_suc
        TDAnalytics.track("primsg_send_suc",argDetail)
    }

    /**
     * data is sent as one opaque string under the key data.
     */
    @JvmStatic
    fun primsgUpdate(data:String){
        val loginEntity = LoginHelper.get().loginEntity
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("hostid", loginEntity.userId.toString())
        argDetail.put("hostlvl", loginEntity.userLevel)
        argDetail.put("data",data)
        //primsg_update
        TDAnalytics.track("primsg_update",argDetail)
    }

    /**
     * IM login outcome: the account id, type, code and message are all passed as strings.
     */
    @JvmStatic
    fun hYxImLogin(yxAccid:String,type:String,code:String,msg:String){
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("yxAccid",yxAccid)
        argDetail.put("type",type)
        argDetail.put("code",code)
        argDetail.put("msg",msg)
        //h_yx_im_login
        TDAnalytics.track("h_yx_im_login",argDetail)
    }


    /**
     * Online-status change, with a foreground flag supplied by the caller rather than read here.
     */
    @JvmStatic
    fun hYxImOnlineStatus(yxAccid:String,status:String,foreground:Boolean){
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("yxAccid",yxAccid)
        argDetail.put("status",status)
        argDetail.put("foreground",foreground)
        //h_yx_im_online_status
        TDAnalytics.track("h_yx_im_online_status",argDetail)
    }

    /**
     * Room-enter failure on the IM side, with the account id, room id and error text.
     */
    @JvmStatic
    fun hYxImRoomEnterError(yxAccid:String,yxRoomId:String,error:String){
        val argDetail = JSONObject()
        addPhoneArg(argDetail)
        argDetail.put("yxAccid",yxAccid)
        argDetail.put("yxRoomId",yxRoomId)
        argDetail.put("error",error)
        //h_yx_im_room_enter_error
        TDAnalytics.track("h_yx_im_room_enter_error",argDetail)
    }

    /**
     * End-of-call event that needs two lookups before it can be sent. addPublicArg first supplies
     * hostlvl for the logged-in user, then getShuShuDetail fetches the peer's level, and only
     * inside that second callback is the event tracked with all fields.
     */
    @JvmStatic
    fun hVideocallFns(channelId:String,path: String,calltype:String,dura:Long,
                               endreason:String,userId:String,videoPrice:Int){
        // Logged at call time, before either lookup, so a log line appears even if the event is
        // never sent.
        LogUtils.d("主播通话结束:$endreason")
        // Every argument is captured by the callbacks, so their values are those at call time,
        // even though tracking happens later.
        addPublicArg(object : BaseListener<Int, JSONObject>() {
            override fun onCallBack(status: Int?, properties: JSONObject) {

                // properties arrives from addPublicArg and already holds hostlvl when that lookup
                // succeeded; it is empty otherwise.
                properties.apply {
                    put("channelId",channelId)
                    put("userId",userId)
                    put("path", path)
                    put("calltype", calltype)
                    put("dura", dura)
                    put("endreason", endreason)
                    // argDetail is the same object as properties, since addPhoneArg returns its
                    // argument. The fields put above are therefore part of what is tracked.
                    val argDetail = addPhoneArg(this)
                    // The second lookup is for the peer userId, not the logged-in user. Both
                    // lookups must call back before h_videocall_fns is tracked.
                    getShuShuDetail(userId, object : BaseListener<Int, ShuShuDetailEntity>() {
                        override fun onCallBack(status: Int?, entity: ShuShuDetailEntity?) {
                            // A failed or empty lookup yields "-1" from getUserLevelName rather
                            // than leaving userlvl out.
                            argDetail.put("userlvl", getUserLevelName(entity))
                            argDetail.put("videoPrice", videoPrice)
                            TDAnalytics.track("h_videocall_fns", argDetail)
                        }
                    })
                }
            }

        })
    }

    /**
     * Waits for addPublicArg's callback, then adds calltype and tracks. Without a login the
     * callback still runs, with an empty object.
     */
    @JvmStatic
    fun hVideocallView(calltype:String){
        addPublicArg(object : BaseListener<Int,JSONObject>() {
            override fun onCallBack(status: Int?, properties: JSONObject) {
                properties.apply {
                    put("calltype",calltype)
                    // h_videocall_view
                    TDAnalytics.track("h_videocall_view", addPhoneArg(this))
                }
            }

        })
    }

    /**
     * Message-page exit. path and dura are added after the host lookup, and the peer level plus
     * the three counters are added after the second lookup, just before tracking.
     */
    @JvmStatic
    fun hMsgLeave(path:String,dura:Long,userId:String,isunread:Int,msgrec:Int,msgsend:Int){
        addPublicArg(object : BaseListener<Int,JSONObject>() {
            override fun onCallBack(status: Int?, properties: JSONObject) {
                properties.apply {
                    put("path", path)
                    put("dura", dura)
                    // argDetail and properties are the same object; the second callback keeps
                    // adding to it.
                    val argDetail = addPhoneArg(properties)
                    getShuShuDetail(userId, object : BaseListener<Int, ShuShuDetailEntity>() {
                        override fun onCallBack(status: Int?, entity: ShuShuDetailEntity?) {
                            argDetail.put("userlvl", getUserLevelName(entity))
                            argDetail.put("isunread", isunread)
                            argDetail.put("msgrec", msgrec)
                            argDetail.put("msgsend", msgsend)
                            TDAnalytics.track("h_msg_leave", argDetail)
                        }
                    })
                }
            }

        })
    }

    /**
     * Tracks h_msg_allsend with only the hostlvl that addPublicArg may provide.
     */
    @JvmStatic
    fun hMsgAllsend(){
        addPublicArg(object : BaseListener<Int,JSONObject>() {
            override fun onCallBack(status: Int?, properties: JSONObject) {
                properties.apply {
                    TDAnalytics.track("h_msg_allsend", addPhoneArg(this))
                }
            }

        })
    }

    /**
     * Message view. It clears the shared leave path synchronously before starting the lookup, so
     * the reset happens even if the event is never tracked.
     */
    @JvmStatic
    fun hMsgView(path:String){
        ThinkingPonitEventKey.H_MSG_LEAVE_PATH = ""
        addPublicArg(object : BaseListener<Int,JSONObject>() {
            override fun onCallBack(status: Int?, properties: JSONObject) {
                properties.apply {
                    val jsonObject = addPhoneArg(this)
                    // An empty path is left out rather than sent as an empty string.
                    if(path.isNotEmpty()){
                        jsonObject.put("path",path)
                    }
                    TDAnalytics.track("h_msg_view", jsonObject)
                }
            }

        })
    }

    /**
     * Incoming-call end: type is added once the host level lookup calls back.
     */
    @JvmStatic
    fun hInccallEnd(type:String){
        addPublicArg(object : BaseListener<Int,JSONObject>() {
            override fun onCallBack(status: Int?, properties: JSONObject) {
                properties.apply {
                    put("type",type)
                    TDAnalytics.track("h_inccall_end", addPhoneArg(this))
                }
            }
        })
    }




    /**
     * Start of the call-signalling group. Every event here is tracked as h_agora_all_event_key,
     * and the specific name goes into event_key.
     */
    @JvmStatic
    fun hAgoraRtcEngineCreateError(currentUid:String,msg:String){
        val jsonObject = JSONObject()
        jsonObject.put("currentUid",currentUid)
        jsonObject.put("msg",msg)
        jsonObject.put("event_key","h_agora_rtcengine_create_error")
        // Called after the fields are set; the order does not matter because addPhoneArg adds
        // nothing and returns the same object.
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_agora_all_event_key", jsonObject)
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun hAgoraRtmOnLinkStateEvent(msg:String){
        val jsonObject = JSONObject()
        jsonObject.put("msg",msg)
        jsonObject.put("event_key","h_agora_rtm_onLinkStateEvent")
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_agora_all_event_key", jsonObject)
    }

    /**
     * Login start. Only whether a token was present is reported, never its value.
     */
    @JvmStatic
    fun hAgoraLoginStart(rtmToken:String,currentUid:String){
        val jsonObject = JSONObject()
        // An empty token stays empty, and any other token becomes three asterisks. This keeps the
        // secret out of analytics while still showing whether one was supplied.
        jsonObject.put("rtmToken",if(rtmToken.isEmpty()) "" else "***")
        jsonObject.put("currentUid",currentUid)
        jsonObject.put("event_key","h_agora_login_start")
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_agora_all_event_key", jsonObject)
    }

    /**
     * Login result with the same token masking as hAgoraLoginStart, plus the success flag and
     * message.
     */
    @JvmStatic
    fun hAgoraLoginResult(rtmToken:String,currentUid:String,succeed:Boolean,msg:String){
        val jsonObject = JSONObject()
        jsonObject.put("rtmToken",if(rtmToken.isEmpty()) "" else "***")
        jsonObject.put("currentUid",currentUid)
        jsonObject.put("succeed",succeed)
        jsonObject.put("msg",msg)
        jsonObject.put("event_key","h_agora_login_result")
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_agora_all_event_key", jsonObject)
    }

    /**
     * Outgoing call creation, with the channel and both user ids.
     */
    @JvmStatic
    fun hAgoraCreateCall(channelId:String,fromUserId:String,toUserId:String){
        val jsonObject = JSONObject()
        jsonObject.put("channelId",channelId)
        jsonObject.put("fromUserId",fromUserId)
        jsonObject.put("toUserId",toUserId)
        jsonObject.put("event_key","h_agora_create_call")
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_agora_all_event_key", jsonObject)
    }

    @JvmStatic
    fun hAgoraCreateCallResult(channelId:String,fromUserId:String,toUserId:String,succeed: Boolean,msg:String){
        val jsonObject = JSONObject()
        jsonObject.put("channelId",channelId)
        jsonObject.put("fromUserId",fromUserId)
        jsonObject.put("toUserId",toUserId)
        jsonObject.put("succeed",succeed)
        jsonObject.put("msg",msg)
        jsonObject.put("event_key","h_agora_create_call_result")
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_agora_all_event_key", jsonObject)
    }

    /**
     * Hangup click. isInComingCall tells the two call directions apart in the data.
     */
    @JvmStatic
    fun hAgoraHangupClick(channelId:String,fromUserId:String,toUserId:String,isInComingCall:Boolean,callStateType:String){
        val jsonObject = JSONObject()
        jsonObject.put("channelId",channelId)
        jsonObject.put("fromUserId",fromUserId)
        jsonObject.put("toUserId",toUserId)
        jsonObject.put("isInComingCall",isInComingCall)
        jsonObject.put("callStateType",callStateType)
        jsonObject.put("event_key","h_agora_hangup_click")
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_agora_all_event_key", jsonObject)
    }

    /**
     * The receive, reject and cancel clicks share one shape and differ only in event_key.
     */
    @JvmStatic
    fun hAgoraReceiveClick(channelId:String,fromUserId:String,toUserId:String,callStateType:String){
        val jsonObject = JSONObject()
        jsonObject.put("channelId",channelId)
        jsonObject.put("fromUserId",fromUserId)
        jsonObject.put("toUserId",toUserId)
        jsonObject.put("callStateType",callStateType)
        jsonObject.put("event_key","h_agora_receive_click")
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_agora_all_event_key", jsonObject)
    }

    @JvmStatic
    fun hAgoraRejectClick(channelId:String,fromUserId:String,toUserId:String,callStateType:String){
        val jsonObject = JSONObject()
        jsonObject.put("channelId",channelId)
        jsonObject.put("fromUserId",fromUserId)
        jsonObject.put("toUserId",toUserId)
        jsonObject.put("callStateType",callStateType)
        jsonObject.put("event_key","h_agora_reject_click")
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_agora_all_event_key", jsonObject)
    }

    @JvmStatic
    fun hAgoraCancleClick(channelId:String,fromUserId:String,toUserId:String,callStateType:String){
        val jsonObject = JSONObject()
        jsonObject.put("channelId",channelId)
        jsonObject.put("fromUserId",fromUserId)
        jsonObject.put("toUserId",toUserId)
        jsonObject.put("callStateType",callStateType)
        jsonObject.put("event_key","h_agora_cancle_click")
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_agora_all_event_key", jsonObject)
    }

    /**
     * Connection state change. state and reason arrive as strings already formatted by the caller.
     */
    @JvmStatic
    fun hAgoraOncConnectionStateChanged(channelId:String,fromUserId:String,toUserId:String,
                                        callStateType:String,isInComingCall:Boolean,state:String,reason:String){
        val jsonObject = JSONObject()
        jsonObject.put("channelId",channelId)
        jsonObject.put("fromUserId",fromUserId)
        jsonObject.put("toUserId",toUserId)
        jsonObject.put("callStateType",callStateType)
        jsonObject.put("isInComingCall",isInComingCall)
        jsonObject.put("state",state)
        jsonObject.put("reason",reason)
        jsonObject.put("event_key","h_agora_onConnectionStateChanged")
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_agora_all_event_key", jsonObject)
    }

    /**
     * Call error. The event_key text is sent exactly as written, so any report must match it
     * character for character.
     */
    @JvmStatic
    fun hAgoraOnCallError(channelId:String,fromUserId:String,toUserId:String,
                                        callStateType:String,isInComingCall:Boolean,msg:String){
        val jsonObject = JSONObject()
        jsonObject.put("channelId",channelId)
        jsonObject.put("fromUserId",fromUserId)
        jsonObject.put("toUserId",toUserId)
        jsonObject.put("callStateType",callStateType)
        jsonObject.put("isInComingCall",isInComingCall)
        jsonObject.put("msg",msg)
        jsonObject.put("event_key","h_agora_oncallerro")
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_agora_all_event_key", jsonObject)
    }

    /**
     * Remote-video state change. msg carries whatever description the caller formats.
     */
    @JvmStatic
    fun hAgoraOnRemoteVideoStateChanged(channelId:String, fromUserId:String,
                                        toUserId:String, callStateType:String,
                                        isInComingCall:Boolean, msg:String){
        val jsonObject = JSONObject()
        jsonObject.put("channelId",channelId)
        jsonObject.put("fromUserId",fromUserId)
        jsonObject.put("toUserId",toUserId)
        jsonObject.put("callStateType",callStateType)
        jsonObject.put("isInComingCall",isInComingCall)
        jsonObject.put("msg",msg)
        jsonObject.put("event_key","h_agora_onRemoteVideoStateChanged")
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_agora_all_event_key", jsonObject)
    }

    /**
     * Call-state change with the direction flag and the caller's state text.
     */
    @JvmStatic
    fun hAgoraOnCallStateChanged(channelId:String,fromUserId:String,
                                 toUserId:String,
                                 isInComingCall:Boolean,  callStateType:String){
        val jsonObject = JSONObject()
        jsonObject.put("channelId",channelId)
        jsonObject.put("fromUserId",fromUserId)
        jsonObject.put("toUserId",toUserId)
        jsonObject.put("isInComingCall",isInComingCall)
        jsonObject.put("callStateType",callStateType)
        jsonObject.put("event_key","h_agora_onCallStateChanged")
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_agora_all_event_key", jsonObject)
    }

    /**
     * eventReason is nullable. When it is null, JSONObject.put removes the key, so the event
     * arrives without eventReason instead of with a null value.
     */
    @JvmStatic
    fun hAgoraOnCallEventChanged(channelId:String,
                                 fromUserId:String,
                                 toUserId:String,
                                 isInComingCall:Boolean,
                                 eventReason:String?){
        val jsonObject = JSONObject()
        jsonObject.put("channelId",channelId)
        jsonObject.put("fromUserId",fromUserId)
        jsonObject.put("toUserId",toUserId)
        jsonObject.put("isInComingCall",isInComingCall)
        jsonObject.put("eventReason",eventReason)
        jsonObject.put("event_key","h_agora_onCallEventChanged")
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_agora_all_event_key", jsonObject)
    }

    /**
     * Incoming-call event. The foreground, calling and live flags are passed in by the caller,
     * whereas hActivecheckView reads LibApp's flags itself.
     */
    @JvmStatic
    fun hAgoraBeCalled(channelId:String,fromUserId:String,toUserId:String,appForeground: Boolean,isCalling:Boolean,isLiveing:Boolean){
        val jsonObject = JSONObject()
        jsonObject.put("channelId",channelId)
        jsonObject.put("fromUserId",fromUserId)
        jsonObject.put("toUserId",toUserId)
        jsonObject.put("appForeground",appForeground)
        jsonObject.put("isCalling",isCalling)
        jsonObject.put("isLiveing",isLiveing)
        jsonObject.put("event_key","h_agora_be_called")
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_agora_all_event_key", jsonObject)
    }

    /**
     * The calling page was pulled up, with the direction flag.
     */
    @JvmStatic
    fun hAgoraCallingPagePulledUp(channelId:String,fromUserId:String,toUserId:String,isInComingCall: Boolean){
        val jsonObject = JSONObject()
        jsonObject.put("channelId",channelId)
        jsonObject.put("fromUserId",fromUserId)
        jsonObject.put("toUserId",toUserId)
        jsonObject.put("isInComingCall",isInComingCall)
        jsonObject.put("event_key","h_agora_calling_page_pulledup")
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_agora_all_event_key", jsonObject)
    }

    /**
     * Failure to accept an incoming call, carrying the channel and message.
     */
    @JvmStatic
    fun hAgoraInccallAcceptError(channelId:String,msg:String){
        val jsonObject = JSONObject()
        jsonObject.put("channelId",channelId)
        jsonObject.put("msg",msg)
        jsonObject.put("event_key","h_agora_inccall_accept_error")
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_agora_all_event_key", jsonObject)
    }

    /**
     * The token-expiry and token-fetch-error events below carry only a message and their
     * event_key.
     */
    @JvmStatic
    fun hAgoraTokenExpire(msg:String){
        val jsonObject = JSONObject()
        jsonObject.put("msg",msg)
        jsonObject.put("event_key","h_agora_token_expire")
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_agora_all_event_key", jsonObject)
    }

    @JvmStatic
    fun hAgoraGetAgoraRtmTokenError(msg:String){
        val jsonObject = JSONObject()
        jsonObject.put("msg",msg)
        jsonObject.put("event_key","h_agora_get_agora_rtm_token_error")
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_agora_all_event_key", jsonObject)
    }

    /**
     * Call-rate request failure. requestParams is whatever string the caller serialised.
     */
    @JvmStatic
    fun hAgoraCallRateError(requestParams:String,msg:String){
        val jsonObject = JSONObject()
        jsonObject.put("requestParams",requestParams)
        jsonObject.put("msg",msg)
        jsonObject.put("event_key","h_agora_callrate_error")
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_agora_all_event_key", jsonObject)
    }

    /**
     * Join-call failure, carrying the peer, the channel and the message.
     */
    @JvmStatic
    fun hAgoraJoinCallError(fromUserId:String,channelId:String,msg:String){
        val jsonObject = JSONObject()
        jsonObject.put("fromUserId",fromUserId)
        jsonObject.put("channelId",channelId)
        jsonObject.put("msg",msg)
        jsonObject.put("event_key","h_agora_join_call_error")
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_agora_all_event_key", jsonObject)
    }

    @JvmStatic
    fun hAgoraCreateCallError(requestParams:String,msg:String){
        val jsonObject = JSONObject()
        jsonObject.put("requestParams",requestParams)
        jsonObject.put("msg",msg)
        jsonObject.put("event_key","h_agora_create_call_error")
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_agora_all_event_key", jsonObject)
    }

    /**
     * Sends the same fields and the same event_key as hAgoraJoinCallError, so the two produce
     * identical records.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun hAgora(fromUserId:String,channelId:String,msg:String){
        val jsonObject = JSONObject()
        jsonObject.put("fromUserId",fromUserId)
        jsonObject.put("channelId",channelId)
        jsonObject.put("msg",msg)
        jsonObject.put("event_key","h_agora_join_call_error")
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_agora_all_event_key", jsonObject)
    }

    /**
     * Incoming-call reject after the host-level lookup, with dura added in the callback.
     */
    @JvmStatic
    fun hInccallReject(dura:Long){
        addPublicArg(object : BaseListener<Int,JSONObject>() {
            override fun onCallBack(status: Int?, properties: JSONObject) {
                properties.apply {
                    put("dura",dura)
                    TDAnalytics.track("h_inccall_reject", addPhoneArg(this))
                }
            }

        })
    }

    /**
     * Same flow as hInccallReject; the event name is spelled h_inccall_asnwer as written.
     */
    @JvmStatic
    fun hInccallAsnwer(dura:Long){
        addPublicArg(object : BaseListener<Int,JSONObject>() {
            override fun onCallBack(status: Int?, properties: JSONObject) {
                properties.apply {
                    put("dura",dura)
                    TDAnalytics.track("h_inccall_asnwer", addPhoneArg(this))
                }
            }

        })
    }

    /**
     * Incoming-call view; only the addPublicArg properties are sent.
     */
    @JvmStatic
    fun hInccallView(){
        addPublicArg(object : BaseListener<Int,JSONObject>() {
            override fun onCallBack(status: Int?, properties: JSONObject) {
                properties.apply {
                    TDAnalytics.track("h_inccall_view", addPhoneArg(this))
                }
            }

        })
    }

    /**
     * Outgoing-call view. path is set after the host lookup, and the peer's level is fetched
     * before tracking, as in hVideocallFns.
     */
    @JvmStatic
    fun hOutcallView(path: String,userId:String){
        addPublicArg(object : BaseListener<Int,JSONObject>() {
            override fun onCallBack(status: Int?, properties: JSONObject) {
                properties.apply {
                    put("path", path)
                    getShuShuDetail(userId, object : BaseListener<Int, ShuShuDetailEntity>() {
                        override fun onCallBack(status: Int?, entity: ShuShuDetailEntity?) {
                            // properties is the object captured from the outer callback, so
                            // hostlvl, path and userlvl all end up in one payload.
                            properties.put("userlvl", getUserLevelName(entity))
                            TDAnalytics.track("h_outcall_view", addPhoneArg(properties))
                        }
                    })
                }
            }

        })

    }

    /**
     * The tab view events from here to appSign need only the host level, so each just tracks
     * inside addPublicArg's callback.
     */
    @JvmStatic
    fun mineView(){
        addPublicArg(object : BaseListener<Int,JSONObject>() {
            override fun onCallBack(status: Int?, properties: JSONObject) {
                properties.apply {
                    TDAnalytics.track("mine_view", addPhoneArg(this))
                }
            }

        })
    }

    @JvmStatic
    fun circleView(){
        addPublicArg(object : BaseListener<Int,JSONObject>() {
            override fun onCallBack(status: Int?, properties: JSONObject) {
                properties.apply {
                    TDAnalytics.track("circle_view", addPhoneArg(this))
                }
            }

        })
    }

    @JvmStatic
    fun newsView(){
        addPublicArg(object : BaseListener<Int,JSONObject>() {
            override fun onCallBack(status: Int?, properties: JSONObject) {
                properties.apply {
                    TDAnalytics.track("news_view", addPhoneArg(this))
                }
            }

        })
    }

    @JvmStatic
    fun listView(){
        addPublicArg(object : BaseListener<Int,JSONObject>() {
            override fun onCallBack(status: Int?, properties: JSONObject) {
                properties.apply {
                    TDAnalytics.track("list_view", addPhoneArg(this))
                }
            }

        })
    }

    @JvmStatic
    fun appSign(){
        addPublicArg(object : BaseListener<Int,JSONObject>() {
            override fun onCallBack(status: Int?, properties: JSONObject) {
                properties.apply {
                    TDAnalytics.track("app_sign", addPhoneArg(this))
                }
            }

        })
    }

    /**
     * Reports app_open once per process run, for as long as ThinkingPonitEventKey.appOpend stays
     * true.
     */
    @JvmStatic
    fun appOpen(){
        if(ThinkingPonitEventKey.appOpend){
            return
        }
        // The flag is set before the asynchronous lookup starts, so a second call made while the
        // first is still pending cannot send a duplicate.
        ThinkingPonitEventKey.appOpend = true
        addPublicArg(object : BaseListener<Int,JSONObject>() {
            override fun onCallBack(status: Int?, properties: JSONObject) {
                properties.apply {
                    TDAnalytics.track("app_open", addPhoneArg(this))
                }
            }

        })
    }

    /**
     * Proxy recharge order. Unlike its neighbours it skips addPhoneArg. All amounts arrive as
     * strings, and seller_id is the logged-in user.
     */
    @JvmStatic
    fun uploadProxyRechargeOrder(buyUserId:String,diamondNum:String,orderAmount:String,orderEventState:String){
        val jsonObject = JSONObject()
        jsonObject.put("buy_user_id",buyUserId)
        // Dereferences loginEntity without a null check, so this is meant for a logged-in seller.
        jsonObject.put("seller_id",LoginHelper.get().loginEntity.userId.toString())
        jsonObject.put("dia_num",diamondNum)
        jsonObject.put("order_amount",orderAmount)
        jsonObject.put("order_event_state",orderEventState)
        TDAnalytics.track("admin_seller_sale_order",jsonObject)
    }

    /**
     * Live violation, with path as the only property.
     */
    @JvmStatic
    fun adminLiveViolate(path:String){
        val jsonObject = JSONObject()
        jsonObject.put("path",path)
        TDAnalytics.track("admin_live_violate",addPhoneArg(jsonObject))
    }

    /**
     * The live and turntable events below carry no properties, or only the ones the caller passes.
     */
    @JvmStatic
    fun clickLiveIcon(){
        val json = JSONObject()
        TDAnalytics.track("h_liveIcon_click",addPhoneArg(json))
    }

    @JvmStatic
    fun enterLiveSettingView(){
        val json = JSONObject()
        TDAnalytics.track("h_liveSet_view",addPhoneArg(json))
    }

    @JvmStatic
    fun openLiveCall(){
        val json = JSONObject()
        TDAnalytics.track("h_liveCall_set",addPhoneArg(json))
    }

    /**
     * Start-live attempt. errReason may be null; put then drops the errreason key, so successful
     * starts arrive without it.
     */
    @JvmStatic
    fun requestStartLive(wishListDiamond: Long, result: String,errReason: String?){
        val json = JSONObject()
        json.put("result",result)
        json.put("errreason",errReason)
        json.put("wishlist_dia",wishListDiamond)
        TDAnalytics.track("h_liveStart_click",addPhoneArg(json))
    }

    /**
     * The caller builds the payload and keeps ownership of it. The same object is tracked, and it
     * is not copied.
     */
    @JvmStatic
    fun endLiveRoom(properties: JSONObject){
        TDAnalytics.track("h_live_fns",addPhoneArg(properties))
    }

    @JvmStatic
    fun clickTurntableButton(){
        val json = JSONObject()
        TDAnalytics.track("h_turntable_click",addPhoneArg(json))
    }

    @JvmStatic
    fun showTurntableSetView(){
        val json = JSONObject()
        TDAnalytics.track("h_turntableSet_view",addPhoneArg(json))
    }

    @JvmStatic
    fun clickTurntableEditButton(){
        val json = JSONObject()
        TDAnalytics.track("h_turntableEdit_click",addPhoneArg(json))
    }

    @JvmStatic
    fun clickTurntableStartButton(){
        val json = JSONObject()
        TDAnalytics.track("h_turntableStart_click",addPhoneArg(json))
    }

    @JvmStatic
    fun showTurntableCloseView(){
        val json = JSONObject()
        TDAnalytics.track("h_turntableClose_view",addPhoneArg(json))
    }

    @JvmStatic
    fun clickTurntableCloseButton(){
        val json = JSONObject()
        TDAnalytics.track("h_turntableClose_click",addPhoneArg(json))
    }

    /**
     * Turntable start success, carrying the diamond amount and the number of slots.
     */
    @JvmStatic
    fun startTurntableSuccess(dia:Long,number: Int){
        val json = JSONObject()
        json.put("dia",dia)
        json.put("number",number)
        TDAnalytics.track("h_turntableStart_success",addPhoneArg(json))
    }

    @JvmStatic
    fun clickTurntableEditConfirm(number: Int){
        val json = JSONObject()
        json.put("number",number)
        TDAnalytics.track("h_turntableEdit_confirm",addPhoneArg(json))
    }

    /**
     * Same pattern as endLiveRoom: the caller's object is tracked as is.
     */
    @JvmStatic
    fun showTurntableResult(properties: JSONObject){
        TDAnalytics.track("h_turntable_result_view",addPhoneArg(properties))
    }

    @JvmStatic
    fun clickCpButton(path:String){
        val json = JSONObject()
        json.put("path",path)
        TDAnalytics.track("h_cp_click",addPhoneArg(json))
    }

    /**
     * Takes userLevel as nullable. A null drops userlvl from the payload, while the other keys are
     * always present.
     */
    @JvmStatic
    fun showCpView(userId:String,userLevel:String?,cpLevel:String,path:String){
        val json = JSONObject()
        json.put("userid",userId)
        json.put("userlvl",userLevel)
        json.put("cplvl",cpLevel)
        json.put("path",path)
        TDAnalytics.track("h_cp_view",addPhoneArg(json))
    }

    /**
     * giftId is a Long and is stored as a JSON number, unlike the string gift ids in the party
     * gift events.
     */
    @JvmStatic
    fun showCPUpdateView(giftId:Long){
        val json = JSONObject()
        json.put("giftid",giftId)
        TDAnalytics.track("h_CPgift_view",addPhoneArg(json))
    }

    @JvmStatic
    fun clickCpTaskButton(){
        val json = JSONObject()
        TDAnalytics.track("h_CPtask_click",addPhoneArg(json))

    }

    /**
     * CP task view, recording the caller's tab.
     */
    @JvmStatic
    fun showCpTaskView(tabBar:String){
        val json = JSONObject()
        json.put("tabbar",tabBar)
        TDAnalytics.track("h_CPtask_view",addPhoneArg(json))
    }

    /**
     * CP task reward success, with the claim path and diamond amount.
     */
    @JvmStatic
    fun getCpTaskRewardSuccess(path:String,dia:Long){
        val json = JSONObject()
        json.put("dia",dia)
        json.put("path",path)
        TDAnalytics.track("h_CPtask_success",addPhoneArg(json))
    }

    /**
     * Local video stream failure on the live page, with the state and error strings.
     */
    @JvmStatic
    fun liveLocalVideoStreamStateFailed(state:String,error:String){
        val json = JSONObject()
        json.put("state",state)
        json.put("error",error)
        TDAnalytics.track("h_live_local_video_stream_state_failed",addPhoneArg(json))
    }

    @JvmStatic
    fun clickWeekGiftRankButton(){
        val json = JSONObject()
        TDAnalytics.track("h_weekRank_click",addPhoneArg(json))
    }

    /**
     * Weekly gift rank view, with the tab the user landed on.
     */
    @JvmStatic
    fun showWeekGiftRankView(tabbar:String){
        val json = JSONObject()
        json.put("tabbar",tabbar)
        TDAnalytics.track("h_weekRank_view",addPhoneArg(json))
    }

    @JvmStatic
    fun showWeekGiftTaskView(){
        val json = JSONObject()
        TDAnalytics.track("h_weekgiftTask_view",addPhoneArg(json))
    }

    @JvmStatic
    fun showLiveViewersView(){
        val json = JSONObject()
        TDAnalytics.track("h_liveviewers_view",addPhoneArg(json))
    }

    @JvmStatic
    fun showTopGifterView(){
        val json = JSONObject()
        TDAnalytics.track("h_top_gifter_view",addPhoneArg(json))
    }

    @JvmStatic
    fun showBottomLiveGiftView(){
        val json = JSONObject()
        TDAnalytics.track("h_livegift_view",addPhoneArg(json))
    }

    @JvmStatic
    fun liveHostReplyMsgSend(){
        val json = JSONObject()
        TDAnalytics.track("h_hostmsg_send",addPhoneArg(json))
    }

    @JvmStatic
    fun showTurntableView(){
        val json = JSONObject()
        TDAnalytics.track("h_turntable_view",addPhoneArg(json))
    }

    @JvmStatic
    fun showWithdrawView(){
        val json = JSONObject()
        TDAnalytics.track("h_withdraw_view",addPhoneArg(json))
    }

    @JvmStatic
    fun clickWithdrawButton(){
        val json = JSONObject()
        TDAnalytics.track("h_withdraw_click",addPhoneArg(json))
    }

    @JvmStatic
    fun showFaceIdView(){
        val json = JSONObject()
        TDAnalytics.track("h_faceID_view",addPhoneArg(json))
    }

    /**
     * Real-person confirm click, carrying the caller's result string.
     */
    @JvmStatic
    fun showRealPplConfirmClick(result:String){
        val json = JSONObject()
        json.put("result",result)
        TDAnalytics.track("h_real_ppl_confirm_click",addPhoneArg(json))
    }

    @JvmStatic
    fun showHFaceIdSucess(){
        val json = JSONObject()
        TDAnalytics.track("h_faceID_sucess",addPhoneArg(json))
    }

    @JvmStatic
    fun showFaceIdToastView(){
        val json = JSONObject()
        TDAnalytics.track("h_faceID_toast_view",addPhoneArg(json))
    }


    /**
    人脸弹窗打点	face_view
     */
    @JvmStatic
    fun facetView(){
        // Face popup view. It reports only when a user is logged in; otherwise the apply block is
        // skipped and nothing is sent.
        val loginEntity = LoginHelper.get().loginEntity
        // Inside apply, userId and userLevel are members of the login entity.
        loginEntity?.apply {
            val jsonObject = JSONObject()
            jsonObject.put("hostid",userId.toString())
            jsonObject.put("hostlvl",userLevel)
            addPhoneArg(jsonObject)
            //face_view
            TDAnalytics.track("face_view",jsonObject)
        }
    }

    /**
    移除约面打点	Removematch_view
     */
    @JvmStatic
    fun removeMatchView(){
        // Same null-guarded pattern as facetView, tracked as removematch_view.
        val loginEntity = LoginHelper.get().loginEntity
        loginEntity?.apply {
            val jsonObject = JSONObject()
            jsonObject.put("hostid",userId.toString())
            jsonObject.put("hostlvl",userLevel)
            addPhoneArg(jsonObject)
            //Removematch_view
            TDAnalytics.track("removematch_view",jsonObject)
        }
    }

    /**
     * Overlay reward; type is always host.
     */
    @JvmStatic
    fun overlayReward(dia:Long){
        val jsonObject = JSONObject()
        jsonObject.put("type","host")
        jsonObject.put("dia",dia)
        //overlay_reward
        TDAnalytics.track("overlay_reward",addPhoneArg(jsonObject))
    }

    /**
     * Reply-pair event. Every id, including the Long ones, is converted to a String, so they
     * arrive as text. Calling toString on an argument that is already a String returns the same
     * text.
     */
    @JvmStatic
    fun imReplyPair(
        anchor_xy_id: String,
        user_xy_id: String,
        anchor_id: Long,
        user_id: Long,
        session_id: String,
        path: String,
        msg_id: Long,
        reply_to_msg_id: Long
    ){
        val jsonObject = JSONObject()
        jsonObject.put("anchor_xy_id",anchor_xy_id.toString())
        jsonObject.put("user_xy_id",user_xy_id.toString())
        jsonObject.put("anchor_id",anchor_id.toString())
        jsonObject.put("user_id",user_id.toString())
        jsonObject.put("session_id",session_id.toString())
        // sendType is fixed to host for every call.
        jsonObject.put("sendType", "host")
        jsonObject.put("path",path.toString())
        jsonObject.put("msg_id",msg_id.toString())
        jsonObject.put("reply_to_msg_id",reply_to_msg_id.toString())
        //im_reply_pair
        TDAnalytics.track("im_reply_pair",addPhoneArg(jsonObject))
    }
    /**
     * Anchor reply with timing and content details. The ids and response_time_s are stored as
     * strings, while total_rounds, reply_points and reply_content_length stay numeric.
     */
    @JvmStatic
    fun imAnchorReply(
        anchor_xy_id: String,
        user_xy_id: String,
        anchor_id: Long,
        user_id: String,
        response_time_s: Long,
        path: String,
        msg_id: Long,
        reply_to_msg_id: Long,
        type: String, // 	原消息渠道
        original_msg_source: String, // 	原消息来源
        total_rounds: Int, // 用户总回合数
        reply_type: String, // 	回复类型
        reply_points: Double,// 	投入积分
        session_id: String,
        reply_content_length: Int
    ){
        val jsonObject = JSONObject()
        jsonObject.put("anchor_xy_id",anchor_xy_id.toString())
        jsonObject.put("user_xy_id",user_xy_id.toString())
        jsonObject.put("anchor_id",anchor_id.toString())
        jsonObject.put("user_id",user_id.toString())
        jsonObject.put("path",path.toString())
        // response_time_s is written as text, matching imAnchorFirstReply. Switching it to a
        // number would change the column type in the reports.
        jsonObject.put("response_time_s",response_time_s.toString())
        jsonObject.put("msg_id",msg_id.toString())
        jsonObject.put("reply_to_msg_id",reply_to_msg_id.toString())
        jsonObject.put("type",type)
        jsonObject.put("original_msg_source",original_msg_source)
        jsonObject.put("total_rounds",total_rounds)
        jsonObject.put("reply_type",reply_type)
        jsonObject.put("reply_points",reply_points)
        jsonObject.put("session_id",session_id)
        jsonObject.put("reply_content_length",reply_content_length)
        //im_anchor_reply
        TDAnalytics.track("im_anchor_reply",addPhoneArg(jsonObject))
    }
    /**
     * The user-message event shares the anchor and user id fields with the reply events and adds
     * the caller's initiate_timestamp as text.
     */
    @JvmStatic
    fun imUserSendMsg(
        anchor_xy_id: String,
        user_xy_id: String,
        anchor_id: Long,
        user_id: Long,
        session_id: String,
        initiate_timestamp: Long,
        path: String,
        msg_id: Long
    ){
        val jsonObject = JSONObject()
        jsonObject.put("anchor_xy_id",anchor_xy_id.toString())
        jsonObject.put("user_xy_id",user_xy_id.toString())
        jsonObject.put("anchor_id",anchor_id.toString())
        jsonObject.put("user_id",user_id.toString())
        jsonObject.put("session_id",session_id.toString())
        jsonObject.put("initiate_timestamp",initiate_timestamp.toString())
        jsonObject.put("sendType", "host")
        jsonObject.put("path",path.toString())
        jsonObject.put("msg_id",msg_id.toString())
        //im_user_send_msg
        TDAnalytics.track("im_user_send_msg",addPhoneArg(jsonObject))
    }

    /**
     * Anchor-initiated conversation, with the same string conversion of ids and timestamp.
     */
    @JvmStatic
    fun imAnchorInitiate(
        anchor_xy_id: String,
        user_xy_id: String,
        anchor_id: Long,
        user_id: Long,
        initiate_timestamp: Long,
        path: String,
        msg_id: Long
    ){
        val jsonObject = JSONObject()
        jsonObject.put("anchor_xy_id",anchor_xy_id.toString())
        jsonObject.put("user_xy_id",user_xy_id.toString())
        jsonObject.put("anchor_id",anchor_id.toString())
        jsonObject.put("user_id",user_id.toString())
        jsonObject.put("initiate_timestamp",initiate_timestamp.toString())
        jsonObject.put("path",path.toString())
        jsonObject.put("msg_id",msg_id.toString())
        //im_anchor_initiate
        TDAnalytics.track("im_anchor_initiate",addPhoneArg(jsonObject))
    }

    /**
     * Virtual effect switch, with the caller's type.
     */
    @JvmStatic
    fun switchVirtualEffect(type:String){
        val jsonObject = JSONObject()
        jsonObject.put("type",type)
        //h_virtual_effect_switch
        TDAnalytics.track("h_virtual_effect_switch",addPhoneArg(jsonObject))
    }

    /**
     * First anchor reply. Both reply_timestamp and response_time_s are computed by the caller and
     * sent as text.
     */
    @JvmStatic
    fun imAnchorFirstReply(
        anchor_xy_id: String,
        user_xy_id: String,
        anchor_id: Long,
        user_id: Long,
        reply_timestamp: Long,
        response_time_s: Long,
        path: String,
        msg_id: Long,
        reply_to_msg_id: Long
    ){
        val jsonObject = JSONObject()
        jsonObject.put("anchor_xy_id",anchor_xy_id.toString())
        jsonObject.put("user_xy_id",user_xy_id.toString())
        jsonObject.put("anchor_id",anchor_id.toString())
        jsonObject.put("user_id",user_id.toString())
        jsonObject.put("reply_timestamp",reply_timestamp.toString())
        jsonObject.put("response_time_s",response_time_s.toString())
        jsonObject.put("path",path.toString())
        jsonObject.put("msg_id",msg_id.toString())
        jsonObject.put("reply_to_msg_id",reply_to_msg_id.toString())
        //im_anchor_first_reply
        TDAnalytics.track("im_anchor_first_reply",addPhoneArg(jsonObject))
    }

    /**
     * PK initiation. fromMatch picks the style value, so true gives matchPK and false gives
     * hostPK. The times and the opponent id are sent as strings.
     */
    @JvmStatic
    fun pkInitiate(fromMatch:Boolean,starttime:Long,time: Long,hostid: Int){
        val jsonObject = JSONObject()
        jsonObject.put("style", if(fromMatch) "matchPK" else "hostPK")
        jsonObject.put("starttime",starttime.toString()) //实际开始时间
        jsonObject.put("time",time.toString()) //计划开始时间
        jsonObject.put("hostid",hostid.toString()) //对手ID
        //pk_initiate
        TDAnalytics.track("pk_initiate",addPhoneArg(jsonObject))
    }

    /**
     * Same style mapping as pkInitiate, plus the PK id once the PK has started.
     */
    @JvmStatic
    fun inpkSuccess(fromMatch:Boolean,starttime:Long,time: Long,hostid: Int,PKid:String){
        val jsonObject = JSONObject()
        jsonObject.put("style", if(fromMatch) "matchPK" else "hostPK")
        jsonObject.put("starttime",starttime.toString()) //实际开始时间
        jsonObject.put("time",time.toString()) //计划开始时间
        jsonObject.put("hostid",hostid.toString()) //对手ID
        jsonObject.put("PKid",PKid.toString()) //pkid
        //inpk_success
        TDAnalytics.track("inpk_success",addPhoneArg(jsonObject))
    }

    /**
     * PK failure, with the opponent id and reason as text.
     */
    @JvmStatic
    fun inpkFail(hostid: Int,reason:String){
        val jsonObject = JSONObject()
        jsonObject.put("hostid",hostid.toString()) //对手ID
        jsonObject.put("reason",reason.toString())
        //inpk_fail
        TDAnalytics.track("inpk_fail",addPhoneArg(jsonObject))
    }

    /**
     * The anchor answered a PK invitation (accept, reject) or let it expire; hostid is the
     * anchor's id and time the planned PK duration in seconds.
     */
    @JvmStatic
    fun inpkAccept(hostid: Int, time: Long) = inpkReply("inpk_accept", hostid, time)

    /**
     * Delegates to inpkReply with the event name inpk_reject; the method name is spelled
     * inpkRejuect.
     */
    @JvmStatic
    fun inpkRejuect(hostid: Int, time: Long) = inpkReply("inpk_reject", hostid, time)

    /**
     * Expiry variant sharing inpkReply. The three public methods differ only in the event name
     * they pass.
     */
    @JvmStatic
    fun inpkExpire(hostid: Int, time: Long) = inpkReply("inpk_expire", hostid, time)

    /**
     * Shared body for the accept, reject and expire events. Both numbers are sent as strings.
     */
    private fun inpkReply(event: String, hostid: Int, time: Long) {
        val jsonObject = JSONObject()
        jsonObject.put("hostid", hostid.toString())
        jsonObject.put("time", time.toString())
        TDAnalytics.track(event, addPhoneArg(jsonObject))
    }

    /**
     * PK end. All six values are converted to strings before tracking.
     */
    @JvmStatic
    fun pkEnd(time: Long,PKid: String,endTime:Long,reason:String,result:String,hostid: Int){
        val jsonObject = JSONObject()
        jsonObject.put("time",time.toString()) //pkTime
        jsonObject.put("endTime",endTime.toString())
        jsonObject.put("hostid",hostid.toString()) //对手ID
        jsonObject.put("PKid",PKid.toString()) //pkid
        jsonObject.put("reason",reason.toString())
        jsonObject.put("result",result.toString())
        //pk_end
        TDAnalytics.track("pk_end",addPhoneArg(jsonObject))
    }

    /**
     * hostPK_activity carries no properties.
     */
    @JvmStatic
    fun hostPkActivity(){
        val jsonObject = JSONObject()
        //hostPK_activity
        TDAnalytics.track("hostPK_activity",addPhoneArg(jsonObject))
    }

    /**
     * Cache for tinkerId. null means not yet computed; after the first read it is never null
     * again.
     */
    private var mTinkerId: Int? = null
    /**
     * Computes the patch id at most once per process. A stored value that changes later is not
     * picked up until the process restarts.
     */
    val tinkerId: Int get() {
        if(mTinkerId != null){
            return mTinkerId!!
        }

        // Reads the stored patch description from the default SPUtils store under the key
        // SP_TINKER_PATCH_INFO.
        val patchInfo = SPUtils.getInstance().getString("SP_TINKER_PATCH_INFO")
        if(patchInfo.isNotEmpty()){
            try {
                // Any exception while parsing is swallowed, leaving mTinkerId null so it falls
                // back to 0 below.
                val tinkerLocalInfoBean =
                    GsonFactory.getSingletonGson().fromJson(patchInfo, TinkerLocalInfoBean::class.java)
                mTinkerId = tinkerLocalInfoBean.tinkerId
            }catch (e:Exception){
                // 补丁信息解析失败时按无补丁处理
            }
        }
        // Covers a missing, empty or unparseable description, and a parsed bean whose tinkerId is
        // null. In every one of these cases the result is 0.
        if(mTinkerId == null){
            mTinkerId = 0
        }

        return mTinkerId!!
    }

    /**
     * 语音房列表页访问打点
     */
    @JvmStatic
    fun partyRoomTabView(tabType:String){
        // Party room list tab view, with the tab type.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("tab_type",tabType)
        TDAnalytics.track("h_partyRoom_tab_view",jsonObject)
    }

    /**
     * 语聊房列表页-切换语言
     */
    @JvmStatic
    fun partyRoomLanguageClick(languageTab:String){
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("language_tab",languageTab)
        TDAnalytics.track("h_partyRoom_language_click",jsonObject)
    }

    /**
     * Banner 展示
     */
    @JvmStatic
    fun partyHomeBannerView(bannerId:Long, type:String){
        // The party banner view and click are tracked under anchor_event, unlike the home and
        // room-list banner events, which use their own names. bannerid is a number here.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("bannerid", bannerId)
        jsonObject.put("type", type)
        jsonObject.put("eventName", "h_banner_party_view")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    /**
     * Banner 点击
     */
    @JvmStatic
    fun partyHomeBannerClick(bannerId:Long, type:String){
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("bannerid", bannerId)
        jsonObject.put("type", type)
        jsonObject.put("eventName", "h_banner_party_click")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    /**
     * 语音富豪榜页打点
     */
    @JvmStatic
    fun partyRichRankView(rankType:String,cycle:String){
        // Rich rank page view, with the rank type and cycle.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("rank_type", rankType)
        jsonObject.put("cycle", cycle)
        TDAnalytics.track("h_partyRich_Rank_view", jsonObject)
    }

    /**
     * 语音富豪榜页打点
     */
    @JvmStatic
    fun partyRichLeave(duration:Long){
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("duration",duration)
        TDAnalytics.track("h_partyRich_leave",jsonObject)
    }


    /**
     * 语音房间入口
     */
    @JvmStatic
    fun partyRoomEnter(path:String,roomHostId:String,roomId:String){
        // Party room entry. The host id is stored under roomHost_id.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("path",path)
        jsonObject.put("roomHost_id",roomHostId)
        jsonObject.put("roomId",roomId)
        //h_partyRoom_enter
        TDAnalytics.track("h_partyRoom_enter",jsonObject)
    }

    /**
     * 语音房间离开
     */
    @JvmStatic
    fun partyRoomLeave(roomHostId:String,roomId:String,duration:Long,gems:Double,reason:String){
        // Party room leave. The gems amount is stored under the capitalised key Gems.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomHost_id",roomHostId)
        jsonObject.put("roomId",roomId)
        jsonObject.put("duration",duration)
        jsonObject.put("Gems",gems)
        jsonObject.put("reason",reason)
        //h_partyRoom_leave
        TDAnalytics.track("h_partyRoom_leave",jsonObject)
    }

    /**
     * 建房点击
     */
    @JvmStatic
    fun createPartyRoomClick(roomId:String, result:String){
        // Create-room click. roomID is included only when a room id exists, such as after a
        // successful create, and result is always sent.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        if(roomId.isNotEmpty()){
            jsonObject.put("roomID",roomId)
        }
        jsonObject.put("result",result)
        //h_create_partyRoom_click
        TDAnalytics.track("h_create_partyRoom_click",jsonObject)
    }

    /**
     * 房间顶部打点
     */
    @JvmStatic
    fun partyRoomTopBarClick(type:String){
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("type",type)
        //h_partyRoom_topbar_click
        TDAnalytics.track("h_partyRoom_topbar_click",jsonObject)
    }

    /**
     * 邀请点击
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun partyRoomInviteClick(tab:String, roomId:String, roomHostId:String, inviteIds:String){
        // Invite click inside a party room. inviteIds arrives pre-joined as one string.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("tab",tab)
        jsonObject.put("roomID",roomId)
        jsonObject.put("roomHost_id",roomHostId)
        jsonObject.put("inviteIds",inviteIds)
        //h_invite_click
        TDAnalytics.track("h_invite_click",jsonObject)
    }

    /**
     * 相机打点
     */
    @JvmStatic
    fun partyRoomCameraClick(roomId:String, roomHostId:String, operation:String){
        // The camera and microphone events share one layout, and operation is stored under the
        // capitalised key Operation.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomID",roomId)
        jsonObject.put("roomHost_id",roomHostId)
        jsonObject.put("Operation",operation)
        //h_camera_click
        TDAnalytics.track("h_camera_click",jsonObject)
    }

    /**
     * 麦克风打点
     */
    @JvmStatic
    fun partyRoomMicrophoneClick(roomId:String, roomHostId:String, operation:String){
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomID",roomId)
        jsonObject.put("roomHost_id",roomHostId)
        jsonObject.put("Operation",operation)
        //h_microphone_click
        TDAnalytics.track("h_microphone_click",jsonObject)
    }

    /**
     * Contribution rank view, with the cycle.
     */
    @JvmStatic
    fun partyRoomContributionRank( cycle:String){
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("cycle",cycle)
        //h_party_contributionRank
        TDAnalytics.track("h_party_contributionRank",jsonObject)
    }

    @JvmStatic
    fun partyRoomOnlineView(){
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        //h_partyRoom_onlineView_view
        TDAnalytics.track("h_partyRoom_onlineView_view",jsonObject)
    }

    @JvmStatic
    fun partyRoomToolClick(type:String){
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("type",type)
        //h_partyRoom_tool_click
        TDAnalytics.track("h_partyRoom_tool_click",jsonObject)
    }

    @JvmStatic
    fun partyRoomMoreClick(type:String){
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("type",type)
        //h_partyRoom_more_click
        TDAnalytics.track("h_partyRoom_more_click",jsonObject)
    }

    /**
     * 开通Gem和申请提现按钮打点
     */
    @JvmStatic
    fun gemPageView() {
        // Gem page, exchange dialog and exchange confirm events. Only the confirm carries the
        // amount and result.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_gemPage_view", jsonObject)
    }

    /**
     * 兑换Gem弹框打点
     */
    @JvmStatic
    fun exchargeGemView() {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_exchargeGem_view", jsonObject)
    }

    /**
     * 兑换确认按钮打点
     */
    @JvmStatic
    fun exchargeGemClick(amount:Long,result: String) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("amount",amount)
        jsonObject.put("result",result)
        TDAnalytics.track("h_exchargeGem_click", jsonObject)
    }

    /**
     * 语聊连线点击打点
     */
    @JvmStatic
    fun partyRoomVideoClick(roomId:String,roomHostId: String,path:String,result: String) {
        // Video-link click in a party room, with the room, host, path and result.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomID",roomId)
        jsonObject.put("result",result)
        jsonObject.put("roomHost_id",roomHostId)
        jsonObject.put("path", path)
        //h_party_video_click
        TDAnalytics.track("h_party_video_click", jsonObject)
    }

    /**
     * 主播端 — 视频连线发起
     */
    @JvmStatic
    fun hVideoInviteSend(
        roomId: String,
        hostId: String,
        inviteeId: Long,
        seatIndex: Int,
        entrySource: String,
        inviteeIdentity: String,
        inviteeRoomContribution: Long
    ) {
        // Video invite sent, under anchor_event. The invitee id is converted to a string, while
        // seat_index and invitee_room_contribution stay numeric.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("room_id", roomId)
        jsonObject.put("host_id", hostId)
        jsonObject.put("invitee_id", inviteeId.toString())
        jsonObject.put("seat_index", seatIndex)
        jsonObject.put("entry_source", entrySource)
        jsonObject.put("invitee_identity", inviteeIdentity)
        jsonObject.put("invitee_room_contribution", inviteeRoomContribution)
        jsonObject.put("eventName", "h_video_invite_send")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    /**
     * 视频连线结束打点
     */
    @JvmStatic
    fun partyRoomVideoLeave(
        roomId:String,
        roomHostId: String,
        duration: Long,
        reason:String) {
        // End of a video link, with the duration and reason.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomID",roomId)
        jsonObject.put("roomHost_id",roomHostId)
        jsonObject.put("duration",duration)
        jsonObject.put("reason",reason)
        //h_party_video_leave
        TDAnalytics.track("h_party_video_leave", jsonObject)
    }

    /**
     * 主播端 — 视频连线结果
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun hVideoInviteResult(
        roomId: String,
        hostId: String,
        inviteeId: Long,
        seatIndex: Int,
        result: String,
        durationMs: Long,
        inviteeIdentity: String
    ) {
        // Invite result. durationMs is stored under duration_ms in milliseconds, as passed.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("room_id", roomId)
        jsonObject.put("host_id", hostId)
        jsonObject.put("invitee_id", inviteeId.toString())
        jsonObject.put("seat_index", seatIndex)
        jsonObject.put("result", result)
        jsonObject.put("duration_ms", durationMs)
        jsonObject.put("invitee_identity", inviteeIdentity)
        jsonObject.put("eventName", "h_video_invite_result")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    /**
     * 语聊连麦点击打点
     */
    @JvmStatic
    fun partyRoomVoiceClick(roomId:String,roomHostId: String,
                            rangIndex: Long,seatIndex: Int,isTop3:Boolean,path:String) {
        // Voice-link click. rangIndex and seatIndex are numbers, and isTop3 is stored as 1 or 0
        // rather than a boolean.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomID",roomId)
        jsonObject.put("roomHost_id",roomHostId)
        jsonObject.put("path", path)
        jsonObject.put("rangIndex",rangIndex)
        jsonObject.put("seatIndex",seatIndex)
        // A boolean is turned into an integer flag, so true gives istop3=1 and false gives
        // istop3=0.
        if(isTop3){
            jsonObject.put("istop3",1)
        }else{
            jsonObject.put("istop3",0)
        }
        //h_party_voice_click
        TDAnalytics.track("h_party_voice_click", jsonObject)
    }

    /**
     * h_party_voice_leave
     */
    @JvmStatic
    fun partyRoomVoiceLeave(roomId:String,roomHostId: String,
                            duration: Long,reason:String,isTop3:Boolean,accumulatedDuration:Long) {
        // Voice-link leave. It reports both this session's duration and the caller's accumulated
        // total, with the same 1/0 istop3 encoding.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomID",roomId)
        jsonObject.put("roomHost_id",roomHostId)
        jsonObject.put("duration", duration)
        jsonObject.put("reason",reason)
        if(isTop3){
            jsonObject.put("istop3",1)
        }else{
            jsonObject.put("istop3",0)
        }
        jsonObject.put("accumulatedDuration",accumulatedDuration)
        //h_party_voice_leave
        TDAnalytics.track("h_party_voice_leave", jsonObject)
    }

    /**
     * h_partyRoom_sent_gift
     */
    @JvmStatic
    fun partyRoomSentGift(
        path:String,
        roomId:String,
        roomHostId:String,
        receiveUserId: String,
        giftId:String,
        giftNum:Int,
        dia:Long,
        receiveRole:String
    ){
        // Gift sent in a party room. receiveUserId goes under receive_id and giftId stays a
        // string.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("path",path)
        jsonObject.put("roomid",roomId)
        jsonObject.put("roomHost_id",roomHostId)
        jsonObject.put("receive_id",receiveUserId)
        jsonObject.put("gift_id",giftId)
        jsonObject.put("gift_num",giftNum)
        jsonObject.put("dia",dia)
        jsonObject.put("receive_role",receiveRole)

        TDAnalytics.track("h_partyRoom_sent_gift", jsonObject)

    }

    @JvmStatic
    fun partyRoomReceiveGift(
        roomId:String,
        roomHostId:String,
        sentUserId: String,
        giftId:String,
        gem:Double
    ){
        // Gift received, carrying the sender id and the gem value as a Double.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomid",roomId)
        jsonObject.put("roomHost_id",roomHostId)
        jsonObject.put("sent_id",sentUserId)
        jsonObject.put("gift_id",giftId)
        jsonObject.put("gem",gem)
        TDAnalytics.track("h_partyRoom_receive_gift", jsonObject)
    }

    /**
     * h_mute_Mic
     */
    @JvmStatic
    fun partyRoomMuteMic(
        roomId:String,
        roomHostId:String,
        seatNum: Int,
        modeNum:Long
    ){
        // The mute, unmute, lock and unlock mic events share one layout and differ only in event
        // name.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomid",roomId)
        jsonObject.put("roomHost_id",roomHostId)
        jsonObject.put("seat_num",seatNum)
        jsonObject.put("modeNum",modeNum)
        TDAnalytics.track("h_mute_Mic", jsonObject)
    }

    /**
     * h_Unmute_Mic
     */
    @JvmStatic
    fun partyRoomUnMuteMic(
        roomId:String,
        roomHostId:String,
        seatNum: Int,
        modeNum:Long
    ){
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomid",roomId)
        jsonObject.put("roomHost_id",roomHostId)
        jsonObject.put("seat_num",seatNum)
        jsonObject.put("modeNum",modeNum)
        TDAnalytics.track("h_Unmute_Mic", jsonObject)
    }

    /**
     * h_lock_Mic
     */
    @JvmStatic
    fun partyRoomLockMic(
        roomId:String,
        roomHostId:String,
        seatNum: Int,
        modeNum:Long
    ){
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomid",roomId)
        jsonObject.put("roomHost_id",roomHostId)
        jsonObject.put("seat_num",seatNum)
        jsonObject.put("modeNum",modeNum)
        TDAnalytics.track("h_lock_Mic", jsonObject)
    }

    /**
     * h_Unlock_Mic
     */
    @JvmStatic
    fun partyRoomUnLockMic(
        roomId:String,
        roomHostId:String,
        seatNum: Int,
        modeNum:Long
    ){
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomid",roomId)
        jsonObject.put("roomHost_id",roomHostId)
        jsonObject.put("seat_num",seatNum)
        jsonObject.put("modeNum",modeNum)
        TDAnalytics.track("h_Unlock_Mic", jsonObject)
    }

    /**
     * h_changeMode
     */
    @JvmStatic
    fun partyRoomChangeMode(
        roomId:String,
        roomHostId:String,
        modeNum:Long

    ){
        // Mode change, with the new mode number.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomid",roomId)
        jsonObject.put("roomHost_id",roomHostId)
        jsonObject.put("modeNum",modeNum)
        TDAnalytics.track("h_changeMode", jsonObject)
    }

    /**
     * h_applySeat_open
     */
    fun partyRoomApplySeatOpen(
        roomId:String,
        operationId:String,
        modeNum:Long
    ){
        // The apply-seat events have no @JvmStatic, so Java callers need INSTANCE. All four send
        // roomid, operation_id and modeNum.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomid",roomId)
        jsonObject.put("operation_id",operationId)
        jsonObject.put("modeNum",modeNum)
        TDAnalytics.track("h_applySeat_open", jsonObject)
    }

    /**
     * h_applySeat_close
     */
    fun partyRoomApplySeatClose(
        roomId:String,
        operationId:String,
        modeNum:Long
    ){
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomid",roomId)
        jsonObject.put("operation_id",operationId)
        jsonObject.put("modeNum",modeNum)
        TDAnalytics.track("h_applySeat_close", jsonObject)
    }

    /**
     * h_applySeat
     */
    fun partyRoomApplySeat(
        roomId:String,
        operationId:String,
        modeNum:Long
    ){
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomid",roomId)
        jsonObject.put("operation_id",operationId)
        jsonObject.put("modeNum",modeNum)
        TDAnalytics.track("h_applySeat", jsonObject)
    }

    /**
     * h_applySeat_cancel
     */
    fun partyRoomApplySeatCancel(
        roomId:String,
        operationId:String,
        modeNum:Long
    ){
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomid",roomId)
        jsonObject.put("operation_id",operationId)
        jsonObject.put("modeNum",modeNum)
        TDAnalytics.track("h_applySeat_cancel", jsonObject)
    }

    /**
     * h_setAdmin_success
     * 设置管理员成功
     */
    fun partyRoomSetAdminSuccess(roomId:String,roomHostId:String,adminId:String,adminRole:String){
        // The admin set and remove success events share one layout, including the role being set
        // or removed.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomid",roomId)
        jsonObject.put("roomHost_id",roomHostId)
        jsonObject.put("admin_id",adminId)
        jsonObject.put("admin_role",adminRole)
        TDAnalytics.track("h_setAdmin_success",jsonObject)
    }

    /**
     * h_removeAdmin_success
     * 移除管理员成功
     */
    fun partyRoomRemoveAdminSuccess(roomId:String,roomHostId:String,adminId:String,adminRole:String){
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomid",roomId)
        jsonObject.put("roomHost_id",roomHostId)
        jsonObject.put("admin_id",adminId)
        jsonObject.put("admin_role",adminRole)
        TDAnalytics.track("h_removeAdmin_success",jsonObject)
    }

    /**
     * h_sentEmoji_success
     * 送表情成功
     */
    fun partyRoomSentEmojiSuccess(operationId:String,emojiId:String){
        // Emoji sent, carrying the operator and emoji ids.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("operation_id",operationId)
        jsonObject.put("emoji_id",emojiId)
        TDAnalytics.track("h_sentEmoji_success",jsonObject)
    }

    /**
     * h_emoji_panel_open
     * 表情面板打开
     */
    fun partyRoomEmojiPanelOpen(roomId:String){
        // Emoji panel opened, with the room id.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomid",roomId)
        TDAnalytics.track("h_emoji_panel_open",jsonObject)
    }

    /**
     * h_emoji_tab_switch
     * tab切换
     */
    fun partyRoomEmojiTabSwitch(tabName:String){
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("tabname",tabName)
        TDAnalytics.track("h_emoji_tab_switch",jsonObject)
    }

    /**
     * h_emoji_mic_play
     * mic表情主播点击自己的麦，弹出表情使用面板时上报，若主播在不弹出面板的情况下流出了表情，也上报
     */
    fun partyRoomEmojiMicPlay(emojiId:String){
        // The emoji id is stored under the key emoji, not emoji_id as in the neighbouring events.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("emoji",emojiId)
        TDAnalytics.track("h_emoji_mic_play",jsonObject)
    }

    /**
     * h_play_emoji_success
     * 播放表情
     */
    fun partyRoomPlayEmojiSuccess(emojiId:String,playType:String,resultKey:String) {
        // Emoji played, with the play type and result key.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("emoji_id", emojiId)
        jsonObject.put("play_type", playType)
        jsonObject.put("result_key", resultKey)
        TDAnalytics.track("h_play_emoji_success", jsonObject)
    }

    /**
     * h_lockRoom_setting
     */
    @JvmStatic
    fun partyRoomLockRoomSetting(roomHostId:String,password:String,
                                 result:String) {
        // Room lock setting. As with the login token, the password is reduced to empty or three
        // asterisks before it is stored.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomHost_id",roomHostId)
        jsonObject.put("password",if(password.isEmpty()) "" else "***")
        jsonObject.put("result",result)
        TDAnalytics.track("h_lockRoom_setting", jsonObject)
    }

    @JvmStatic
    fun partyRoomKickSuccess(roomId:String,kickUserId:String,kickTime:String) {
        // Kick success under anchor_event. operation_id is the logged-in user, read without a null
        // check.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("operation_id",LoginHelper.get().loginEntity.userId.toString())
        jsonObject.put("roomid",roomId)
        jsonObject.put("kick_userid", kickUserId)
        jsonObject.put("kick_time", kickTime)
        jsonObject.put("eventName", "h_kick_success")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    @JvmStatic
    fun partyRoomNewGuidanceShow() {
        // New-guidance show and click events, tracked under anchor_event with no other properties.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("eventName", "h_newGuidance_show")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    @JvmStatic
    fun partyRoomNewGuidanceClick() {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("eventName", "h_newGuidance_click")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    /**
     * No-face prompt shown, with the caller's type.
     */
    @JvmStatic
    fun partyRoomNoFaceShow(type:String) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("type", type)
        jsonObject.put("eventName", "h_noFace_show")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    /**
     * Game entry and game centre views, each with the room id and type.
     */
    @JvmStatic
    fun partyGameEntryView(roomId:String,type:String) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("room_id",roomId)
        jsonObject.put("type", type)
        jsonObject.put("eventName", "h_party_game_entry_view")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    @JvmStatic
    fun partyGameCenterView(roomId:String,type:String) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("room_id",roomId)
        jsonObject.put("type", type)
        jsonObject.put("eventName", "h_party_game_center_view")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    /**
     * Game click, with the path plus the game id and size as strings.
     */
    @JvmStatic
    fun partyGameClick(roomId:String,path:String,gameId:String,gameSize:String) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("room_id",roomId)
        jsonObject.put("path",path)
        jsonObject.put("gameid", gameId)
        jsonObject.put("gamesize", gameSize)
        jsonObject.put("eventName", "h_party_game_click")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    /**
     * Game loading view, with the room id, game id and size.
     */
    @JvmStatic
    fun partyGameLoadingView(roomId:String,gameId:String,gameSize:String) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("room_id",roomId)
        jsonObject.put("gameid", gameId)
        jsonObject.put("gamesize", gameSize)
        jsonObject.put("eventName", "h_party_game_loading_view")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    /**
     * Loading leave. duration is a Double here, whereas partyGameLeave takes a Long.
     */
    @JvmStatic
    fun partyGameLoadingLeave(roomId:String,gameId:String,reason:String,duration:Double,gameSize:String) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("room_id",roomId)
        jsonObject.put("gameid", gameId)
        jsonObject.put("reason", reason)
        jsonObject.put("duration", duration)
        jsonObject.put("gamesize", gameSize)
        jsonObject.put("eventName", "h_party_game_loading_leave")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    /**
     * Game leave, with the duration and reason.
     */
    @JvmStatic
    fun partyGameLeave(roomId:String,gameId:String,gameSize:String,duration:Long,reason:String) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("room_id",roomId)
        jsonObject.put("gameid", gameId)
        jsonObject.put("gamesize", gameSize)
        jsonObject.put("duration", duration)
        jsonObject.put("reason", reason)
        jsonObject.put("eventName", "h_party_game_leave")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    /**
     * Backpack gift click, carrying the caller's type under anchor_event.
     */
    @JvmStatic
    fun partyRoomBackpackGiftClick(type:String) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("type",type)
        jsonObject.put("eventName", "h_backpack_gift_click")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    /**
     * Top-3 popup shown, recording whether a free seat was available.
     */
    @JvmStatic
    fun partyTop3PopupShow(hasAvailableSeat: Boolean) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("hasAvailableSeat", hasAvailableSeat)
        jsonObject.put("eventName", "h_party_top3_popup_show")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    /**
     * Top-3 popup click, with the target room's id and rank and the seat flag.
     */
    @JvmStatic
    fun partyTop3PopupClick(targetRoomId: Long, targetRoomRank: Long, hasSeat: Boolean) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("targetRoomId", targetRoomId)
        jsonObject.put("targetRoomRank", targetRoomRank)
        jsonObject.put("hasSeat", hasSeat)
        jsonObject.put("eventName", "h_party_top3_popup_click")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    //===========添加不用传公共参数的接口
    @JvmStatic
    fun hDgiftWidgetShow(roomId:Long){
        // The argument named roomId is written under the key hostid as a string; the message-click
        // variant below does the same.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("hostid",roomId.toString())
        TDAnalytics.track("h_dgift_widget_show",jsonObject)
    }

    @JvmStatic
    fun hDgiftMsgClick(roomId:Long){
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("hostid",roomId.toString())
        TDAnalytics.track("h_dgift_msg_click",jsonObject)
    }

    /**
     * Single chat message deleted, recording whether a platform admin did it.
     */
    @JvmStatic
    fun partySingleMsgDelete(roomId:String,type:String,isPlatformAdmin:Boolean){
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomID",roomId)
        jsonObject.put("type",type)
        jsonObject.put("isPlatformAdmin",isPlatformAdmin)
        jsonObject.put("eventName", "h_party_singlemsg_delete")
        TDAnalytics.track("anchor_event",jsonObject)
    }
    /**
     * The four battle-room actions share one layout and differ only in eventName.
     */
    @JvmStatic
    fun partyBattleTeamStartClick(roomId: String) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomid",roomId)
        jsonObject.put("eventName", "h_battle_room_start_click")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    @JvmStatic
    fun partyBattleTeamStartConfirm(roomId: String) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomid",roomId)
        jsonObject.put("eventName", "h_battle_room_confirm")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    @JvmStatic
    fun partyBattleTeamEndClick(roomId: String) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomid",roomId)
        jsonObject.put("eventName", "h_battle_room_end_click")
        TDAnalytics.track("anchor_event", jsonObject)
    }
    @JvmStatic
    fun partyBattleTeamStartBattleClick(roomId: String) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomid",roomId)
        jsonObject.put("eventName", "h_battle_room_go_click")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    // ============ 愿望单专属打点 ============

    @JvmStatic
    fun hWishlistSave(giftIds: List<String>, templateId: Int, status: String, giftNum: Int) {
        // Wishlist save. hostlvl is added only when logged in, and the gift ids go into a JSON
        // array.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        LoginHelper.get().loginEntity?.let { loginEntity ->
            jsonObject.put("hostlvl", loginEntity.userLevel)
        }
        // JSONArray(giftIds) keeps the list order and duplicates, so ["1","1"] is sent as two
        // entries.
        jsonObject.put("giftid", JSONArray(giftIds))
        jsonObject.put("template_id", templateId)
        jsonObject.put("status", status)
        jsonObject.put("giftNum", giftNum)
        TDAnalytics.track("h_wishlist_save", jsonObject)
    }

    /**
     * The setting-click, free-submit and click wishlist events share the optional hostlvl step.
     */
    @JvmStatic
    fun hWishlistClickSetting() {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        LoginHelper.get().loginEntity?.let { loginEntity ->
            jsonObject.put("hostlvl", loginEntity.userLevel)
        }
        TDAnalytics.track("h_wishlist_click_setting", jsonObject)
    }

    @JvmStatic
    fun hWishlistFreeSubmit(status: String) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        LoginHelper.get().loginEntity?.let { loginEntity ->
            jsonObject.put("hostlvl", loginEntity.userLevel)
        }
        jsonObject.put("status", status)
        TDAnalytics.track("h_wishlist_free_submit", jsonObject)
    }

    @JvmStatic
    fun hWishlistClick() {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        LoginHelper.get().loginEntity?.let { loginEntity ->
            jsonObject.put("hostlvl", loginEntity.userLevel)
        }
        TDAnalytics.track("h_wishlist_click", jsonObject)
    }

    /**
     * 给埋点添加公共属性；未登录时直接回调空属性
     */
    private fun addPublicArg(
        param: BaseListener<Int,JSONObject>?){
        // Supplies the shared hostlvl property asynchronously. When logged in, it fetches the
        // current user's detail and passes a new object with hostlvl to param. On error, or with
        // no login, it passes an empty object. param may be null, in which case nothing happens.
        val loginEntity = LoginHelper.get().loginEntity
        // The Elvis branch runs only when loginEntity is null, because the apply block returns the
        // non-null entity.
        loginEntity?.apply {
            val map = HashMap<String, Any>()
            map["id"] = userId
            // The subscription's Disposable is not kept, so nothing here cancels a pending lookup.
            // Any thread switching is up to HttpHelper.
            HttpHelper.getShuShuDetail(map).subscribe(object : Observer<HttpResult<ShuShuDetailEntity>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(reply: HttpResult<ShuShuDetailEntity>) {
                    val properties = JSONObject()
                    // reply.result goes through getUserLevelName, so a missing entity or an empty
                    // level name gives "-1".
                    properties.put("hostlvl", getUserLevelName(reply.result))
                    // The status is always 200, even on the error path below, so callers cannot
                    // use it to detect failure. None of the callers in this object read it.
                    param?.onCallBack(200, properties)
                }

                // On failure the event still goes out, just without hostlvl.
                override fun onError(e: Throwable) {
                    param?.onCallBack(200, JSONObject())
                }

                override fun onComplete() {
                }
            })
        }?:kotlin.run {
            // Not logged in: the callback runs at once, with no request made.
            param?.onCallBack(200,JSONObject())
        }
    }

    /**
     * Fetches detail for an arbitrary userId and hands the result to listener, with 200 on success
     * and -1 with null on error.
     */
    private fun getShuShuDetail(userId:String, listener: BaseListener<Int,ShuShuDetailEntity>?){
        val map = HashMap<String, Any>()
        map["id"] = userId
        HttpHelper.getShuShuDetail(map).subscribe(object : Observer<HttpResult<ShuShuDetailEntity>> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(reply: HttpResult<ShuShuDetailEntity>) {
                listener?.onCallBack(200, reply.result)
            }

            override fun onError(e: Throwable) {
                // The null entity makes getUserLevelName return "-1", so callers still track with
                // a placeholder level.
                listener?.onCallBack(-1, null)
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * Maps a possibly missing detail to a level string. It returns userLevelName when present and
     * non-empty, and "-1" otherwise.
     */
    internal fun getUserLevelName(shuShuDetailEntity: ShuShuDetailEntity?):String{
        //打点异常，初始为-1
        if(shuShuDetailEntity != null && !shuShuDetailEntity.userLevelName.isNullOrEmpty()){
            // The non-null assertion holds because the check above has just ruled out null and
            // empty.
            return shuShuDetailEntity.userLevelName!!
        }
        return "-1"
    }

    /**
     * 点击活动入口
     */
    @JvmStatic
    fun liveActivityClick(name:String, id:Long) {
        // Activity entry click, with the activity name and numeric id, under anchor_event.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("name",name)
        jsonObject.put("id", id)
        jsonObject.put("eventName", "h_live_activity_click")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    /**
     * 切换活动标签
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun liveActivityTabChange(name:String,id:Long) {
        // Activity tab change, with the same fields as the click.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("name",name)
        jsonObject.put("id", id)
        jsonObject.put("eventName", "h_live_activity_tab_change")
        TDAnalytics.track("anchor_event", jsonObject)
    }

    /**
     * CP榜奖励消息展示
     */
    @JvmStatic
    fun cpRankRewardMsgView(rank:Int) {
        // CP rank reward message shown, with the rank.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("rank",rank)
        TDAnalytics.track("h_msg_cprankreward_view", jsonObject)
    }

    /**
     * CP榜页面展示
     */
    @JvmStatic
    fun cpRankView(tab:String, path:String) {
        // CP rank page, with the tab and entry path.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("tab",tab)
        jsonObject.put("path",path)
        TDAnalytics.track("h_cprank_view", jsonObject)
    }

    /**
     * h_announce_save	亲友圈公告设置-保存
     */
    @JvmStatic
    fun hAnnounceSave() {
        // Announcement save, with no properties.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_announce_save", jsonObject)
    }

    @JvmStatic
    fun hLuckyNumberView(roomId:String,hostId:String){
        // The lucky-number and party-menu events each add userid from the login entity without a
        // null check, next to the room and host ids.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomid",roomId)
        jsonObject.put("hostid",hostId)
        jsonObject.put("userid",LoginHelper.get().loginEntity.userId.toString())
        TDAnalytics.track("h_lucky_number_view",jsonObject)
    }

    @JvmStatic
    fun hLuckyNumberClick(roomId:String,hostId:String){
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomid",roomId)
        jsonObject.put("hostid",hostId)
        jsonObject.put("userid",LoginHelper.get().loginEntity.userId.toString())
        TDAnalytics.track("h_lucky_number_click",jsonObject)
    }

    @JvmStatic
    fun hLuckyNumberSettingClick(roomId:String,hostId:String){
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomid",roomId)
        jsonObject.put("hostid",hostId)
        jsonObject.put("userid",LoginHelper.get().loginEntity.userId.toString())
        TDAnalytics.track("h_lucky_number_setting_click",jsonObject)
    }

    @JvmStatic
    fun hPapartyMenuClick(roomId:String,hostId:String){
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("roomid",roomId)
        jsonObject.put("hostid",hostId)
        jsonObject.put("userid",LoginHelper.get().loginEntity.userId.toString())
        TDAnalytics.track("h_party_menu_click",jsonObject)
    }

    /**
     * Bullet-comment dislike. msgId is stored under dm_id, and the sender's dislike count and
     * mute-threshold flag are sent as given.
     */
    @JvmStatic
    fun hBulletDislike(msgId: String, senderUserId: String, tier: String, senderDislikeCnt: Int, hitMuteThreshold: Boolean) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("dm_id", msgId)
        jsonObject.put("sender_user_id", senderUserId)
        jsonObject.put("tier", tier)
        jsonObject.put("sender_dislike_cnt", senderDislikeCnt)
        jsonObject.put("hit_mute_threshold", hitMuteThreshold)
        TDAnalytics.track("h_bullet_dislike", jsonObject)
    }

    // ===== 任务中心埋点 =====

    @JvmStatic
    fun hTaskCenterView() {
        // Task centre view, with no properties.
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        TDAnalytics.track("h_task_center_view", jsonObject)
    }

    /**
     * Task tab switch, with the tab it came from.
     */
    @JvmStatic
    fun hTaskTabSwitch(fromTab:String){
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("fromTab",fromTab)
        TDAnalytics.track("h_task_tab_switch",jsonObject)
    }

    /**
     * Task module click. moduleName is stored under tab_module.
     */
    @JvmStatic
    fun hTaskModuleClick(moduleName:String,fromTab:String){
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("tab_module",moduleName)
        jsonObject.put("fromTab",fromTab)
        TDAnalytics.track("h_task_module_click",jsonObject)
    }

    /**
     * Tier reward claim, with the task id and diamond amount as numbers.
     */
    @JvmStatic
    fun hTaskTierClaim(taskId:Long,taskdia:Long){
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("taskId",taskId)
        jsonObject.put("taskdia",taskdia)
        TDAnalytics.track("h_task_tier_claim",jsonObject)
    }

    /**
     * Gift wall shown, with the lit and total counts as numbers.
     */
    @JvmStatic
    fun hGiftWallShow(litCount:Long,totalCount:Long){
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("lit_count",litCount)
        jsonObject.put("total_count",totalCount)
        TDAnalytics.track("h_giftwall_show",jsonObject)
    }

    /**
     * Click on a gift-wall namer, with that user's id and the gift id.
     */
    @JvmStatic
    fun hGiftWallNamerClick(userId:String, giftId:String){
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("namer_user_id",userId)
        jsonObject.put("gift_id",giftId)
        TDAnalytics.track("h_giftwall_namer_click",jsonObject)
    }

    /**
     * Profile action click and profile view share target_user_id. The second key is action_type
     * for the click and source for the view.
     */
    @JvmStatic
    fun userProfileActionClick(targetUserId: String, actionType: String) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("target_user_id", targetUserId)
        jsonObject.put("action_type", actionType)
        TDAnalytics.track("h_user_profile_action_click", jsonObject)
    }

    @JvmStatic
    fun userProfileView(targetUserId: String, source: String) {
        val jsonObject = JSONObject()
        addPhoneArg(jsonObject)
        jsonObject.put("target_user_id", targetUserId)
        jsonObject.put("source", source)
        TDAnalytics.track("h_user_profile_view", jsonObject)
    }

    /**
     * Single hook applied to almost every payload before tracking. It returns its argument
     * unchanged, which is why callers may use either the return value or the original object.
     */
    internal fun addPhoneArg(properties:JSONObject):JSONObject{
        return properties
    }

    /**
     * Faceunity 配置上报，目前不做任何处理
     */
    @JvmStatic
    fun hFaceunityConfig(channelId: String) {
    }
}
