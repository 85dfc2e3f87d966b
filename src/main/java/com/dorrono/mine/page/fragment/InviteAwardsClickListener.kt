/*
 * Click handler that disables target, opens InviteAwardsActivity from the fragment's context and
 * posts InviteAwardsClickReset on target after 1000 ms.
 */
package com.dorrono.mine.page.fragment

import android.view.View
import com.dorrono.mine.page.activity.InviteAwardsActivity

class InviteAwardsClickListener(
    private val target: View,
    private val fragment: MineFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        InviteAwardsActivity.start(fragment.context)
        target.postDelayed(InviteAwardsClickReset(target), 1000)
    }
}
