/*
 * This confirm handler for a common dialog opens the fragment's PK dialog, unless one already
 * exists and is added.
 */
package com.dorrono.call.page.fragment

import com.dorrono.common.page.dialog.NewCommonDialog

class PkDialogButtonListener(private val fragment: LiveRoomMsgFragment) : NewCommonDialog.OnDialogButtonClickListener {

    override fun onConfirm() {
        if (fragment.mLivePkDialog == null ||
            !fragment.mLivePkDialog!!.isAdded
        ) {
            fragment.showPkDialog()
        }
    }
}
