/*
 * Shows the loading indicator before the follow request flow starts.
 */
package com.dorrono.partyroom.page.dialog

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ProfileBottomDialog.followOrUnFollowUserStart(collector: FlowCollector<*>) {
	showLoading()
}
