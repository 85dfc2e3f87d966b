/*
 * Implements the NetEase messaging SDK's MsgAttachment interface for emoji messages; toJson
 * ignores its send argument.
 */
package com.dorrono.partyroom.entity

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

class EmojiAttachment : MsgAttachment {
    override fun toJson(send: Boolean): String {
        return ""
    }
}
