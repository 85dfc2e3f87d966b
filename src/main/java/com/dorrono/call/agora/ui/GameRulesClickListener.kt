/*
 * Handles a tap on the turntable button. It logs the tap and shows either the game rules dialog or
 * the wheel dialog for the current live setting, and it locks the button for 1000 ms.
 */
package com.dorrono.call.agora.ui

import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.dorrono.call.page.dialog.InteractionGameRulesDialog
import com.dorrono.common.utils.ThinkingPonitEvent

class GameRulesClickListener(
    private val target: View,
    private val activity: LiveCallActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        ThinkingPonitEvent.clickTurntableButton()
        // The stored flag defaults to false, so when the key is missing the rules dialog is shown.
        val isShowRules =
            SPUtils.getInstance().getBoolean("SP_INTERACTION_GAME_RULES_SHOWN", false)
        if (!isShowRules) {
            activity.dismissTurnOnWheelTip()
            InteractionGameRulesDialog().show(
                activity.supportFragmentManager,
                "ig_rules"
            )
        } else if (activity.liveSettingBean != null) {
            activity.dismissTurnOnWheelTip()
            activity.showWheelShowDialog(activity.liveSettingBean!!.id.toString())
        }
        target.postDelayed(GameRulesClickReset(target), 1000)
    }
}
