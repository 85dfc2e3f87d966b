/*
 * Music toggle start hook that shows the dialog's loading indicator.
 */
package com.dorrono.partyroom.page.dialog

suspend fun PartyRoomManagerToolDialog.openOrCloseMusicStart() {
    showLoading()
}
