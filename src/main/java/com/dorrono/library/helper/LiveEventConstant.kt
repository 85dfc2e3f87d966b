/*
 * Defines the string keys passed to LiveEventBusHelper. A sender calls post or send with one of
 * these keys, and each observe or observeSticky registered under the same key gets the value. The
 * channel is picked by the string value, not by the constant's name, so two constants holding the
 * same string would share one channel. Case matters: uppercase and lowercase spellings of the same
 * words are separate keys.
 */
package com.dorrono.library.helper

/**
 * Each key is a const val, so the compiler inlines it at every use site. A module built against an
 * older string keeps that older string until it is rebuilt, and then its senders and observers no
 * longer meet on the same channel.
 */
object LiveEventConstant {
    //控制自动出现的dialog
    const val EVENT_CLOSE_GAME_DIALOG = "EVENT_OPEN_GAME_DIALOG"

    //修改房间背景
    const val EVENT_UPDATE_PARTY_ROOM_BG = "EVENT_UPDATE_PARTY_ROOM_BG"


    //进入派对房
    const val EVENT_ENTER_PARTY_ROOM = "EVENT_ENTER_PARTY_ROOM"

    //邀请进入派对房
    const val EVENT_INVITE_ENTER_PARTY_ROOM = "event_invite_enter_party_room"

    //房间背景过期事件
    const val EVENT_PARTY_ROOM_BG_EXPIRE = "EVENT_PARTY_ROOM_BG_EXPIRE"

    //上麦申请开关
    const val EVENT_PARTY_ROOM_MIC_APPLY_SWITCH = "EVENT_PARTY_ROOM_MIC_APPLY_SWITCH"

    //禁麦
    const val EVENT_PARTY_ROOM_PROHIBIT_MIC = "EVENT_PARTY_ROOM_PROHIBIT_MIC"

    //任务进度更新
    const val EVENT_PARTY_ROOM_TASK_PROGRESS = "EVENT_PARTY_ROOM_TASK_PROGRESS"

    //任务领取通知
    const val EVENT_PARTY_ROOM_TASK_GET_REWARD = "EVENT_PARTY_ROOM_TASK_GET_REWARD"

    //房间管理员修改事件
    const val EVENT_PARTY_ROOM_ADMINISTRATOR_CHANGES = "EVENT_PARTY_ROOM_ADMINISTRATOR_CHANGES"

    //平台管理员修改事件
    const val EVENT_PARTY_ROOM_PLATFORM_ADMIN_CHANGES = "EVENT_PARTY_ROOM_PLATFORM_ADMIN_CHANGES"

    //麦上申请状态更新
    const val EVENT_PARTY_ROOM_QUEUE_ON_SEAT = "EVENT_PARTY_ROOM_QUEUE_ON_SEAT"

    //删除排麦列表
    const val EVENT_CLEAR_MIKE_LIST = "EVENT_CLEAR_MIKE_LIST"

    //公屏通知
    const val PARTY_ROOM_SCREEN_NOTIFY = "PARTY_ROOM_SCREEN_NOTIFY"

    //幸运数字个人中奖
    const val EVENT_LUCKY_NUMBER_WIN_PERSONAL = "EVENT_LUCKY_NUMBER_WIN_PERSONAL"

    //派对房-背景音乐消息
    const val PARTY_ROOM_MUSIC_MAIN_SWITCH = "PARTY_ROOM_MUSIC_MAIN_SWITCH"

    //刷新申请上麦列表
    const val EVENT_MIC_APPLY_LIST_REFRESH = "EVENT_MIC_APPLY_LIST_REFRESH"

    //选中礼物
    const val EVENT_PARTY_ROOM_SELECT_GIFT = "EVENT_PARTY_ROOM_SELECT_GIFT"

    //切换房间在线状态时
    const val EVENT_SWITCH_ROOM_TEMP = "EVENT_SWITCH_ROOM_TEMP"

    //创建房间
    const val EVENT_MY_PARTY_ROOM_CREATE_SUCCESS = "event_my_party_room_create_success"

    //更新房间
    const val EVENT_MY_PARTY_ROOM_UPDATE_SUCCESS = "EVENT_MY_PARTY_ROOM_UPDATE_SUCCESS"

    //添加本地音乐到房间
    const val EVENT_PARTY_ROOM_ADD_LOCAL_MUSIC = "EVENT_PARTY_ROOM_ADD_LOCAL_MUSIC"

    //从房间删除本地音乐
    const val EVENT_PARTY_ROOM_REMOVE_LOCAL_MUSIC = "EVENT_PARTY_ROOM_REMOVE_LOCAL_MUSIC"

    //更新房间媒体信息
    const val EVENT_PARTY_ROOM_UPDATE_MEDIA = "EVENT_PARTY_ROOM_UPDATE_MEDIA"

    //派对房礼物翻倍
    const val EVENT_PARTY_ROOM_GIFT_DOUBLED = "EVENT_PARTY_ROOM_GIFT_DOUBLED"

    //派对房跳转其他前三房间
    const val EVENT_PARTY_ROOM_JUMP_OTHER_TOP3 = "EVENT_PARTY_ROOM_JUMP_OTHER_TOP3"

