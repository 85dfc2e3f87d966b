/*
 * Click handler that disables target and opens MyInviteActivity with the fixed argument 1.
 */
package com.dorrono.mine.page.fragment

import android.view.View
import com.dorrono.mine.page.activity.MyInviteActivity

class MyInviteClickListener(
    private val target: View,
    private val fragment: MineFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        // requireContext throws if the fragment is detached, which skips the reset.
        MyInviteActivity.start(fragment.requireContext(), 1)
        target.postDelayed(MyInviteClickReset(target), 1000)
    }
}
