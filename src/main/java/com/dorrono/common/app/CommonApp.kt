package com.dorrono.common.app

import android.app.Application
import android.content.Intent
import com.dorrono.library.app.LibApp

/**
 * The application-like of the common module: the app state that calls, matching and review read
 * and write as plain static fields, on top of LibApp's.
 */
open class CommonApp(
    application: Application,
    tinkerFlags: Int,
    tinkerLoadVerifyFlag: Boolean,
    applicationStartElapsedTime: Long,
    applicationStartMillisTime: Long,
    tinkerResultIntent: Intent,
) : LibApp(
    application,
    tinkerFlags,
    tinkerLoadVerifyFlag,
    applicationStartElapsedTime,
    applicationStartMillisTime,
    tinkerResultIntent
) {

    companion object {
        @JvmStatic
        fun getContext(): Application = LibApp.getContext()

        /** The account is an agency's proxy user. */
        @JvmField var isProxyUser = false
        /** The build is under store review: prices and paid features stay hidden. */
        @JvmField var isReview = false
        /** Random matching is running. */
        @JvmField var isMatchModeing = false
        /** The diamonds one match costs. */
        @JvmField var matchPrice = 0
        /** The matching screen shows the large layout. */
        @JvmField var isMatchModeBig = false
        /** The gender asked for in matching. */
        @JvmField var matchGender = 0
        @JvmField var showNewAnchorTask = false
        /** Live mode is on for the anchor. */
        @JvmField var isliveModeing = false
        @JvmField var isVipOpen = false
        /** The video price used when a user's own price is not known. */
        @JvmField var defPrice = 0
    }
}
