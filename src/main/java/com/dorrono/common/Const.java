/*
 * Gathers the string keys, event names and small integer codes shared across the app into one
 * static holder with no methods. Other code reads the fields directly, and a sender and a receiver
 * agree only while both use the same field or the same text. Most fields are static final with
 * constant initializers, so javac copies their values into every class that reads them, and a
 * change needs those readers recompiled. A few fields are plain static and may be reassigned at
 * run time. The integer codes come in separate small sets whose numbers overlap, so a code means
 * something only within its own set.
 */
package com.dorrono.common;

public class Const {
    /**
     * targetBusinessVersion is not final, so its value 2 is only a starting point: it is read at
     * run time rather than inlined, and whatever code last assigned it is what every reader sees.
     */
    public static int targetBusinessVersion = 2;

    public static final String APP_ID = "YOUR_APP_ID";

    /**
     * These screen and tab names are compared as text, so renaming a field is harmless, but
     * changing its string breaks every match made against the old text.
     */
    public static final String DISCOVER = "discover";
    public static final String POPULAR = "popular";
    public static final String MATCH = "match";
    public static final String LIVE_BE_BANNED = "live_be_banned";
    public static final String STOP_LIVE = "stop_live";
    public static final String CALL_USER_RECHARGE_COMMAND = "call_user_recharge_command";
    public static final String CALL_UXILIARY_COMMAND = "call_uxiliary_command";

    /**
     * 用户类型
     */
    public static final int USER = 1;
    /**
     * The user-type codes run 1, 2, 3 and then jump to 9 for PROXY, so they suit equality checks
     * and switches but not use as array indexes or range tests.
     */
    public static final int ANCHOR = 2;
    public static final int ROBOT = 3;
    public static final int PROXY = 9;

    //男
    public static final int MALE = 1;
    //女
    public static final int FEMALE = 2;

    /**
     * These 1 to 3 values reuse the numbers of USER, ANCHOR and ROBOT, so a stored int must be
     * known to be a follow code before it is compared with them.
     */
    public static final int FOLLOW = 1;//关注
    public static final int FOLLOWERS = 2;//粉丝
    public static final int FOLLOWING = 3;//关注与粉丝

    /**
     * LIVE_CALL_MIN_GIFT_PRICE is mutable; code that copies 4999 into a local or a field keeps the
     * old number after the static is reassigned.
     */
    public static int LIVE_CALL_MIN_GIFT_PRICE = 4999;

    /**
     * With AGORA_HEIGHT 1280 and AGORA_WIDTH 720 the frame is taller than wide, at 1280 / 720 = 16
     * / 9; both are mutable, so changing only one alters that ratio.
     */
    public static int AGORA_HEIGHT = 1280;
    public static int AGORA_WIDTH = 720;

    /**
     * These event names repeat their field names in uppercase, while many event names further down
     * use lowercase text, so the string cannot be inferred from the field name and must be taken
     * from the field.
     */
    public static final String EVENT_SWITCH_TAB = "EVENT_SWITCH_TAB";
    public static final String EVENT_ENTER_VIRTUAL_AVCHAT = "EVENT_ENTER_VIRTUAL_AVCHAT";
    public static final String EVENT_ENTER_NORMAL_AVCHAT = "EVENT_ENTER_NORMAL_AVCHAT";
    public static final String EVENT_LIVE_PK_CHANGED = "EVENT_LIVE_PK_CHANGED";

    public static final String EVENT_LIVE_TURN_ON_WHEEL_TIP = "EVENT_LIVE_TURN_ON_WHEEL_TIP";

    public static final String CHAT_POINT_SP = "CHAT_POINT_SP";
    public static final String EVENT_AGORA_BE_CALLED = "event_agora_be_called";

    /**
     * SP_CAN_CALL_OUT_LEVEL_LIST is stored under the text "achor_hide_button", which does not
     * follow its field name, so anything using the literal must use that exact value.
     */
    public static final String SP_CAN_CALL_OUT_LEVEL_LIST = "achor_hide_button";
    public static final String SP_PRIME_ACHOR_CAN_CALL = "prime_achor_can_call";

