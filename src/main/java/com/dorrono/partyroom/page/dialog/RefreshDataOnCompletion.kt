/*
 * Only hides the profile dialog's loading indicator; it pairs with refreshDataOnStart.
 */
package com.dorrono.partyroom.page.dialog

internal suspend fun ProfileBottomDialog.refreshDataOnCompletion() {
    hideLoading()
}
