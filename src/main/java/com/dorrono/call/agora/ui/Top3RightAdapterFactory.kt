/*
 * Works like the left factory: each call builds a new LivePkGiftTopRankAdapter rather than reusing
 * one.
 */
package com.dorrono.call.agora.ui

import com.dorrono.call.page.adapter.LivePkGiftTopRankAdapter

object Top3RightAdapterFactory : () -> LivePkGiftTopRankAdapter {
    override fun invoke(): LivePkGiftTopRankAdapter {
        return LivePkGiftTopRankAdapter()
    }
}