    /**
     * AGORA_APPID is not final, so it is not inlined; readers get the current value each time, and
     * a copy captured earlier stays as it was.
     */
    public static String AGORA_APPID = "YOUR_AGORA_APP_ID";

    // 来电倒计时
    public static final long AGORA_CALL_NO_ANSWER_TIMEOUT = 30 * 1000;

    /**
     * CALL's text is "directCall", while the bare "call" belongs to TASK_CALL and
     * FLOW_DETAILS_CALL_INCONME, so CALL never compares equal to them.
     * AGORA_CALL_NO_ANSWER_TIMEOUT above is the int product 30 * 1000 = 30000, widened to long.
     */
    public static final String CALL = "directCall";
    public static final String ROBOT_INCOMING_CALL = "ROBOT_INCOMING_CALL";
    public static final String BACK_REC_CALL_FAIL_10404 = "BACK_REC_CALL_FAIL_10404";

    /**
     * 推送过来的type
     */
    public static final String TASK_RATE = "rate";
    /**
     * TASK_DURATION has the same text "duration" as KEY_DURATION, and TASK_CALL the same "call" as
     * FLOW_DETAILS_CALL_INCONME; equal strings from different sets compare equal, so the context a
     * value arrives in must decide which set it belongs to.
     */
    public static final String TASK_DURATION = "duration";
    public static final String TASK_CALL = "call";


    public static final String EVENT_AGENT_INFO_CHANGE = "event_agent_info_change";


    public static final String JIFEN_PAIMING_SHOW = "jifen_paiming_show";

    /**
     * 生活照
     */
    public static final int PHOTO = 1;
    /**
     * 视频
     */
    public static final int VIDEO = 2;

    /**
     * KEY_USER_ID holds "userId", the same text the ARouter user-center route below names as its
     * extra, so it can serve as that extra's key.
     */
    public static final String KEY_USER_ID = "userId";
    /**
     * The _BY_SERVICE key begins with the full text of the shorter one, so a prefix test such as
     * startsWith(KEY_TRANSPARENT_ACTIVITY_TYPE_ENDLIVE) matches both; tell them apart with equals.
     */
    public static final String KEY_TRANSPARENT_ACTIVITY_TYPE_ENDLIVE = "key_transparent_activity_type_endlive";
    public static final String KEY_TRANSPARENT_ACTIVITY_TYPE_ENDLIVE_BY_SERVICE = "key_transparent_activity_type_endlive_by_service";


    public static final String MSG_RECEIVE_GIFT = "MSG_RECEIVE_GIFT";
    public static final String MSG_BLOCKED = "MSG_BLOCKED";

    // 获取当前直播间登录信息
    public static final String REQUEST_LOGIN_INFO = "REQUEST_LOGIN_INFO";

    // IM key
    public static final String SP_IM_KEY = "sp_im_key";

    public static final String RANK_REFRESH = "RANK_REFRESH";

    // 是否使用旧的微软翻译
    public static final String SP_IS_USE_OLD_MICROSOFT_TRANS_KEY = "is_use_old_microsoft_trans";
    // 微软翻译配置
    public static final String SP_MICROSOFT_TRANSLATOR_CONFIG_KEY = "microsoft_translator_config";
    // WhatsApp
    public static final String SP_WHATSAPP_KEY = "WhatsApp";
    // 新人邀请金额配置
    public static final String SP_INVITE_ANCHOR_AWARD_KEY = "invite_anchor_award";
    public static final String SP_INVITE_USER_AWARD_KEY = "invite_user_award";
    // 主播邀请奖励比例
    public static final String SP_ANCHOR_INVITE_REWARD_PERCENTAGE_KEY = "anchor_invite_reward_percentage";
    // 分销接口邀请链接
    public static final String SP_DISTRIBUTION_INVITATION_KEY = "distribution_Invitation";
    public static final String SP_CALL_CONFIG_KEY = "call_config";
    // 匹配通话使用人脸识别的时间点配置
    public static final String SP_MATCH_CALL_CHECK_FACE_TIME_POINT_KEY = "match_call_check_face_time_point";

    // 选择图片
    public static final int UGC_LOCAL_CHOOSED = 0;
    // 有效图片
    public static final int UGC_VALID = 1;
    // 图片审核中
    public static final int UGC_REVIEW = 2;
    // 拒绝图片
    public static final int UGC_REJECT = 3;


