/*
 * A bottom sheet that shows a contribution total above two pages for one anchor and room: a
 * contribution ranking and a gift record. newInstance packs the total, anchorUserId and roomId
 * into arguments. initView reads the two ids to build both pages in a ViewPager2 that only the
 * radio group can switch. initData shows the total, and onStart sizes and places the window each
 * time the dialog starts. A missing id becomes an empty string, and a missing total shows 0.
 */
package com.dorrono.call.page.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ScreenUtils
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogLiveContributionBinding
import com.dorrono.call.page.fragment.CurrentLiveContributionRankFragment
import com.dorrono.call.page.fragment.CurrentLiveUserSendGiftRecordFragment
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.library.base.BaseBottomDialog

class LiveContributionDialog :
    BaseBottomDialog<DialogLiveContributionBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_live_contribution

    override fun initView() {
        val anchorUserId = arguments?.getString("anchorUserId").orEmpty()
        val roomId = arguments?.getString("roomId").orEmpty()
        val mFragments = ArrayList<Fragment>()

        val fragmentCurrentLiveContributionRank =
            CurrentLiveContributionRankFragment.newInstance(anchorUserId, roomId)
        mFragments.add(fragmentCurrentLiveContributionRank)

        val fragmentCurrentLiveUserSendGiftRecord =
            CurrentLiveUserSendGiftRecordFragment.newInstance(anchorUserId, roomId)
        mFragments.add(fragmentCurrentLiveUserSendGiftRecord)

        // With two pages and a limit of 2, neither page leaves the retained range, so switching
        // tabs keeps each page's state.
        binding.vp2.setOffscreenPageLimit(mFragments.size)
        // Swiping is off, so the radio group is the only way to change page, and tab and page
        // cannot drift apart.
        binding.vp2.setUserInputEnabled(false)
        val baseFragmentAdapter = BaseFragmentAdapter(this, mFragments)
        binding.vp2.setAdapter(baseFragmentAdapter)

        // Every checked id other than rb_ranking, including -1 when the group is cleared, selects
        // page 1.
        binding.rgTab.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_ranking) {
                binding.vp2.setCurrentItem(0)
            } else {
                binding.vp2.setCurrentItem(1)
            }
        }
        // This runs after the listener is set, so checking it also moves the pager to page 0 on
        // first show.
        binding.rgTab.check(R.id.rb_ranking)
    }

    override fun initData() {
        val contribution = arguments?.getLong("contribution") ?: 0L
        binding.tvContribution.setText(contribution.toString())
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only from here, and these parameters are applied again on every
        // start.
        initParam()
    }

    /**
     * 初始化一些弹窗参数
     */
    private fun initParam() {
        val window = dialog?.window
        // The non-null assertion throws NullPointerException if the fragment has no dialog window.
        window!!.setGravity(Gravity.BOTTOM)
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        // The height is 60% of the screen; for example, a 2000 px screen gives 1200 px.
        lp.height = (ScreenUtils.getScreenHeight() * 0.6).toInt()
        window.attributes = lp
        window.setWindowAnimations(com.dorrono.library.R.style.DialogWindowAnim)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            contribution: Long, anchorUserId: String, roomId: String
        ): LiveContributionDialog {
            // These keys must match the strings that initView and initData read back.
            val args = Bundle()
            args.putLong("contribution", contribution)
            args.putString("anchorUserId", anchorUserId)
            args.putString("roomId", roomId)
            val fragment = LiveContributionDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
