/*
 * Holds string keys for values stored through SPUtils; IntimacyConfigHelper reads
 * SP_IS_SHOW_INTIMACY and SP_RESET_INTERACTIVE_ROUNDS from these.
 */
package com.dorrono.library.helper

/**
 * A stored entry is found by its string value. Changing a value such as "intimacy_enable" leaves
 * data saved under the old key unread, so the reader falls back to its default, which is false for
 * intimacy display.
 */
object SPConst {
    /**
     * 派对房规则自动弹出时间
     */
    const val SP_PARTY_ROOM_AUTO_SHOW_RULE_TIME = "SP_PARTY_ROOM_AUTO_SHOW_RULE_TIME"

    /**
     * 派对房房间任务引导提示时间
     */
    const val SP_PARTY_ROOM_TASK_GUIDE_TIP_TIME = "SP_PARTY_ROOM_TASK_GUIDE_TIP_TIME"



    /**
     * 补丁信息
     */
    const val SP_TINKER_PATCH_INFO = "SP_TINKER_PATCH_INFO"


    /**
     * pk开关弹框  活动弹框 弹出间隔
     */
    const val SP_PK_ACTIVE_DIALOG_SHOW_TIME = "SP_PK_ACTIVE_DIALOG_SHOW_TIME"

    /**
     * 派对房踢出房间 自己被踢出房间间隔
     */
    const val SP_PARTY_ROOM_KICK_OUT_INTERVAL = "SP_PARTY_ROOM_KICK_OUT_INTERVAL"

    /**
     * 派对页回到顶部房间时间
     */
    const val SP_PARTY_FRAGMENT_GO_TOP_ROOM_TIME = "SP_PARTY_FRAGMENT_GO_TOP_ROOM_TIME"

    /**
     * 麦位申请开关提示（打开）
     */
    const val SP_MIC_APPLY_TURN_ON_TIP = "SP_MIC_APPLY_TURN_ON_TIP"

    /**
     * 麦位申请开关提示（关闭）
     */
    const val SP_MIC_APPLY_TURN_OFF_TIP = "SP_MIC_APPLY_TURN_OFF_TIP"

    //是否显示亲密度
    const val SP_IS_SHOW_INTIMACY = "intimacy_enable"


    /***
     * 亲密度重置互动回合数
     */
    const val SP_RESET_INTERACTIVE_ROUNDS = "sp_reset_interactive_rounds"


    /** 直播间虚拟道具效果开关设置是否开启 */
    const val SP_LIVE_VIRTUAL_ITEM_EFFECT_IS_OPEN = "sp_live_virtual_item_effect_is_open"
}
