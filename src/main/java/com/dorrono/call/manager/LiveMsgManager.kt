/*
 * Process-wide counters of anchor-sent and viewer-received text messages.
 */
package com.dorrono.call.manager

object LiveMsgManager {
    //主播发送的文本数量
    var anchorSendCount:Long =  0
    //观众接收的文本数量
    var receiveTextCount:Long =  0
}
