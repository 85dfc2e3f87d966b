/*
 * Collects analytics event names and their parameter values as string constants in one Kotlin
 * object, together with a few mutable fields that callers share across screens. The const values
 * are compile-time constants, so Kotlin inlines them into every call site, and a changed value
 * only reaches code compiled against the new one. The var fields are process-wide state of the
 * singleton: the Boolean flags start false and keep whatever was last written until the process
 * ends, and the path and type strings start empty and keep their last assignment. Nothing in the
 * object reads or writes these fields, so the order of set, send and reset is left entirely to the
 * callers.
 */
package com.dorrono.common.utils

//埋点事件key
object ThinkingPonitEventKey {
    /*
    主app相关事件key
     */
    //appOpen
    const val APP_OPEN = "app_open"
    //appOpend event是否已触发
    var appOpend = false
    //消息模块事件key
    const val H_MSG_VIEW = "h_msg_view"
    /**
     * Keys are matched as exact strings, so the mixed case in "hostPK_activity" is part of the
     * key, and a lowercased value would be counted as a different event.
     */
    const val HOSTPK_ACTIVITY = "hostPK_activity"
    //H_SIGNUP注册事件key
    const val H_SIGNUP = "h_signUp"

    /**
     * The capital N in "h_News_in_click" is part of the value. It is one of several keys whose
     * case does not follow the upper-case constant name.
     */
    const val H_NEWS_IN_CLICK = "h_News_in_click"
    /**
     * "face_view" and H_FACE_ID_VIEW ("h_faceID_view") are separate keys, so events sent under one
     * are not grouped with the other.
     */
    const val FACE_VIEW = "face_view"
    /**
     * From here to SYSTEM_VIEW the values carry no "h_" prefix, unlike most keys further down. The
     * prefix is part of each literal and is not added anywhere in this object.
     */
    const val LIST_VIEW = "list_view"
    /**
     * "app_sign" is a different key from H_SIGNUP ("h_signUp") and from the later h_signup_* keys.
     * None of these strings is an alias of another.
     */
    const val APP_SIGN = "app_sign"
    const val ANCHOR_EVENT_KEY = "anchor_event"
    const val CIRCLE_VIEW = "circle_view"
    const val REMOVEMATCH_VIEW = "removematch_view"
    const val INVITE_BTN_CLICK = "invite_btn_click"
    const val MINE_VIEW ="mine_view"
    const val NEWS_VIEW ="news_view"
    const val OVERLAY_REWARD ="overlay_reward"
    const val ADMIN_VIEW ="admin_view"
    /**
     * SYSTEM_VIEW is the event whose source travels in the shared SYSTEM_VIEW_PATH field below.
     * The two constants after that field are the values this object offers for it.
     */
    const val SYSTEM_VIEW ="system_view"
    //SYSTEM_VIEW的来源路径path
    @JvmField
    var SYSTEM_VIEW_PATH = ""
    /**
     * "news" and "review" are the only SYSTEM_VIEW_PATH values defined here. If a caller never
     * assigns the field, it stays "", and a sender that reads it reports an empty path. "review"
     * also equals H_RANK_VIEW_PATH_REVIEW, so the bare value cannot show which event it came with.
     */
    const val SYSTEM_VIEW_PATH_NEWS = "news"
    const val SYSTEM_VIEW_PATH_REVIEW = "review"
    //H_INVITE的分享类型
    const val H_INVITE_SHARETYPE = "h_invite_shareType"
    //H_INCCALL呼叫核验
    //来电页展示事件key
    const val H_INCCALL_VIEW = "h_inccall_view"
    //H_INCCALL来电结束，包括接听页接通后直到通话结束的来电结束事件key
    const val H_INCCALL_END = "h_inccall_end"
    //H_INCCALL来电拒绝接听事件key
    const val H_INCCALL_REJECT = "h_inccall_reject"
    //H_INCCALL来电接通事件key
    const val H_INCCALL_ASNWER = "h_inccall_asnwer"
    //H_INCCALL来电结束类型：主动拒绝
    const val H_INCCALL_END_TYPE_REJECT = "reject"
    //H_INCCALL来电结束类型：接通后直挂
    const val H_INCCALL_END_TYPE_HANGUP = "hangup"
    //H_INCCALL来电结束类型：自动挂断
    const val H_INCCALL_END_TYPE_AUTOEND = "autoend"

    //去电页展示事件key
    const val H_OUTCALL_VIEW = "h_outcall_view"
    //去电页的来源路径
    const val H_OUTCALL_VIEW_PATH_CALLRECORD = "callrecord"
    /**
     * The outgoing-call path values have no matching var in this object, unlike SYSTEM_VIEW_PATH,
     * so the caller must keep the chosen value itself. Several of these strings, such as
     * "callrecord", "me_fans" and "msg", are identical to values in the H_VIDEOCALL_FNS_PATH_* and
     * H_MSG_LEAVE_PATH_* sets.
     */
    const val H_OUTCALL_VIEW_PATH_ME_FANS = "me_fans"
    const val H_OUTCALL_VIEW_PATH_ME_FOLLOW = "me_follow"
    const val H_OUTCALL_VIEW_PATH_MSG = "msg"
    const val H_OUTCALL_VIEW_PATH_USERLIST = "userlist"
    const val H_OUTCALL_VIEW_PATH_USERPROFILE = "userprofile"

