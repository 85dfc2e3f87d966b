/*
 * Nullable visibility and activity fields; every one defaults to null, so check before use.
 */
package com.dorrono.mine.entity

class NewStreamerTaskVisibleEntity {


    val visible: Boolean? = null

    val viewOnlyMode: Boolean? = null

    val activityId: Long? = null

    val activityName: String? = null

    val message: String? = null
}
