/*
 * Handles the result of creating a call, where a null error means success and any other value
 * means failure. Both cases log and send a tracking event with the channel id and both user ids. A
 * failure also passes the error message to the event, shows it in a long toast and asks the call
 * API to cancel the call.
 */
package com.dorrono.call.agora.ui

import com.dorrono.call.agora.service.CallServiceManager
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.utils.LogUtils
import com.dorrono.library.utils.ToastUtil
import io.agora.onetoone.AGError

/**
 * @see ShengWang1V1CallActivity.prepareForCall
 */
internal class CreateCallResultLambda(
    private val activity: ShengWang1V1CallActivity
) : (AGError?) -> Unit {

    override fun invoke(agoraError: AGError?) {
        if (agoraError == null) {
            LogUtils.d("${activity.TAG}call成功：")
            //通话创建结果
            ThinkingPonitEvent.hAgoraCreateCallResult(
                activity.channelId,
                activity.fromUserId.toString(),
                activity.otherUserId.toString(),
                true,
                ""
            )
        } else {
            LogUtils.d("${activity.TAG}call失败：${agoraError.msg}")
            //通话创建结果
            ThinkingPonitEvent.hAgoraCreateCallResult(
                activity.channelId,
                activity.fromUserId.toString(),
                activity.otherUserId.toString(),
                false,
                agoraError.msg
            )
            ToastUtil.showToastLong("call fail: ${agoraError.msg}")
            // When the service has no callApi, no cancel request is sent, and only the log, event
            // and toast take place.
            CallServiceManager.getInstance().callApi?.cancelCall(CancelCallLambda(activity))
        }
    }
}