    //视频通话页展示事件key
    const val H_VIDEOCALL_VIEW = "h_videocall_view"
    //视频通话类型
    const val H_VIDEOCALL_VIEW_CALLTYPE_INCALL = "incall"
    /**
     * These are call types for H_VIDEOCALL_VIEW. The four strings equal the
     * H_VIDEOCALL_FNS_CALLTYPE_* values, so either set passed to either event produces the same
     * data.
     */
    const val H_VIDEOCALL_VIEW_CALLTYPE_MATCH = "match"
    const val H_VIDEOCALL_VIEW_CALLTYPE_MATCHCARD = "matchcard"
    const val H_VIDEOCALL_VIEW_CALLTYPE_USERDIRECTCALL = "userdirectcall"

    //视频通话结束事件key
    const val H_VIDEOCALL_FNS = "h_videocall_fns"
    //视频通话结束的通话类型
    const val H_VIDEOCALL_FNS_CALLTYPE_INCALL = "incall"
    /**
     * These strings are the same as the H_VIDEOCALL_VIEW_CALLTYPE_* set, but nothing links the two
     * sets. Editing one value leaves its twin unchanged, and the two events then stop agreeing.
     */
    const val H_VIDEOCALL_FNS_CALLTYPE_MATCH = "match"
    const val H_VIDEOCALL_FNS_CALLTYPE_MATCHCARD = "matchcard"
    const val H_VIDEOCALL_FNS_CALLTYPE_USERDIRECTCALL = "userdirectcall"
    //视频通话结束原因
    const val H_VIDEOCALL_FNS_ENDREASON_HOSTEND = "hostend"
    /**
     * These are end reasons for H_VIDEOCALL_FNS. "olhostend" and "oloddhostend" are distinct
     * values. Like every value here, each is compared as an exact string, so a near match counts
     * as a separate reason.
     */
    const val H_VIDEOCALL_FNS_ENDREASON_OLHOSTEND = "olhostend"
    const val H_VIDEOCALL_FNS_ENDREASON_OLODDHOSTEND = "oloddhostend"
    /**
     * "other" is one of six end reasons. This object picks no default, so the caller decides which
     * reason a call reports.
     */
    const val H_VIDEOCALL_FNS_ENDREASON_OTHER = "other"
    const val H_VIDEOCALL_FNS_ENDREASON_USEREND = "userend"
    const val H_VIDEOCALL_FNS_ENDREASON_USERRANOUT = "userranout"
    //视频通话结束的来源路径path
    @JvmField
    var H_VIDEOCALL_FNS_PATH = ""
    /**
     * These are candidate values for H_VIDEOCALL_FNS_PATH just above. That field is shared and
     * changes only on assignment, so a call that ends without setting it reports the path left
     * behind by the previous call.
     */
    const val H_VIDEOCALL_FNS_PATH_CALLRECORD = "callrecord"
    const val H_VIDEOCALL_FNS_PATH_ME_FANS = "me_fans"
    const val H_VIDEOCALL_FNS_PATH_ME_FOLLOW = "me_follow"
    const val H_VIDEOCALL_FNS_PATH_MSG = "msg"
    /**
     * "userdirectcall" is used both as a path here and as a call type in both call-type sets. The
     * same string can therefore fill two parameters of one event.
     */
    const val H_VIDEOCALL_FNS_PATH_USERDIRECTCALL = "userdirectcall"
    const val H_VIDEOCALL_FNS_PATH_USERLIST = "userlist"
    const val H_VIDEOCALL_FNS_PATH_USERPROFILE = "userprofile"

    //主播卡片展示事件key
    const val H_HOST_CARD_VIEW = "h_host_card_view"
    //主播/用户卡片的来源路径path
    @JvmField
    var H_HOST_USER_CARD_VIEW_PATH = ""
    /**
     * These are values for H_HOST_USER_CARD_VIEW_PATH, the single path field whose name covers
     * both host and user cards. The field holds only one value at a time, so whichever card was
     * set last decides what the next reader sees.
     */
    const val H_HOST_USER_CARD_VIEW_PATH_LIVE = "live"
    const val H_HOST_USER_CARD_VIEW_PATH_RANK = "rank"
    const val H_HOST_USER_CARD_VIEW_PATH_VIDEOCALL = "videocall"

    /**
     * The robot popup values mix snake case with camel-case parts, such as "noReward". Keys match
     * only as exact strings, so these spellings cannot be normalised without creating new keys in
     * the data.
     */
    const val OFFICAL_ROBOT_POPUP_SHOW = "offical_robot_popup_show"
    const val OFFICAL_ROBOT_POPUP_CLICK = "offical_robot_popup_click"
    const val OFFICAL_ROBOT_NOREWARD_SHOW = "offical_robot_noReward_show"
    const val OFFICAL_ROBOT_REWARD_SHOW = "offical_robot_reward_show"
    const val OFFICAL_ROBOT_END = "offical_robot_end"

    /**
     * "newHost_tool_taskClick" has no "h_" prefix and uses camel case.
     */
    const val NEWHOST_TOOL_TASKCLICK = "newHost_tool_taskClick"

    //意向页进入页面事件key
    const val H_INVITE_PAGE_ENTER = "h_invite_page_enter"
    //意向页暴露事件key
    const val H_INVITE_PAGE_PAGE_EXPOSE = "h_invite_page_page_expose"
    //H_INVITE意向页tab切换事件key
    const val H_INVITE_PAGE_TAB2_CLICK = "h_invite_page_tab2_click"
    //H_INVITE意向页主播tab复制链接按钮事件key
    const val H_INVITE_PAGE_HOST_TAB_COPY_LINK = "h_invite_page_host_tab_copy_link"
    //H_INVITE意向页用户tab复制链接按钮事件key
    const val H_INVITE_PAGE_USER_TAB_COPY_LINK = "h_invite_page_user_tab_copy_link"
    //邀请主播推送卡片展示事件key
    const val INVITE_HOSTPUSH_CARD_SHOW = "invite_hostPush_card_show"
    //邀请主播推送卡片点击事件key
    const val INVITE_HOSTPUSH_CARD_CLICK = "invite_hostPush_card_click"
    //来电接听页拨打视频通话事件key
    const val H_VIDEO_INVITE_SEND = "h_video_invite_send"
    //来电接听页拨打视频通话结果视图查看事件key
    const val H_VIDEO_INVITE_RESULT = "h_video_invite_result"

