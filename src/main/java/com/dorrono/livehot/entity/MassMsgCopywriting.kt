package com.dorrono.livehot.entity

/**
 * 用户群发消息文案类
 */
class MassMsgCopywriting {
    /**
     * 显示更换文案次数
     */
    var refreshCount = 0

    /**
     * 每天发送上限数
     */
    var dailySendLimit = 0

    /**
     * 群发文案
     */
    var copywriting: MassMsgCopywritingEntity? = null
}
