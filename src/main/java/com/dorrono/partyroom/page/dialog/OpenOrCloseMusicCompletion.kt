/*
 * Music toggle completion hook that hides the dialog's loading indicator.
 */
package com.dorrono.partyroom.page.dialog

suspend fun PartyRoomManagerToolDialog.openOrCloseMusicCompletion() {
    hideLoading()
}
