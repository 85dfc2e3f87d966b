/*
 * Shows the live room's activity banner from an activity-scoped view model. On create it starts
 * collecting the model's activity list, sets up the banner's adapter, indicator and click handler,
 * then asks the model to fetch. Each emitted list replaces the held list and either hides the
 * banner or feeds the adapter. A click logs an event and opens a popup dialog, and destroying the
 * component clears the model.
 */
package com.dorrono.call.component

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorrono.call.databinding.FragmentLiveRoomMsgBinding
import com.dorrono.call.entity.LiveActivityConfigBean
import com.dorrono.call.manager.LiveActivityConfigManager
import com.dorrono.call.page.adapter.LiveActivityBannerAdapter
import com.dorrono.call.page.dialog.LiveActivityPopupDialog
import com.dorrono.call.page.fragment.LiveRoomMsgFragment
import com.dorrono.common.base.FragmentComponent
import com.dorrono.common.ktx.LoadingOwner
import com.dorrono.common.ktx.bindLoadingDialog
import com.dorrono.common.utils.ThinkingPonitEvent
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import kotlinx.coroutines.launch

class LiveActivityIconComponent(
    fragment: LiveRoomMsgFragment,
    binding: FragmentLiveRoomMsgBinding
) : FragmentComponent<LiveRoomMsgFragment, FragmentLiveRoomMsgBinding>(fragment, binding) {

    // Activity-scoped view model; binds the loading dialog when the model exposes one
    private val viewModel by lazy {
        val model = ViewModelProvider(activity).get(LiveActivityConfigManager::class.java)
        if (model is LoadingOwner) {
            // The loading dialog follows the fragment's lifecycle scope, even though the model
            // itself lives as long as the activity.
            bindLoadingDialog(activity, model.loading, fragment.lifecycleScope)
        }
        model
    }

    private var activityList = mutableListOf<LiveActivityConfigBean>()
    private val bannerAdapter: LiveActivityBannerAdapter by lazy {
        // The adapter receives the list held at first use, but later emissions assign a new list
        // to activityList, so fresh data reaches the adapter only through setDatas.
        LiveActivityBannerAdapter(activity, activityList)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        observeActivityList()
        binding.liveActivityBanner.addBannerLifecycleObserver(fragment.viewLifecycleOwner)
            .setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(activity))
            .setOnBannerListener(object : OnBannerListener<LiveActivityConfigBean> {
                override fun OnBannerClick(data: LiveActivityConfigBean?, position: Int) {
                    data?.let {
                        // The name falls back from screenName to liveName, then to an empty
                        // string, and a missing id is sent as 0.
                        val screenName = it.screenName ?: it.liveName ?: ""
                        ThinkingPonitEvent.liveActivityClick(screenName, it.id ?: 0L)
                        // openType 1 and null both become 0, while any other value passes through
                        // unchanged, so 2 stays 2.
                        val clickActionType = if (it.openType == 1) 0 else it.openType ?: 0
                        LiveActivityPopupDialog.newInstance(clickActionType, it.id ?: 0L)
                            .showAllowingStateLoss(activity.supportFragmentManager, "LiveActivityPopupDialog")
                    }
                }
            })

        viewModel.fetchActivityList()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        viewModel.clear()
        super.onDestroy(owner)
    }

    private fun observeActivityList() {
        scope.launch {
            viewModel.activityListFlow.collect { activities ->
                activityList = activities.toMutableList()
                // An empty list hides the banner without calling setDatas, so the adapter keeps
                // its previous items while hidden.
                if (activityList.isEmpty()) {
                    binding.liveActivityBanner.visibility = View.GONE
                } else {
                    binding.liveActivityBanner.visibility = View.VISIBLE
                    bannerAdapter.setDatas(activityList)
                }
            }
        }
    }

}
