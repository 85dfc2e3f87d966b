// Stand-in for CallAPI's RTM signalling client (io.agora.onetoone.signalClient, made by
// createRtmSignalClient): carries a call API's messages to another user over RTM's user channels.
package io.agora.onetoone.signalClient

import io.agora.onetoone.AGError
import io.agora.rtm.ErrorInfo
import io.agora.rtm.MessageEvent
import io.agora.rtm.PublishOptions
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmConstants
import io.agora.rtm.RtmEventListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Wraps an RtmClient: sendMessage publishes to one user with the CUSTOM_TYPE tag, and each
 * incoming message bearing that tag goes to every receiver as (sender id, text).
 */
fun createRtmSignalClient(rtmClient: RtmClient) = RtmSignalClient(rtmClient)

class RtmSignalClient(val rtmClient: RtmClient) {
    /** Receivers of (sender's user id, message). */
    private val receivers = CopyOnWriteArrayList<(String, String) -> Unit>()

    init {
        rtmClient.addEventListener(object : RtmEventListener {
            override fun onMessageEvent(event: MessageEvent) {
                if (event.customType == CUSTOM_TYPE) receivers.forEach { it(event.publisherId, event.message) }
            }
        })
    }

    fun addListener(receiver: (String, String) -> Unit) {
        receivers.addIfAbsent(receiver)
    }

    fun removeListener(receiver: (String, String) -> Unit) {
        receivers.remove(receiver)
    }

    fun sendMessage(userId: String, message: String, completion: (AGError?) -> Unit) {
        val options = PublishOptions()
        options.channelType = RtmConstants.RtmChannelType.USER
        options.customType = CUSTOM_TYPE
        rtmClient.publish(userId, message, options, object : ResultCallback<Void> {
            override fun onSuccess(responseInfo: Void?) = completion(null)

            override fun onFailure(errorInfo: ErrorInfo) = completion(AGError(errorInfo.errorReason, errorInfo.errorCode))
        })
    }

    private companion object {
        const val CUSTOM_TYPE = "CallApi"
    }
}
