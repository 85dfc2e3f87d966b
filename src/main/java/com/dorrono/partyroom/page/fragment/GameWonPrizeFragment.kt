/*
 * Shows a slide-in banner for a party-room game win, built from a PartyRoomGameWinMsg passed as a
 * fragment argument. initView fills in the icons, nickname and prize text, then plays a 1000 ms
 * entrance animation. When the entrance ends, the shared handler waits before starting the exit
 * animation, and the fragment removes itself when the exit ends. Tapping the banner removes it
 * early. onDestroyView stops both animations and clears the handler so that no delayed step runs
 * against a destroyed view.
 */
package com.dorrono.partyroom.page.fragment

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.daimajia.androidanimations.library.YoYo.YoYoString
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.FragmentGameWonPrizeBinding
import com.dorrono.partyroom.entity.PartyRoomGameWinMsg
import kotlin.jvm.JvmStatic

/**
 * 赢取奖品弹窗
 */
class GameWonPrizeFragment : LazyFragment<FragmentGameWonPrizeBinding>() {

    /**
     * Bound to the main looper in init. Only the delayed exit is posted here, so
     * removeCallbacksAndMessages(null) in onDestroyView cancels it.
     */
    private var handler: Handler? = null

    /** 显示持续时间（秒）*/
    private var showTime = 5

    /** 入场动画*/
    private var entranceYoYoString: YoYoString? = null

    /** 退场动画*/
    private var exitYoYoString: YoYoString? = null

    companion object {
        @JvmStatic
        fun newInstance(partyRoomGameWinMsg: PartyRoomGameWinMsg) =
            GameWonPrizeFragment().apply {
                // The key must match the one read in initView. If it does not, the message is null
                // and nothing is bound.
                arguments = Bundle().apply { putParcelable("partyRoomGameWinMsg", partyRoomGameWinMsg) }
            }
    }

    init {
        // 初始化 Handler
        handler = Handler(Looper.getMainLooper())
    }

    override fun attachLayoutRes(): Int = R.layout.fragment_game_won_prize

    override fun initView(view: View) {
        val partyRoomGameWinMsg = arguments?.getParcelable<PartyRoomGameWinMsg?>("partyRoomGameWinMsg")
        // If the argument is missing, no text is set and no animation runs.
        partyRoomGameWinMsg?.run {
            // 加载图片
            ImageLoader.load(binding.ivGameIcon, floatWindowIcon)
            ImageLoader.load(binding.rivUserHead, picture)
            // 设置用户名
            binding.tvUserName.text = nickname
            // Only the exact value "diamond" selects the diamonds text. Any other currencyType,
            // including null, shows the gems text.
            binding.tvPrizeDesc.text = if (currencyType == "diamond") {
                getString(R.string.won_diamonds, amount.toString())
            } else {
                getString(R.string.won_gems, amount.toString())
            }
            // 动画效果
            val isRTL = binding.rlRoot.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val enterAnimator: Techniques //用于指定动画效果的变量，表示进入效果的动画
            val exitAnimator: Techniques //用于指定动画效果的变量，表示退出效果的动画
            // In RTL layouts the banner enters from the left and leaves to the right. In LTR
            // layouts the directions are reversed.
            if (isRTL) {
                enterAnimator = Techniques.SlideInLeft
                exitAnimator = Techniques.SlideOutRight
            } else {
                enterAnimator = Techniques.SlideInRight
                exitAnimator = Techniques.SlideOutLeft
            }

            entranceYoYoString = YoYo.with(enterAnimator)
                .duration(1000)
                .withListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        // 显示入场内容
                        binding.rlRoot.visibility = View.VISIBLE

                        // 设置点击事件
                        binding.rlRoot.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                // Clicks are disabled at once and re-enabled after 1000 ms, so a
                                // quick double tap cannot call removeSelf or post the event twice.
                                v.isClickable = false
                                removeSelf()
                                LiveEventBusHelper.post("EVENT_PARTY_ROOM_LOOK_GAME_LIST", "")
                                v.postDelayed({ v.isClickable = true }, 1000)
                            }
                        })
                    }

                    // With showTime = 5, the exit starts (5 − 2) × 1000 = 3000 ms after the
                    // entrance ends. With the 1000 ms entrance and the 1000 ms exit, the banner
                    // lasts about 5 s in total.
                    override fun onAnimationEnd(animator: Animator) {
                        // 延迟 (showTime - 2) 秒后执行退场动画
                        handler?.postDelayed({
                            exitAnimation(exitAnimator)
                        }, (showTime - 2) * 1000L)

                    }

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationRepeat(animator: Animator) {}
                })
                .playOn(binding.rlRoot)
        }
    }

    /**
     * 执行退场动画
     */
    private fun exitAnimation(exitAnimator: Techniques) {
        // Skips the exit if the fragment is already leaving, hidden or detached, for example after
        // a tap has removed it.
        if(isRemoving || !this.isVisible || !isAdded){
            return
        }
        exitYoYoString = YoYo.with(exitAnimator)
            .duration(1000)
            .withListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    // Checked again because the fragment can be removed during the 1000 ms exit
                    // animation.
                    if(isRemoving || !this@GameWonPrizeFragment.isVisible || !isAdded){
                        return
                    }
                    // 退场完成后移除 Fragment
                    removeSelf()
                }


            }).playOn(binding.rlRoot)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 清除动画和 Handler
        entranceYoYoString?.stop()
        exitYoYoString?.stop()
        // Stops the animations and pending callbacks after the view is torn down, so late listener
        // callbacks do not touch a dead view.
        binding.rlRoot.clearAnimation()
        handler?.removeCallbacksAndMessages(null)
    }


    /**
     * Returns early if the fragment is not added, has no activity, or the activity is finishing.
     * Otherwise it detaches the view from the content root, if the view sits directly there, and
     * then removes the fragment through a transaction.
     */
    fun removeSelf() {
        if(!isAdded){
            return
        }
        val activity: FragmentActivity
        try {
            activity = requireActivity()
        }catch (e:Exception){
            e.printStackTrace()
            return
        }
        if(activity.isFinishing){
            return
        }
        val fragmentView = view

        val rootView:ViewGroup? = activity.findViewById(android.R.id.content)

        // If the fragment view is still attached to the content view, remove it from there.
        if (fragmentView != null && rootView != null && fragmentView.parent === rootView) {
            try {
                // Off the main thread, the removal is posted to the main looper instead of running
                // here.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    val mainThreadHandler = Handler(Looper.getMainLooper())
                    mainThreadHandler.post {
                        try {
                            rootView.removeView(fragmentView)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    rootView.removeView(fragmentView)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        try {
            // commitAllowingStateLoss lets removal go ahead even after the activity has saved its
            // state, where a plain commit would throw.
            parentFragmentManager
                .beginTransaction()
                .remove(this)
                .commitAllowingStateLoss()
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

}
