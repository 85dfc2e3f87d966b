/*
 * Shows a bottom-sheet summary of the intimacy bond between the logged-in user and another user,
 * fetched by `userId` once the view is ready. The constructor arguments are stored in the
 * fragment's arguments and read back through getters. A successful fetch fills both avatars,
 * builds the Privileges/Increase tabs and calls `updateIntimacyStatus`. The
 * `event_increase_intimacy` bus event calls `updateIntimacyStatus` again with pushed values,
 * without another request. `onStart` resizes the window on each start.
 */
package com.dorrono.livehot.page.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ConvertUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.model.LiveTabEntity
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogIntimacyDetailBinding
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.entity.IntimacyEntity
import com.dorrono.library.entity.IntimacyGift
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import com.dorrono.livehot.entity.IntimacyDetail
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.livehot.page.fragment.IncreaseFragment
import com.dorrono.livehot.page.fragment.PrivilegesFragment
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.max

class IntimacyDetailDialog(userId: Long = 0,path: String = "") :
    BaseBottomDialog<DialogIntimacyDetailBinding>() {
    init {
        // Kept in the arguments, so a dialog the system recreates (rotation, process restore) gets
        // them back.
        arguments = bundleOf("userId" to userId, "path" to path)
    }

    /**
     * Both getters re-read the arguments on every access; `path` relies on `init` having stored a
     * String under "path".
     */
    val userId: Long get() = requireArguments().getLong("userId")
    val path: String get() = requireArguments().getString("path")!!

    private val tabEntities = ArrayList<CustomTabEntity>()
    /**
     * The same list is handed to the pager adapter, so its order is the page order.
     */
    val mFragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.dialog_intimacy_detail
    }

    override fun initView() {

        // Observing with `this` as owner ties the subscription to this dialog's lifecycle.
        LiveEventBusHelper.observe("event_increase_intimacy", IntimacyEntity::class.java, this) {
            updateIntimacyStatus(
                it.level,
                it.bindTime,
                it.experienceValue,
                it.upNeddExperienceValue,
                it.gift
            )

        }
    }


    override fun initData() {
        // The default `userId` of 0 lands here, so a dialog built without an id only toasts and
        // sends no request.
        if (userId <= 0) {
            ToastUtil.showToast("User ID does not exist, please try again")
            return
        }

        val map = hashMapOf<String, Any>("userId" to userId)
        // `bindToLifecycle()` ties the request to the dialog's lifecycle, so a late response is
        // not delivered after it ends.
        HttpHelper.getIntimacyDetail(map)
            .compose(bindToLifecycle())
            .subscribe(object : RxObserver<IntimacyDetail?>() {
                override fun onSuccess(intimacyDetail: IntimacyDetail?) {
                    bindIntimacyDetail(intimacyDetail)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    showToast(errorMsg)
                }
            })
    }


    /**
     * A null body binds nothing, leaving the layout's initial state.
     */
    private fun bindIntimacyDetail(intimacyDetail: IntimacyDetail?) {
        intimacyDetail?.let {
            ThinkingPonitEvent.showCpView(it.userId, it.userLevel, it.level.toString(),path)
            initTab(it)
            ImageLoader.load(binding.rivLeftUserHead, it.avatarUrl, R.drawable.ic_default_avatar)
            // The left avatar is the other user from the response; the right one is always the
            // logged-in user's icon.
            ImageLoader.load(
                binding.rivRightUserHead,
                LoginHelper.get().getLoginEntity().icon,
                R.drawable.ic_default_avatar
            )

            updateIntimacyStatus(
                it.level,
                it.bindTime,
                it.experienceValue,
                it.upNeddExperienceValue,
                it.gift
            )
        }
    }

    /**
     * Shared by the initial fetch and the bus event, so every view it touches is set in both
     * branches of the bound/unbound choice.
     */
    private fun updateIntimacyStatus(
        level: Long,
        bindTime: Long,
        experienceValue: Long,
        upNeddExperienceValue: Long,
        gift: IntimacyGift?
    ) {
        // A level below 1 is shown as no bond: lock icon and unbound tip, with no level number.
        if (level < 1L) {
            binding.llUnboundCpTip.visibility = View.VISIBLE
            binding.llBoundCpTip.visibility = View.GONE
            binding.ivCpLock.visibility = View.VISIBLE
            binding.tvIntimacyLevel.visibility = View.GONE
        } else {
            binding.llUnboundCpTip.visibility = View.GONE
            binding.llBoundCpTip.visibility = View.VISIBLE
            binding.ivCpLock.visibility = View.GONE
            binding.tvIntimacyLevel.visibility = View.VISIBLE
            binding.tvIntimacyLevel.text = level.toString()
            binding.tvIntimacyLevelTip.text =
                level.toString()

            val bindTimeStr = bindTime.toString()
            val fullText = getString(
                R.string.Friedns_for_xx_hours,
                bindTimeStr
            )
            val spannable = SpannableString(fullText)

            // Finds the first occurrence of the hour count in the localised text to colour it
            // white. If the string does not contain it, `indexOf` gives -1 and the text stays
            // uncoloured.
            val startIndex = fullText.indexOf(bindTimeStr)
            val endIndex = startIndex + bindTimeStr.length

            if (startIndex >= 0 && endIndex <= fullText.length) {
                spannable.setSpan(
                    ForegroundColorSpan(Color.WHITE),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvBoundCpTime.text = spannable
            binding.ivNeedGift.visibility = View.GONE
        }

        // A bonded pair with no next threshold counts as maxed: a full bar and a "higher levels
        // soon" message instead of a remaining amount.
        if (level >= 1L && upNeddExperienceValue <= 0) {
            binding.tvCurrentProgress.text =
                getString(R.string.Current_dian_current_max, experienceValue.toString())
            binding.tvNextLevelTip.text =
                getString(R.string.Higher_levels_will_be_unlocked_soon)
            binding.customProgressBar.setProgress(100)
        } else {
            binding.tvCurrentProgress.text =
                getString(R.string.Current_dian_current_upneed,""+experienceValue,""+upNeddExperienceValue)

            binding.tvNextLevelTip.text =
                getString(
                    R.string.Exp_needed_for_next_level,
                    max(0L, upNeddExperienceValue - experienceValue).toString()
                )
        }

        // Only runs with a positive threshold, which keeps the `BigDecimal` division from dividing
        // by zero. Example: 37/120 is 0.3083333333 at ten places, times 100 is 30.83…, rounded
        // half-up to 31.
        if (upNeddExperienceValue > 0) {
            val out = BigDecimal(experienceValue)
                .divide(BigDecimal(upNeddExperienceValue), 10, RoundingMode.HALF_UP)
                .multiply(BigDecimal.valueOf(100))
                .setScale(0, RoundingMode.HALF_UP)
            binding.customProgressBar.setProgress(out.toInt())

        }

        // This check runs after the bound branch hides the gift icon, so it decides the final
        // visibility. With a threshold of 0 or below, any non-negative experience passes, so a
        // non-null gift is shown.
        if (experienceValue >= upNeddExperienceValue && gift != null) {
            binding.ivNeedGift.visibility = View.VISIBLE
            ImageLoader.load(binding.ivNeedGift,gift.giftSmallImg)
        } else {
            binding.ivNeedGift.visibility = View.GONE
        }

    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, when the dialog's window exists, so the bottom gravity and size are
        // reapplied every time.
        initParam()
    }

    private fun initParam() {
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)

            decorView?.setPadding(0, 0,0, 0)

            val lp = attributes
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The fixed height of 600dp is converted to pixels for the current screen density.
            lp?.height = ConvertUtils.dp2px(600F)
            attributes = lp
        }
    }

    /**
     * Tab titles and fragments are added in the same order, so tab i drives page i.
     */
    private fun initTab(intimacyDetail: IntimacyDetail) {
        tabEntities.add(LiveTabEntity(getString(R.string.Privileges)))
        tabEntities.add(LiveTabEntity(getString(R.string.Increase)))
        mFragments.add(PrivilegesFragment(intimacyDetail.privilegeList))
        mFragments.add(IncreaseFragment(intimacyDetail.addExperienceConfig))
        binding.tab.setTabData(tabEntities)
        // Selecting a tab moves the pager; the callback below moves the tab when the page is
        // swiped, keeping both in step.
        binding.tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.vp2.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // A limit equal to the page count keeps every page alive instead of recreating it on
        // swipe.
        binding.vp2.offscreenPageLimit = mFragments.size
        binding.vp2.adapter = BaseFragmentAdapter(this,mFragments)

        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tab.currentTab = position
            }
        })
        binding.vp2.isUserInputEnabled = true
    }
}
