package com.dorrono.common.ktx

/**
 * Loading dialog commands: Show carries cancelability and a cancel callback, Hide dismisses it.
 */
sealed interface LoadingEvent {
    data class Show(
        val cancelable: Boolean = true,
        val onCancel: () -> Unit = {}
    ) : LoadingEvent

    object Hide : LoadingEvent
}
