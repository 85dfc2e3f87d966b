/*
 * Hides the loading indicator when the admin-change flow ends, on success or failure.
 */
package com.dorrono.partyroom.page.dialog

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ProfileBottomDialog.addOrRemoveAdminCompletion(
    collector: FlowCollector<*>,
    e: Throwable?
) {
    hideLoading()
}
