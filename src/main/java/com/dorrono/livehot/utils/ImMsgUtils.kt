/*
 * Decides whether an incoming IM message should be skipped, checking in order the app-wide
 * proxy-user flag, the cached customer-service sessions, the cached system-message sessions, tip
 * and notification types, and finally the message id and the sender's client type. For that last
 * step, isExcludeMsg relies on isReceiveGift, so gift messages from client type 32 are the only
 * messages from that client type that pass.
 */
package com.dorrono.livehot.utils

import com.dorrono.common.app.CommonApp
import com.dorrono.library.utils.DataCache
import com.dorrono.livehot.session.extension.GiftAttachment
import com.dorrono.livehot.session.extension.NewGiftAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.session.IMMessageImpl

/**
 * 云信消息工具类
 */
object ImMsgUtils {

    fun isReceiveGift(message: IMMessage): Boolean {
        // Only fromClientType 32 can count as a received gift; any other client type returns false
        // whatever its attachment.
        if (message.fromClientType == 32) {
            val attachment = message.attachment
            if (attachment is GiftAttachment || attachment is NewGiftAttachment) {
                return true
            }
        }
        return false
    }

    /**
     * 过滤消息,当前屏蔽的消息有:Tip消息、客户端往外发的由后台创建的会话消息
     */
    fun isExcludeMsg(message: IMMessage): Boolean {
        if (CommonApp.isProxyUser) {
            //代理商禁用云信IM
            return true
        }
        if (DataCache.getInstance().getCustomerServices()
                .contains(message.sessionId)
        ) {//客服
            return true
        }
        if (DataCache.getInstance().isSysMsg(message.sessionId)) {//系统消息会话
            return true
        }
        val msgType = message.msgType
        if (msgType == MsgTypeEnum.tip || msgType == MsgTypeEnum.notification) {
            //tip 消息不作提示
            return true
        }

        // Only the concrete IMMessageImpl type is checked for a negative messageId; other
        // IMMessage implementations start as not excluded.
        var isExclude = message is IMMessageImpl && message.messageId < 0
        // This overrides the previous result, so a client-type-32 message without a gift
        // attachment is excluded even when its messageId is not negative.
        if (message.fromClientType == 32 && !isReceiveGift(message)) {
            isExclude = true
        }
        return isExclude
    }

}
