/*
 * Mutable holder that pairs a channel id with two cancellation-origin flags.
 */
package com.dorrono.library.entity

class ChannelRemoteCancelEntity {

    var channelId = ""

    //是否被远端取消匹配
    var remoteCancelled: Boolean = false

    //是否由云信触发
    var fromYunXin: Boolean = false

}
