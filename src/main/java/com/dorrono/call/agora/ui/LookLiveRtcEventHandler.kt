package com.dorrono.call.agora.ui

import io.agora.rtc2.IRtcEngineEventHandler

// 不处理任何 RTC 回调
class LookLiveRtcEventHandler : IRtcEngineEventHandler()
