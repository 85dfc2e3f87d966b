package com.dorrono.livehot.helper

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService

object StickTopSessionHelper {
    @JvmStatic
    fun queryStickTopSet(): Set<String> {
        // Any SDK exception or null result becomes an empty set, never null.
        val result = runCatching {
            NIMClient.getService(MsgService::class.java).queryStickTopSessionBlock()
                ?.mapNotNull { it.sessionId }
                ?.toHashSet()
        }.getOrNull()
        return result ?: emptySet()
    }
}
