// Stand-in for the NERtc CallKit UI and ALog (com.netease.yunxin): calls reach no RTC server.
package com.netease.yunxin.nertc.ui.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One call as the call screen gets it: who calls whom, the channel type and the app's extra text. */
@Parcelize
class CallParam(
    val isCalled: Boolean,
    val channelType: Int,
    val callerAccId: String?,
    val calledAccId: String?,
    val currentAccId: String?,
    val callExtraInfo: String?,
    internal var rtcChannelId: String? = null,
    internal var requestId: String? = null
) : Parcelable {
    override fun toString(): String =
        "CallParam(isCalled=$isCalled, channelType=$channelType, callerAccId=$callerAccId, " +
            "calledAccId=$calledAccId, channelId=$rtcChannelId, callExtraInfo=$callExtraInfo)"

    companion object {
        /** A call this account makes to calledAccId. */
        @JvmStatic
        fun createSingleCallParam(channelType: Int, callerAccId: String?, calledAccId: String?, callExtraInfo: String?) =
            CallParam(false, channelType, callerAccId, calledAccId, callerAccId, callExtraInfo)
    }
}
