/*
 * Hides the loading indicator; it serves as the onCompletion hook of upOrDownMicAction.
 */
package com.dorrono.partyroom.page.dialog

internal suspend fun ProfileBottomDialog.upOrDownMicOnCompletion() {
    hideLoading()
}
