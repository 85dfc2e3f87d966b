package com.dorrono.livehot.helper

import com.dorrono.hily.R
import com.dorrono.library.app.LibApp
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.DataCache
import com.dorrono.livehot.page.activity.checkStickTopSessionExpiry
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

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

    /**
     * After the IM login, off the main thread: unpins the sessions whose pin has outlived its
     * days (checkStickTopSessionExpiry), which tells the session lists.
     */
    suspend fun addListener() {
        checkStickTopSessionExpiry()
    }

    /**
     * The first time (AppCache.isStickTopSession not set): the customer-service session gets its
     * welcome message if it has none and is pinned, and that is marked done; then as addListener.
     */
    suspend fun addListenerAndSendMessage() {
        val imId = DataCache.getInstance().customerServicesYxId
        if (imId.isNotEmpty()) {
            val msgService = NIMClient.getService(MsgService::class.java)
            if (msgService.queryRecentContact(imId, SessionTypeEnum.P2P) == null) {
                val context = LibApp.getContext()
                val text = context.getString(R.string.hi_welcome_to_app_name, context.getString(R.string.app_name))
                msgService.insertLocalMessage(MessageBuilder.createTextMessage(imId, SessionTypeEnum.P2P, text), imId)
            }
            msgService.addStickTopSession(imId, SessionTypeEnum.P2P, "")
            AppCache.getInstance().isStickTopSession = true
        }
        addListener()
    }
}
