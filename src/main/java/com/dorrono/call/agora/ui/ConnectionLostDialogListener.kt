/*
 * Dialog button listener that does nothing for either the confirm or the cancel button.
 */
package com.dorrono.call.agora.ui

import com.dorrono.common.page.dialog.CommonDialog

class ConnectionLostDialogListener : CommonDialog.OnDialogButtonClickListener {
    override fun onDialogButtonClick(isConfirm: Boolean) {}
}