    //原[H_SIGNUP]
    //原[H_SIGNUP]事件是否已完成补齐事件
    var hSignUpFinished = false
    //H_SIGNUP打开底部（首页注册的提示弹窗）
    const val H_SIGNUP_BOTTOM = "h_signup_bottom"
    //H_SIGNUP输入邀请码完成注册
    const val H_SIGNUP_BOTTOM_SUCCESS = "h_signup_bottom_success"
    //H_SIGNUP注册码界面的确认按钮被触发事件key
    const val H_SIGNUP_PAGE_CONFIRM_RESULT = "h_signup_page_confirm_result"
    //H_SIGNUP自动注册的场景key值(弹窗邀请码输入不在此事件进行埋点，在弹窗输入事件进行埋点)
    const val H_SIGNUP_BOTTOM_CODE = "h_signup_bottom_code"
    //H_SIGNUP注册码界面的确认按钮类型：确认+有码正确
    const val H_SIGNUP_PAGE_CONFIRM_RESULT_TYPE_SUCCESS = "success"
    //H_SIGNUP注册码界面的确认按钮类型：确认+没有输码
    const val H_SIGNUP_PAGE_CONFIRM_RESULT_TYPE_EMPTY = "empty"
    //H_SIGNUP注册码界面的确认按钮类型：确认+输码错误
    const val H_SIGNUP_PAGE_CONFIRM_RESULT_TYPE_WRONG = "wrong"
    //H_SIGNUP注册码界面的确认按钮类型path
    @JvmField
    var H_SIGNUP_PAGE_CONFIRM_RESULT_TYPE = ""
    //意向页打开的来源入口
    @JvmField
    var H_INVITE_PAGE_ENTER_SOURCE = ""
    //意向页打开的来源入口：提现页
    const val H_INVITE_PAGE_ENTER_SOURCE_WITHDRAW = "withdraw"
    //意向页打开的来源入口：去工作
    const val H_INVITE_PAGE_ENTER_SOURCE_WORK = "work"
    //意向页打开的来源入口：个人中心
    const val H_INVITE_PAGE_ENTER_SOURCE_ME = "me"
    //原[H_SIGNUP]事件中的bipersonal源事件打开事件
    const val H_BIPERSONAL_VIEW = "h_bipersonal_view"
    //原[H_SIGNUP]事件中的bi个人信息提交事件
    const val H_BIPERSONAL_SUBMIT_BOTTOM = "h_bipersonal_submit_bottom"
    //原[H_SIGNUP]事件中的bi个人信息提交事件埋点成功
    const val H_BIPERSONAL_SUBMIT_BOTTOM_SUCCESS = "h_bipersonal_submit_bottom_success"
    //原首页打开事件埋点成功
    const val H_SIGNUP_HOMEPAGE_VIEW = "h_signup_homepage_view"



    //H_REVIEWINF新增信息提交事件key
    const val H_REVIEWINF = "h_reviewInf"
    //H_REVIEWINF是否已完成提交事件
    var hReviewInfFinished = false
    //活跃检查展示事件key
    const val H_ACTIVECHECK_VIEW = "h_Activecheck_view"
    //活跃检查回答事件key
    const val H_ACTIVECHECK_ANSWER = "h_Activecheck_answer"




    //新增填写个人信息资料事件
    const val H_BASIC_UPDATE = "h_basic_update"

    //新增填写个人信息资料事件
    //提交的路径参数path
    var H_BASIC_UPDATE_PATH = ""
    //来电弹窗的个人信息提交
    const val H_BASIC_UPDATE_PATH_REVIEEW = "revieew"
    //设置+个人信息页提交
    const val H_BASIC_UPDATE_PATH_PERSONAL_INF = "personal_inf"
    /**
     * This key starts with "h_faceID", as do H_FACEID_SUCESS and H_FACE_ID_TOAST_VIEW below.
     * FACE_VIEW above does not, so the two groups never match each other.
     */
    const val H_FACE_ID_VIEW = "h_faceID_view"

    const val H_FACEID_SUCESS = "h_faceID_sucess"
    const val H_FACE_ID_TOAST_VIEW = "h_faceID_toast_view"
    /**
     * From here to IM_REPLY_PAIR the keys again carry no "h_" prefix.
     */
    const val CHAT_SESSION_DEPTH = "chat_session_depth"
    /**
     * INPK_FAIL and INPK_SUCCESS are two separate event keys rather than one key with a result
     * value. H_IM_MASS_REFRESHCOPY_CLICK, by contrast, carries its outcome as a FAIL or SUCCESS
     * parameter value.
     */
    const val INPK_FAIL = "inpk_fail"
    const val INPK_SUCCESS = "inpk_success"
    const val PK_INITIATE = "pk_initiate"
    const val PK_END = "pk_end"
    /**
     * IM_ANCHOR_FIRST_REPLY and IM_ANCHOR_REPLY are different keys. Nothing in this object decides
     * which one a given reply is sent under.
     */
    const val IM_ANCHOR_FIRST_REPLY = "im_anchor_first_reply"
    const val IM_ANCHOR_REPLY = "im_anchor_reply"
    const val IM_ANCHOR_INITIATE = "im_anchor_initiate"
    const val IM_USER_SEND_MSG = "im_user_send_msg"
    const val IM_REPLY_PAIR = "im_reply_pair"

