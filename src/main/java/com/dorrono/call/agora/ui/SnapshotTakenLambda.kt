/*
 * Snapshot result callback that sends a fixed YunXin message through the activity, but only for
 * status 1 during a match call.
 */
package com.dorrono.call.agora.ui

internal class SnapshotTakenLambda(
    private val activity: ShengWang1V1CallActivity
) : (Int) -> Unit {

    override fun invoke(statusCode: Int) {
        activity.run {
            if (statusCode == 1 && isMatchCall()) {
                sendYunXinMessage("5", -7)
            }
        }
    }
}
