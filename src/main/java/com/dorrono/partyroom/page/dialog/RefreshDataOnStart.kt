/*
 * Only shows the profile dialog's loading indicator; it pairs with refreshDataOnCompletion.
 */
package com.dorrono.partyroom.page.dialog

internal suspend fun ProfileBottomDialog.refreshDataOnStart() {
    showLoading()
}