    /**
     * Within this block the stored text mostly drops any prefix, as in "free_msg_points", while
     * SP_LAST_MATCH_STATUS and SP_GROUP_MSG_CAN_SEND keep a leading "sp_"; the value, not the
     * field name, is the key.
     */
    public static final String SP_FREE_MSG_POINTS_KEY = "free_msg_points";
    public static final String SP_GEM_EXCHANGE_RATE_KEY = "gem_exchange_rate";
    public static final String SP_GIFT_GEMS_PERCENT_KEY = "gift_gems_percent";
    public static final String SP_LAST_MATCH_STATUS = "sp_last_match_status";
    public static final String SP_GROUP_MSG_CAN_SEND = "sp_group_msg_can_send";
    public static final String SP_ANCHOR_CALL_TASK_OPEN_KEY = "anchor_call_task_open";
    public static final String SP_ANCHOR_SUBSIDY_TOP_X_KEY = "anchor_subsidy_top_x";
    // 专享对象
    public static final String SP_ANCHOR_PRIVATE_REPLY_KEY = "anchor_private_reply";
    // 礼物墙开关
    public static final String SP_GIFT_WALL_SWITCH_KEY = "gift_wall_switch";
    // 付费消息价格
    public static final String SP_PAY_MSG_POINTS_KEY = "pay_msg_points";


    public static final String NEW_ANCHOR_TASK_NOTICE = "new_anchor_task_notice";
    /**
     * The four values from ANCHOR_DAY to USER_MON pair ANCHOR or USER with DAY or MON, and each
     * text equals its field name.
     */
    public static final String ANCHOR_DAY = "ANCHOR_DAY";
    public static final String ANCHOR_MON = "ANCHOR_MON";
    public static final String USER_DAY = "USER_DAY";
    public static final String USER_MON = "USER_MON";
    /**
     * CIRCLE_LIKE 1 and CIRCLE_UNLIKE 0 behave like true and false, so an int field left at its
     * default of 0 reads as unliked.
     */
    public static final int CIRCLE_LIKE = 1;
    public static final int CIRCLE_UNLIKE = 0;
    //图片预览完成状态广播
    public static final String COMPLETION_PHOTO_PREVIEW = "completion_photo_preview";

    public static final String PRE_VIDEO_DELETE = "PRE_VIDEO_DELETE";
    public static final String REFRESG_VIDEO_FRAGMENT = "REFRESG_VIDEO_FRAGMENT";

    // 动态发布刷新
    public static final String EVENT_REFRESH_CIRCLE = "EVENT_REFRESH_CIRCLE";
    public static final String EVENT_OFFICAL_CICLE_NEW_CHANGE = "event_offical_cicle_new_change";

    /**
     * These are the 1 and 2 that the comment on MSG_UPDATE_INVITE_SORT_TYPE further down
     * describes: time order and value order.
     */
    public static final int MSG_INVITE_SORT_TYPE_BY_TIME = 1;
    public static final int MSG_INVITE_SORT_TYPE_BY_VALUE = 2;

    //首次升级
    public static final String EVENT_FIRST_GET_LEVEL_LIVE_PERMISSION = "event_first_get_level_live_permission";

    //切换到开播页
    public static final String EVENT_TO_WORK_ONLINE = "event_to_work_online";
    //切换到匹配列表页
    public static final String EVENT_TO_HOME_LIST_PAGE = "event_to_home_list_page";
    //切换到首页-匹配页
    public static final String EVENT_TO_HOME_MATCH_PAGE = "event_to_home_match_page";
    //切换到消息页
    public static final String EVENT_TO_NEWS_PAGE = "event_to_news_page";

    // 标识 主播匹配是否开启
    public static final String EVENT_MATCH_OPEN_CHANGE = "event_match_open_change";
    public static final String EVENT_MATCH_HAND_OPEN = "event_match_hand_open";
    public static final String EVENT_MATCH_HAND_CLOSE = "event_match_hand_close";
    public static final String EVENT_MATCH_ACCEPT = "EVENT_MATCH_ACCEPT";
    public static final String EVENT_MATCH_CANCEL = "EVENT_MATCH_CANCEL";
    public static final String EVENT_MATCH_SKIP = "EVENT_MATCH_SKIP";

