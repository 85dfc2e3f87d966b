/*
 * Click handler that disables target and opens LevelTaskActivity.
 */
package com.dorrono.mine.page.fragment

import android.view.View
import com.dorrono.mine.page.activity.LevelTaskActivity

class LevelTaskClickListener(
    private val target: View,
    private val fragment: MineFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        // requireContext throws IllegalStateException if the fragment is detached, and then the
        // reset below is not posted.
        LevelTaskActivity.start(fragment.requireContext())
        target.postDelayed(LevelTaskClickReset(target), 1000)
    }
}
