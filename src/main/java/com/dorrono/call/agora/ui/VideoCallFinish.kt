package com.dorrono.call.agora.ui

/**
 * Why a 1v1 call page was hung up from its answer buttons: Normal when the callee refuses the
 * call, Other for any other end, such as the caller giving up before it is answered.
 */
enum class VideoCallFinish {
    Normal,
    Other
}
