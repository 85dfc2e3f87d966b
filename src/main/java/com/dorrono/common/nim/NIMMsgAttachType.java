/*
 * Constants for the attachType codes of custom messages, grouped by feature: call control, gifts,
 * live rooms, PK, party rooms, a diamond blind-box game and wish lists. Subclasses of
 * CustomMessage state which code they carry, such as type 7 for NIMReceiveGift and 29 for
 * NIMRobotIncomingCall. Values are not in order across the class, and one constant is a String
 * rather than an int.
 */
package com.dorrono.common.nim;

public class NIMMsgAttachType {
    /**
     * Negative codes in this class run from -1 to -11, and no constant takes -5. They share the
     * int space with the positive codes, so one switch on attachType handles both.
     */
    public static final int VIDEO_CHAT_MSG = -1; //视频通话的控制消息

    public static final int VIDEO_ACK_MSG = -2; //视频通话的控制消息ack

    public static final int CALL_UXILIARY_COMMAND = -3; //视频通话过程中，主播端通知user端，辅助引导话术以及主播端主动挂断的消息

    public static final int BE_FOLLOW = -4; //用户被主播关注（通知用户端）

    /**
     * ASK_FOR_GIFT, RECHARGE_SUCCESS and RECEIVE_GIFT are 5, 6 and 7, while SEND_GIFT below is 4,
     * so declaration order does not follow value.
     */
    public static final int ASK_FOR_GIFT = 5; //主播向用户索要礼物（通知用户端）

    public static final int RECHARGE_SUCCESS = 6;//用户充值成功（通知用户端）

    /**
     * The same code as the type 7 that NIMReceiveGift declares for its payload.
     */
    public static final int RECEIVE_GIFT = 7; //主播收到礼物（通知主播端）

    public static final int SEND_FESTIVAL = 8;//主播发现金（通知主播端）

    public static final int SEND_GIFT = 4; //用户送礼物（通知用户端）

    public static final int CASH_OUT = 9; //提现（通知用户端/主播端）

    public static final int TALK_TIME = 10; //通话时间分享

    public static final int REFRESH_USER_INFO = 11; //刷新用户信息

    public static final int NOTIFY_USER_LOGOUT = 12; //账号下线通知

    public static final int NOTIFY_USER_SYS_ACCOUNT = 13; //系统号通知（用户端）

    public static final int APPLY_REJECT = 14; //申请被拒绝

    public static final int NOTIFY_ANCHOR_ACTIVE_INCOME_ON_CALL = 15;//主播主动向用户打招呼（通知用户端）

    public static final int REJECT_ASK_FOR_GIFT = 16;//拒绝索要礼物

    public static final int SUB_EXPIRE = 17; //订阅过期

    public static final int NOTIFY_ANCHOR_GIFT_INCOME_ON_CALL = 18;//礼物收益提醒

    public static final int UPLOAD_LOG = 19;//上传日志

    public static final int NEW_MISSED_CALL = 20;//有一个新的未接来电

    public static final int VIP_EXPIRED = 21;//VIP过期，需要重新购买

    public static final int ANCHOR_ONLINE = 22;

    public static final int BE_BLOCKED_BY_ANCHOR = 23;//被主播拉黑

    public static final int MEDIA_AUDIT_NOTIFY = 24;//视频/封面审核通知

    public static final int ABANDON_CONTENT_NOTIFY = 25;//作品拒绝通知

    /**
     * 58 and 59 are declared before 31 to 35, so check a value against the whole class before
     * adding a new code.
     */
    public static final int ANCHOR_AUDIT_RESULT_NOTICE = 58;//主播开通结果

    public static final int FIRST_GET_LEVEL_LIVE_PERMISSION = 59;//恭喜你初始等级获得开播权限

    public static final int WITHDRAWAL_APPROVED = 31;// 提现已审核

    public static final int LEVEL_CHANGE = 32; //用户等级变化

    public static final int SYSTEM_WARNING = 33;

    public static final int AWARD_NOTICE = 34;// 赠送金币到账通知