    /**
     * 计费方式
     */
    // 按通话计费接口
    public static final String ESTIMATED_CALL = "CALL";
    // 任务计费
    public static final String ESTIMATED_TASK = "TASK";
    public static final String ESTIMATED_GIFT = "GIFT";
    /**
     * ESTIMATED_TYPE is a compile-time constant equal to "TASK", so javac copies it into each
     * reader; switching it to ESTIMATED_CALL or ESTIMATED_GIFT takes effect only in classes
     * recompiled afterwards.
     */
    public static final String ESTIMATED_TYPE = ESTIMATED_TASK;
    // 匹配来电接听超时时间
    public static long MAX_NO_RECEIVE_CALL_TIME = 60 * 1000 * 10;
    // 匹配来电隐藏超时时间
    public static long MAX_HIDE_TIME = 60 * 1000 * 20;
    /**
     * The two timeouts just above are multiplied as int and then widened: 60 * 1000 * 10 = 600000
     * and 60 * 1000 * 20 = 1200000. Both fit far below Integer.MAX_VALUE, but bigger factors would
     * overflow before widening unless one operand is a long literal such as 60L. Both fields are
     * plain static and can be reassigned.
     */
    public static final String SP_MAX_CALL_TIMEOUT_COUNT_OFFLINE_KEY = "max_call_timeout_count_offline";
    public static final String SP_MAX_NO_USE_APP_REMINDER_TIME_KEY = "max_no_use_app_reminder_time";

    //余额流水 -- 通话收入
    public static final String FLOW_DETAILS_CALL_INCONME = "call";
    /**
     * The flow-detail kinds use short lowercase text ("call", "gift", "task"), while the matching
     * MSG_ event names are uppercase, so a flow kind never equals one of these event names.
     */
    public static final String MSG_CALL_INCOME = "MSG_CALL_INCOME";
    //余额流水 -- 礼物收入
    public static final String FLOW_DETAILS_GIFT_INCOME = "gift";
    public static final String MSG_GIFT_INCOME = "MSG_GIFT_INCOME";
    //余额流水 -- 任务奖励
    public static final String FLOW_DETAILS_TASK_REWARD = "task";
    //余额流水 -- 总金币数
    public static final String FLOW_DETAILS_TOTAL_COINS = "";
    //在线收入
    public static final String FLOW_DETAILS_ONLINE_REWARD = "task";

    public static final String REFRESH_USER_BALANCE = "REFRESH_USER_BALANCE";
    public static final String REFRESH_GIFT_NOTIFY_GLOGAL = "REFRESH_GIFT_NOTIFY_GLOGAL";
    public static final String LIVE_ROOM_GIFT_MUSEUM_LIT_REFRESH = "live_room_gift_museum_lit_refresh";
    public static final String REFRESH_UNREAD_COUNT = "REFRESH_UNREAD_COUNT";
    public static final String REFRESH_CHAT_PRICE = "REFRESH_CHAT_PRICE";
    public static final String REFRESH_FOLLOWING_LIST = "REFRESH_FOLLOWING_LIST";

    public static final String SP_WISH_AUDIT_RESULT_REPORTED_IDS = "sp_wish_audit_result_reported_ids";
    // 心愿单 诺言规则
    public static final String SP_WISH_PROMISE_RULE_AGREED = "wish_promise_rule_agreed";
    public static final String SP_WISH_GIFT_MAX_KIND = "wish_gift_max_kind";
    public static final String SP_WISH_RULE_IMP_SHOWN = "sp_wish_rule_imp_shown";

    public static final int BLOCK = 1;
    public static final int UNBLOCK = 1;

    /**
     * BLOCKED 1 and UNBLOCKED 0 work as a flag, so an unset int field, which defaults to 0, reads
     * as unblocked.
     */
    public static final int BLOCKED = 1;
    public static final int UNBLOCKED = 0;

    /**
     * Likewise NEED_CHARGE is 1 and NOT_NEED_CHARGE 0, so a default 0 means no charge is needed.
     */
    public static final int NOT_NEED_CHARGE = 0;
    public static final int NEED_CHARGE = 1;