    //IM群发入口点击事件key
    const val H_IM_MASS_ENTRY_CLICK = "h_im_mass_entry_click"
    //IM群发刷新文案点击事件key
    const val H_IM_MASS_REFRESHCOPY_CLICK = "h_im_mass_refreshcopy_click"
    //IM群发刷新文案结果：失败
    const val H_IM_MASS_REFRESHCOPY_CLICK_FAIL = "refresh_fail"
    //IM群发刷新文案结果：成功
    const val H_IM_MASS_REFRESHCOPY_CLICK_SUCCESS = "refresh_success"
    //IM群发发送失败事件key
    const val H_IM_MASS_SEND_FAIL = "h_im_mass_send_fail"
    //IM群发发送成功事件key
    const val H_IM_MASS_SEND_SUCCESS = "h_im_mass_send_success"

    //宝石兑换页展示事件key
    const val EXCHARGE_GEM_VIEW = "h_exchargeGem_view"
    //宝石兑换点击事件key
    const val EXCHARGE_GEM_CLICK = "h_exchargeGem_click"
    //宝石页展示事件key
    const val GEM_PAGE_VIEW = "h_gemPage_view"
    //提现页展示事件key
    const val H_WITHDRAW_VIEW = "h_withdraw_view"
    //提现点击事件key
    const val H_WITHDRAW_CLICK = "h_withdraw_click"
    //首页banner点击事件key
    const val H_HOME_BANNER_CLICK = "h_home_banner_click"



    /*
    直播间相关事件key
     */
    //直播,派对IM事件
    const val H_YX_IM_LOGIN = "h_yx_im_login"
    const val H_YX_IM_ONLINE_STATUS = "h_yx_im_online_status"
    /**
     * This is the only error key among the three that share the "h_yx_im_" prefix.
     */
    const val H_YX_IM_ROOM_ENTER_ERROR = "h_yx_im_room_enter_error"

    //Agora通话相关事件key
    const val H_AGORA_ALL_EVENT_KEY = "h_agora_all_event_key"
    /**
     * From H_AGORA_BE_CALLED to H_AGORA_TOKEN_EXPIRE the constants are sorted alphabetically by
     * name, so a new one can be placed by name. Several values keep camel case after the prefix,
     * for example "h_agora_onCallStateChanged".
     */
    const val H_AGORA_BE_CALLED = "h_agora_be_called"
    const val H_AGORA_CALLING_PAGE_PULLEDUP = "h_agora_calling_page_pulledup"
    const val H_AGORA_CALLRATE_ERROR = "h_agora_callrate_error"
    const val H_AGORA_CANCLE_CLICK = "h_agora_cancle_click"
    const val H_AGORA_CREATE_CALL = "h_agora_create_call"
    /**
     * H_AGORA_CREATE_CALL, its _ERROR and its _RESULT are three separate keys. Whether creation
     * succeeded is shown by which key is sent, not by a parameter.
     */
    const val H_AGORA_CREATE_CALL_ERROR = "h_agora_create_call_error"
    const val H_AGORA_CREATE_CALL_RESULT = "h_agora_create_call_result"
    const val H_AGORA_GET_AGORA_RTM_TOKEN_ERROR = "h_agora_get_agora_rtm_token_error"
    const val H_AGORA_HANGUP_CLICK = "h_agora_hangup_click"
    const val H_AGORA_INCCALL_ACCEPT_ERROR = "h_agora_inccall_accept_error"
    const val H_AGORA_JOIN_CALL_ERROR = "h_agora_join_call_error"
    /**
     * LOGIN_START and LOGIN_RESULT are sent as two events, so a start without a later result stays
     * visible in the data as an unmatched event.
     */
    const val H_AGORA_LOGIN_RESULT = "h_agora_login_result"
    const val H_AGORA_LOGIN_START = "h_agora_login_start"
    /**
     * This value is all lower case, while the four "on…" keys that follow use camel case. Each one
     * is matched exactly as written.
     */
    const val H_AGORA_ONCALLERRO = "h_agora_oncallerro"
    const val H_AGORA_ONCALLEVENTCHANGED = "h_agora_onCallEventChanged"
    const val H_AGORA_ONCALLSTATECHANGED = "h_agora_onCallStateChanged"
    const val H_AGORA_ONCONNECTIONSTATECHANGED = "h_agora_onConnectionStateChanged"
    const val H_AGORA_ONREMOTEVIDEOSTATECHANGED = "h_agora_onRemoteVideoStateChanged"
    const val H_AGORA_RECEIVE_CLICK = "h_agora_receive_click"
    const val H_AGORA_REJECT_CLICK = "h_agora_reject_click"
    const val H_AGORA_RTCENGINE_CREATE_ERROR = "h_agora_rtcengine_create_error"
    const val H_AGORA_RTM_ONLINKSTATEEVENT = "h_agora_rtm_onLinkStateEvent"
    const val H_AGORA_TOKEN_EXPIRE = "h_agora_token_expire"

