/*
 * Request observer that ignores both a successful end-live-room result and any error code and
 * message.
 */
package com.dorrono.call.agora.ui

import com.dorrono.common.entity.EndLiveRoomEntity
import com.dorrono.common.http.RxObserver

class EndLiveRoomObserver : RxObserver<EndLiveRoomEntity?>() {
    override fun onSuccess(entity: EndLiveRoomEntity?) {}

    override fun onFail(errorCode: String, errorMsg: String) {}
}