    //派对房查看游戏列表
    const val EVENT_PARTY_ROOM_LOOK_GAME_LIST = "EVENT_PARTY_ROOM_LOOK_GAME_LIST"

    //播放进房特效
    const val EVENT_PARTY_ROOM_VEHICLE_EFFECT_ENTER = "EVENT_PARTY_ROOM_VEHICLE_EFFECT_ENTER"

    //房间收到礼物
    const val EVENT_PARTY_ROOM_RECEIVE_GIFT = "EVENT_PARTY_ROOM_RECEIVE_GIFT"

    //房间收到聊天消息
    const val EVENT_PARTY_ROOM_RECEIVE_MSG = "EVENT_PARTY_ROOM_RECEIVE_MSG"

    //房间收到历史消息
    const val EVENT_PARTY_ROOM_RECEIVE_HISTORY_MSG = "EVENT_PARTY_ROOM_RECEIVE_HISTORY_MSG"

    //房间消息撤回
    const val EVENT_PARTY_ROOM_MSG_REVOKED = "EVENT_PARTY_ROOM_MSG_REVOKED"

    //创建代充值订单
    const val EVENT_CREATE_PROXY_CHARGE_ORDER = "event_create_proxy_charge_order"

    //更新房间台Rank前三用户头像
    const val EVENT_UPDATE_TOP3_RANKS_AVATAR = "event_update_top3_ranks_avatar"

    //是否全公屏房间游戏中奖
    const val EVENT_ALL_PARTY_ROOM_GAME_WON_PRIZE = "EVENT_ALL_PARTY_ROOM_GAME_WON_PRIZE"

    //切歌
    const val SWITCH_SONG_EVENT = "SWITCH_SONG_EVENT"

    //派对房表情面板点击
    const val EVENT_PARTY_ROOM_EMOJI_PANEL_CLICK = "EVENT_PARTY_ROOM_EMOJI_PANEL_CLICK"

    //贵族呼叫通知
    const val EVENT_PARTY_CALL_NOTIFY = "EVENT_PARTY_CALL_NOTIFY"

    //播放贴图表情
    const val EVENT_EMOJI_EFFECT_PLAY = "EVENT_EMOJI_EFFECT_PLAY"

    //上麦开关状态
    const val EVENT_APPLY_ON_SEAT_SWITCH = "EVENT_APPLY_ON_SEAT_SWITCH"

    //房间管理员数量发生改变
    const val EVENT_UPDATE_ROOM_ADMIN_COUNT = "EVENT_UPDATE_ROOM_ADMIN_COUNT"

    //房主关注状态发生改变
    const val EVENT_UPDATE_ROOM_OWNER_FOLLOW_STATUS = "EVENT_UPDATE_ROOM_OWNER_FOLLOW_STATUS"

    //播放音乐
    const val EVENT_PLAY_MUSIC = "EVENT_PLAY_MUSIC"

    /**
     * These intimacy keys have no descriptive comment. The key alone defines the channel, so any
     * value posted with it reaches each current observer of this key.
     */
    const val EVENT_BIND_INTIMACY_CP = "event_bind_intimacy_cp"
    /**
     * The sender chooses the payload, and LiveEventBusHelper.post takes the event type from its
     * runtime class. For example, posting an Int under this key makes Integer the event type.
     */
    const val EVENT_INCREASE_INTIMACY = "event_increase_intimacy"
    /**
     * Like its neighbours, this key is lowercase, so it differs from an uppercase spelling of the
     * same words. It is also separate from SPConst.SP_IS_SHOW_INTIMACY, which names a stored
     * preference and not an event.
     */
    const val EVENT_IS_SHOW_INTIMACY = "event_is_show_intimacy"
    /**
     * A subscriber that uses observeSticky and registers after a post still gets that last value.
     * A plain observe subscriber only gets posts made after it registers.
     */
    const val EVENT_INTIMACY_PROMPT = "event_intimacy_prompt"

    /**
     * 麦上邀请已同意
     */
    const val EVENT_VIDEO_SEAT_INVITE_BE_ACCEPTED = "EVENT_VIDEO_SEAT_INVITE_BE_ACCEPTED"

    /**
     * 麦上接收邀请
     */
    const val EVENT_VIDEO_SEAT_INVITE_RECEIVED = "EVENT_VIDEO_SEAT_INVITE_RECEIVED"

    /**
     * 麦上接收反馈
     */
    const val EVENT_VIDEO_SEAT_INVITE_FEEDBACK = "EVENT_VIDEO_SEAT_INVITE_FEEDBACK"

    //自己被踢
    const val PARTY_ROOM_KICK_OUT_SELF = "PARTY_ROOM_KICK_OUT_SELF"

    //活动奖励通知
    const val EVENT_ACTIVITY_AWARDS_NOTICE = "event_activity_awards_notice"

    //充值成功，余额充足，继续下单
    const val EVENT_INSUFFICIENT_BALANCE_USER_RECHARGE_SUCCESS =
        "event_insufficient_balance_user_recharge_success"

    //h5关闭页面
    const val EVENT_H5_CLOSE_PAGE =
        "event_h5_close_page"

    // 直播间虚拟道具效果开关
    const val EVENT_LIVE_VIRTUAL_ITEM_EFFECT_IS_OPEN =
        "event_live_virtual_item_effect_is_open"
}
