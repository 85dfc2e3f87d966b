/*
 * Click handler that opens TrandAccountActivity with the fragment's mTradeAccountType.
 */
package com.dorrono.mine.page.fragment

import android.view.View
import com.dorrono.mine.page.activity.TrandAccountActivity

class TradeAccountClickListener(
    private val target: View,
    private val fragment: MineFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        // When mTradeAccountType is -1 nothing opens, yet target is still disabled and the reset
        // still posted.
        if (fragment.mTradeAccountType != -1) {
            TrandAccountActivity.start(fragment.requireContext(), fragment.mTradeAccountType)
        }
        target.postDelayed(TradeAccountClickReset(target), 1000)
    }
}
