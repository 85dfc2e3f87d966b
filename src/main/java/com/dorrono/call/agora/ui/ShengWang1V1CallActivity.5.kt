package com.dorrono.call.agora.ui

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.dorrono.call.agora.service.CallServiceManager
import com.dorrono.call.databinding.ActivityShengwang1v1CallBinding
import com.dorrono.call.databinding.LayoutAvchatConnectBinding
import com.dorrono.call.databinding.LayoutAvchatVideoBinding
import com.dorrono.call.databinding.LayoutShengwangAvchatSurfaceBinding
import com.dorrono.call.http.HttpHelper
import com.dorrono.call.msg.ChatInputPanel
import com.dorrono.call.msg.ChatListPanel
import com.dorrono.call.msg.ChatProxy
import com.dorrono.call.msg.Container
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.entity.AgoraCallEntity
import com.dorrono.common.entity.AgoraTokenEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.nim.CustomMessage
import com.dorrono.common.utils.LevelUtil
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.LogUtils
import com.dorrono.library.utils.ToastUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.trello.rxlifecycle2.android.ActivityEvent
import io.agora.onetoone.AGError
import io.agora.onetoone.CallStateReason
import io.agora.onetoone.CallStateType
import io.agora.onetoone.ICallApiListener
import io.agora.onetoone.PrepareConfig
import io.agora.rtm.ErrorInfo
import io.agora.rtm.PublishOptions
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmConstants
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileInputStream

/**
 * Activity for the one-to-one audio/video call screen.
 */
class ShengWang1V1CallActivity : BaseActivity<ActivityShengwang1v1CallBinding>(), ICallApiListener, ChatProxy {

    val TAG = ShengWang1V1CallActivity::class.java.simpleName
    private var surfaceBinding: LayoutShengwangAvchatSurfaceBinding? = null
    private var chatInputPanel: ChatInputPanel? = null
    private var connectBinding: LayoutAvchatConnectBinding? = null
    private var otherBinding: LayoutAvchatVideoBinding? = null
    private var chatListPanel: ChatListPanel? = null

    // 呼入还是呼出
    private var isInComingCall: Boolean = false

    var agoraCallEntity: AgoraCallEntity? = null
    private var otherUserId: Int = 0
    private var channelId: String = ""

