/*
 * Holds the constants that tag custom chat attachments by type. Some keys are integers and others
 * are strings, so a value of one kind never equals a constant of the other kind.
 */
package com.dorrono.livehot.session.extension

interface CustomAttachmentType {
    companion object {
        const val Gift = 1
        const val INVITE_JOIN_PARTY_ROOM = 1002
        const val ITEM_GET_NOTICE = "ITEM_GET_NOTICE"
        const val ITEM_EXPIRED_NOTICE = "ITEM_EXPIRED_NOTICE"
        const val SEND_GIFT = "SEND_GIFT"
        const val CP_RANK_REWARD_NOTIFY = "CP_RANK_REWARD_NOTIFY"
        const val MISSED_CALLS_RECORD = "MISSED_CALLS_RECORD" // 未接通话
        const val AGENT_RECHARGE_NOTIFY = 151 // 经纪人通知
        const val INTIMACY_TIPS = "INTIMACY_TIPS" //亲密度弹窗升起
    }
}