    //轮盘点击事件key
    const val H_TURNTABLE_CLICK = "h_turntable_click"
    //轮盘抽奖结果页展示事件key
    const val H_TURNTABLE_RESULT_VIEW = "h_turntable_result_view"
    //轮盘展示事件key
    const val H_TURNTABLE_VIEW = "h_turntable_view"
    //轮盘轮盘配置界面-入口-埋点company_product名称
    const val H_TURNTABLE_SET_VIEW = "h_turntableSet_view"
    //轮盘轮盘配置界面-点击任意礼物进入礼物配置界面-埋点company_product名称
    const val H_TURNTABLE_EDIT_CLICK = "h_turntableEdit_click"
    //轮盘轮盘配置界面-点击保存按钮-埋点company_product名称
    const val H_TURNTABLE_EDIT_CONFIRM = "h_turntableEdit_confirm"
    //轮盘轮盘配置界面-点击开关-埋点company_product名称
    const val H_TURNTABLE_START_CLICK = "h_turntableStart_click"
    /**
     * These keys use camel case inside the value ("turntableStart", "turntableClose").
     * START_SUCCESS is a separate key from START_CLICK, and CLOSE_VIEW and CLOSE_CLICK form their
     * own pair.
     */
    const val H_TURNTABLE_START_SUCCESS = "h_turntableStart_success"
    const val H_TURNTABLE_CLOSE_VIEW = "h_turntableClose_view"
    const val H_TURNTABLE_CLOSE_CLICK = "h_turntableClose_click"
    //任意页面-点击l礼物-埋点company_product名称
    const val H_LIVE_GIFT_VIEW = "h_livegift_view"
    //剪影派对相关
    //剪影派对积分排行榜事件kye
    const val PARTY_RICH_RANK_VIEW = "h_partyRich_Rank_view"
    //剪影派对离开房间事件kye
    const val PARTY_RICH_LEAVE = "h_partyRich_leave"
    //直播图标点击事件key
    const val H_LIVE_ICON_CLICK = "h_liveIcon_click"
    //剪影派对房主PK设置页事件key
    const val H_LIVE_SET_VIEW = "h_liveSet_view"
    //派对-菜单点击事件key
    const val H_PARTY_MENU_CLICK = "h_party_menu_click"


    //剪影派对在线人数查看列表页事件key
    const val H_LIVE_VIEWERS_VIEW = "h_liveviewers_view"
    //满天星活动点击事件key
    const val H_LIVE_ACTIVITY_CLICK = "h_live_activity_click"

    //满天星活动的切换tab事件key
    const val H_LIVE_ACTIVITY_TAB_CHANGE = "h_live_activity_tab_change"
    //主播端主页的周榜显示事件key
    const val H_WEEK_RANK_VIEW = "h_weekRank_view"

    //主播端主页的周礼物任务显示事件key
    const val H_WEEK_GIFT_TASK_VIEW = "h_weekgiftTask_view"
    //折扣显示事件key
    const val H_DISCOUNT_VIEW = "h_discount_view"

    //折扣点击事件key
    const val H_DISCOUT_CLICK = "h_discout_click"
    //折扣离开事件key
    const val H_DISCOUNT_OUT = "h_discount_out"
    //主播端主页的周榜点击事件key
    const val H_WEEK_RANK_CLICK = "h_weekRank_click"

    //CP排行榜页面展示事件key
    const val H_CPRANK_VIEW = "h_cprank_view"
    //CP排行榜的来源路径
    const val H_CPRANK_VIEW_PATH_BANNER = "Banner"
    /**
     * The CP rank path values begin with a capital letter, unlike the lower-case paths elsewhere
     * in this object. "Home" and "home" would be recorded as different values.
     */
    const val H_CPRANK_VIEW_PATH_CPRANKREWARD = "Cprankreward"
    const val H_CPRANK_VIEW_PATH_HOME = "Home"
    const val H_CPRANK_VIEW_PATH_PARTY = "Party"
    //CP排行榜的tab
    const val H_CPRANK_VIEW_TAB_DAY = "Day"
    /**
     * "Day" and "Week" are the two tab values. No field in this object stores the selected tab.
     */
    const val H_CPRANK_VIEW_TAB_WEEK = "Week"
    //CP排行榜奖励消息展示事件key
    const val H_MSG_CPRANKREWARD_VIEW = "h_msg_cprankreward_view"


    //直播间信息事件key
    const val H_VIDEOINF = "h_videoInf"
    //直播间信息是否已完成提交事件
    var hVideoInffinished = false
    //直播间开播点击事件key
    const val H_LIVE_START_CLICK = "h_liveStart_click"
    //直播本地视频流失败事件key
    const val H_LIVE_LOCAL_VIDEO_STREAM_STATE_FAILED = "h_live_local_video_stream_state_failed"
    //H_MSG消息全部发送事件key
    const val H_MSG_ALLSEND = "h_msg_allsend"
    //派对banner展示事件key
    const val H_BANNER_PARTY_VIEW = "h_banner_party_view"
    //派对banner点击事件key
    const val H_BANNER_PARTY_CLICK = "h_banner_party_click"
    //开播前网络太差事件key
    const val H_CONNECT_TOO_POOR_BEFORE_LIVE = "h_connect_too_poor_before_live"
    //直播间banner点击事件key
    const val H_ROOM_BANNER_CLICK = "h_room_banner_click"
    //房间列表页banner点击事件key
    const val H_ROOMLIST_BANNER_CLICK = "h_roomlist_banner_click"
    //dgift挂件展示事件key
    const val H_DGIFT_WIDGET_SHOW = "h_dgift_widget_show"
    //dgift消息点击事件key
    const val H_DGIFT_MSG_CLICK = "h_dgift_msg_click"
    //虚拟特效开关事件key
    const val H_VIRTUAL_EFFECT_SWITCH = "h_virtual_effect_switch"
    //幸运数字点击事件key
    const val H_LUCKY_NUMBER_CLICK = "h_lucky_number_click"
    //幸运数字设置点击事件key
    const val H_LUCKY_NUMBER_SETTING_CLICK = "h_lucky_number_setting_click"
    //幸运数字展示事件key
    const val H_LUCKY_NUMBER_VIEW = "h_lucky_number_view"
    //公告保存事件key
    const val H_ANNOUNCE_SAVE = "h_announce_save"
    //弹幕不喜欢事件key
    const val H_BULLET_DISLIKE = "h_bullet_dislike"
    //心愿单免费提交事件key
    const val H_WISHLIST_FREE_SUBMIT = "h_wishlist_free_submit"

