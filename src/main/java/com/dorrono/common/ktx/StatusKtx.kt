package com.dorrono.common.ktx

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.dorrono.common.R
import com.dorrono.common.entity.OkWebEntity
import com.dorrono.common.websocket.VptWebSocketManager
import com.dorrono.library.app.LibApp

/**
 * Codes 1, 10001 and 10002 read as active. Every other code, including unknown ones, reads as
 * busy.
 */
fun Int.getStatusDesc():String{
    return when(this){
        1->{
            StringUtils.getString(R.string.active)
        }
        2,
        3->{
            StringUtils.getString(R.string.busy)
        }
        10001,
        10002->{
            StringUtils.getString(R.string.active)
        }
        10000,
        10003,
        10004->{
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
    return  (this == 3 || this == 2)
}

/**
 * 在线状态
 */
fun Int.isOnline():Boolean{
    // 10005 counts as online here, while getStatusDesc labels it busy.
    return  (this == 1 || this == 10002 ||
            this == 10001 || this == 10005)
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
    // The status sent is overridden. A call (10000) takes precedence over hidden (10003), and
    // background also sends 10003. Only a foreground, visible, idle app sends onlineStatus.
    var statusPatch = onlineStatus
    val hashMap = HashMap<String,Any>()
    if (LibApp.isCalling){
        //用户通话中，不允许改变在线状态
        statusPatch = 10000
        hashMap["onlineStatus"] = 10000
    } else if (LibApp.isHide) {
        hashMap["onlineStatus"] = 10003
        statusPatch = 10003
    } else if (AppUtils.isAppForeground()){
        hashMap["onlineStatus"] = onlineStatus
    }else {
        hashMap["onlineStatus"] = 10003
        statusPatch = 10003
    }
    val entity = OkWebEntity(statusPatch)
    val params = Gson().toJson(entity)
    LogUtils.d("WebSocket ws send 更新在线状态 updateOnlineStatus:${params.toString()}")
    // The chosen status goes both in the JSON action and as a separate argument.
    VptWebSocketManager.getInstance().send(params, statusPatch)

}
