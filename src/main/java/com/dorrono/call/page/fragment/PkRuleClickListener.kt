/*
 * Click handler for the PK entry. The first time, it shows the PK rules dialog and starts PK only
 * after a dialog button is pressed. Once the rules have been seen, clicks start PK directly.
 */
package com.dorrono.call.page.fragment

import android.view.View

import com.dorrono.call.page.dialog.PkRulesDialog
import com.dorrono.library.utils.AppCache

private class PkRuleClickListener(
    private val clickedView: View,
    private val fragment: LiveRoomMsgFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickedView.isClickable = false

        if (AppCache.getInstance().isPkRuleShowed) {
            fragment.onClickPk()
        } else {
            val dialog = PkRulesDialog.newInstance(true)
            dialog.setOnDialogButtonClickListener(object : PkRulesDialog.OnDialogButtonClickListener {
                override fun onDialogButtonClick(rightClick: Boolean) {
                    // Either dialog button marks the rules as seen, so the next click skips the
                    // dialog.
                    AppCache.getInstance().isPkRuleShowed = true
                    fragment.onClickPk()
                }
            })
            dialog.show()
        }

        clickedView.postDelayed({
            clickedView.isClickable = true
        }, 1000)
    }
}