    /**
     * 发送云信确认消息
     */
    fun sendYunXinMessage(type: String, attachType: Int) {
        // Local call state is updated before the notification goes out. "1" is a reject, "2" a
        // cancel and "3" a hang-up; any other type is only sent, with no local state change.
        if ("1" == type) {
            hAgoraOnCallStateChanged(CallStateReason.LocalRejected.toString())
        } else if ("2" == type) {
            hAgoraOnCallStateChanged(CallStateReason.LocalCancelled.toString())
        } else if ("3" == type) {
            hAgoraOnCallStateChanged(CallStateReason.LocalHangup.toString())
        }
        val customNotification = CustomNotification()
        customNotification.sessionId = otherYxAccid
        customNotification.sessionType = SessionTypeEnum.P2P
        // Only an online peer gets this notice. Nothing is queued for an offline peer, and push
        // and unread counts are turned off, so a missed notice is never delivered later.
        customNotification.setSendToOnlineUserOnly(true)
        val notificationConfig = CustomNotificationConfig()
        notificationConfig.enablePush = false
        notificationConfig.enableUnreadCount = false
        customNotification.config = notificationConfig

        val customMessage = CustomMessage()
        val map = HashMap<String, Any?>()
        map["channelId"] = channelId
        map["type"] = type
        customMessage.content = JSONObject.toJSONString(map)
        customMessage.attachType = attachType
        customNotification.content = JSONObject.toJSONString(customMessage)

        NIMClient.getService(MsgService::class.java)
                .sendCustomNotification(customNotification)
                .setCallback(object : RequestCallbackWrapper<Void>() {
                    override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                        // Only code 200 is logged. Failures and exceptions are dropped without a
                        // retry, so the peer may never learn of the state change.
                        if (code == 200) {
                            // 发送成功
                            LogUtils.d("${TAG}已连接验证 发送云信命令成功：$type")
                        }
                    }
                })
    }
    /**
     * 声网发送信息
     */
    private fun sendAgoraMessage(type: String) {

        // If the RTM manager or client is null, nothing is published and no callback fires.
        val rtmManager = CallServiceManager.getInstance().rtmManager
        val rtmClient = rtmManager?.rtmClient
        val options = PublishOptions()
        options.channelType = RtmConstants.RtmChannelType.USER //Message type for publishing user message.
        options.customType = "PlainText"
        val map = HashMap<String, Any?>()
        map["channelId"] = channelId
        map["type"] = type
        // Publishes to the peer's user channel, named by otherUserId as a string. While
        // otherUserId is still 0 the message goes to "0".
        rtmClient?.publish(
            otherUserId.toString(),
            JSONObject.toJSONString(map),
            options,
            object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) {
                    LogUtils.d("${TAG}sendAgoraMessage success：$type")
                }

                override fun onFailure(errorInfo: ErrorInfo?) {
                    LogUtils.d("${TAG}sendAgoraMessage failed：$errorInfo")
                }
            }
        )
    }


    private fun initPanel(otherYxAccid: String) {
        val container = Container(
            this,
            otherYxAccid,
            SessionTypeEnum.P2P,
            this
        )
        // otherBinding must already be inflated, or this throws.
        chatListPanel = ChatListPanel(container, otherBinding!!.rvMsgList)
        chatInputPanel = ChatInputPanel(container,otherBinding!!.root)
    }

    private var otherYxAccid: String? = null
    private fun setUserData() {
        // When agoraCallEntity or connectBinding is null, the header is not filled and the chat
        // panels are never created.
        if (agoraCallEntity != null) {

            connectBinding?.apply {
                ImageLoader.load(ivConnectBg, agoraCallEntity!!.icon)
                ImageLoader.loadAvatar(ivUserHead, agoraCallEntity!!.icon)

                val frame = agoraCallEntity!!.headFrame
                if (frame.isNullOrEmpty().not()) {
                    // An ".svga" frame is an animation and goes through loadFile. Any other frame
                    // is loaded as a plain image.
                    if (frame.endsWith(".svga")) {
                        loadFile(frame)
                    } else {
                        ImageLoader.load(ivOtherHeadFrame, frame, 0)
                    }
                }
                rlOtherHead.onSingleClick {
                }

                val level = agoraCallEntity!!.userLevelName
                // The literal strings "null" and "0" count as no level, as well as null or empty.
                if (level.isNullOrEmpty().not() && level != "null" && level != "0") {
                    llLv.visibility = View.VISIBLE
                    val map = LevelUtil.setLevel(level)
                    llLv.background = map["parentBg"] as Drawable
                    ivLv.setImageResource(map["leftBg"] as Int)
                    tvLv.text = "Lv.$level"
                } else {
                    llLv.visibility = View.GONE
                }

                // The VIP badge shows only for a positive expiry time that is still in the future,
                // compared in milliseconds against the current clock.
                if (agoraCallEntity!!.vipExpireTime > 0) {
                    val now = TimeUtils.getNowMills()
                    if (now < agoraCallEntity!!.vipExpireTime) {
                        ivVip.visibility = View.VISIBLE
                    } else {
                        ivVip.visibility = View.GONE
                    }
                } else {
                    ivVip.visibility = View.GONE
                }

                tvUserName.text = agoraCallEntity!!.nickname
                otherYxAccid = agoraCallEntity!!.yxAccid
                // Throws if the entity has no yxAccid.
                initPanel(otherYxAccid!!)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun loadFile(url: String) {
        // Set before the file arrives so the frame repeats once decoded.
        connectBinding?.ivOtherHeadFrame?.loops = 0
        Glide.with(this@ShengWang1V1CallActivity)
                .asFile()
                .load(url)
                .into(object : SimpleTarget<File>() {
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        val parser = SVGAParser(this@ShengWang1V1CallActivity)
                        val inputStream = FileInputStream(resource)
                        //使用解析获得的InputStream进行解析并获得MovieEntity对象
                        parser.decodeFromInputStream(inputStream, resource.absolutePath, object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                connectBinding?.ivOtherHeadFrame?.setVideoItem(videoItem)
                                connectBinding?.ivOtherHeadFrame?.startAnimation()
                            }

                            override fun onError() {
                            }
                        }, true, null, null)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        ToastUtil.showToast("load file failed")
                    }
                })
    }

    private fun missCall(channelId: String, missedReason: Int) {
        // Only outgoing calls report a miss; the incoming side returns at once.
        if (isInComingCall) return
        val map = HashMap<String, Any?>()
        map["channelId"] = channelId
        map["missedReason"] = missedReason
        // The request is dropped when the activity is destroyed. Errors are ignored.
        HttpHelper.missCall(map).compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: Any) {
                        LogUtils.d("${TAG}missCall：$channelId $missedReason")
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * 准备加入房间
     */
    private fun prepareForCall() {
        // The token is stored per user, under this key plus the login userId.
        val tokenString = SPUtils.getInstance().getString("sp_agora_token_key" + LoginHelper.get().getLoginEntity().userId)
        val agoraTokenEntity = Gson().fromJson(tokenString, AgoraTokenEntity::class.java)
        // A missing entry makes fromJson return null. The screen closes, since no call can be
        // prepared without the RTC token.
        if (agoraTokenEntity == null) {
            ToastUtil.showToast("Data loss, please log in again")
            myFinish()
            return
        }
        val config = PrepareConfig()
        config.rtcToken = agoraTokenEntity.rtcToken
        config.roomId = channelId
        // Both containers are cleared first so that preparing again does not stack a second
        // canvas.
        binding.localVideoView.removeAllViews()
        binding.localVideoView.addView(CallServiceManager.getInstance().localCanvas)

        surfaceBinding!!.remoteVideoView.removeAllViews()
        surfaceBinding!!.remoteVideoView.addView(CallServiceManager.getInstance().remoteCanvas)
        config.localView = CallServiceManager.getInstance().localCanvas
        config.remoteView = CallServiceManager.getInstance().remoteCanvas
        // 30000 ms, so an unanswered call times out after 30 s.
        config.callTimeoutMillisecond = 30000L
        config.isFirstFrameWaittingDisabled = true
        config.userExtension = null

        CallServiceManager.getInstance().callApi?.prepareForCall(config) { agError: AGError? ->
            if (agError == null) {
                val callStateType = CallServiceManager.getInstance().callStateType
                // A successful prepare can still leave the state at Idle or Failed. Calling in
                // that state cannot work, so the screen closes instead.
                if (callStateType == CallStateType.Idle
                        || callStateType == CallStateType.Failed) {
                    LogUtils.d("${TAG}通话环境没有准备完成或者异常了，需要重新准备通话环境")
                    ToastUtil.showToastLong("prepared failed, please restart the app")
                    myFinish()
                    return@prepareForCall
                }
                // The local state moves to video-call before call() runs. A failed call() is only
                // logged and does not roll that state back.
                hAgoraOnCallStateChanged(CallStateReason.LocalVideoCall.toString())
                CallServiceManager.getInstance().callApi?.call(getOtherUserId()) { error: AGError? ->
                    if (error != null) {
                        LogUtils.d("$TAG" + "call失败：" + error.msg)
                    }
                }
            } else {
                LogUtils.d("$TAG" + "prepareForCall失败：" + agError.msg)
            }
        }
    }

}
