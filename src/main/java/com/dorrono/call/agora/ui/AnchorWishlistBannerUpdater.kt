/*
 * Sizes and fills the live wish banner from a list of banner entries. update() works out the
 * banner height on a background dispatcher, applies it when positive, then builds a new adapter,
 * stores it on the activity and attaches it to the banner.
 */
package com.dorrono.call.agora.ui

import com.dorrono.call.databinding.ActivityLookLiveBinding
import com.dorrono.call.page.adapter.LiveWishBannerAdapter
import com.dorrono.common.entity.LiveWishBannerEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnchorWishlistBannerUpdater(
    private val activity: LookLiveActivity,
    private val list: List<LiveWishBannerEntity>,
) {
    private val binding: ActivityLookLiveBinding
        get() = activity.binding

    suspend fun update() {
        // 高度计算放到后台线程
        val bannerHeightPx = withContext(Dispatchers.Default) {
            LiveWishBannerAdapter.calcBannerHeightPx(activity.nowActivity, list)
        }
        // A height of zero or less leaves the banner's current height unchanged.
        if (bannerHeightPx > 0) {
            val layoutParams = binding.wishBanner.layoutParams
            layoutParams.height = bannerHeightPx
            // Reassigning the params object makes the view lay itself out again with the new
            // height.
            binding.wishBanner.layoutParams = layoutParams
        }
        activity.liveWishBannerAdapter = LiveWishBannerAdapter(activity.nowActivity, list)
        binding.wishBanner.addBannerLifecycleObserver(activity).setAdapter(activity.liveWishBannerAdapter)
    }
}
