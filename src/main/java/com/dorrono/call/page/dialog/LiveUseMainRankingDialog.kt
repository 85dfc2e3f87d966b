/*
 * Shows a bottom sheet with two tabs, viewers and top gifters, each backed by a page in a
 * ViewPager2. The tab list and the pager keep each other in step: a tab click sets the pager item,
 * and onPageSelected moves the tab highlight. dbId, anchorUserId and whereFrom come from the
 * arguments written by newInstance. onPause schedules a delayed hide of llRoot on a main-thread
 * handler, and onResume and onDestroyView cancel it.
 */
package com.dorrono.call.page.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogLiveUserMainRankingBinding
import com.dorrono.call.page.fragment.LiveUserViwersFragment
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.page.adapter.CommonTabAdapter
import com.dorrono.library.base.BaseBottomDialog
import kotlin.jvm.JvmStatic

class LiveUseMainRankingDialog : BaseBottomDialog<DialogLiveUserMainRankingBinding>() {
    private var anchorUserId: String? = null
    private var dbId: String? = null
    private val tabList = arrayListOf<String>()
    private val tabAdapter: CommonTabAdapter by lazy { CommonTabAdapter() }
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_live_user_main_ranking
    }

    override fun initView() {
        dbId = arguments?.getString("dbId")
        anchorUserId = arguments?.getString("anchorUserId")
        binding.rvTab.adapter = tabAdapter
        tabList.add(getString(R.string.live_viewers))
        tabList.add(getString(R.string.live_top_gifter))
        tabAdapter.setList(tabList)
        tabAdapter.setOnClickListen {
            binding.vp2.currentItem = it
        }
        val fragments = arrayListOf<Fragment>()
        // The two page factories take their ids in opposite order, anchorUserId first here and
        // dbId first for LiveUseRankingDialog. A missing argument reaches them as the text "null"
        // through toString().
        fragments.add(LiveUserViwersFragment.newInstance(anchorUserId.toString(), dbId.toString()))
        fragments.add(LiveUseRankingDialog.newInstance(dbId.toString(), anchorUserId.toString()))
        // Because the limit equals the page count, both pages stay created while the user switches
        // tabs.
        binding.vp2.offscreenPageLimit = fragments.size
        binding.vp2.adapter = BaseFragmentAdapter(this, fragments)
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabAdapter.clickPosition = position
                // Redraws the whole list so that both the old and the new highlighted tab update.
                tabAdapter.notifyDataSetChanged()
            }
        })
        val whereFrom = arguments?.getString("whereFrom")
        // Opening from "gift" jumps straight to the top-gifter page with no scroll animation; any
        // other value stays on the viewers page.
        if (whereFrom == "gift") {
            binding.vp2.setCurrentItem(1, false)
        }

    }

    override fun initData() {

    }

    override fun onStart() {
        super.onStart()
        //设置Dialog大小
        val height = ScreenUtils.getScreenHeight() * 0.5
        // Sets the window height to half the screen height, e.g. a 1920-pixel screen gives a
        // 960-pixel sheet.
        dialog?.window?.let {
            val layoutParams = it.attributes
            layoutParams.height = height.toInt()
            it.attributes = layoutParams
        }
    }

    override fun onPause() {
        super.onPause()
        // 界面不可见 休眠
        handler.postDelayed({
            hideRootView(true)
        }, 200)
    }

    override fun onResume() {
        super.onResume()
        // Cancels a hide still pending from onPause, so a pause shorter than 200 ms never hides
        // the content.
        handler.removeCallbacksAndMessages(null)
        hideRootView(false)
    }


    private fun hideRootView(hide: Boolean) {
        if (hide) {
            binding.llRoot.visibility = View.INVISIBLE
        } else {
            binding.llRoot.visibility = View.VISIBLE
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any pending hide so that it cannot touch binding after the view is gone.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        @JvmStatic
        fun newInstance(dbId: String, anchorUserId: String, whereFrom: String): LiveUseMainRankingDialog {
            val bundle = Bundle().apply {
                putString("dbId", dbId)
                putString("anchorUserId", anchorUserId)
                putString("whereFrom", whereFrom)
            }

            val dialog = LiveUseMainRankingDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
