/*
 * Handles a common dialog's button click; neither button triggers any action.
 */
package com.dorrono.call.agora.ui

import com.dorrono.common.page.dialog.CommonDialog

class ConnectionLostDialogListener : CommonDialog.OnDialogButtonClickListener {
  override fun onDialogButtonClick(isPositive: Boolean) {
  }
}
