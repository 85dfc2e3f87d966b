/*
 * Button handler for the no-level permission dialog; both buttons are ignored and trigger nothing.
 */
package com.dorrono.livehot.page.activity

import com.dorrono.common.page.dialog.NoLevelLivePermissionDialog

class NoLevelLivePermissionClickListener : NoLevelLivePermissionDialog.OnDialogButtonClickListener {
    override fun onDialogButtonClick(rightClick: Boolean) {

    }
}