    //账户状态
    public static final int TYPE_OF_BLANCE = 1;//余额
    /**
     * TYPE_OF_BLANCE is 1 and TYPE_OF_TRADE_ACCOUNT is 3, with no 2 defined in this set, so the
     * codes are not contiguous.
     */
    public static final int TYPE_OF_TRADE_ACCOUNT = 3;//账户

    //视频验证
    public static final int TYPE_ICON = 2;//头像
    /**
     * The video-verification codes start at 2, not 1, and TYPE_CALL_VIDEO shares 3 with
     * TYPE_OF_TRADE_ACCOUNT, so these two sets are not interchangeable.
     */
    public static final int TYPE_CALL_VIDEO = 3;//通话

    /**
     * INVALID is the larger number (2) and VALID the smaller (1), so ordering by value does not
     * order by validity; compare for equality.
     */
    public final static int INVALID = 2;
    public final static int VALID = 1;

    //禁止
    public final static int FORBID = 0;
    public final static int FORCED = 1;

    //匹配
    public final static int MATCH_BOTH = 0;      // 两者都可以
    /**
     * MATCH_BOY 1 and MATCH_GIRL 2 carry the same numbers as MALE and FEMALE, and MATCH_BOTH adds
     * 0 for either, a value no gender code uses.
     */
    public final static int MATCH_BOY = 1;       // 男
    public final static int MATCH_GIRL = 2;      // 女

    //更新在线状态
    public final static String UPDATE_ONLINE_STATUS = "UPDATE_ONLINE_STATUS";
    public final static String WS_STATUS_CHANGE = "WS_STATUS_CHANGE";

    // 更新亲密度状态
    public final static String SP_INTIMACY_ENABLE_KEY = "intimacy_enable";
    public final static String UPDATE_INTIMACY_STATUS = "UPDATE_INTIMACY_STATUS";

    //通话结束
    public final static String EVENT_1V1_CALL_END = "event_1v1_call_end";

    public final static String LIVE_ROOM_USERGIFTCHAGE = "live_room_usergiftchage";
    public final static String LIVE_ROOM_RECEIVEGIFT = "live_room_receivegift";
    public final static String LIVE_ROOM_WHEEL_INCOME = "live_room_wheel_income";
    public final static String LIVE_ROOM_MEMBERCHAGE = "live_room_memberchage";
    public final static String LIVE_ROOM_TO_PRIVATE_CALL = "live_room_to_private_call";
    public final static String PARTY_ROOM_TO_PARTY_CALL = "party_room_to_party_call";

    public final static String UPDATE_ONLINE_TIME = "UPDATE_ONLINE_TIME";

    public static final String BE_FOLLOW = "be_follow";

    public static final String ASSETS_PATH = "file:///android_asset/";

    public static final String EVENT_WITHDRAWAL_ACCOUNT_ADDED = "event_withdrawal_account_added";
    public static final int NEWS_MISSED = 1;

    public static final String LIVE_RULE_WARNING = "live_rule_warning";
    public static final String EVENT_LONG_TIME_UNUSE_APP = "event_long_time_unuse_app";

    public static final String SP_GEM_EXCHANGE_COIN_MIN_THRESHOLD_KEY = "gem_exchange_coin_min_threshold";


    //首页消息推送
    public static final String MSG_MATCH_SUCCESS = "MSG_MATCH_SUCCESS";
    public static final String MSG_ASK_REJECTED = "MSG_ASK_REJECTED";
    public static final String MSG_ASK_FOR_GIFT = "MSG_ASK_FOR_GIFT";
    public static final String MSG_ABANDON_CONTENT = "MSG_ABANDON_CONTENT";
    public static final String MSG_MISSED_CALL = "MSG_MISSED_CALL";

    //首页消息标记为已读
    public static final String EVENT_MSG_BOX_CLEAR_CONTACTS = "event_msg_box_clear_contacts";
    public static final String EVENT_OBSERVE_RECENTCONTACT = "event_observe_recentcontact";
    public static final String CLICK_SIMI_MSG = "click_simi_msg";

