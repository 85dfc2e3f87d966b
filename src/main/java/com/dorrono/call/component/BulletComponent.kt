/*
 * Shows queued bullet messages one at a time as a banner sliding over a room screen, and toasts
 * earnings events. Construction registers the room with BulletManager. onCreate attaches the
 * banner, then collects the view model's queue flow and starts playback whenever nothing is
 * playing. Each item runs a serial chain: render, slide in, wait showDuration on the main-thread
 * handler, slide out, then clear playing and poll the next item. The playing flag is the shared
 * state that keeps this chain single, and onDestroy stops both animations, drops pending callbacks
 * and resets BulletManager.
 */
package com.dorrono.call.component

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dorrono.call.R
import com.dorrono.call.databinding.WidgetBulletFloatRoomBinding
import com.dorrono.call.entity.BulletEntity
import com.dorrono.call.manager.BulletManager
import com.dorrono.call.viewmodel.BulletViewModel
import com.dorrono.common.base.ActivityComponent
import com.dorrono.library.utils.BaseToastUtil
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.SizeUtils
import kotlinx.coroutines.launch

/**
 * floatParent receives both the guideline and the banner; roomId, anchorCountryCode and selfUserId
 * are only passed on to BulletManager.setRoom.
 */
class BulletComponent(
    activity: AppCompatActivity,
    binding: ViewDataBinding,
    private val floatParent: ConstraintLayout,
    roomId: Long,
    anchorCountryCode: String?,
    selfUserId: Long,
    private val viewModel: BulletViewModel
) : ActivityComponent<AppCompatActivity, ViewDataBinding>(activity, binding) {

    companion object {
        /**
         * Compared against item.bulletScope in bgResForScope.
         */
        private const val SCOPE_ROOM = 1
        private const val SCOPE_COUNTRY = 2
        private const val SCOPE_GLOBAL = 3
        private const val ENTER_MS = 500L
        private const val LEAVE_MS = 500L
        // 屏幕高度 48% 为浮层上沿中线，浮层整体在中线下方
        private const val VERTICAL_PERCENT = 0.48f
    }

    /**
     * Runs the delayed exit after the stay time; onDestroy clears it so no exit fires after
     * destruction.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Stays null until ensureAttached; renderAndAnimate and playExitAnimation check it and clear
     * playing when it is missing.
     */
    private var floatBinding: WidgetBulletFloatRoomBinding? = null

    // 入场结束→停留 showDuration→退场结束，全程一条串行管线
    private var entranceYoYoString: YoYo.YoYoString? = null
    /**
     * Kept along with the entrance handle so onDestroy can stop whichever animation is running.
     */
    private var exitYoYoString: YoYo.YoYoString? = null

    // 同一时段只展示一条，上一条退场结束才播下一条
    private var playing: Boolean = false

    /**
     * Runs at construction, before onCreate starts collecting any flow.
     */
    init {
        // 登记当前房间信息
        BulletManager.setRoom(roomId, anchorCountryCode, selfUserId, viewModel)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Attaching first matters, because renderAndAnimate gives up and clears playing if
        // floatBinding is still null.
        ensureAttached()
        observeQueue()
        observeEarnings()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        entranceYoYoString?.stop()
        exitYoYoString?.stop()
        floatBinding?.root?.clearAnimation()
        // A null token removes every pending callback and message, including a queued
        // playExitAnimation.
        handler.removeCallbacksAndMessages(null)
        BulletManager.reset(viewModel)
        super.onDestroy(owner)
    }

    private fun ensureAttached() {
        // Guard so a repeated call never adds a second guideline and banner.
        if (floatBinding != null) return
        val binding = DataBindingUtil.inflate<WidgetBulletFloatRoomBinding>(
            LayoutInflater.from(activity), R.layout.widget_bullet_float_room, floatParent, false
        )
        // 水平 guideline：浮层顶端贴它
        val guideline = Guideline(activity)
        // The banner's topToTop points at this id, so it must be set before the params are built.
        guideline.id = View.generateViewId()
        val guidelineParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        guidelineParams.orientation = ConstraintLayout.LayoutParams.HORIZONTAL
        // The guideline sits at 48% of the parent height, e.g. 480px in a 1000px-tall parent.
        guidelineParams.guidePercent = VERTICAL_PERCENT
        floatParent.addView(guideline, guidelineParams)

        // 靠屏幕起始边，距起始边 16dp
        val params = ConstraintLayout.LayoutParams(
            0, SizeUtils.dp2px(44f)
        )
        // The width replaces the 0 passed above; with both parent edges constrained and
        // horizontalBias 0, the 280dp banner hugs the start edge.
        params.width = SizeUtils.dp2px(280f)
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        params.horizontalBias = 0f
        params.topToTop = guideline.id
        params.marginStart = SizeUtils.dp2px(16f)
        // 初始不可见，入场动画开始时再显示
        binding.root.visibility = View.INVISIBLE
        // ConstraintLayout resolves constraints by id, so the root needs one.
        if (binding.root.id == View.NO_ID) binding.root.id = View.generateViewId()
        floatParent.addView(binding.root, params)
        floatBinding = binding
    }

    private fun observeQueue() {
        scope.launch {
            // The emitted value is ignored; each emission only triggers playback, and items come
            // from viewModel.poll().
            viewModel.floatQueueFlow.collect {
                if (!playing) playNext()
            }
        }
    }

    private fun playNext() {
        // playing stays true from the poll until the exit animation ends, so emissions during
        // playback start nothing.
        if (playing) return
        // If the queue is empty, playing stays false and the next emission tries again.
        val item = viewModel.poll() ?: return
        playing = true
        renderAndAnimate(item)
    }

    private fun renderAndAnimate(item: BulletEntity) {
        val binding = floatBinding ?: run { playing = false; return }

        // 层级：1 房间 / 2 国家 / 3 全球
        binding.root.setBackgroundResource(bgResForScope(item.bulletScope))
        binding.tvBulletNick.text = item.senderNick?.let {
            // Nicks longer than 6 characters are cut, e.g. "Alexander" becomes "Alexan..."; a null
            // nick leaves the text null.
            if (it.length > 6) it.take(6) + "..." else it
        }
        binding.tvBulletContent.text = item.content
        // A TextView needs the selected state for a marquee ellipsize to scroll.
        binding.tvBulletContent.isSelected = true
        ImageLoader.loadAvatar(binding.ivBulletAvatar, item.senderAvatar)

        // 是否显示踩按钮由 viewModel 决定
        val canDislike = viewModel.canDislike(item)
        binding.ivBulletDislike.visibility = if (canDislike) View.VISIBLE else View.GONE
        refreshDislikeIcon(item.billId)

        // The listener is replaced for each item, so it always acts on the bullet being shown.
        binding.ivBulletDislike.setOnClickListener {
            it.isClickable = false
            // Reports only once per billId; a repeat click just re-enables the button after the
            // delay.
            if (item.billId !in BulletManager.dislikedFlow.value) {
                viewModel.dislike(item)
                refreshDislikeIcon(item.billId)
            }
            // 1s 防抖，避免连点重复上报
            it.postDelayed({ it.isClickable = true }, 1000L)
        }

        // A showDuration of 0 or less falls back to 5 seconds, e.g. 3 gives 3000ms and 0 gives
        // 5000ms.
        val stayMs = (item.showDuration.takeIf { it > 0 } ?: 5) * 1000L
        val isRtl = binding.root.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // In RTL layouts the banner enters from the left and leaves to the right; in LTR it is the
        // reverse.
        val enter = if (isRtl) Techniques.SlideInLeft else Techniques.SlideInRight
        val exit = if (isRtl) Techniques.SlideOutRight else Techniques.SlideOutLeft

        // post 到下一帧再播入场动画
        binding.root.post {
            entranceYoYoString = YoYo.with(enter)
                .duration(ENTER_MS)
                .withListener(object : android.animation.Animator.AnimatorListener {
                    // 动画开始时才显示
                    override fun onAnimationStart(animation: android.animation.Animator) {
                        binding.root.visibility = View.VISIBLE
                    }
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        // The stay timer starts only after the entrance ends, so one banner lasts
                        // 500 + 5000 + 500 = 6000ms with the defaults.
                        handler.postDelayed({ playExitAnimation(exit) }, stayMs)
                    }
                    override fun onAnimationCancel(animation: android.animation.Animator) {}
                    override fun onAnimationRepeat(animation: android.animation.Animator) {}
                })
                .playOn(binding.root)
        }
    }

    private fun playExitAnimation(exit: Techniques) {
        val binding = floatBinding ?: run { playing = false; return }
        exitYoYoString = YoYo.with(exit)
            .duration(LEAVE_MS)
            .withListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // 退场结束后隐藏并播下一条
                    binding.root.visibility = View.INVISIBLE
                    playing = false
                    // Chains to the next queued item; if none is left, playback waits for the next
                    // queue emission.
                    playNext()
                }
                override fun onAnimationCancel(animation: android.animation.Animator) {}
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
            .playOn(binding.root)
    }

    /** 已踩则显示已踩图标，否则显示默认图标 */
    private fun refreshDislikeIcon(billId: String) {
        val binding = floatBinding ?: return
        // Reads a snapshot of the disliked set, so the icon changes only when this method is
        // called again.
        val res = if (billId in BulletManager.dislikedFlow.value) {
            R.drawable.ic_bullet_dislike_1
        } else {
            R.drawable.ic_bullet_dislike
        }
        binding.ivBulletDislike.setImageResource(res)
    }

    /**
     * Any scope other than the three known values uses the room background.
     */
    private fun bgResForScope(scope: Int): Int = when (scope) {
        SCOPE_ROOM -> R.drawable.bg_bullet_room
        SCOPE_COUNTRY -> R.drawable.bg_bullet_country
        SCOPE_GLOBAL -> R.drawable.bg_bullet_global
        else -> R.drawable.bg_bullet_room
    }

    /** 收到收益事件时弹出收益提示，Activity 正在结束时跳过 */
    private fun observeEarnings() {
        scope.launch {
            viewModel.earningsEventFlow.collect { earnings ->
                if (activity.isFinishing) return@collect
                BaseToastUtil.showToastSucceed(activity.getString(R.string.bullet_earnings, earnings))
            }
        }
    }
}
