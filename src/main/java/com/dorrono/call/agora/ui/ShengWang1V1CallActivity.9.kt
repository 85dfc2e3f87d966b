package com.dorrono.call.agora.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dorrono.call.R
import com.dorrono.call.databinding.ActivityShengwang1v1CallBinding
import com.dorrono.call.databinding.LayoutAvchatVideoBinding
import com.dorrono.call.http.HttpHelper
import com.dorrono.call.msg.ChatInputPanel
import com.dorrono.call.msg.ChatListPanel
import com.dorrono.call.msg.ChatProxy
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.entity.AgoraCallEntity
import com.dorrono.common.http.RxObserver
import com.dorrono.common.nim.NIMActiveIncome
import com.dorrono.common.nim.NIMReceiveGift
import com.dorrono.common.page.dialog.CallFeedbackDialog
import com.dorrono.common.page.dialog.ChooseGiftDialog
import com.dorrono.library.app.LibApp
import com.dorrono.library.entity.GiftEntity
import com.dorrono.library.entity.IntimacyEntity
import com.dorrono.library.entity.IntimacyGift
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import com.opensource.svgaplayer.SVGACallback
import com.trello.rxlifecycle2.android.ActivityEvent
import io.agora.onetoone.ICallApiListener
import kotlin.math.roundToInt

