/*
 * Shows the loading indicator; it serves as the onStart hook of upOrDownMicAction.
 */
package com.dorrono.partyroom.page.dialog

internal suspend fun ProfileBottomDialog.upOrDownMicOnStart() {
    showLoading()
}
