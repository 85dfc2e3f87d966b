/*
 * Turns integer online-status codes into display text and online/offline tests, and sends the
 * user's status over the WebSocket manager. The status that is sent is not always the one asked
 * for: an active call or a hidden app overrides it, and a backgrounded app reports BACKGROUND.
 */
package com.dorrono.common.ktx

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.dorrono.common.R
import com.dorrono.common.entity.OkWebEntity
import com.dorrono.common.nim.NIMOnlineStatus
import com.dorrono.common.websocket.VptWebSocketManager
import com.dorrono.library.app.LibApp

fun Int.getStatusDesc():String{
    // Only ONLINE, CALLEND and FOREGROUND read as active; every other code, including unknown
    // ones, reads as busy.
    return when(this){
        NIMOnlineStatus.ONLINE->{
            StringUtils.getString(R.string.active)
        }
        NIMOnlineStatus.OFFLINE,
        NIMOnlineStatus.DISCONNECT->{
            StringUtils.getString(R.string.busy)
        }
        NIMOnlineStatus.CALLEND,
        NIMOnlineStatus.FOREGROUND->{
            StringUtils.getString(R.string.active)
        }
        NIMOnlineStatus.CALLING,
        NIMOnlineStatus.BACKGROUND,
        NIMOnlineStatus.DO_NOT_DISTURB_MODE_OPEN->{
            StringUtils.getString(R.string.busy)
        }
        else ->{
            StringUtils.getString(R.string.busy)
        }
    }
}


/**
 * 离线状态
 */
fun Int.isOffline():Boolean{
    return  (this == NIMOnlineStatus.DISCONNECT || this == NIMOnlineStatus.OFFLINE)
}

/**
 * 在线状态
 */
fun Int.isOnline():Boolean{
    // CALLING, BACKGROUND and DO_NOT_DISTURB_MODE_OPEN appear in neither this test nor isOffline,
    // so !isOnline() is not the same as isOffline().
    return  (this == NIMOnlineStatus.ONLINE || this == NIMOnlineStatus.FOREGROUND ||
            this == NIMOnlineStatus.CALLEND || this == NIMOnlineStatus.DO_NOT_DISTURB_MODE_CLOSE)
}

/** The same checks, called with the status as the argument. */
@JvmName("getStatusDescOf")
fun getStatusDesc(status: Int): String = status.getStatusDesc()

@JvmName("isOfflineStatus")
fun isOffline(status: Int): Boolean = status.isOffline()

@JvmName("isOnlineStatus")
fun isOnline(status: Int): Boolean = status.isOnline()

/**
 * 更新在线状态
 */
fun updateOnlineStatus(onlineStatus:Int){
    // statusPatch holds the code that is actually sent, and it may differ from onlineStatus.
    var statusPatch = onlineStatus
    val hashMap = HashMap<String,Any>()
    // Priority is calling, then hidden, then foreground. For example, a request for ONLINE while
    // LibApp.isHide is true and no call is active sends BACKGROUND.
    if (LibApp.isCalling){
        //用户通话中，不允许改变在线状态
        statusPatch = NIMOnlineStatus.CALLING
        hashMap["onlineStatus"] = NIMOnlineStatus.CALLING
    } else if (LibApp.isHide) {
        hashMap["onlineStatus"] = NIMOnlineStatus.BACKGROUND
        statusPatch = NIMOnlineStatus.BACKGROUND
    } else if (AppUtils.isAppForeground()){
        // The requested status goes out unchanged only here: in the foreground, with no call and
        // the app not hidden.
        hashMap["onlineStatus"] = onlineStatus
    }else {
        hashMap["onlineStatus"] = NIMOnlineStatus.BACKGROUND
        statusPatch = NIMOnlineStatus.BACKGROUND
    }
    val entity = OkWebEntity(statusPatch)
    val params = Gson().toJson(entity)
    LogUtils.d("WebSocket ws send 更新在线状态 updateOnlineStatus:${params.toString()}")
    // Passes both the Gson JSON of OkWebEntity and the chosen code to the WebSocket manager.
    VptWebSocketManager.getInstance().send(params, statusPatch)

}
