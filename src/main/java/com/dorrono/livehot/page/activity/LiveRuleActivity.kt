/*
 * Shows the live rules with a confirm button that stays locked during a countdown of time seconds.
 * startTiming emits one tick per second and the label counts down on the main thread. On
 * completion the button is enabled, switched to a gradient background, and AppCache records that
 * the rules were shown. Tapping confirm opens LiveSettingActivity and finishes this screen. The
 * countdown is disposed by the lifecycle binding and by stopTiming in onDestroy.
 */
package com.dorrono.livehot.page.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.blankj.utilcode.util.SizeUtils
import com.dorrono.common.base.BaseActivity
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityLiveRuleBinding
import com.dorrono.library.utils.AppCache
import com.noober.background.drawable.DrawableCreator
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

class LiveRuleActivity : BaseActivity<ActivityLiveRuleBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LiveRuleActivity::class.java))
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_live_rule
    }

    private var timing: Disposable? = null
    /**
     * With 10, the label starts as the confirm text followed by "(10)".
     */
    val time = 10L

    override fun initView() {
        // The button stays disabled until the countdown completes.
        binding.tvConfirm.isEnabled = false
        binding.tvConfirm.text = resources.getString(R.string.confirm) + "(" + time + ")"
        val backGround = DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(32f).toFloat())
            .setSolidColor(Color.parseColor("#FF2B213E")).build()
        binding.tvConfirm.background = backGround


        binding.tvConfirm.setOnClickListener {
            // 防止重复点击,1秒后恢复可点击
            binding.tvConfirm.isClickable = false
            LiveSettingActivity.start(this)
            finish()
            binding.tvConfirm.postDelayed({
                binding.tvConfirm.isClickable = true
            }, 1000)
        }
        startTiming()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * 倒计时
     */
    private fun startTiming() {
        // Stopping first keeps a repeated call from running two countdowns at once.
        stopTiming()
        // intervalRange(0, time + 1, 0, 1 s) emits 0 through 10, which is 11 values, the first one
        // at once. So the label reads 10 down to 0 and then completes after about 10 seconds.
        timing = Flowable.intervalRange(0, time + 1, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                binding.tvConfirm.isEnabled = true
                binding.tvConfirm.text = resources.getString(R.string.confirm)
                val backGround = DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(32f).toFloat())
                    .setGradientColor(
                        Color.parseColor("#8515FF"),
                        Color.parseColor("#E40132")
                    )
                    .setGradientAngle(0)
                    .build()
                binding.tvConfirm.background = backGround
                // This is set only when the countdown runs to completion. Leaving the screen
                // earlier disposes the stream, so this line never runs.
                AppCache.getInstance().isLiveRuleShowed = true
            }
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .subscribe {
                // For example, tick 0 shows 10, tick 4 shows 6 and tick 10 shows 0.
                val surTime = time - it
                binding.tvConfirm.isEnabled = false
                binding.tvConfirm.text = resources.getString(R.string.confirm) + "(" + surTime + ")"
                val backGround = DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(32f).toFloat())
                    .setSolidColor(Color.parseColor("#FF2B213E"))
                    .build()
                binding.tvConfirm.background = backGround
            }
    }

    private fun stopTiming() {
        // The countdown is disposed and cleared only while it is still active.
        timing?.let {
            if (!it.isDisposed) {
                it.dispose()
                timing = null
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Explicit disposal here is in addition to the DESTROY binding on the stream.
        stopTiming()
    }
}
