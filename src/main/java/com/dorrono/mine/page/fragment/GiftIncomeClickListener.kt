/*
 * Click handler that disables target, then opens FlowDetailsActivity with "gift" and the
 * mine_estimated_gift_income string.
 */
package com.dorrono.mine.page.fragment

import android.view.View
import com.dorrono.mine.R
import com.dorrono.mine.page.activity.FlowDetailsActivity

class GiftIncomeClickListener(
    private val target: View,
    private val fragment: MineFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        // fragment.context is nullable and passed on as is, unlike the requireContext callers.
        FlowDetailsActivity.start(fragment.context, "gift", fragment.getString(R.string.mine_estimated_gift_income))
        target.postDelayed(GiftIncomeClickReset(target), 1000)
    }
}