    //心愿单点击事件key
    const val H_WISHLIST_CLICK = "h_wishlist_click"
    //心愿单保存事件key
    const val H_WISHLIST_SAVE = "h_wishlist_save"
    /**
     * "h_wishlist_click_setting" is its own key, separate from H_WISHLIST_CLICK rather than a
     * parameter of it.
     */
    const val H_WISHLIST_CLICK_SETTING = "h_wishlist_click_setting"
    //CP任务点击事件key
    const val H_CP_TASK_CLICK = "h_CPtask_click"
    //CP任务完成事件key
    const val H_CP_TASK_SUCCESS = "h_CPtask_success"

    //直播通话设置事件key
    const val H_LIVE_CALL_SET = "h_liveCall_set"
    //CP礼物展示事件key
    const val H_CP_GIFT_VIEW = "h_CPgift_view"
    //CP任务展示事件key
    const val H_CP_TASK_VIEW = "h_CPtask_view"
    //CP点击事件key
    const val H_CP_CLICK = "h_cp_click"
    //CP展示事件key
    const val H_CP_VIEW = "h_cp_view"
    //主播回复消息发送事件key
    const val H_LIVE_HOST_REPLY_MSG_SEND = "h_hostmsg_send"

    //真人确认点击事件key
    const val H_REAL_PPL_CONFIRM_CLICK = "h_real_ppl_confirm_click"

    //tycoon互动事件key
    const val H_TYCOON_ENGAGE = "h_tycoon_engage"
    //tycoon展示场景
    const val H_TYCOON_SHOW_SCENE_TOP_GIFTER = "top_gifter"
    /**
     * These are scene values for the tycoon events. There are seven of them, and none is kept in a
     * field here, so the caller passes the scene directly.
     */
    const val H_TYCOON_SHOW_SCENE_PUBLIC_CHAT = "public_chat"
    const val H_TYCOON_SHOW_SCENE_VIEWER_LIST = "viewer_list"
    const val H_TYCOON_SHOW_SCENE_ENTRY_BANNER = "entry_banner"
    const val H_TYCOON_SHOW_SCENE_IM_CHAT = "im_chat"
    const val H_TYCOON_SHOW_SCENE_IM_LIST = "im_list"
    const val H_TYCOON_SHOW_SCENE_GIFT_HISTORY = "gift_history"
    //tycoon标签展示事件key
    const val H_TYCOON_TAG_SHOW = "h_tycoon_tag_show"
    //tycoon吐司展示事件key
    const val H_TYCOON_TOAST_SHOW = "h_tycoon_toast_show"
    //tycoon任务展示事件key
    const val H_TYCOON_TASK_VIEW = "h_tycoon_task_view"
    //tycoon任务展示来源：房间面板
    const val H_TYCOON_TASK_VIEW_SOURCE_ROOM_PANEL = "room_panel"
    //tycoon任务展示来源：任务中心
    const val H_TYCOON_TASK_VIEW_SOURCE_TASK_CENTER = "task_center"
    //礼物墙
    //礼物墙展示事件key
    const val H_GIFT_WALL_SHOW = "h_giftwall_show"
    //礼物墙-点击命名按钮-埋点company_product名称
    const val H_GIFT_WALL_NAMER_CLICK = "h_giftwall_namer_click"
    //top gifter展示事件key
    const val H_TOP_GIFTER_VIEW = "h_top_gifter_view"
    //消息支付弹窗的显示
    const val PAY_MSG_DIA = "pay_msg_dia"
    //消息发送成功
    const val PRIMSG_SEND_SUC = "primsg_send_suc"
    //私信更新
    const val PRIMSG_UPDATE = "primsg_update"
    //匹配本地视频错误事件key
    const val H_MATCH_LOCAL_VIDEO_ERROR = "h_match_local_video_error"
    //离开消息页事件key
    const val H_MSG_LEAVE = "h_msg_leave"
    //离开消息页时是否有未读
    @JvmField
    var H_MSG_LEAVE_ISUNREAD = 0
    //进入消息的页面路径来源 path
    @JvmField
    var H_MSG_LEAVE_PATH = ""
    //主页 - 点击消息
    const val H_MSG_LEAVE_PATH_MSG_LIST = "msg_list"
    //通话记录 - 点击消息
    const val H_MSG_LEAVE_PATH_CALLRECORD = "callrecord"
    //个人主页 - 点击发消息
    const val H_MSG_LEAVE_PATH_USERPROFILE = "userprofile"
    //用户管理 - 点击单个会话
    const val H_MSG_LEAVE_PATH_USERLIST = "userlist"
    //我的粉丝
    const val H_MSG_LEAVE_PATH_ME_FANS = "me_fans"
    //我的关注
    const val H_MSG_LEAVE_PATH_ME_FOLLOW = "me_follow"
    //用户卡片
    const val H_MSG_LEAVE_PATH_USER_CARD = "user_card"
    //用户绑定主播弹窗
    const val H_MSG_LEAVE_PATH_USER_BIND_ANCHOR_DIA = "user_bind_anchor_dia"
    //H_ADMIN管理列表-纪录点击事件key
    const val H_ADMIN_RECORDS_CLICK = "h_admin_Records_click"
    //H_ADMIN管理列表-私聊消息点击事件key
    const val H_ADMIN_PRIMSG_CLICK = "h_admin_primsg_click"
    //H_ADMIN管理列表-管理员消息点击事件key
    const val H_ADMIN_TOP_MSG_CLICK = "h_admin_Top_msg_click"