    public static final int USER_RECHARGE_NOTIFICATION = 35;// 用户钻石变化通知
    public static final int GIFT_NOTIFY_GLOGAL_MSG = 36; //全服送礼广播通知

    public static final int OFFLINE_MSG = 37;// (离线消息)

    public static final int TURNTABLE_GAME_ROOM_NOTIFY = 41;//转盘小包房通知

    public static final int TURNTABLE_GAME_FULL_NOTIFY = 42;//转盘房间满了

    public static final int LIVE_RULE_WARNING = 43;

    public static final int LIVE_STOP = 44;//直播被停

    public static final int SYSTEM_REMINDER = 45;//系统提醒

    public static final int INVITE_USER_GET_AWARD_FULL_NOTIFY = 45;//邀请用户奖励达到上限

    public static final int SYSTEM_REMINDER2 = 61;//系统提醒

    public static final int LIVING_BE_BANNED = 62;//出现违规词 禁播

    /**
     * Starting and ending the boosting period take the adjacent codes 63 and 64.
     */
    public static final int START_BOOSTING_EXPOSURE = 63; // 开始加热

    public static final int END_BOOSTING_EXPOSURE = 64; // 关闭加热

    public static final int GAME_WIN_ALL_PARTY_NOTIFY = 65; // 全服游戏大奖通知

    public static final int LIVE_LUCK_GIFT_REWARD_FLOAT = 88; // 幸运礼物返现大奖通知

    public static final int INCREASE_INTIMACY_NOTIFY = 67; //增加亲密度通知

    public static final int BIND_INTIMACY_CP_NOTIFY = 68; //亲密度绑定通知

    public static final int INTIMACY_ENABLE_OR_INTIMACY_ADD_CONFIG = 69; //亲密度开关/增加增员

    public static final int LIVE_HOTSCORE_CHANGE = 71; //热度值改变

    /**
     * The live-room gift and rank codes, 50 and 56, are separate from the party-room gift code
     * 1007 and its compressed form 2049.
     */
    public static final int LIVE_ROOM_RECEIVE_GIFT = 50; // 收到礼物消息

    public static final int LIVE_GIFT_RANK_CHANGE = 56; // 直播礼物榜变化

    public static final int LIVE_ROOM_GIFT_MUSEUM_LIT = 156; //礼物红点

    public static final int BIG_LIVE_GIFT_FLOAT = 66; //大礼物飞屏消息

    public static final int INSUFFICIENT_BALANCE_USER_RECHARGE_SUCCESS = 90; //余额不足充值后回调消息

    /**
     * Separate from ROOM_ANNOUNCEMENT_MSG (1049); the two announcement codes are not
     * interchangeable.
     */
    public static final int LIVE_ROOM_ANNOUNCEMENT = 195; // 直播间公告

    //--------------------------

    public static final int ROBOT_INCOMING_CALL = 29;//机器人来电

    //--------push 消息体类型--------

    /**
     * 匹配成功
     */
    public static final int MATCH_SUCCESS = 1;

    /**
     * 取消匹配
     */
    public static final int CANCEL_MATCH = 2;

    /**
     * 超时
     */
    public static final int MATCH_OUT_TIME = 3;

    /**
     * 游戏区域中大奖通知
     */
    public static final int GAME_WIN_PARTY_NOTIFY = 136;
    /**
     * 游戏区域中小奖通知
     */
    public static final int GAME_SMALL_PRIZE_LIVE_NOTIFY = 138;
    /**
     * 小游戏中中杀通知
     */
    public static final int LIVE_SMALL_GAME_WIN_NOTICE = 144;
    /**
     * 通话活动打开弹窗
     */
    public static final int ANCHOR_ACTIVITY_APPROVED_POPUP = 156;
    /**
     * 通话活动提示弹窗
     */
    public static final int ANCHOR_ACTIVITY_REMIND_POPUP = 157;
    /**
     * CP周榜发奖励
     */
    public static final int CP_RANK_REWARD_NOTIFY = 154;

    /**
     * 透出弹幕提示消息
     */
    public static final int BULLET_NOTIFY = 1050;
    /**
     * 新人视频通话任务通知
     */
    public static final int NEW_ANCHOR_TASK_NOTICE = 135;

