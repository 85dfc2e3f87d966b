// Stand-in for CallAPI's io.agora.onetoone.signalClient.CallRtmManager: owns the RTM client a call
// API signals over, logs it in and out, and tells its listeners when the link comes and goes.
package io.agora.onetoone.signalClient

import io.agora.onetoone.AGError
import io.agora.rtm.ErrorInfo
import io.agora.rtm.LinkStateEvent
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmConstants
import io.agora.rtm.RtmEventListener
import java.util.concurrent.CopyOnWriteArrayList

interface ICallRtmManagerListener {
    fun onConnected()
    fun onDisconnected()
    fun onTokenPrivilegeWillExpire(channelName: String)
}

class CallRtmManager(appId: String, userId: Int, rtmClient: RtmClient? = null) {
    val rtmClient: RtmClient = rtmClient ?: RtmClient.create(appId, userId.toString())
    var isLoginedRtm = false
    private var connected = false
    private val listeners = CopyOnWriteArrayList<ICallRtmManagerListener>()

    init {
        // Only link-state events are handled here, so onTokenPrivilegeWillExpire never reaches the
        // listeners, while CallAPI's manager passes RTM's token-expiry event on to them.
        this.rtmClient.addEventListener(object : RtmEventListener {
            override fun onLinkStateEvent(event: LinkStateEvent) {
                when (event.currentState) {
                    RtmConstants.RtmLinkState.CONNECTED -> {
                        connected = true
                        listeners.forEach { it.onConnected() }
                    }
                    RtmConstants.RtmLinkState.DISCONNECTED, RtmConstants.RtmLinkState.FAILED -> {
                        connected = false
                        listeners.forEach { it.onDisconnected() }
                    }
                    else -> {}
                }
            }
        })
    }

    fun isConnected() = connected

    fun addListener(listener: ICallRtmManagerListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: ICallRtmManagerListener) {
        listeners.remove(listener)
    }

    fun login(token: String, completion: (AGError?) -> Unit) {
        rtmClient.login(token, object : ResultCallback<Void> {
            override fun onSuccess(responseInfo: Void?) {
                isLoginedRtm = true
                completion(null)
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                isLoginedRtm = false
                completion(AGError(errorInfo.errorReason, errorInfo.errorCode))
            }
        })
    }

    fun renewToken(token: String) {
        rtmClient.renewToken(token, null)
    }

    fun logout() {
        isLoginedRtm = false
        rtmClient.logout(null)
    }
}
