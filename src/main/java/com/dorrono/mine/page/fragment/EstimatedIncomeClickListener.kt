/*
 * Click handler that opens FlowDetailsActivity with the mine_estimated_income string and an empty
 * first argument, where its sibling listeners pass a type.
 */
package com.dorrono.mine.page.fragment

import android.view.View
import com.dorrono.mine.R
import com.dorrono.mine.page.activity.FlowDetailsActivity

class EstimatedIncomeClickListener(
    private val target: View,
    private val fragment: MineFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        FlowDetailsActivity.start(fragment.context, "", fragment.getString(R.string.mine_estimated_income))
        // Posts EstimatedIncomeClickReset on target after 1000 ms.
        target.postDelayed(EstimatedIncomeClickReset(target), 1000)
    }
}
