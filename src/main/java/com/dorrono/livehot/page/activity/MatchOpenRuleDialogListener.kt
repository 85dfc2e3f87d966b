/*
 * The positive button stores the current time as the match rule display time and then opens the
 * match pool; the negative button does nothing.
 */
package com.dorrono.livehot.page.activity

import com.dorrono.common.page.dialog.MatchRulesDialog
import com.dorrono.library.utils.AppCache

class MatchOpenRuleDialogListener(private val activity: MainActivity) : MatchRulesDialog.OnDialogButtonClickListener {
    override fun onDialogButtonClick(isPositive: Boolean) {
        if (isPositive) {
            AppCache.getInstance().matchOpenRuleShowTime = System.currentTimeMillis()
            activity.matchPoolOpen(1, true, true)
        }
    }
}
