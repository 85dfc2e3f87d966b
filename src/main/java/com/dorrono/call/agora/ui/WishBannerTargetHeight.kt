package com.dorrono.call.agora.ui

import com.dorrono.call.page.adapter.LiveWishBannerAdapter
import com.dorrono.common.entity.LiveWishBannerEntity
import kotlinx.coroutines.CoroutineScope

/**
 * 心愿横幅目标高度计算, 供协程中执行.
 */
fun wishBannerTargetHeight(
    activity: LiveCallActivity,
    items: ArrayList<LiveWishBannerEntity>
): suspend CoroutineScope.() -> Int = {
    LiveWishBannerAdapter.calcBannerHeightPx(activity, items)
}
