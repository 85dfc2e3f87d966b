/*
 * Drives a match-start screen that shows the diamond balance, a banner of users from the
 * activity's shared view model, a gender selector and a ripple button that launches MatchActivity.
 * Match prices come from the app config in loadData and are stored in matchMap, keyed by gender
 * option 0, 1 or 2. Both selectGender and startMatch do nothing until that load has filled every
 * key they read. initView builds the pulse animator but does not start it. onResume starts the
 * camera preview, ripple and pulse, and onPause stops or pauses them.
 */
package com.dorrono.livehot.page.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.dorrono.common.app.CommonApp
import com.dorrono.common.entity.ConfigEntity
import com.dorrono.common.entity.UserEntity
import com.dorrono.common.helper.ConfigHelper
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.helper.XXPermissionHelper
import com.dorrono.common.ktx.checkBalance
import com.dorrono.common.page.dialog.NotEnoughDialog
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentFindBinding
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.Callback
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.livehot.cache.SharedViewModel
import com.dorrono.livehot.page.activity.MatchActivity
import com.dorrono.livehot.page.adapter.MatchBannerAdapter
import com.dorrono.livehot.page.dialog.SelectGenderDialog
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig
import org.jetbrains.anko.sdk27.coroutines.onClick

class FindFragment : LazyFragment<FragmentFindBinding>() {

    /**
     * Scoped to the host activity, so userList is the same live data that other fragments of that
     * activity see.
     */
    internal val sharedViewModel by activityViewModels<SharedViewModel>()

    /**
     * Read once, and only for the initial balance text; startMatch fetches LoginHelper's entity
     * again for its balance check.
     */
    private val loginEntity by lazy {
        LoginHelper.get().loginEntity
    }

    /**
     * key: 性别选项
     * values：匹配费用
     */
    private val matchMap = HashMap<Int, Int>(3)

    private var animator: AnimatorSet? = null

