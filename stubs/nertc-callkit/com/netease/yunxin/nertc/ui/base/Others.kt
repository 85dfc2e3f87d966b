// Stand-in for the NERtc CallKit UI and ALog (com.netease.yunxin): calls reach no RTC server.
package com.netease.yunxin.nertc.ui.base

import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder
import java.util.UUID

/** The invitation of this call: its channel, the other account and one request id per call. */
fun CallParam.toInviteParamBuilder(): InviteParamBuilder {
    val id = requestId ?: UUID.randomUUID().toString().also { requestId = it }
    return InviteParamBuilder(rtcChannelId, if (isCalled) callerAccId else calledAccId, id)
}

/** Keeps the signalling channel the call joined. */
fun CallParam.channelId(channelId: String?) {
    rtcChannelId = channelId
}

fun CallParam.getChannelId(): String? = rtcChannelId
