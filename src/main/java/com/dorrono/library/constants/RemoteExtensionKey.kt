/*
 * Groups string key constants, each equal to its own name.
 */
package com.dorrono.library.constants

object RemoteExtensionKey {

    const val type = "type"

    const val content = "content"

    const val muteOppositeAnchor = "muteOppositeAnchor"

    const val attachType = "attachType"
}
