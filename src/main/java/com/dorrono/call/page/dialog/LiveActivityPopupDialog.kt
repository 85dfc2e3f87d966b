/*
 * Shows a bottom dialog of live activity pages, taken from the activity-scoped
 * LiveActivityConfigManager and filtered by the open type passed through newInstance. initView
 * builds parallel lists: the filtered activities, their tab titles and one H5Fragment per
 * activity, all sharing the same index. Tab clicks move the ViewPager2, and page changes move the
 * tab highlight back. onStart then splits the full-screen window into a fixed-height content area
 * and a tap-to-dismiss overlay above it.
 */
package com.dorrono.call.page.dialog

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogLiveActivityPopupBinding
import com.dorrono.call.entity.LiveActivityConfigBean
import com.dorrono.call.manager.LiveActivityConfigManager
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.h5.H5Fragment
import com.dorrono.common.ktx.LoadingOwner
import com.dorrono.common.ktx.bindLoadingDialog
import com.dorrono.common.page.adapter.CommonTabAdapter
import com.dorrono.library.base.BaseBottomDialog
import kotlin.jvm.JvmStatic

class LiveActivityPopupDialog : BaseBottomDialog<DialogLiveActivityPopupBinding>() {

    /**
     * Tab titles, index-aligned with activityList and with the pager's fragments.
     */
    private val tabList = arrayListOf<String>()
    private val activityList = arrayListOf<LiveActivityConfigBean>()

    private val tabAdapter by lazy {
        CommonTabAdapter()
    }

    private val viewModel: LiveActivityConfigManager by lazy {
        // Scoped to the host activity, so the activity list is shared with other screens; the
        // loading dialog is bound only when the manager implements LoadingOwner.
        ViewModelProvider(requireActivity()).get(LiveActivityConfigManager::class.java).also {
            (it as? LoadingOwner)?.let { owner ->
                requireActivity().bindLoadingDialog(owner.loading, lifecycleScope)
            }
        }
    }

    private var openType: Int = 0
    private var initialActivityId: Long = 0L

    override fun getLayoutId(): Int = R.layout.dialog_live_activity_popup

    override fun initView() {
        // Missing arguments fall back to open type 0 and focus id 0.
        openType = arguments?.getInt(ARG_OPEN_TYPE) ?: 0
        initialActivityId = arguments?.getLong(ARG_ACTIVITY_ID) ?: 0L

        activityList.clear()
        activityList.addAll(viewModel.activityListFlow.value.filter {
            // Entries whose status equals 2 are left out.
            it.openType == openType && it.status != 2
        })

        // With nothing to show, the dialog closes before any views are wired.
        if (activityList.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }

        // Block repeated taps for one second while dismissing
        val topOverlay = binding.vTopOverlay
        topOverlay.setOnClickListener {
            topOverlay.isClickable = false
            dismissAllowingStateLoss()
            topOverlay.postDelayed({
                topOverlay.isClickable = true
            }, 1000L)
        }

        tabList.clear()
        activityList.forEach {
            tabList.add(
                if (!it.screenName.isNullOrBlank()) {
                    it.screenName!!
                } else {
                    it.liveName ?: ""
                }
            )
        }

        binding.rvTab.adapter = tabAdapter
        tabAdapter.setList(tabList)
        tabAdapter.setOnClickListen {
            binding.vp2.setCurrentItem(it)
        }

        val fragmentList = ArrayList<Fragment>()
        activityList.forEach {
            fragmentList.add(H5Fragment.newInstance(buildExternalUrl(it.liveLink)))
        }

        // The list is non-empty here, so the limit is at least 1. Every page stays attached, and
        // switching tabs does not reload the web content.
        binding.vp2.offscreenPageLimit = fragmentList.size
        // Swiping is off, so pages change only through tab clicks or code.
        binding.vp2.setUserInputEnabled(false)
        binding.vp2.adapter = BaseFragmentAdapter(this, fragmentList)

        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the tab highlight in step with the current page.
                tabAdapter.clickPosition = position
                tabAdapter.notifyDataSetChanged()
            }
        })

        val targetIndex = activityList.indexOfFirst { it.id == initialActivityId }
        // Index 0 is already the default page, and -1 (id not found) leaves the first page
        // showing.
        if (targetIndex > 0) {
            binding.vp2.setCurrentItem(targetIndex, false)
            tabAdapter.clickPosition = targetIndex
            tabAdapter.notifyDataSetChanged()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val params = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            attributes = params
        }

        // Open type 2 gets 75% of the screen height and others get 60%. For example, a 2000 px
        // screen with 0.60 gives 1200 px of content and an 800 px overlay.
        val heightRatio = if (openType == 2) {
            0.75
        } else {
            0.60
        }
        val screenHeight = ScreenUtils.getScreenHeight()
        val contentHeight = (screenHeight * heightRatio).toInt()
        val contentParams = binding.llContent.layoutParams as LinearLayout.LayoutParams
        contentParams.height = contentHeight
        // Weight is cleared so the explicit heights take effect instead of weighted sharing.
        contentParams.weight = 0f
        binding.llContent.layoutParams = contentParams

        val overlayParams = binding.vTopOverlay.layoutParams as LinearLayout.LayoutParams
        overlayParams.height = screenHeight - contentHeight
        overlayParams.weight = 0f
        binding.vTopOverlay.layoutParams = overlayParams
    }

    override fun initData() = Unit

    // Adds a scheme if missing and drops the room-related query parameters
    private fun buildExternalUrl(liveLink: String?): String {
        // A blank link yields an empty URL for the page.
        if (liveLink.isNullOrBlank()) return ""

        val link = if (liveLink.startsWith("http://", true) || liveLink.startsWith("https://", true)) {
            liveLink
        } else {
            "https://$liveLink"
        }

        return try {
            val uri = Uri.parse(link)
            uri.buildUpon().apply {
                // The query is rebuilt without roomId, roomType and reportParams. Every value of a
                // repeated parameter is kept, so ?a=1&roomId=5&a=2 becomes ?a=1&a=2.
                clearQuery()
                uri.queryParameterNames
                    .filter { name ->
                        name != "roomId" && name != "roomType" && name != "reportParams"
                    }
                    .forEach { name ->
                        uri.getQueryParameters(name).forEach { value ->
                            appendQueryParameter(name, value)
                        }
                    }
            }.build().toString()
        } catch (e: Exception) {
            // If parsing fails, the link is used with only the scheme added.
            link
        }
    }

    companion object {
        private const val ARG_OPEN_TYPE = "openType"
        private const val ARG_ACTIVITY_ID = "activityId"

        @JvmStatic
        fun newInstance(openType: Int, focusActivityId: Long): LiveActivityPopupDialog {
            return LiveActivityPopupDialog().apply {
                arguments = Bundle().apply {
                    // Open type 1 is stored as 0, so it filters and sizes exactly like type 0.
                    putInt(ARG_OPEN_TYPE, if (openType == 1) 0 else openType)
                    putLong(ARG_ACTIVITY_ID, focusActivityId)
                }
            }
        }
    }
}
