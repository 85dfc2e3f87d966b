/*
 * Only shows the profile dialog's loading indicator; it pairs with updateMediaOnCompletion.
 */
package com.dorrono.partyroom.page.dialog

internal suspend fun ProfileBottomDialog.updateMediaOnStart() {
    showLoading()
}