    /**
     * Despite the H_ prefix in the name, the value "admin_live_violate" has no "h_" prefix.
     * ADMIN_SELLER_SALE_ORDER below follows the same pattern.
     */
    const val H_ADMIN_LIVE_VIOLATE = "admin_live_violate"
    const val ADMIN_SELLER_SALE_ORDER = "admin_seller_sale_order"
    //排行榜展示事件key
    const val H_RANK_VIEW = "h_rank_view"
    //排行榜离开事件key
    const val H_RANK_LEAVE = "h_rank_leave"
    //排行榜页面page
    @JvmField
    var H_RANK_VIEW_PAGE = ""
    /**
     * These are candidate values for H_RANK_VIEW_PAGE. Together with H_RANK_VIEW_PATH below, two
     * shared fields describe one rank view, and each keeps its old value until overwritten.
     * Setting only the page therefore pairs a new "honor" page with whatever path the last rank
     * view left behind.
     */
    const val H_RANK_VIEW_PAGE_CHARM = "charm"
    const val H_RANK_VIEW_PAGE_HONOR = "honor"
    //排行榜来源路径path
    @JvmField
    var H_RANK_VIEW_PATH = ""
    /**
     * These are values for H_RANK_VIEW_PATH. "review" is the same string as
     * SYSTEM_VIEW_PATH_REVIEW, so the two events share that path value.
     */
    const val H_RANK_VIEW_PATH_CIRCLE = "circle"
    const val H_RANK_VIEW_PATH_LIST = "list"
    const val H_RANK_VIEW_PATH_MINE = "mine"
    const val H_RANK_VIEW_PATH_REVIEW = "review"
    //排行榜类型
    const val H_RANK_VIEW_TYPE_DIAMOND = "diamond"
    /**
     * The rank types "diamond" and "point" have no field in this object and must be passed by the
     * caller.
     */
    const val H_RANK_VIEW_TYPE_POINT = "point"
    //用户卡片展示事件key
    const val H_USER_CARD_VIEW = "h_user_card_view"
    /**
     * "h_live_fns" is separate from H_VIDEOCALL_FNS ("h_videocall_fns"), so the end of a live
     * session and the end of a video call are counted apart.
     */
    const val H_LIVE_FNS = "h_live_fns"

    //关注成功事件key
    const val H_FOLLOW_SUC = "h_follow_suc"
    //关注成功来源：用户卡片
    const val H_FOLLOW_SUC_PATH_USER_CARD = "user_card"
    //关注成功来源路径path
    @JvmField
    var H_FOLLOW_SUC_PATH = ""

    //长时间未使用类型
    var H_LONG_TIME_UNUSE_TYPE = ""
    //长时间未使用类型：未点击
    const val H_LONG_TIME_UNUSE_TYPE_TOUCH = "noclick"
    //长时间未使用类型：未接来电
    const val H_LONG_TIME_UNUSE_TYPE_CALL_NOT_ANSWERED = "misscall"

    //派对单条消息删除事件key
    const val PARTY_SINGLE_MSG_DELETE = "h_party_singlemsg_delete"
    //用户详情点击事件key
    const val H_USER_PROFILE_ACTION_CLICK = "h_user_profile_action_click"
    //用户详情事件key
    const val H_USER_PROFILE_VIEW = "h_user_profile_view"
    //新手引导事件key
    const val NEWBIE_GUIDE = "newBie_guide"

    //美颜配置事件key
    const val H_FACEUNITY_CONFIG = "h_faceunity_config"

    //H_SET_TO_BUSY_CLICK_LIVE----------------------------------------------------------------------------------
    const val H_SET_TO_BUSY_CLICK_LIVE = "h_set_to_busy_click_live"
    //H_SET_TO_BUSY_CLICK_MATCH----------------------------------------------------------------------------------
    const val H_SET_TO_BUSY_CLICK_MATCH = "h_set_to_busy_click_match"
    //H_SET_TO_BUSY_DIA_SHOW----------------------------------------------------------------------------------------
    const val H_SET_TO_BUSY_DIA_SHOW = "h_set_to_busy_dia_show"

    //PARTY_GAME----------------------------------------------------------------------------------------
    //进入游戏界面事件
    const val PARTY_GAME_ENTRY_VIEW = "h_party_game_entry_view"
    //游戏中心界面展示
    const val PARTY_GAME_CENTER_VIEW = "h_party_game_center_view"
    //游戏的点击事件
    const val PARTY_GAME_CLICK = "h_party_game_click"
    //离开游戏事件
    const val PARTY_GAME_LEAVE = "h_party_game_leave"
    //进入游戏界面的loading界面
    const val PARTY_GAME_LOADING_VIEW = "h_party_game_loading_view"
    //进入游戏界面的loading界面离开事件
    const val PARTY_GAME_LOADING_LEAVE = "h_party_game_loading_leave"

    /**
     * The constant names say "team", while the values say "room". For example,
     * PARTY_BATTLE_TEAM_START_CLICK sends "h_battle_room_start_click", so these events must be
     * traced in the data by value, not by name.
     */
    const val PARTY_BATTLE_TEAM_START_CLICK = "h_battle_room_start_click"
    const val PARTY_BATTLE_TEAM_START_CONFIRM = "h_battle_room_confirm"
    /**
     * START_BATTLE_CLICK maps to "h_battle_room_go_click", and START_CONFIRM maps to
     * "h_battle_room_confirm". The mapping from name to value in this group cannot be derived from
     * the name.
     */
    const val PARTY_BATTLE_TEAM_START_BATTLE_CLICK = "h_battle_room_go_click"
    const val PARTY_BATTLE_TEAM_END_CLICK = "h_battle_room_end_click"

