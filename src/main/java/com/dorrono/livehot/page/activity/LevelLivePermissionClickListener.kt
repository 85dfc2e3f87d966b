/*
 * Dialog listener that retries the activity's live action with a null argument, whichever button
 * is pressed.
 */
package com.dorrono.livehot.page.activity

import com.dorrono.common.page.dialog.LevelLivePermissionDialog

class LevelLivePermissionClickListener(private val activity: MainActivity) : LevelLivePermissionDialog.OnDialogButtonClickListener {
    override fun onDialogButtonClick(rightClick: Boolean) {
        activity.liveClick(null)
    }
}
