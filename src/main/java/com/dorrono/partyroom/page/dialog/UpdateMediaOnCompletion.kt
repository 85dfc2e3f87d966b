/*
 * Only hides the profile dialog's loading indicator; it pairs with updateMediaOnStart.
 */
package com.dorrono.partyroom.page.dialog

internal suspend fun ProfileBottomDialog.updateMediaOnCompletion() {
    hideLoading()
}
