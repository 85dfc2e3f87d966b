/*
 * Shows the loading indicator before the admin-change request starts.
 */
package com.dorrono.partyroom.page.dialog

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ProfileBottomDialog.addOrRemoveAdminStart(collector: FlowCollector<*>) {
    showLoading()
}
