package com.dorrono.call.agora.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorrono.call.R
import com.dorrono.call.agora.service.CallServiceManager
import com.dorrono.call.databinding.ActivityShengwang1v1CallBinding
import com.dorrono.call.msg.ChatListPanel
import com.dorrono.call.msg.ChatProxy
import com.dorrono.call.page.dialog.CallingGiveDiamondDialog
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.entity.AgoraCallEntity
import com.dorrono.common.ktx.removeParent
import com.dorrono.common.nim.NIMActiveIncome
import com.dorrono.common.nim.NIMAskForGift
import com.dorrono.common.nim.NIMReceiveGift
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.entity.IntimacyEntity
import com.dorrono.library.entity.IntimacyTip
import com.dorrono.library.entity.VirtualItemEntity
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.LogUtils
import com.hjq.gson.factory.GsonFactory
import com.netease.nimlib.sdk.msg.model.CustomNotification
import io.agora.onetoone.ICallApiListener
import java.util.HashMap

/**
 * Screen for a one-to-one call.
 */
open class ShengWang1V1CallActivity : BaseActivity<ActivityShengwang1v1CallBinding>(),
    ICallApiListener, ChatProxy {

    companion object {
        fun start(
            context: Context,
            fromUserId: Int,
            agoraCallEntity: AgoraCallEntity
        ) {
            // Beauty settings and any live or replay screen are closed before the call screen
            // opens.
            ActivityUtils.finishActivity(BeautySettingsActivity::class.java)
            //关闭直播间or回放
            ActivityUtils.finishActivity(LookLiveActivity::class.java)
            val intent = Intent(context, ShengWang1V1CallActivity::class.java)
            // The keys "fromUserId" and "agoraCallEntity" must match those the activity reads
            // back.
            intent.putExtra("fromUserId", fromUserId)
            intent.putExtra("agoraCallEntity", agoraCallEntity)
            context.startActivity(intent)
        }
    }

    private var chatListPanel: ChatListPanel? = null
    private var isUserTurnOffCamera = false
    private var isUserRecharging: Boolean = false
    private var giveDiamondNum = 0L

    private var otherUserId = 0

    private var channelId: String? = null
    private var rechargingValueAnimator: ValueAnimator? = null
    protected final override fun initLiveEventBus() {
        LiveEventBusHelper.observe(
            "event_vehicle_effect_enter",
            String::class.java,
            this
        ) {
            // Malformed JSON or an unexpected shape ends up in the catch, so one bad event does
            // not crash the screen.
            try {
                val gson = GsonFactory.getSingletonGson()
                val data: Map<String, Any>? = gson.fromJson(it, Map::class.java) as Map<String, Any>?
                if (data != null && data.isNotEmpty()) {
                    val params: Map<String, Any?> = data["data"] as Map<String, Any?>
                    // channelId is compared as text, so only effects for this call's channel are
                    // queued.
                    if (params.isNotEmpty() && params["channelId"].toString() == channelId) {
                        val virtualItemEntities: List<String> =
                            params["list"] as ArrayList<String>
                        virtualItemEntities.forEach { item ->
                            val mapType = object : TypeToken<VirtualItemEntity>() {}.type
                            val entity =
                                gson.fromJson<VirtualItemEntity>(item, mapType)
                            // Only items with itemType 1 are queued. They take the sender's icon
                            // and name from the outer params.
                            if (entity.itemType == 1) {
                                entity.userIcon = params["icon"].toString()
                                entity.userName = params["username"].toString()
                                getVirtualItemPlayManager().addPlayQueue(entity)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        LiveEventBusHelper.observe("event_is_show_intimacy", String::class.java, this) {
            setIsShowIntimacy()
        }
        LiveEventBusHelper.observe(
            "event_increase_intimacy",
            IntimacyEntity::class.java,
            this
        ) {
            // Intimacy updates for any user other than the call partner are ignored.
            if (otherUserId == it.userId.toInt()) {
                bindIntimacyProgress(it.level, it.experienceValue, it.upNeddExperienceValue)
                onIncreaseIntimacy(it)
            }
        }
        LiveEventBusHelper.observe(
            "event_intimacy_prompt",
            IntimacyTip::class.java,
            this
        ) { it ->
            insertNotification(it)

        }
        // This is posted during observer setup, so it is sent whenever this screen registers its
        // observers.
        LiveEventBusHelper.post("EVENT_ENTER_NORMAL_AVCHAT", true)
        LiveEventBusHelper.observe("REFRESH_USER_BALANCE", Int::class.java, this) {
        }
        LiveEventBusHelper.observe("MSG_RECEIVE_GIFT", NIMReceiveGift::class.java, this) {
            it?.let {
                receiveGift(it)
            }
        }

        LiveEventBusHelper.observe("MSG_ASK_FOR_GIFT", NIMAskForGift::class.java, this) {
        }

        LiveEventBusHelper.observe("MSG_ASK_REJECTED", String::class.java, this) {
            askGiftBeRejected()
        }

        LiveEventBusHelper.observe("MSG_CALL_INCOME", NIMActiveIncome::class.java, this) {
            it?.let {
                showCallIncome(it.num.toLong())
            }

        }
        LiveEventBusHelper.observe("MSG_GIFT_INCOME", NIMActiveIncome::class.java, this) {
            it?.let {
                showGiftIncome(it)
            }
        }

        // After the connection comes back, the calling state is published again.
        LiveEventBusHelper.observe<Boolean>("WS_STATUS_CHANGE", Boolean::class.java, this) {
            if (it) {
                //连接恢复后重新发布通话状态
                publishCallingEvent()
            }
        }

        LiveEventBusHelper.observe(
            "call_uxiliary_command",
            String::class.java,
            this
        ) {

            if (it.isNotEmpty()) {
                val json: Map<String, Any> = Gson().fromJson(it, Map::class.java) as Map<String, Any>

                // Commands for any other channel are ignored.
                if (json["channelId"] == channelId) {
                    // Gson reads JSON numbers into a Map as Double. Only a type sent as a JSON
                    // string, such as "1", matches these branches.
                    when ((json["type"])) {
                        "0" -> {//0. 对方云信在线
                            LogUtils.d("已连接验证 收到云信命令：对方云信在线")
                        }
                        "1" -> {//1. 拒绝
                            remoteRejected(true)
                        }
                        "2" -> {//2. 取消
                            remoteCancelled(true)
                        }
                        "3" -> {//3. 挂断
                            remoteHangup(true)
                        }
                    }
                }

            }

        }
        LiveEventBusHelper.observe(
            "call_user_recharge_command",
            String::class.java,
            this
        ) {

            if (it.isNotEmpty()) {
                val json: Map<String, Any> =
                    Gson().fromJson(it, Map::class.java) as Map<String, Any>

                if (json["channelId"] == channelId) {
                    // Only type "3" is acted on here. Any other type is ignored.
                    when ((json["type"])) {
                        "3" -> {
                            onUserEndCallTime()
                            return@observe
                        }
                    }
                }

            }

        }
        LiveEventBusHelper.observe<Long>(
            "event_insufficient_balance_user_recharge_success",
            Long::class.java,
            this,
        ) {
            // The amount is stored before the success flow starts, because the dialog shown after
            // the unlock GIF reads giveDiamondNum.
            giveDiamondNum = it
            onUserRechargeSuccess()
        }

    }

    /**
     * Runs when the user's call time is used up. It stops the timer, clears the local view and
     * shows the lock overlay. The recharge countdown then starts.
     */
    private fun onUserEndCallTime() {

        stopCallTimeTiming()
        if (!isUserTurnOffCamera) {
            switchToRemoteVideoView()
            binding.localVideoView.removeAllViews()
        }
        isUserRecharging = true
        binding.cvRemoteVideoUnEnable.visibility = View.VISIBLE

        binding.llRecharge.visibility = View.VISIBLE
        binding.ivRecharge.setImageResource(R.drawable.icon_video_lock)
        binding.tvRecharge.visibility = View.VISIBLE
        binding.clRechargeWaiting.visibility = View.VISIBLE
        binding.ivTurnOffCamera.visibility = View.GONE

        startUserRechargeCountdown()
    }

    /**
     * The call timer restarts and the recharge countdown stops before the unlocking animation
     * plays.
     */
    private fun onUserRechargeSuccess() {
        startCallTimeTiming()
        stopUserRechargeCountdown()
        startRechargingAnimator()
    }

    private fun startRechargingAnimator() {
        // Any earlier run is cancelled so that two animators never update tvRecharge at once.
        rechargingValueAnimator?.cancel()
        val valueAnimator = ValueAnimator.ofInt(1, 10)
        valueAnimator.duration = (1000 * 3).toLong()
        valueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animator ->
            val currentPlayTime = animator.animatedValue as Int
            // The animator runs from 1 to 10 over 3000 ms, so each value lasts about 333 ms. Odd
            // values show recharging and even values show recharging2, which makes the text
            // alternate about every third of a second.
            val resId = if ((currentPlayTime % 2) == 0) R.string.recharging2 else R.string.recharging
            binding.tvRecharge.text = getString(resId)
        });
        valueAnimator.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
            }

            // When the text animation ends, the text is hidden and the unlock GIF is loaded.
            override fun onAnimationEnd(animator: Animator) {
                binding.tvRecharge.visibility = View.INVISIBLE
                loadVideoUnlockAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        valueAnimator.start()
        rechargingValueAnimator = valueAnimator
    }

    private fun showCallingGiveDiamondDialog() {
        ThinkingPonitEvent.overlayReward(giveDiamondNum)
        val customDialog = CallingGiveDiamondDialog.newInstance(giveDiamondNum)
        customDialog.setConfirmCallBck {
            // Confirming the dialog shows the granted diamonds as call income.
            showCallIncome(giveDiamondNum)
        }

        // showAllowingStateLoss lets the dialog appear even after the activity state has been
        // saved.
        customDialog.showAllowingStateLoss(supportFragmentManager, "")
    }

    private fun loadVideoUnlockAnimation() {
        val layoutParams = binding.ivRecharge.layoutParams
        layoutParams.width = ConvertUtils.dp2px(42f)
        layoutParams.height = ConvertUtils.dp2px(42f)
        Glide.with(this)
            .asGif()
            .load(R.drawable.video_unlock)
            .listener(object : RequestListener<GifDrawable> {
                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    playVideoUnlockAnimation(resource)
                    // Returning false lets Glide go on to set the GIF into ivRecharge.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // If the GIF fails to load, playVideoUnlockAnimation never runs. The recharge
                    // overlay then stays visible and isUserRecharging stays true.
                    return false
                }
            })
            .into(binding.ivRecharge)
    }


    private fun playVideoUnlockAnimation(gifDrawable: GifDrawable) {
        // Playing the GIF once lets the AnimationCallback's onAnimationEnd fire, and that callback
        // is what clears the recharge overlay. A looping GIF would not reach it.
        gifDrawable.loopCount = 1
        gifDrawable.registerAnimationCallback(object :
            Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                super.onAnimationEnd(drawable)

                binding.clRechargeWaiting.visibility = View.GONE
                binding.llRecharge.visibility = View.GONE
                if (!isUserTurnOffCamera) {
                    binding.cvRemoteVideoUnEnable.visibility = View.GONE
                    val canvas = CallServiceManager.getInstance().remoteCanvas
                    // A View can have only one parent, and addView throws if the canvas is still
                    // attached elsewhere. It is detached first.
                    if (canvas != null) {
                        canvas.removeParent()
                    }
                    // The remote canvas goes back into localVideoView, which was emptied when call
                    // time ran out.
                    binding.localVideoView.addView(CallServiceManager.getInstance().remoteCanvas)
                } else {
                    binding.ivTurnOffCamera.visibility = View.VISIBLE
                }
                // This undoes the 42dp enlargement made for the unlock GIF and restores the 32dp
                // icon size.
                val layoutParams = binding.ivRecharge.layoutParams
                layoutParams.width = ConvertUtils.dp2px(32f)
                layoutParams.height = ConvertUtils.dp2px(32f)
                // isUserRecharging stays true from onUserEndCallTime until the unlock GIF has
                // finished.
                isUserRecharging = false
                showCallingGiveDiamondDialog()
            }
        })
    }


    private fun insertNotification(intimacyTip: IntimacyTip) {
        // Tips meant for a different user are dropped.
        if (otherUserId != intimacyTip.userId.toInt()) {
            return
        }
        if (null != chatListPanel) {
            val notification = CustomNotification()
            notification.content = intimacyTip.content
            val payload: MutableMap<String, Any> = HashMap()
            // This payload key marks the notification as an intimacy prompt for the chat panel.
            payload["SYSTEM_INTIMACY_PROMPT"] = 1
            notification.pushPayload = payload
            chatListPanel?.onIncomingNotification(notification)
        }
    }

}
