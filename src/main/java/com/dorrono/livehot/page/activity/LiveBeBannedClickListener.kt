/*
 * Dialog button handler that ignores both buttons, so pressing either has no effect.
 */
package com.dorrono.livehot.page.activity

import com.dorrono.common.page.dialog.LiveBeBannedDialog

class LiveBeBannedClickListener : LiveBeBannedDialog.OnDialogButtonClickListener {
    override fun onDialogButtonClick(rightClick: Boolean) {

    }
}
