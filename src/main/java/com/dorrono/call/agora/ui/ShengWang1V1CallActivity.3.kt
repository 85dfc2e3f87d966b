package com.dorrono.call.agora.ui

import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.dorrono.call.agora.service.CallServiceManager
import com.dorrono.call.databinding.ActivityShengwang1v1CallBinding
import com.dorrono.call.databinding.LayoutAvchatConnectBinding
import com.dorrono.call.databinding.LayoutAvchatVideoBinding
import com.dorrono.call.msg.ChatProxy
import com.dorrono.call.page.adapter.CallNetworkQualityAdapter
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.entity.AgoraCallEntity
import com.dorrono.common.helper.CountryHelper
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.helper.XXPermissionHelper
import com.dorrono.common.manager.EffectPlayManager
import com.dorrono.common.manager.VirtualItemPlayManager
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.helper.IntimacyConfigHelper
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import com.makeramen.roundedimageview.RoundedImageView
import io.agora.onetoone.AGError
import io.agora.onetoone.CallStateReason
import io.agora.onetoone.ICallApiListener
import java.math.BigDecimal
import java.math.RoundingMode

class ShengWang1V1CallActivity :
    BaseActivity<ActivityShengwang1v1CallBinding?>(),
    ICallApiListener,
    ChatProxy {
    /************************ Common Resource  */
    var agoraCallEntity: AgoraCallEntity? = null

    private var connectBinding: LayoutAvchatConnectBinding? = null
    private var otherBinding: LayoutAvchatVideoBinding? = null
    private var handler: Handler? = null
    private var localUserId = 0
    private var otherUserId = 0

    private var channelId: String? = null

    private var fromUserId = 0


    /************************ Logic procedure control dependence  */
    //网络状况
    private val myNetworkQualityAdapterDelegate =
        lazy { CallNetworkQualityAdapter() }
    val myNetworkQualityAdapter: CallNetworkQualityAdapter
        get() = myNetworkQualityAdapterDelegate.value
    private val otherNetworkQualityAdapterDelegate =
        lazy { CallNetworkQualityAdapter() }

    private val effectPlayManagerDelegate =
        lazy { EffectPlayManager(this) }
    private val effectPlayManager: EffectPlayManager
        get() = effectPlayManagerDelegate.value

    private val virtualItemPlayManagerDelegate =
        lazy { VirtualItemPlayManager(this) }
    private val virtualItemPlayManager: VirtualItemPlayManager
        get() = virtualItemPlayManagerDelegate.value

    /************************ Common businesses  */
    val otherNetworkQualityAdapter: CallNetworkQualityAdapter
        get() = otherNetworkQualityAdapterDelegate.value

    private fun setNetworkQuality(otherNetworkQualityAdapter: CallNetworkQualityAdapter) {
        // Appends six entries from 6 down to 1 in that order. Nothing is cleared first, so a
        // second call on the same adapter duplicates them.
        otherNetworkQualityAdapter.addData(6)
        otherNetworkQualityAdapter.addData(5)
        otherNetworkQualityAdapter.addData(4)
        otherNetworkQualityAdapter.addData(3)
        otherNetworkQualityAdapter.addData(2)
        otherNetworkQualityAdapter.addData(1)
    }

    private fun setSelfInfoData() {
        // Runs only once the video layout is bound. Without a login entity nothing is filled in.
        if (otherBinding == null) {
            return
        }
        val loginActionEntity = LoginHelper.get().getLoginEntity()
        if (loginActionEntity != null) {
            ImageLoader.loadAvatar(otherBinding!!.rivSelfUserHead, loginActionEntity.icon)
            otherBinding!!.tvSelfNickName.setText(loginActionEntity.nickname)
            Glide.with(this)
                .asGif()
                .load(com.dorrono.call.R.drawable.request_send_gift)
                .into(
                    otherBinding!!
                        .avchatBottomOptions.giftButton
                )
            val countryEntity = CountryHelper.get().getAreaEntity(loginActionEntity.countryId)
            otherBinding!!.tvArea.setText(countryEntity.name)
            ImageLoader.load(otherBinding!!.ivArea, countryEntity.icon)
            // Levels outside this list leave the level image unchanged. "NEW" and B to D hide it
            // entirely.
            when (loginActionEntity.userLevel) {
                "SS" -> otherBinding!!.ivSelfLevel.setImageResource(
                    com.dorrono.call.R.drawable.anchor_level_ss
                )

                "S" -> otherBinding!!.ivSelfLevel.setImageResource(
                    com.dorrono.call.R.drawable.anchor_level_s
                )

                "A" -> otherBinding!!.ivSelfLevel.setImageResource(
                    com.dorrono.call.R.drawable.anchor_level_a
                )

                "NEW", "B", "C", "D" -> otherBinding!!.ivSelfLevel.visibility = View.GONE
            }
        }
    }

    internal fun cancelCall() {
        ThinkingPonitEvent.hAgoraCancleClick(
            channelId,
            fromUserId.toString(),
            otherUserId.toString(),
            CallServiceManager.Companion.instance!!.callStateType.toString()
        )
        sendYunXinMessage("2")
        try {
            val s =
                getConnectBinding()!!.tvCountdown.text.toString()
            if (!TextUtils.isEmpty(s)) {
                // The remaining countdown picks the missed-call code: 10 or less sends 3, anything
                // higher sends 6. Empty text sends none, and non-numeric text throws and is caught
                // below, so the cancel still goes ahead.
                if (s.toInt() <= 10) {
                    missCall(channelId, 3)
                } else {
                    missCall(channelId, 6)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Without a callApi no cancel is sent and callRate is never reported for this cancel.
        if (CallServiceManager.Companion.instance!!.callApi != null) {
            CallServiceManager.Companion.instance!!.callApi!!.cancelCall { err: AGError? ->
                if (err != null) {
                    ToastUtil.showToastLong("cancelCall error: " + err.msg)
                    // Failure reports callRate(4, 1) and success reports callRate(4, 0), so
                    // exactly one report follows each cancel attempt.
                    callRate(4, 1)
                    return@cancelCall
                }
                callRate(4, 0)
            }
        }
    }

    internal fun reject() {
        ThinkingPonitEvent.hAgoraRejectClick(
            channelId, fromUserId.toString(), localUserId.toString(), CallServiceManager.Companion.instance!!.callStateType.toString()
        )
        sendYunXinMessage("1")
        if (CallServiceManager.Companion.instance!!.callApi != null) {
            CallServiceManager.Companion.instance!!.callApi!!
                .reject(fromUserId, "reject by user") { err: AGError? ->
                    if (err != null) {
                        ToastUtil.showToastLong("reject error: " + err.msg)
                        // Same pattern as cancel, under code 2: 1 on failure, 0 on success.
                        callRate(2, 1)
                        return@reject
                    }
                    callRate(2, 0)
                }
        }
    }


    internal fun acceptCall() {
        XXPermissionHelper.getInstance().checkAllPermission(this,
            object : CallbackWrapper<Boolean?>() {
                override fun onFailure(throwable: Throwable) {
                    ToastUtil.showToast(
                        resources.getString(com.dorrono.call.R.string.Permission_denied) + ", We need access to these permission in order to make the call"
                    )
                    // Denied permissions end the call instead of leaving the incoming screen
                    // waiting.
                    hangupActionDelayed("The app permission is denied")
                }

                override fun onSuccess(data: Boolean?) {
                    super.onSuccess(data)
                    // The receive button is hidden and the countdown started before accept is
                    // sent, so a second tap cannot send it twice. An accept error only shows a
                    // toast and the UI stays in the accepting state.
                    getConnectBinding()!!.ivReceive.visibility = View.GONE
                    startAcceptCountdown()
                    showLoading(false)
                    setAccepting(true)
                    hAgoraOnCallStateChanged(CallStateReason.LocalAccepted.toString())
                    if (CallServiceManager.Companion.instance!!.callApi != null) {
                        CallServiceManager.Companion.instance!!.callApi!!
                            .accept(fromUserId) { err: AGError? ->
                                if (err != null) {
                                    ToastUtil.showToastLong("accept error: " + err.msg)
                                }
                            }
                    }
                }
            })
    }


    private fun hAgoraCreateCall() {
        ThinkingPonitEvent.hAgoraCreateCall(channelId, fromUserId.toString(), otherUserId.toString())
    }

    private fun setIsShowIntimacy() {
        otherBinding!!.avchatBottomOptions.flIntimacyEntrance.visibility =
            if (IntimacyConfigHelper.isShowIntimacy) View.VISIBLE else View.GONE
        // With the intimacy entrance hidden, its gift tip is hidden too, so it cannot show without
        // the entrance.
        if (!IntimacyConfigHelper.isShowIntimacy) {
            otherBinding!!.avchatBottomOptions.tvIntimacyGiftTip.visibility =
                View.GONE
        }
    }

    internal fun isShowIntimacyGiftTip(isShow: Boolean) {
        otherBinding!!.avchatBottomOptions.tvIntimacyGiftTip.visibility =
            if (isShow) View.VISIBLE else View.GONE

        if (isShow) {
            // handler must be set before this runs. Each call posts its own hide after 3000 ms,
            // and earlier posts are not removed, so an older one can hide a tip shown more
            // recently.
            handler!!.postDelayed({
                otherBinding!!
                    .avchatBottomOptions.tvIntimacyGiftTip.visibility =
                    View.GONE
            }, 3000L)
        }
    }


    // 展示视频通话亲密度进度
    private fun bindIntimacyProgress(
        level: Long,
        experienceValue: Long,
        upNeddExperienceValue: Long
    ) {
        // Levels below 1 hide the number badge rather than showing 0.
        if (level < 1) {
            otherBinding!!.avchatBottomOptions.tvNumberLevel.visibility =
                View.GONE
        } else {
            otherBinding!!.avchatBottomOptions.tvNumberLevel.visibility =
                View.VISIBLE

            otherBinding!!.avchatBottomOptions
                .tvNumberLevel.text = level.toString()
        }

        if (upNeddExperienceValue > 0) {
            //进度
            val decimalProgress = (BigDecimal(experienceValue).divide(
                BigDecimal(upNeddExperienceValue), 10, RoundingMode.HALF_UP
            ))
            otherBinding!!.avchatBottomOptions
                .progressHeartView
                .setProgress(decimalProgress.toFloat())
        } else if (level > 0 && upNeddExperienceValue <= 0) {
            otherBinding!!.avchatBottomOptions
                .progressHeartView
                .setProgress(1f)
        }
    }

    //直播间已匹配动画
    private fun showMatchLiveSvg(ivCallType: Int) {
        binding!!.flSvga.visibility = View.VISIBLE
        binding!!.ivCallType.setImageResource(ivCallType)

        // Mirrored offsets and angles make the two avatars animate toward each other from opposite
        // sides over 500 ms.
        val diver = SizeUtils.dp2px(20f)

        val loginActionEntity = LoginHelper.get().getLoginEntity()
        val ivCallAnchor: RoundedImageView = binding!!.ivCallAnchor
        ImageLoader.load(
            ivCallAnchor,
            loginActionEntity.icon,
            com.dorrono.call.R.drawable.ic_default_avatar
        )

        val ivCallUserr: RoundedImageView = binding!!.ivCallUserr
        ImageLoader.load(
            ivCallUserr,
            agoraCallEntity!!.icon,
            com.dorrono.call.R.drawable.ic_default_avatar
        )

        startMatchLiveAnimator(ivCallAnchor, diver, 45, 1, 500)
        startMatchLiveAnimator(ivCallUserr, -diver, -45, 1, 500)

        showMatchLiveSvga(500, fromUserId, channelId)
        startMatchLiveSvgaRing()
    }
}