    /**
     * 1: 按照邀请时间排序;
     * 2: 按照邀请价值排序
     */
    public static final String MSG_UPDATE_INVITE_SORT_TYPE = "MSG_UPDATE_INVITE_SORT_TYPE";
    public static final String MSG_UPDATE_INVITE_TYPE = "MSG_UPDATE_INVITE_TYPE";
    public static final String MSG_UPDATE_INVITE_NUM = "MSG_UPDATE_INVITE_NUM";

    // 排行榜的填充情况
    public static final String MSG_UPDATE_RANK_FILL_TYPE = "MSG_UPDATE_RANK_FILL_TYPE";

    // 用户在排行榜的位置
    public static final String MSG_UPDATE_RANK_POSITION = "MSG_UPDATE_RANK_POSITION";

    // 在线状态更新
    public static final String MSG_UPDATE_ONLINE_STATE_FOR_RANK = "MSG_UPDATE_ONLINE_STATE_FOR_RANK";

    //互动游戏规则弹窗
    public static final String SP_INTERACTION_GAME_RULES_SHOWN = "SP_INTERACTION_GAME_RULES_SHOWN";

    public static final String MSG_INCOMING = "msg_incoming";

    public final static String EVENT_HIDEN_STATUS_CHANGE = "event_hiden_status_change";
    public final static String REFRESH_SYSTEM_MESSAGE = "REFRESH_SYSTEM_MESSAGE";
    public final static String MANUAL_HANG_UP = "MANUAL_HANG_UP";

    public final static String UPDATE_UPLOAD_STATUS = "update_upload_status";

    public final static String MSG_LIVE_ROOM_ONLINE_COUNT ="msg_live_room_online_count";
    public final static String EVENT_LIVE_HOTSCORE_CHANGE = "event_live_hotscore_change";
    public final static String EVENT_LIVE_ON_LASTMILE_QUALITY = "event_live_on_lastmile_quality";

    public final static String SP_IS_SET_PROXY_RECHARGE_TRANSACTION_PWD = "sp_is_set_proxy_recharge_transaction_pwd";

    // 刷新代理充值订单列表
    public final static String EVENT_REFRESH_PROXY_RECHARGE_ORDER_LIST = "event_refresh_proxy_recharge_order_list";
    public final static String EVENT_REFRESH_PROXY_RECHARGE_STATISTIC = "event_refresh_proxy_recharge_statistic";

    public final static String EVENT_LIVE_ROOM_ANCHOR_SET_STICKER = "event_live_room_anchor_set_sticker";
    // 监听 设置禁言
    public final static String EVENT_LIVE_ROOM_ANCHOR_IS_MUTED = "event_live_room_anchor_is_muted";
    // 监听 解除禁言
    public final static String EVENT_LIVE_ROOM_ANCHOR_CANCEL_MUTE = "event_live_room_anchor_cancel_mute";
    public final static String EVENT_VEHICLE_EFFECT_ENTER = "event_vehicle_effect_enter";
    public final static String EVENT_LIVE_GIFT_TASK_DIA_CLICK_RANK = "event_live_gift_task_dia_click_rank";

    public final static String CACHE_WS_ONLINE_STATUS = "CACHE_WS_ONLINE_STATUS";

    public final static String MSG_PARTY_CALL_STATUS_CHANGED = "msg_party_call_status_changed";

    public final static String SP_PARTY_CONFIG_KEY = "party_config";
    public final static String SP_PARTY_ROOM_BATTLE_CONFIG_KEY = "party_room_battle_config"; //pk配置
    public final static String SP_PARTY_CALL_RULE_CONFIG_KEY = "party_call_rule_config";
    public final static String SP_PRIVATE_CALL_RULE_CONFIG_KEY = "private_call_rule_config";

    public final static String UPDATE_LOCAL_MUSIC_SELECT = "update_local_music_select";

