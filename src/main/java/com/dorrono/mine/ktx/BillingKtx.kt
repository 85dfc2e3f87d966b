/*
 * Maps bill record type codes to display string resources and decides which types allow viewing
 * details. Every comparison upper-cases both sides with Locale.ROOT, so matching ignores case and
 * does not depend on the device locale.
 */
@file:Suppress("DEPRECATION_ERROR") // toUpperCase(Locale) is an error since Kotlin 2.1; its behaviour is unchanged
package com.dorrono.mine.ktx

import com.blankj.utilcode.util.StringUtils
import com.dorrono.mine.R
import java.util.Locale

const val ALL = "ALL"                 //全部

const val SEND_GIFT = "sendGift"       //送礼

const val RECEIVE_GIFT = "receiveGift"    //被送礼

const val CALL_IN = "callIn"           //视频聊天

const val CALL_OUT = "callOut"           //视频聊天

const val CHARGE = "CHARGE"

const val RECHARGE = "recharge"             //充值

const val GIFT = "GIFT"

const val REWARD = "REWARD"               //VIP奖励

const val MSG = "MSG"                 //消息

const val TASK = "TASK"                //任务

/**
 * Sending and receiving gifts get separate labels, while both call directions share the video-call
 * label; an unmatched type passes id 0 to StringUtils.getString.
 */
fun getTypeName(type: String): String {
    // For example, "SENDGIFT" and "sendGift" both become "SENDGIFT" and select the send-gift
    // label.
    val id = when (type.toUpperCase(Locale.ROOT)) {
        SEND_GIFT.toUpperCase(Locale.ROOT) -> R.string.bill_send_gift
        RECEIVE_GIFT.toUpperCase(Locale.ROOT) -> R.string.bill_receive_gift
        CALL_IN.toUpperCase(Locale.ROOT) -> R.string.bill_video_call
        CALL_OUT.toUpperCase(Locale.ROOT) -> R.string.bill_video_call
        RECHARGE.toUpperCase(Locale.ROOT) -> R.string.bill_recharge
        TASK.toUpperCase(Locale.ROOT) -> R.string.bill_task
        REWARD.toUpperCase(Locale.ROOT) -> R.string.bill_vip_reward
        MSG.toUpperCase(Locale.ROOT) -> R.string.bill_msg
        else -> 0
    }
    return StringUtils.getString(id)
}

/**
 * Differs from getTypeName only by giving both gift directions the one bill_gift title.
 */
fun getTitleTxt(type: String): String {
    val id = when (type.toUpperCase(Locale.ROOT)) {
        SEND_GIFT.toUpperCase(Locale.ROOT) -> R.string.bill_gift
        RECEIVE_GIFT.toUpperCase(Locale.ROOT) -> R.string.bill_gift
        CALL_IN.toUpperCase(Locale.ROOT) -> R.string.bill_video_call
        CALL_OUT.toUpperCase(Locale.ROOT) -> R.string.bill_video_call
        RECHARGE.toUpperCase(Locale.ROOT) -> R.string.bill_recharge
        TASK.toUpperCase(Locale.ROOT) -> R.string.bill_task
        REWARD.toUpperCase(Locale.ROOT) -> R.string.bill_vip_reward
        MSG.toUpperCase(Locale.ROOT) -> R.string.bill_msg
        else -> 0
    }
    return StringUtils.getString(id)
}

/**
 * True only for gift, call and recharge types; TASK, REWARD and anything unmatched, including MSG
 * and ALL, return false.
 */
fun canViewDetails(type: String): Boolean =
    when (type.toUpperCase(Locale.ROOT)) {
        SEND_GIFT.toUpperCase(Locale.ROOT) -> true
        RECEIVE_GIFT.toUpperCase(Locale.ROOT) -> true
        CALL_IN.toUpperCase(Locale.ROOT) -> true
        CALL_OUT.toUpperCase(Locale.ROOT) -> true
        RECHARGE.toUpperCase(Locale.ROOT) -> true
        TASK.toUpperCase(Locale.ROOT) -> false
        REWARD.toUpperCase(Locale.ROOT) -> false
        else -> false
    }
