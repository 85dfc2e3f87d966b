/*
 * Click handler that disables target, opens WithdrawalActivity via requireContext and posts
 * WithdrawalClickReset on target 1000 ms later.
 */
package com.dorrono.mine.page.fragment

import android.view.View
import com.dorrono.mine.page.activity.WithdrawalActivity

class WithdrawalClickListener(
    private val target: View,
    private val fragment: MineFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        WithdrawalActivity.start(fragment.requireContext())
        target.postDelayed(WithdrawalClickReset(target), 1000)
    }
}