    public final static String UPDATE_INVITE_USER_SELECT = "update_invite_user_select";
    public final static String UPDATE_PARTY_ROOM_USER_GIFT_INCOME = "UPDATE_PARTY_ROOM_USER_GIFT_INCOME";
    public final static String UPDATE_PARTY_ROOM_GIFT_USER_SELECT = "update_party_room_gift_user_select";
    public final static String UPDATE_PARTY_ROOM_MEDIA = "UPDATE_PARTY_ROOM_MEDIA";
    public final static String UPDATE_INVITE_JOIN_PARTY_ROOM_COUNTDOWN = "update_invite_join_party_room_countdown";
    public final static String UPDATE_PARTY_ROOM_BUBBLE = "UPDATE_PARTY_ROOM_BUBBLE";

    public final static String SP_PARTY_ADMIN_COUNT_KEY = "party_admin_count";
    /**
     * MISSED equals NEWS_MISSED (both 1), so a 1 compares equal against either field, and CALLED
     * is 2.
     */
    public final static int MISSED = 1;
    public final static int CALLED = 2;
    public final static String SP_SHOW_TURNTABLE_OUT_TOAST = "SP_SHOW_TURNTABLE_OUT_TOAST";
    /**
     * The text of KEY_TURNTABLE_AFFARN_NO_SHOW ends in TIP_SHOW rather than NO_SHOW; code using
     * the literal must match the value.
     */
    public final static String KEY_TURNTABLE_AFFARN_NO_SHOW = "KEY_TURNTABLE_AFFARN_TIP_SHOW";
    public final static String SP_PARTY_TOOLS_RED_DOT_DISMISSED = "SP_PARTY_TOOLS_RED_DOT_DISMISSED";
    /**
     * FINISHED_NO_RECEIVE 2, FINISHED_RECEIVED 3 and NO_FINISH_RECEIVE 1 below form one 1 to 3
     * scale. The DAILY_TASK_ codes between them form a second scale over the same three numbers,
     * so a value's set must be known before reading it.
     */
    public final static int FINISHED_NO_RECEIVE = 2;
    public final static int FINISHED_RECEIVED = 3;
    public final static int DAILY_TASK_CAN_RECIVE = 1;
    public final static int DAILY_TASK_CANNOT_RECEIVE = 2;
    public final static int DAILY_TASK_FINISH = 3;
    public final static int NO_FINISH_RECEIVE = 1;
    public final static String EVENT_TURNTABLE_INTERRUPTED_BY_CALL = "EVENT_TURNTABLE_INTERRUPTED_BY_CALL"; // 选人转盘广播，通话打断
    public final static String EVENT_TURNTABLE_OUT = "EVENT_TURNTABLE_OUT";

    public final static String EVENT_TURNTABLE_CURR_RESULT_DISMISS = "EVENT_TURNTABLE_CURR_RESULT_DISMISS";

    /**
     * CALL_OUT and CALL_IN are camelCase text, unlike the uppercase and snake_case values around
     * them, so they must be matched exactly as written.
     */
    public static final String CALL_OUT = "callOut";
    public static final String CALL_IN = "callIn";

    public static final String KEY_MISSED_COUNT = "missed_count";
    public static final String KEY_AGREE = "agree";
    public static final String KEY_CHANNEL_ID = "channelId";
    public static final String KEY_NIM_ACCOUNT = "account";
    public static final String KEY_FROM_PATH = "path";
    public static final String KEY_DURATION = "duration";
    public static final String KEY_TOKEN_EXPIRED_1002_LOGOUT = "KEY_TOKEN_EXPIRED_1002_LOGOUT";

    public static final String NIM_USER_INFO_UPDATE = "NIM_USER_INFO_UPDATE";

    public static final String CALL_AUTHENTICATION_FINISH = "call_authentication_finish";

    public static final String EVENT_USER_BIND_ANCHOR = "event_user_bind_anchor";
    public static final String EVENT_DISLIKE_DEDUCTION_SUCCEED = "event_dislike_deduction_succeed";
    public static final String EVENT_FOLLOW_SUCCEED = "event_follow_succeed";
    public static final String EVENT_INVITE_USER_RECHARGE = "event_invite_user_recharge";
    public static final String EVENT_CANCEL_RECHARGE = "EVENT_CANCEL_RECHARGE";

