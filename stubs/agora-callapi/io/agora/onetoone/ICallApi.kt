// Stand-in for CallAPI's io.agora.onetoone.ICallApi and its types (Agora's open-source 1v1 call
// sample, which apps copy in): the calls the app makes, the states and reasons it hears, and the
// configs it hands in.
package io.agora.onetoone

import io.agora.onetoone.signalClient.RtmSignalClient
import io.agora.rtc2.RtcEngineEx

enum class CallStateType { Idle, Prepared, Calling, Connecting, Connected, Failed }

enum class CallStateReason {
    None, LocalVideoCall, RemoteVideoCall, LocalAccepted, RemoteAccepted, LocalRejected, RemoteRejected,
    LocalCancelled, RemoteCancelled, LocalHangup, RemoteHangup, CallingTimeout, RemoteCallingTimeout, RemoteCallBusy
}

enum class CallEvent { RemoteLeft }

enum class CallErrorEvent { RtcOccurError }

enum class CallErrorCodeType { Rtc }

enum class CallLogLevel { Normal, Warning, Error }

class AGError(val msg: String, val code: Int) {
    override fun toString() = "AGError($code, $msg)"
}

class CallConfig(val appId: String, val userId: Int, val rtcEngine: RtcEngineEx, val signalClient: RtmSignalClient)

interface ICallApi {
    fun initialize(config: CallConfig)
    fun deinitialize(completion: () -> Unit)
    fun renewToken(rtcToken: String)
    fun prepareForCall(prepareConfig: PrepareConfig, completion: ((AGError?) -> Unit)?)
    fun addListener(listener: ICallApiListener)
    fun removeListener(listener: ICallApiListener)
    fun call(remoteUserId: Int, completion: ((AGError?) -> Unit)?)
    fun cancelCall(completion: ((AGError?) -> Unit)?)
    fun accept(remoteUserId: Int, completion: ((AGError?) -> Unit)?)
    fun reject(remoteUserId: Int, reason: String?, completion: ((AGError?) -> Unit)?)
    fun hangup(remoteUserId: Int, reason: String?, completion: ((AGError?) -> Unit)?)
}
