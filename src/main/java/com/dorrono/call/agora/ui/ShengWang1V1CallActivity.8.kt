package com.dorrono.call.agora.ui

import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.dorrono.call.R
import com.dorrono.call.agora.service.CallServiceManager
import com.dorrono.call.databinding.ActivityShengwang1v1CallBinding
import com.dorrono.call.databinding.LayoutAvchatConnectBinding
import com.dorrono.call.databinding.LayoutAvchatVideoBinding
import com.dorrono.call.entity.UploadMsgBean
import com.dorrono.call.http.HttpHelper
import com.dorrono.call.msg.ChatListPanel
import com.dorrono.call.msg.ChatProxy
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.entity.UserEntity
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.seconds2HMSString2
import com.dorrono.common.page.dialog.IntimacyUpgradeAlertDialog
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.helper.IntimacyConfigHelper
import com.dorrono.library.utils.ToastUtil
import com.hjq.gson.factory.GsonFactory
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.trello.rxlifecycle2.android.ActivityEvent
import io.agora.onetoone.AGError
import io.agora.onetoone.ICallApiListener
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

open class ShengWang1V1CallActivity : BaseActivity<ActivityShengwang1v1CallBinding>(), ICallApiListener,
    ChatProxy {

    private val TAG: String = ShengWang1V1CallActivity::class.java.simpleName

    private var localUserId: Int = 0

    private var otherUserId: Int = 0

    private var channelId: String? = null

    /**
     * 是否是来电
     */
    private var isInComingCall: Boolean = false

    private var isLiveCallTimeVisible = false // 剩余时间提示是否可见

    private var talkTime: Long = 0 // 通话时间 s

    private var lastTalkTime: Long = 0

    var callRateUploaded = false

    var liveFirstPaysecond = 0

    private var enterTime: Long? = null

    private var chatListPanel: ChatListPanel? = null

    private var connectBinding: LayoutAvchatConnectBinding? = null
    private var otherBinding: LayoutAvchatVideoBinding? = null

    // 呼叫超时 30
    private var noAnswerDisposable: Disposable? = null

    // 对方接听 15
    private var acceptDisposable: Disposable? = null

    private var callTimeDisposable: Disposable? = null

    // 是否提示亲密度升级
    private var isShowIntimacyUpgradeAlertDialog = false

    private fun startNoAnswerCountdown() {
        // Emits 1 to 30, one per second, after a 1 s delay. On completion the view is pinned to 30
        // and 100%.
        noAnswerDisposable = Flowable.intervalRange(1, 30, 1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()).doOnComplete {
                connectBinding!!.tvCountdown.text = 30.toString()
                connectBinding!!.progressView.progress = 100
            }.subscribe { aLong: Long ->
                val value = Math.toIntExact(aLong)
                getConnectBinding()!!.tvCountdown.text = value.toString()
                // Integer division: 1 gives 3, 15 gives 50, 29 gives 96.
                getConnectBinding()!!.progressView.progress = (value * 100 / 30).toInt()
            }
    }

    private fun stopNoAnswerCountdown() {
        if (null != noAnswerDisposable) {
            // Clearing the field makes a repeated stop a no-op.
            noAnswerDisposable!!.dispose()
            noAnswerDisposable = null
        }
    }

    private fun startAcceptCountdown() {
        // Cancels any earlier run so only one 15 s timer drives the refuse button.
        stopAcceptCountdown()
        // 开始计时，如果 15s 接听超时了，提示挂断电话
        acceptDisposable = Flowable.intervalRange(1, 15, 1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                hideLoading()
                connectBinding!!.ivRefuse.visibility = View.VISIBLE
            }
            .subscribe { }
    }

    private fun stopAcceptCountdown() {
        if (null != acceptDisposable) {
            acceptDisposable!!.dispose()
            acceptDisposable = null
        }
    }

    private fun startCallTimeTiming() {
        if (isLiveCall()) {
            // 如果是连麦 对自己会有提示文案
            try {
                val shareP = SPUtils.getInstance().getString("private_call_rule_config")
                if (!shareP.isNullOrEmpty()) {
                    val map =
                        GsonFactory.getSingletonGson().fromJson(shareP, MutableMap::class.java)
                    if (null != map) {
                        // The "!!" throws when firstPaysecond is missing, and the catch then
                        // leaves liveFirstPaysecond unchanged. Gson reads untyped JSON numbers as
                        // Double, hence the cast to Number before toInt.
                        val firstPaysecond = map["firstPaysecond"]!! as Number
                        liveFirstPaysecond = firstPaysecond.toInt()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (isPartyCall()) {
            // 如果是连麦 对自己会有提示文案
            try {
                val shareP = SPUtils.getInstance().getString("party_call_rule_config")
                if (!shareP.isNullOrEmpty()) {
                    val map =
                        GsonFactory.getSingletonGson().fromJson(shareP, MutableMap::class.java)
                    if (null != map) {
                        // Unlike the private config, a missing firstPaysecond here resets
                        // liveFirstPaysecond to 0, which hides the countdown text.
                        val firstPaysecond = map["firstPaysecond"] as Number?
                        liveFirstPaysecond = firstPaysecond?.toInt() ?: 0
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Disposing the old stream runs its doFinally, which copies talkTime into lastTalkTime
        // before the new stream's first tick reads it.
        stopCallTimeTiming()
        // interval(0, 1) emits 0, 1, 2… starting at once and each tick is added to lastTalkTime,
        // so a restarted call keeps counting from the earlier total. With lastTalkTime 40, the
        // third tick gives 42.
        callTimeDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .map { lastTalkTime + it }
            .subscribeOn(Schedulers.io())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .doFinally {
                //每次挂断后，将通话时间值赋给lastTalkTime
                lastTalkTime = talkTime

                //重新开始通话时，使用上次的通话时间lastTalkTime累加计时，子线程计时切换到主线程刷新控件
            }
            .subscribe(Consumer<Long> {
                talkTime = it
                // The ticks arrive on an io thread because of subscribeOn, so the view update is
                // posted to the UI thread.
                runOnUiThread { refreshTalkTime() }
            }, Functions.ERROR_CONSUMER)
    }

    private fun stopCallTimeTiming() {
        if (null != callTimeDisposable) {
            callTimeDisposable!!.dispose()
            callTimeDisposable = null
        }
    }

    private fun refreshTalkTime() {
        // From the fourth second of talk the match animation and ring are stopped on every
        // refresh.
        if (talkTime >= 4) {
            stopMatchLiveSvga()
            stopMatchLiveSvgaRing()
        }
        val time = seconds2HMSString2(talkTime)
        otherBinding?.tvVideoTime?.text = time

        if (liveFirstPaysecond > 0) {
            // Seconds left until the first paid period ends, e.g. 60 - 45 = 15. The hint shows
            // while this is 0 or more and hides after that.
            val reduceTime = liveFirstPaysecond - talkTime
            var changed: Boolean
            changed = if (reduceTime >= 0) {
                otherBinding?.tvLiveCallTime?.visibility = View.VISIBLE
                otherBinding?.tvLiveCallTime?.text =
                    getString(R.string.after_about_seconds_your_call_income_per_minute_will_be_equal_to_your_call_price, reduceTime.toString())
                true
            } else {
                otherBinding?.tvLiveCallTime?.visibility = View.GONE
                false
            }
            // Margins are recomputed only when the hint's visibility flips, not on every tick.
            if (isLiveCallTimeVisible != changed) {
                isLiveCallTimeVisible = changed
                updateHangUpAndSmallVideoMarginTop()
            }
        }
    }

    private fun updateHangUpAndSmallVideoMarginTop() {
        otherBinding?.run {
            // Posted so llUserInfo has been laid out before its screen position is read.
            llUserInfo.post {
                val hangupParams = binding.hangupButton.layoutParams as FrameLayout.LayoutParams
                val localVideoParams =
                    binding.localVideoViewFrameLayout.layoutParams as FrameLayout.LayoutParams

                val location = IntArray(2)
                llUserInfo.getLocationOnScreen(location)
                hangupParams.topMargin = location[1] + ConvertUtils.dp2px(5f)
                // The local video's top is the hangup top (userinfo top + 5dp), plus half the
                // hangup height, minus 8dp.
                localVideoParams.topMargin =
                    location[1] + ConvertUtils.dp2px(5f) + binding.hangupButton.height / 2 - ConvertUtils.dp2px(8f)
            }
        }
    }

    /**
     * 挂断电话
     */
    private fun hangupAction(reason: String?) {
        // The "3" message goes out before the connection check, so it is sent even when hangup
        // returns early.
        sendYunXinMessage("3")
        val reason1 = if (reason.isNullOrEmpty()) "hangup by user" else reason
        if (!checkConnectionAndNotify()) {
            return
        }
        val callApi = CallServiceManager.getInstance().callApi
        // When callApi is null, nothing is hung up and nothing is logged.
        callApi?.hangup(otherUserId, reason1) { e: AGError? ->
            if (e == null) {
                com.dorrono.library.utils.LogUtils.d("$TAG" + "hangup Success")
            } else {
                com.dorrono.library.utils.LogUtils.d("$TAG" + "hangup fail: " + e.msg)
            }
        }
    }

    override fun sendCustomNotification(notification: CustomNotification): Boolean {
        NIMClient.getService(MsgService::class.java)
            .sendCustomNotification(notification)
            .setCallback(object : RequestCallbackWrapper<Void?>() {
                override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                    // Only a 200 result updates the panel and uploads the message. Any other code
                    // only shows a toast.
                    if (code == 200) {
                        chatListPanel!!.onNotificationSend(notification)
                        LogUtils.d("sendCustomNotification 执行")

                        uploadMsg(notification)
                    } else {
                        ToastUtil.showToast("Failed to send message!")
                    }
                }
            })
        // Returns true at once, whatever the later send result is.
        return true
    }

    fun uploadMsg(message: CustomNotification) {
        LogUtils.d("uploadMsg 执行")
        // 开始上传消息
        val queryMap: MutableMap<String, Any?> = HashMap()
        queryMap["channelId"] = channelId
        val msgList: MutableList<UploadMsgBean> = ArrayList()
        val bean = UploadMsgBean()
        bean.uid = localUserId
        bean.createTime = System.currentTimeMillis()
        bean.content = message.content
        msgList.add(bean)
        queryMap["msgList"] = msgList
        HttpHelper.uploadMsg(queryMap)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<Any?>() {
                override fun onSuccess(result: Any?) {
                    LogUtils.d("uploadMsg onSuccess uid=${bean.uid}")
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    LogUtils.d("uploadMsg onFail: $errorMsg")
                }
            })
    }

    //region 上传通话情况
    /**
     * 上报通话情况
     */
    private fun callRate(category: Int, abnormal: Int) {
        // The report is sent at most once per activity. The flag is set before the request, so a
        // failed request is not retried.
        if (callRateUploaded) {
            return
        }
        callRateUploaded = true
        val params = HashMap<String, Any?>()
        params["channelId"] = channelId
        // 2 for an outgoing call, 1 for an incoming one.
        params["callType"] = if (!isInComingCall) 2 else 1 // 外呼/来电
        params["category"] = category
        // enterTime must be set before this, or "!!" throws. Whole seconds, e.g. 12500 ms gives
        // 12.
        params["answerTime"] = (System.currentTimeMillis() - enterTime!!) / 1000
        params["userType"] = 2
        params["abnormal"] = abnormal
        params["sourcePage"] = "all"
        // Not bound to the lifecycle, so the request is not cancelled when the activity is
        // destroyed.
        HttpHelper.callRate(params).subscribe(object : RxObserver<Any?>() {
            override fun onFail(errorCode: String, errorMsg: String) {
                showToast("callRate: $errorMsg")
                val paramsS = GsonFactory.getSingletonGson().toJson(params)
                ThinkingPonitEvent.hAgoraCallRateError(paramsS, errorMsg)
            }

            override fun onSuccess(result: Any?) {
            }
        })
    }

    //endregion

    /**
     * 请求对方用户详情，刷新亲密度
     */
    private fun requestUserDetail() {
        // Nothing is requested while intimacy display is turned off.
        if (!IntimacyConfigHelper.isShowIntimacy()) return
        val param: MutableMap<String, Any> = HashMap()
        param["userId"] = otherUserId
        com.dorrono.common.http.HttpHelper.requestUserDetail(param).compose(bindToLifecycle()).subscribe(object : RxObserver<UserEntity>() {
                override fun onSuccess(result: UserEntity?) {
                    if (result != null) {
                        bindIntimacyProgress(
                            result.intimacyLevel,
                            result.intimacyExperienceValue,
                            result.upNeddExperienceValue
                        )
                        checkIntimacyUpgradeAlert(
                            false,
                            result.intimacyExperienceValue,
                            result.upNeddExperienceValue,
                            result.intimacyGift
                        )
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    showToast(errorMsg)
                }
            })
    }

    /**
     * 领取亲密度升级礼物弹窗
     */
    private fun showIntimacyUpgradeAlertDialog(
        giftId: Long,
        giftPrice: String,
        giftSmallImg: String
    ) {
        // The flag is never reset, so the dialog shows at most once per activity instance.
        if (isShowIntimacyUpgradeAlertDialog) return
        val dialog = IntimacyUpgradeAlertDialog(giftId, giftPrice, giftSmallImg)
        dialog.show(supportFragmentManager, "")
        isShowIntimacyUpgradeAlertDialog = true
    }
}
