/*
 * Starts outgoing one-to-one calls and answers incoming ones through the call HTTP API, opening
 * ShengWang1V1CallActivity when the server reply allows it. createCall checks the shared
 * LibApp.isCalling flag and blocks self-calls, asks for permissions, stops match mode, then posts
 * createCall. joinCall stops match mode, rejects the caller as busy if a call is already live,
 * then posts joinCall with the channel id. Both methods check isCalling again inside the success
 * callback, because a call can begin while the request is in flight. Failures are shown as toasts
 * and reported through ThinkingPonitEvent.
 */
package com.dorrono.call.agora.service

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.dorrono.call.R
import com.dorrono.call.agora.ui.MatchModeHelper
import com.dorrono.call.agora.ui.ShengWang1V1CallActivity
import com.dorrono.common.entity.AgoraCallEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.helper.XXPermissionHelper
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.app.LibApp
import com.dorrono.library.base.RxActivity
import com.dorrono.library.http.HttpResult
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.utils.BaseListener
import com.dorrono.library.utils.ToastUtil
import com.hjq.gson.factory.GsonFactory
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable

object ShengWangCallUtils {
    private const val TAG = "声网 ShengWangCallUtils  "

    /**
     * Convenience overload without a listener, so a granted call always opens the call screen
     * directly.
     */
    @JvmStatic
    fun createCall(activity: Activity, toUserId: Int) {
        createCall(activity, toUserId, null)
    }

    @JvmStatic
    fun createCall(
        activity: Activity,
        toUserId: Int,
        agoraFlagListener: BaseListener<Boolean, AgoraCallEntity>?
    ) {
        // Returns silently while a call is in progress: no toast, and the listener is not invoked.
        if (LibApp.isCalling) {
            return
        }

        // Compares the logged-in user's id, parsed from its stored form, with the target so a user
        // cannot dial themselves.
        if (LoginHelper.get().loginEntity.userId.toInt() == toUserId) {
            ToastUtil.showToastLong("You can't call with yourself")
            return
        }

        XXPermissionHelper.getInstance()
            .checkAllPermission(activity, object : CallbackWrapper<Boolean?>() {
                override fun onFailure(throwable: Throwable) {
                    ToastUtil.showToast(
                        activity.resources.getString(R.string.Permission_denied) + ", We need access to these permission in order to make the call"
                    )
                }

                override fun onSuccess(data: Boolean?) {
                    super.onSuccess(data)
                    // Match mode is stopped only after permissions are granted, so a denied
                    // request leaves it running.
                    MatchModeHelper.stopMatchModeIfNeedReSet()
                    val map: HashMap<String, Any> =
                        HashMap()
                    map["beCallUserId"] = toUserId
                    // callType is always 1 for calls started here.
                    map["callType"] = 1
                    var observable: Observable<HttpResult<AgoraCallEntity>> =
                        HttpHelper.createCall(map)
                    // The cast fails for any activity that is not an RxActivity. The exception is
                    // caught and the request then runs without being disposed on DESTROY.
                    try {
                        observable = observable.compose(
                            (activity as RxActivity).bindUntilEvent(
                                ActivityEvent.DESTROY
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    observable.subscribe(object : RxObserver<AgoraCallEntity?>() {
                        override fun onSuccess(entity: AgoraCallEntity?) {
                            // 已在通话中
                            if (LibApp.isCalling) {
                                return
                            }
                            if (entity != null) {
                                // 测试环境强制走声网1v1
                                if (LibApp.isTest) {
                                    entity.agoraFlag = 1
                                }
                                // When agoraFlag is 1 and there is no listener, the call screen
                                // opens with the current user's id. When there is a listener, it
                                // receives true and the entity and decides what to do.
                                if (entity.agoraFlag == 1) {
                                    if (agoraFlagListener == null) {
                                        ShengWang1V1CallActivity.start(
                                            activity, LoginHelper.get().loginEntity.userId
                                                .toInt(), entity
                                        )
                                    } else {
                                        agoraFlagListener.onCallBack(true, entity)
                                    }
                                    return
                                }
                            }
                            // Reached when the entity is null or its flag is not 1. The listener,
                            // if any, gets false and the possibly null entity; with no listener
                            // nothing visible happens.
                            agoraFlagListener?.onCallBack(false, entity)
                        }

                        override fun onFail(errorCode: String, errorMsg: String) {
                            ToastUtil.showToast(errorMsg)
                            val toJson: String =
                                GsonFactory.getSingletonGson().toJson(map)
                            ThinkingPonitEvent.hAgoraCreateCallError(toJson, errorMsg)
                        }
                    })
                }
            })
    }

    /**
     * Handles an incoming call on channelId from fromUserId. Unlike createCall, it does no
     * permission check.
     */
    fun joinCall(fromUserId: Int, channelId: String) {
        MatchModeHelper.stopMatchModeIfNeedReSet()
        if (LibApp.isCalling) {
            CallServiceManager.getInstance().rejectByBusy(fromUserId, "reject by user busy")
            return
        }
        // With no activity to start the call screen from, it returns without rejecting the caller.
        val topActivity: Activity = ActivityUtils.getTopActivity() ?: return

        val map: HashMap<String, Any> =
            HashMap()
        map["searchValue"] = channelId
        // The request is not bound to any lifecycle, so the callback can run after the top
        // activity captured above has gone.
        HttpHelper.joinCall(map).subscribe(object : RxObserver<AgoraCallEntity?>() {
            override fun onSuccess(entity: AgoraCallEntity?) {
                if (entity != null) {
                    // Guards against another call starting while the join request was pending.
                    if (LibApp.isCalling) {
                        CallServiceManager.getInstance()
                            .rejectByBusy(
                                fromUserId,
                                "reject by user joinCall onSuccess isCalling"
                            )
                        return
                    }
                    ShengWang1V1CallActivity.start(topActivity, fromUserId, entity)
                } else {
                    // A null entity is only tracked; the caller is neither rejected nor told.
                    ThinkingPonitEvent.hAgoraJoinCallError(
                        fromUserId.toString(),
                        channelId,
                        "entity null"
                    )
                }
            }

            // A failed join is reported to the caller through rejectByBusy with the error message,
            // then tracked and shown.
            override fun onFail(errorCode: String, errorMsg: String) {
                CallServiceManager.getInstance()
                    .rejectByBusy(fromUserId, "reject by user joinCall onFail $errorMsg")
                ThinkingPonitEvent.hAgoraJoinCallError(
                    fromUserId.toString(),
                    channelId,
                    "$errorCode:$errorMsg"
                )
                ToastUtil.showToast(errorMsg)
            }
        })
    }
}