    /**
     * 活动奖励通知
     */
    public static final int ACTIVITY_AWARDS_NOTICE = 140;

    /**
     * 新主播通话奖励
     */
    public static final int NEW_ANCHOR_VIDEO_CALL_AWARD = 132;
    /**
     * Paired with NEW_ANCHOR_VIDEO_CALL_AWARD, one value below.
     */
    public static final int NEW_ANCHOR_VIDEO_CALL_NOTICE = 133;

    //-----PK---
    public static final int PK_INVITE_NOTIFY = 97; // PK邀请通知
    /**
     * The four PK codes are consecutive, from 97 to 100, so a range check over 97 to 100 picks out
     * all of them.
     */
    public static final int PK_RANK_CHANGE_NOTIFY = 98; // PK排名变化通知
    public static final int PK_INVITE_STATUS_NOTIFY = 99; // PK邀请状态通知
    public static final int PK_STATUS_NOTIFY = 100; // PK状态通知

    //-----派对房 mark---begin---
    public static final int LIVE_VEHICLE_EFFECT_ENTER = 80; // 开播车辆入场
    /**
     * Vehicle entrance has one code per scene: 80 for live streams, 83 for calls and 1004 for
     * party rooms.
     */
    public static final int CALL_VEHICLE_EFFECT_ENTER = 83; // 通话车辆入场
    /**
     * CALL_FACE_STATE through PARTY_ROOM_EMOJI_PLAY take -6 to -11, extending the negative codes
     * declared at the top.
     */
    public static final int CALL_FACE_STATE = -7;   //面板状申
    public static final int CALL_USER_RECHARGE_COMMAND = -6; // 充值提示
    public static final int PK_MUTE_OPPOSITE_ANCHOR = -8; // PK 静音对方主播
    public static final int PK_CHATROOM_NOTICE = -9; // PK房间通知
    public static final int PARTY_ROOM_EMOJI = -10; // 表情
    public static final int PARTY_ROOM_EMOJI_PLAY = -11; // 表情播放
    /**
     * 46 sits in the low range, although it is grouped here with the party-room codes.
     */
    public static final int CALL_AUTHENTICATION_FINISH = 46;   //通话场景同步人认证结果



    public static final int PARTY_PRIVATE_CALL_NOTIFY = 1029; // 派对房：发起/接受视频通话通知

    /**
     * Party-room management codes descend from 1026 to 1017; 1020 and 1016 have no constant here.
     */
    public static final int PARTY_ROOM_BG_EXPIRE = 1026;//主题背景过期
    public static final int PARTY_ROOM_UPDATE_BG = 1025; //房间主题背景变化
    public static final int PARTY_ROOM_PLATFORM_ADMIN_CHANGES = 1024; //平台唯一管理员变化
    public static final int PARTY_ROOM_TASK_GET_REWARD = 1023; //麦位任务完成
    public static final int PARTY_ROOM_TASK_PROGRESS = 1022; //麦位任务进度同步
    public static final int PARTY_ROOM_MIC_APPLY_SWITCH = 1021; //上麦开关
    public static final int PARTY_ROOM_ADMINISTRATOR_CHANGES = 1019; //管理员变化
    public static final int PARTY_ROOM_QUEUE_ON_SEAT = 1018; //上麦通知
    public static final int PARTY_ROOM_SWITCH_ROOM_TEMP = 1017;
    /**
     * The two invite-binding codes, 103 and 104, are outside the 1000 range even though they are
     * declared in this block.
     */
    public static final int INVITE_USER_BIND_ANCHOR_NO_RECHARGE = 104;//绑定未冲值
    public static final int INVITE_USER_BIND_ANCHOR_RECHARGE = 103;//绑定已绑定


