/*
 * Hides the loading indicator when the follow request flow ends.
 */
package com.dorrono.partyroom.page.dialog

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ProfileBottomDialog.followOrUnFollowUserCompletion(
	collector: FlowCollector<*>,
	e: Throwable?
) {
	hideLoading()
}