    public static final String EVENT_WISHLIST_SAVED = "event_wishlist_saved";
    public static final String EVENT_WISHLIST_COMPLETED = "event_wishlist_completed";
    public static final String EVENT_IM_STICKTOP_SESSION_CHANGE = "event_im_sticktop_session_change";
    public static final String EVENT_IM_LOGIN_SUCCEED = "event_im_login_succeed";
    public static final String EVENT_IM_NET_CHANGED = "EVENT_IM_NET_CHANGED";

    public static final String EVENT_START_BOOSTING_EXPOSURE = "event_start_boosting_exposure"; // 开始投流
    public static final String EVENT_END_BOOSTING_EXPOSURE = "event_end_boosting_exposure"; // 结束投流

    public static final String EVENT_SHOW_INTIMACY_DETAIL = "event_show_intimacy_detail"; // 展示亲密度详情弹窗
    public static final String MSG_UPDATE_FLOW_DETAILS = "MSG_UPDATE_FLOW_DETAILS"; // 更新流水信息
    public static final String MSG_REFRESH_FLOW_DETAILS = "MSG_REFRESH_FLOW_DETAILS"; // 更新流水列表
    public static final String MSG_REFRESH_FLOW_DETAILS_SPEC_DATE = "MSG_REFRESH_FLOW_DETAILS_SPEC_DATE"; // 刷新某日流水
    //应用转为前台
    public static final String EVENT_APP_FOREGROUND = "event_app_foreground";
    public static final String EVENT_CALL_RECORD_CHANGE = "event_call_record_change";

    public static final int UNFOLLOW = 2;//取消关注
    public static final int UNSHIELD = 2;//取消屏蔽
    public static final int SHIELD = 2;//屏蔽

    public static final String MSG_SEND_FAILED = "msg_send_failed";
    public static final String MSG_SEND = "msg_send";
    public static final String EVENT_ANCHOR_AUDIT_RESULT_NOTICE = "event_anchor_audit_result_notice";
    public static final String EVENT_TEST = "event_test";

    public static final String OFFLINE_MSG = "offline_msg";

    public static final String EVENT_NEWSTREAMERTASKS_SET_MY_RANKING_INFO = "event_newstreamertasks_set_my_ranking_info"; // 我的排名及奖励
    public static final String EVENT_NEW_STREAMER_TASKS_REWARD_COUNTDOWN = "event_new_streamer_tasks_reward_countdown"; // 等待领取奖励倒计时

    public final static String UPDATE_PARTY_ROOM_ADD_BLACK_LIST_COUNTDOWN = "UPDATE_PARTY_ROOM_ADD_BLACK_LIST_COUNTDOWN";
    /**
     * The TO_ destination codes are 1, 2, 4, 5, 6, 7 and 8, skipping 3, so they work in a switch
     * or equality check but not as indexes into a seven-slot array.
     */
    public static final int TO_MAIN_ACTIVITY = 1;
    public static final int TO_CONSTELLATION_ACTIVITY = 2;
    public static final int TO_USER_INFO_ACTIVITY = 4;
    public static final int TO_SCORE_ACTIVITY = 5;

    public static final int TO_TURNTABLE_ACTIVITY = 6;
    public static final int TO_WELCOME_ACTIVITY = 7;
    public static final int TO_AUDIT_STATUS_MAIN_ACTIVITY = 8;

    public static final String SP_NEW_DIAMOND_RATE_KEY = "new_diamond_rate";

    public static final String SP_MEDALS_NUM_KEY = "medals_num";
    public static final String SP_SHOW_LIVE_CONFIG_KEY = "show_agora_live_config_key";

    //rtc配置
    public static final String SP_AGORA_TOKEN_KEY = "sp_agora_token_key";
    public static final String SP_AGENT_H5_URL_KEY = "agent_h5_url";

    /**
     * Its text repeats the field name in uppercase, unlike most keys near it, whose text is
     * lowercase.
     */
    public static final String VPT_SP_APP_TOKEN_TEMP_FILL_PROFILE = "VPT_SP_APP_TOKEN_TEMP_FILL_PROFILE";

    /**
     * ARouter paths of pages opened by path.
     */
    public static class ARouter {
        /**
         * The user's profile page (UserInfoActivity); it reads the long extra "userId".
         */
        public static final String ACTIVITY_APP_USER_CENTER = "/app/UserInfoActivity";
    }
}