    /**
     * Selected option, used as the matchMap key and passed to MatchActivity; it starts at 0, the
     * "both" option in onSelected.
     */
    internal var gender = 0

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_find
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Every non-null emission rebuilds the banner with a new adapter, not only the first.
        sharedViewModel.userList.observe(this, {
            if (it != null) {
                initBanner(it)
            }
        })
        // Later balance changes arrive as Int events and overwrite the value set from loginEntity
        // in initView.
        LiveEventBusHelper.observe(
            "REFRESH_USER_BALANCE",
            Int::class.java,
            this,
            {
                binding.homeTvBalance.text = it.toString()
            })
    }

    override fun initView(view: View) {
        binding.homeTvBalance.text = loginEntity.diamondNum.toString()
        binding.homeRippleView.onClick {
            startMatch()
        }
        binding.homeTvGender.onClick {
            selectGender()
        }
        binding.homeIvClub.onClick {
            LiveEventBusHelper.post("EVENT_SWITCH_TAB", 0)
        }
        createAnimation()
    }

    private fun createAnimation() {
        // Each axis scales 1.0 to 0.5 to 1.0 over 2000 ms, repeats without end (-1) and reverses,
        // so the call icon pulses; onResume starts it.
        val animX = ObjectAnimator.ofFloat(
            binding.homeIvCall, "scaleX", 1.0f, 0.5f, 1.0f
        )
        animX.repeatCount = -1
        animX.repeatMode = ObjectAnimator.REVERSE
        val animY = ObjectAnimator.ofFloat(
            binding.homeIvCall, "scaleY", 1.0f, 0.5f, 1.0f
        )
        animY.repeatCount = -1
        animY.repeatMode = ObjectAnimator.REVERSE
        animator = AnimatorSet()
        animator?.play(animX)?.with(animY)
        animator?.duration = 2000
    }

    override fun loadData() {
        getMatchPrice()
    }

    private fun initBanner(userEntities: List<UserEntity>) {
        binding.homeBanner.addBannerLifecycleObserver(this);
        val matchBannerAdapter = MatchBannerAdapter(userEntities)
        binding.homeBanner.setAdapter(matchBannerAdapter)
        binding.homeBanner.setScrollTime(150)
    }

    /**
     * 获取随机匹配价格
     */
    private fun getMatchPrice() {
        ConfigHelper.get().getAppConfig(object : Callback<ConfigEntity> {
            override fun onSuccess(data: ConfigEntity) {
                // Only the first entry's cost of each list is used; keys 0, 1 and 2 match the
                // options handled in onSelected.
                matchMap[0] = data.heartbeatConfigsMatch0[0].cost
                matchMap[1] = data.heartbeatConfigsMatch1[0].cost
                matchMap[2] = data.heartbeatConfigsMatch2[0].cost
            }

            override fun onFailure(throwable: Throwable) {
                showToast(throwable.message)
            }
        })
    }

    private fun selectGender() {
        val bothPrice = matchMap[0]
        val boyPrice = matchMap[1]
        val girlPrice = matchMap[2]

        // Until the config callback has stored all three prices, a tap shows no dialog.
        if (bothPrice != null && boyPrice != null && girlPrice != null) {
            SelectGenderDialog.newInstance(bothPrice, boyPrice, girlPrice)
                .setCallback(object : CallbackWrapper<Int>() {
                    override fun onSuccess(data: Int) {
                        onSelected(data)
                    }
                })
                .show(childFragmentManager, "")
        }
    }

    private fun onSelected(data: Int) {
        // Any value other than 0, 1 or 2 leaves the label, icon and gender unchanged.
        when (data) {
            0 -> {
                setGenderDrawable(R.drawable.match_ic_both)
                binding.homeTvGender.text = getString(R.string.both)
                gender = data
            }
            1 -> {
                setGenderDrawable(R.drawable.match_ic_male)
                binding.homeTvGender.text = getString(R.string.boy)
                gender = data
            }
            2 -> {
                setGenderDrawable(R.drawable.match_ic_female)
                binding.homeTvGender.text = getString(R.string.girl)
                gender = data
            }
        }
    }

    private fun setGenderDrawable(icon: Int) {
        // Places the option icon on the left and the dropdown arrow on the right, with no top or
        // bottom drawable.
        binding.homeTvGender.setCompoundDrawablesWithIntrinsicBounds(
            icon, 0, R.drawable.match_ic_arrow, 0
        )
    }

    private fun startMatch() {

        // For example, with gender 1 this reads matchMap[1]; before the config loads it is null
        // and the tap does nothing.
        val price = matchMap[gender]

        if (price != null) {
            XXPermissionHelper.getInstance().checkAllPermission(activity, object : Callback<Boolean> {
                override fun onSuccess(data: Boolean?) {
                    val loginEntity = LoginHelper.get().loginEntity
                    // These are set before the balance check, so they hold the chosen price and
                    // gender even when the not-enough dialog is shown instead.
                    CommonApp.matchPrice = price
                    CommonApp.matchGender = gender

                    // When isReview is true the balance check is skipped and the match always
                    // starts.
                    if (!CommonApp.isReview) {
                        //判断钻石是否足够
                        if (!loginEntity.checkBalance(price)) {
                            val dialog = NotEnoughDialog.newInstance(loginEntity.diamondNum, "call")
                            dialog.show(childFragmentManager, "")
                            return
                        }
                    }
                    // The user list may be null here; it is passed as is.
                    val value = sharedViewModel.userList.value
                    activity?.let { MatchActivity.start(it, gender, value) }
                }

                override fun onFailure(throwable: Throwable) {
                    showToast(R.string.Permission_denied)
                }
            })
        }
    }


    override fun onResume() {
        super.onResume()
        // Previews the front camera into homeNertVv while the fragment is resumed; onPause stops
        // the preview.
        val videoConfig = NERtcVideoConfig()
        videoConfig.frontCamera = true
        NERtcEx.getInstance().setLocalVideoConfig(videoConfig)
        NERtcEx.getInstance().startVideoPreview()
        NERtcEx.getInstance().setupLocalVideoCanvas(binding.homeNertVv)

        // The isStarting check keeps a running ripple from being started again.
        if (!binding.homeRippleView.isStarting) {
            binding.homeRippleView.start()
            binding.homeRippleView.invalidate()
        }

        animator?.let {
            // The first resume starts the set; later resumes continue it from where onPause paused
            // it.
            if (it.isStarted) it.resume() else it.start()
        }
    }

    override fun onPause() {
        super.onPause()
        NERtcEx.getInstance().stopVideoPreview()
        animator?.pause()
        if (binding.homeRippleView.isStarting) {
            binding.homeRippleView.stop()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the endless pulse when the view goes away, since it animates homeIvCall from
        // that view.
        animator?.cancel()
    }

}