open class ShengWang1V1CallActivity :
    BaseActivity<ActivityShengwang1v1CallBinding>(), ChatProxy, ICallApiListener {

    //私聊
    private var chatListPanel: ChatListPanel? = null
    private var chatInputPanel: ChatInputPanel? = null

    //频道id
    private var channelId: String? = ""

    //别人的信息
    private var otherYxAccid: String = ""
    private var otherBinding: LayoutAvchatVideoBinding? = null

    //本次通话礼物收益
    private var activeGiftIncome: Long = 0L
    var feedbacked = false

    companion object {
        fun start(context: Context, fromUserId: Int, agoraCallEntity: AgoraCallEntity) {
            // These screens are closed before the call screen opens.
            ActivityUtils.finishActivity(BeautySettingsActivity::class.java)
            ActivityUtils.finishActivity(LookLiveActivity::class.java)
            val intent = Intent(context, ShengWang1V1CallActivity::class.java)
            intent.putExtra("fromUserId", fromUserId)
            intent.putExtra("agoraCallEntity",agoraCallEntity)
            context.startActivity(intent)
        }
    }

    private fun checkIntimacyUpgradeAlert(
        isShowDialog: Boolean,
        experienceValue: Long,
        upNeddExperienceValue: Long,
        intimacyGift: IntimacyGift?
    ): Boolean {
        //亲密度升级检测
        if (experienceValue >= upNeddExperienceValue && intimacyGift != null) {
            // Returns true only when experience has reached the threshold and an upgrade gift
            // exists. Example: 100 of 100 with a gift counts as an upgrade, while 99 does not.
            if (isShowDialog) {
                showIntimacyUpgradeAlertDialog(intimacyGift.id,intimacyGift.giftPrice,intimacyGift.giftSmallImg)
            }
            isShowIntimacyGiftTip(true)
            return true
        }
        return false
    }

    private fun onIncreaseIntimacy(intimacyEntity: IntimacyEntity) {
        // The gift tip is hidden whenever no upgrade is detected.
        if (!checkIntimacyUpgradeAlert(
                true,
                intimacyEntity.experienceValue,
                intimacyEntity.upNeddExperienceValue,
                intimacyEntity.gift
            )
        ) {
            isShowIntimacyGiftTip(false)
        }
    }

    /**
     * 反馈问题
     */
    private fun showFeedBackDialog() {
        // Feedback is accepted once per screen; feedbacked becomes true only after the dialog
        // reports a choice.
        if (feedbacked){
            ToastUtil.showToast(getString(R.string.The_issue_has_been_reported))
            return
        }
        CallFeedbackDialog.newInstance(channelId).setOnChooseListener(object :
            CallFeedbackDialog.OnChooseListener {
            override fun onChoose() {
                feedbacked = true
            }

        }).show(supportFragmentManager, "CallFeedbackDialog")

    }

    /**
     * 聊天面板送礼
     */
    override fun onGiftClick() {
        // Calls made while a party room id is set are tagged "party_call"; otherwise the source is
        // empty.
        val source = if (LibApp.partyRoomId.isNullOrEmpty()) {""} else {"party_call"}
        val chooseGiftDialog = ChooseGiftDialog.newInstance(false,source).setOnChooseGiftListener(object : ChooseGiftDialog.OnChooseGiftListener{
            override fun onChooseGift(giftEntity: GiftEntity) {
                askForGift(giftEntity)
                chatInputPanel!!.countdown15s()
            }
        })
        chooseGiftDialog.show(supportFragmentManager,"")
    }


    /**
     * 索要礼物
     */
    private fun askForGift(giftEntity: GiftEntity) {
        showLoading()
        val map = HashMap<String, Any>()
        map["beAskYxAccid"] = otherYxAccid
        // The gift id is sent as an Int.
        map["giftId"] = giftEntity.id.toInt()
        // The request is dropped when the activity is destroyed, so no callback touches the views
        // afterwards.
        HttpHelper.askForGift(map).compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(response: Any?) {
                    hideLoading()
                    showRewardLayout(giftEntity)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    /**
     * 展示奖励界面
     */
    protected fun showRewardLayout( entity: GiftEntity) {
        val inflater = layoutInflater.inflate(
            R.layout.layout_avchat_reward, binding.giftLayout, false
        )
        val ivGiftImg = inflater.findViewById<ImageView>(R.id.avchat_iv_gift)
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.addRule(RelativeLayout.CENTER_VERTICAL,1)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL,1)
        binding.giftLayout.addView(inflater, params)
        ImageLoader.load(ivGiftImg, entity.giftSmallImg)
        // Kept hidden until the fade-in starts, then removed through clearGiftLayout once it ends.
        inflater.visibility = View.GONE
        YoYo.with(Techniques.FadeIn).duration(1000).withListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                inflater.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animator: Animator) {
                clearGiftLayout(inflater)
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        }).playOn(inflater)
    }

    private fun askGiftBeRejected() {
        showToast(R.string.asking_for_gift_was_refused)
    }

    /**
     * 清理礼物多余View
     */
    internal fun clearGiftLayout(view: View) {
        // The view may already be detached by a newer gift; fading it out then is skipped.
        if (view.parent == null) {
            return
        }

        YoYo.with(Techniques.FadeOut).duration(400).withListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                // Removing the view also hides the whole gift layout, even if other views are
                // still inside it.
                binding.giftLayout.removeView(view)
                binding.giftLayout.visibility = View.GONE
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationStart(animator: Animator) {

            }
        }).playOn(view)
    }

    //收到礼物信息
    private fun receiveGift(nimReceiveGift: NIMReceiveGift) {
        // Gifts from any account other than the current peer are ignored.
        if (!TextUtils.equals(nimReceiveGift.fromAccount, otherYxAccid)) return
        runOnUiThread {
            LogUtils.d("礼物特效：" + nimReceiveGift.giftImg)
            if(!nimReceiveGift.giftImg.isNullOrEmpty()){
                // Any gift animation still on screen is cleared first, so only one effect plays at
                // a time.
                binding.giftLayout.removeAllViews()
                binding.giftLayout.visibility = View.GONE
                stopSvgaGiftAnimation()
                // The file suffix picks the player: .svga, .bundle and .mp4 each have their own
                // path, and anything else plays as a static image box.
                if (nimReceiveGift.giftImg.endsWith(".svga")) {
                    showSvgaGiftAnimation(nimReceiveGift)
                } else if (nimReceiveGift.giftImg.endsWith(".bundle")) {
                    stickerPlayManager.addPlayQueue(nimReceiveGift.giftImg)
                } else if (nimReceiveGift.giftImg.endsWith(".mp4")) {
                    effectPlayManager.addPlayQueue(nimReceiveGift.giftImg)
                } else {
                    playGiftAnimation(nimReceiveGift.giftNum, nimReceiveGift.giftImg)
                }
            }

            // The chat icon falls back from smallImg to icon to giftImg, taking the first one that
            // is non-empty.
            val giftIcon = if (!nimReceiveGift.smallImg.isNullOrEmpty()) {
                nimReceiveGift.smallImg
            } else if (!nimReceiveGift.icon.isNullOrEmpty()){
                nimReceiveGift.icon
            } else {
                nimReceiveGift.giftImg
            }
            chatListPanel?.addGiftMessage(nimReceiveGift.fromAccount, giftIcon, nimReceiveGift.giftImg, nimReceiveGift.giftNum)
        }
    }

    private fun showSvgaGiftAnimation(receiveGift: NIMReceiveGift) {
        // Reset for each gift so the number is shown again for the new animation.
        var showGiftNum = false
        binding.tvGiftNum.setText("")
        binding.rvGiftSvga.visibility = View.VISIBLE
        // Plays exactly once and clears its canvas both on stop and on detach, so no last frame
        // stays on screen.
        binding.ivGiftSvga.setClearsAfterDetached(true) // 视图脱离后自动清除画布
        binding.ivGiftSvga.setClearsAfterStop(true)
        binding.ivGiftSvga.setLoops(1)
        binding.ivGiftSvga.callback = object : SVGACallback{
            override fun onFinished() {
                binding.ivGiftSvga.stopAnimation()
                binding.rvGiftSvga.visibility = View.GONE
            }

            override fun onPause() {
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
                // The count is written once, after the animation passes halfway; showGiftNum stops
                // it from being rewritten on every later frame. A giftNum of 1 shows nothing, and
                // 3 shows "x 3".
                if (percentage > 0.5 && !showGiftNum) {
                    if (receiveGift.giftNum > 1) {
                        binding.tvGiftNum.setText("x " + receiveGift.giftNum)
                    } else {
                        binding.tvGiftNum.setText("")
                    }
                    showGiftNum = true
                }
            }
        }
        Glide.with(nowActivity)
            .load(receiveGift.giftImg)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.ivGiftSvga as ImageView);
    }

    private fun stopSvgaGiftAnimation() {
        binding.ivGiftSvga.stopAnimation()
        binding.rvGiftSvga.visibility = View.GONE
    }

    /**
     * 展示礼物动画
     */
    protected fun playGiftAnimation(giftNum: Int, icon: String) {
        binding.giftLayout.visibility = View.VISIBLE
        val inflater = layoutInflater.inflate(R.layout.layout_avchat_gift, binding.giftLayout, false)
        val ivGiftImg = inflater.findViewById<ImageView>(R.id.box_iv_gift_img)
        val giftBoxNumView = inflater.findViewById<TextView>(R.id.box_tv_gift_num)
        giftBoxNumView.text = StringUtils.format("x%d", giftNum)
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.addRule(RelativeLayout.CENTER_IN_PARENT,-1)
        binding.giftLayout.addView(inflater, params)
        // The box is added hidden and only becomes visible when the slide-in starts, so it never
        // shows in place before the animation.
        inflater.visibility = View.GONE
        // The box animates whether the image loads or fails, so the count is still shown without a
        // picture. Returning false lets Glide go on with its normal result handling.
        ImageLoader.load(ivGiftImg, icon, object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                playGiftAnimation(inflater)
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                playGiftAnimation(inflater)
                return false
            }
        })
    }

    private fun playGiftAnimation(giftBoxView: View) {
        // A null parent means the box was already removed, for example by removeAllViews on a new
        // gift, so nothing is animated.
        if (giftBoxView.parent == null) {
            return
        }

        YoYo.with(Techniques.SlideInLeft).duration(1000).withListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                giftBoxView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animator: Animator) {
                clearGiftLayout(giftBoxView)
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        }).playOn(giftBoxView)
    }

    /**
     * 刷新礼物收益
     */
    private fun showGiftIncome(nimActiveIncome: NIMActiveIncome) {
        // Captures the total before adding so the counter animates from the old value to the new
        // one. Example: total 100, num 30 gives 100 to 130 over 1000 ms, and at value 0.5 it shows
        // 100 + 15 = 115.
        val oldGiftIncome = activeGiftIncome
        activeGiftIncome += nimActiveIncome.num.toLong()
        val incrementGiftIncome = activeGiftIncome - oldGiftIncome
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 1000
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            val incomeValue = oldGiftIncome + (incrementGiftIncome * value).roundToInt()

            // The running total is kept even while otherBinding is null; only the visible text is
            // skipped.
            otherBinding?.tvGiftIncome?.text = incomeValue.toString()

        }
        animator.start()
    }

}
