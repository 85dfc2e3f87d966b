/*
 * Factory for the right-side gift ranking adapter. Each call creates a new
 * LivePkGiftTopRankAdapter.
 */
package com.dorrono.call.agora.ui

import com.dorrono.call.page.adapter.LivePkGiftTopRankAdapter

/**
 * 右侧礼物贡献榜 Adapter 构造入参.
 */
object Top3RightAdapterProvider : () -> LivePkGiftTopRankAdapter {
    override fun invoke(): LivePkGiftTopRankAdapter = LivePkGiftTopRankAdapter()
}
