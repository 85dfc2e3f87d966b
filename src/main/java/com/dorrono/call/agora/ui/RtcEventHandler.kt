/*
 * Agora RTC engine event handler that overrides no callbacks, so every engine event gets the base
 * class's default behavior.
 */
package com.dorrono.call.agora.ui

import io.agora.rtc2.IRtcEngineEventHandler

class RtcEventHandler : IRtcEngineEventHandler()
