package com.dorrono.library.app

import android.app.Application
import android.content.Intent
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.helper.LoginHelper
import com.tencent.tinker.entry.DefaultApplicationLike

/**
 * Library-level base of the Tinker application-like: holds the application and the process-wide
 * call, live and party-room state that every module reads and writes as plain static fields.
 */
open class LibApp(
    application: Application,
    tinkerFlags: Int,
    tinkerLoadVerifyFlag: Boolean,
    applicationStartElapsedTime: Long,
    applicationStartMillisTime: Long,
    tinkerResultIntent: Intent,
) : DefaultApplicationLike(
    application,
    tinkerFlags,
    tinkerLoadVerifyFlag,
    applicationStartElapsedTime,
    applicationStartMillisTime,
    tinkerResultIntent
) {

    init {
        sApplication = application
    }

    companion object {
        private lateinit var sApplication: Application

        @JvmStatic
        fun getContext(): Application = sApplication

        val context: Application
            @JvmName("context") get() = sApplication

        /** The signed-in user, null when no one is signed in. */
        @JvmStatic
        fun getUserInfo(): LoginEntity? = LoginHelper.get().loginEntity

        /** The signed-in user's IM account. */
        @JvmStatic
        fun getYxID(): String? = getUserInfo()?.yxAccid

        /** In a 1v1 call. */
        @JvmField var isCalling = false
        /** The app is in the background. */
        @JvmField var isHide = false
        /** Streaming or watching a live room. */
        @JvmField var isLiveing = false
        @JvmField var isShowPartyRoomFloatWindow = false
        @JvmField var isPartying = false
        @JvmField var partyRoomId: String? = null
        @JvmField var partyRoomSeatIndex: Int? = null
        @JvmField var logining = false
        @JvmField var isTest = false
        /** Set by the app's start to choose the test configuration; read by the Tinker code. */
        @JvmField var isTestConfig = false
        @JvmField var lastUseAppTime = 0L
        /** Incoming calls missed in a row. */
        @JvmField var callTimeOutCount = 0
        @JvmField var isImLogined = false
        @JvmField var agoraRtmLoginSucceed = false
        @JvmField var isAppCamera = false
        @JvmField var isFullScreen = false
    }
}
