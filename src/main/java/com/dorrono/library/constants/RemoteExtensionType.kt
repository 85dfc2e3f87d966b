package com.dorrono.library.constants

/**
 * ext类型，用来区分
 */
object RemoteExtensionType {
    /**
     * PK 通知
     */
    const val pk_notification = "pk_notification"

    //活动发放通知
    const val activity_reward_notification = "activity_reward_notification"

    //剪刀石头布游戏结果通知
    const val rps_win_notification = "rps_win_notification"

    //直播公告通知
    const val live_announcement_notification = "live_announcement_notification"

}
