/*
 * Click handler that disables target, opens FlowDetailsActivity with "task" and the
 * mine_estimated_task_reward string, then posts TaskRewardClickReset after 1000 ms.
 */
package com.dorrono.mine.page.fragment

import android.view.View
import com.dorrono.mine.R
import com.dorrono.mine.page.activity.FlowDetailsActivity

class TaskRewardClickListener(
    private val target: View,
    private val fragment: MineFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        // Uses the nullable fragment.context.
        FlowDetailsActivity.start(fragment.context,
            "task",
            fragment.getString(R.string.mine_estimated_task_reward))
        target.postDelayed(TaskRewardClickReset(target), 1000)
    }
}