    public static final int RECEIVE_PARTY_ROOM_GIFT = 1007; // 收到礼物通知
    /**
     * The only code above 2000. Its comment ties it to the same gift event as 1007 in compressed
     * form, so a handler keyed on 1007 alone will not see it.
     */
    public static final int RECEIVE_PARTY_ROOM_GIFT_COMPRESSED = 2049; // 收到礼物通知，多XX送XX压缩
    public static final int PARTY_ROOM_GIFT_DOUBLED = 1029; // 派对房收到翻倍礼物通知
    public static final int UPDATE_PARTY_ROOM_SEAT = 1001; // 更新座位
    public static final int KICKED_OUT_PARTY_ROOM = 1003; // 被踢出派对房
    public static final int PARTY_ROOM_VEHICLE_EFFECT_ENTER = 1004; // 派对房车辆入场
    public static final int REMOVE_ROOM_WHITE_LIST = 1009; // 房间外移出前黑名单推送
    public static final int PARTY_ROOM_UPDATE_MEDIA = 1008;
    public static final int PARTY_ROOM_PLAY_SONG = 1011;
    public static final int UPDATE_PARTY_ROOM_SEAT_LIST = 1012; //派对房麦序列表刷新
    public static final int PARTY_ROOM_MUSIC_MAIN_SWITCH = 1010; //非后台权限， 房间主音乐开关，打开监听器，关闭停播
    public static final int ROOM_USER_MUSIC_SWITCH = 1013; //房间内，用户主动切换右边默认CD
    public static final int PARTY_ROOM_SCREEN_NOTIFY = 1014; //派对房 截屏通知
    public static final int PARTY_ROOM_PROHIBIT_MIC = 1015; //派对房 禁麦相关

    // 视频麦位邀请
    public static final int INVITE_VIDEO_SEAT = 1040;
    /**
     * Video-seat invitation codes run from 1040 to 1048: 1040 is the invite itself, and 1041 to
     * 1048 are the responses and states that follow it.
     */
    public static final int INVITE_VIDEO_SEAT_ACCEPT = 1041;
    public static final int INVITE_VIDEO_SEAT_REJECT = 1042;
    public static final int INVITE_VIDEO_SEAT_TIMEOUT = 1043;
    public static final int INVITE_VIDEO_SEAT_LEAVE = 1044;
    public static final int INVITE_VIDEO_SEAT_OCCUPIED = 1045;
    public static final int INVITE_VIDEO_SEAT_ALREADY_ON = 1046;
    public static final int INVITE_VIDEO_SEAT_BROADCAST = 1047;
    public static final int INVITE_VIDEO_SEAT_JOIN_FAILED = 1048;


    /**
     * The lucky-number codes are consecutive: 1050 is the draw, 1051 the general win notice and
     * 1052 the winner's own notice.
     */
    public static final int LUCKY_NUMBER_DRAW = 1050;
    public static final int LUCKY_NUMBER_WIN_NOTIFY = 1051; // 幸运号码中奖通知
    public static final int LUCKY_NUMBER_WIN_PERSONAL = 1052; // 幸运号码本人中奖通知


    // -----派对房 mark ---end---

    /*****************************钻石抽盲盒游戏*********************************/

    public static final int DIAMOND_GIFT_SEND = 1030;        //赠送钻石礼物
    /**
     * Diamond blind-box codes 1030 to 1033 follow one gift's life: sent, opened, claimed, then
     * settled.
     */
    public static final int DIAMOND_GIFT_OPEN = 1031;       //开启钻石现金包
    public static final int DIAMOND_GIFT_CLAIMED = 1032;    //领取
    public static final int DIAMOND_GIFT_SETTLED = 1033;    //钻石礼物盲盒游戏结算
    /**
     * A String key, not an int, so it cannot be a case label in an int switch on attachType;
     * CustomMessage's attachTypeStr is the string field it can be compared with.
     */
    public static final String ACTIVE_TYCOON_ENTER_ROOM = "active_tycoon_enter_room";//活跃富豪进场

    public static final int ROOM_ANNOUNCEMENT_MSG = 1049; // 房间全屏公告消息

    // 心愿单
    public static final int WISH_FIRST_CONTRIBUTION = 250;
    /**
     * The wish-list codes 250 to 253 are consecutive, starting at WISH_FIRST_CONTRIBUTION.
     */
    public static final int WISH_TOP1_REACHED = 251;
    public static final int WISH_COMPLETE = 252;
    public static final int WISH_ITEM_COMPLETE = 253;


}