    // 派对房
    const val PARTY_ROOM_BACKPACK_GIFT_CLICK = "h_backpack_gift_click"
    /**
     * Most party-room values drop the "partyRoom" part; PARTY_ROOM_KICK_SUCCESS, for example, is
     * just "h_kick_success". The value alone does not show that it came from a party room.
     */
    const val PARTY_ROOM_PLAY_EMOJI_SUCCESS = "h_play_emoji_success"
    const val PARTY_ROOM_EMOJI_TAB_SWITCH = "h_emoji_tab_switch"
    const val PARTY_ROOM_SET_ADMIN_SUCCESS = "h_setAdmin_success"
    const val PARTY_ROOM_REMOVE_ADMIN_SUCCESS = "h_removeAdmin_success"
    const val PARTY_ROOM_KICK_SUCCESS = "h_kick_success"
    const val PARTY_ROOM_SENT_EMOJI_SUCCESS = "h_sentEmoji_success"
    /**
     * "h_invite_click" shares no value with INVITE_BTN_CLICK ("invite_btn_click") or the
     * H_INVITE_PAGE_* keys, so each is counted separately.
     */
    const val PARTY_ROOM_INVITE_CLICK = "h_invite_click"
    const val PARTY_ROOM_ONLINE_VIEW = "h_partyRoom_onlineView_view"
    const val PARTY_ROOM_NO_FACE_SHOW = "h_noFace_show"
    const val PARTY_ROOM_EMOJI_PANEL_OPEN = "h_emoji_panel_open"
    const val PARTY_ROOM_EMOJI_MIC_PLAY = "h_emoji_mic_play"
    /**
     * From here to PARTY_ROOM_VOICE_LEAVE the constants are in alphabetical order by name.
     */
    const val PARTY_ROOM_APPLY_SEAT = "h_applySeat"
    const val PARTY_ROOM_APPLY_SEAT_CANCEL = "h_applySeat_cancel"
    const val PARTY_ROOM_APPLY_SEAT_CLOSE = "h_applySeat_close"
    const val PARTY_ROOM_APPLY_SEAT_OPEN = "h_applySeat_open"
    const val PARTY_ROOM_CAMERA_CLICK = "h_camera_click"
    const val PARTY_ROOM_CHANGE_MODE = "h_changeMode"
    const val PARTY_ROOM_CONTRIBUTION_RANK = "h_party_contributionRank"
    const val PARTY_ROOM_ENTER = "h_partyRoom_enter"
    const val PARTY_ROOM_LANGUAGE_CLICK = "h_partyRoom_language_click"
    const val PARTY_ROOM_LEAVE = "h_partyRoom_leave"
    /**
     * The mic values vary in case: "h_lock_Mic", "h_Unlock_Mic", "h_mute_Mic" and "h_Unmute_Mic".
     * Each must be sent exactly as written.
     */
    const val PARTY_ROOM_LOCK_MIC = "h_lock_Mic"
    const val PARTY_ROOM_LOCK_ROOM_SETTING = "h_lockRoom_setting"
    const val PARTY_ROOM_MICROPHONE_CLICK = "h_microphone_click"
    const val PARTY_ROOM_MORE_CLICK = "h_partyRoom_more_click"
    const val PARTY_ROOM_MUTE_MIC = "h_mute_Mic"
    const val PARTY_ROOM_NEW_GUIDANCE_CLICK = "h_newGuidance_click"
    const val PARTY_ROOM_NEW_GUIDANCE_SHOW = "h_newGuidance_show"
    /**
     * RECEIVE_GIFT and SENT_GIFT are distinct keys, one for each side of a gift.
     */
    const val PARTY_ROOM_RECEIVE_GIFT = "h_partyRoom_receive_gift"
    const val PARTY_ROOM_SENT_GIFT = "h_partyRoom_sent_gift"
    const val PARTY_ROOM_TAB_VIEW = "h_partyRoom_tab_view"
    const val PARTY_ROOM_TOOL_CLICK = "h_partyRoom_tool_click"
    const val PARTY_ROOM_TOPBAR_CLICK = "h_partyRoom_topbar_click"
    const val PARTY_ROOM_UNLOCK_MIC = "h_Unlock_Mic"
    const val PARTY_ROOM_UNMUTE_MIC = "h_Unmute_Mic"
    const val PARTY_ROOM_VIDEO_CLICK = "h_party_video_click"
    const val PARTY_ROOM_VIDEO_LEAVE = "h_party_video_leave"
    /**
     * The VOICE_CLICK and VOICE_LEAVE pair mirrors VIDEO_CLICK and VIDEO_LEAVE. Each mode has its
     * own enter and leave keys rather than a shared key with a mode parameter.
     */
    const val PARTY_ROOM_VOICE_CLICK = "h_party_voice_click"
    const val PARTY_ROOM_VOICE_LEAVE = "h_party_voice_leave"
    //创建派对房点击事件key
    const val CREATE_PARTY_ROOM_CLICK = "h_create_partyRoom_click"
    //派对前三名弹窗展示事件key
    const val PARTY_TOP3_POPUP_SHOW = "h_party_top3_popup_show"
    //派对前三名弹窗点击事件key
    const val PARTY_TOP3_POPUP_CLICK = "h_party_top3_popup_click"



    //任务中心跟踪--------------------------------------------------------------------------------------------------------------------------------
    //任务中心入口曝光
    const val H_TASK_CENTER_VIEW = "h_task_center_view"
    //入口点击
    const val H_TASK_MODULE_CLICK = "h_task_module_click"
    //点击领取档位奖励按钮
    const val H_TASK_TIER_CLAIM = "h_task_tier_claim"
    //点击日/周切换按钮
    const val H_TASK_TAB_SWITCH = "h_task_tab_switch"
}
