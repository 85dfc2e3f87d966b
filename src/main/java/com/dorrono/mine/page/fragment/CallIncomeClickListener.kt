/*
 * Click handler that opens FlowDetailsActivity for the "call" type with the
 * mine_estimated_call_income string.
 */
package com.dorrono.mine.page.fragment

import android.view.View
import com.dorrono.mine.R
import com.dorrono.mine.page.activity.FlowDetailsActivity

class CallIncomeClickListener(
    private val target: View,
    private val fragment: MineFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        FlowDetailsActivity.start(fragment.context,
            "call", fragment.getString(R.string.mine_estimated_call_income))
        // Runs CallIncomeClickReset on target 1000 ms after the click.
        target.postDelayed(CallIncomeClickReset(target), 1000)
    }
}
