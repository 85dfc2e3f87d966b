package com.dorrono.common.bridge

import android.content.Context
import android.content.Intent

/**
 * Opens the page of the given type through the registered IActivityBridge; nothing happens before
 * one is registered.
 */
@JvmOverloads
fun navigation(context: Context, type: Int, intent: Intent? = null) {
    val bridge = ModuleBridge.get().activityBridge ?: return
    if (intent == null) bridge.navigation(context, type) else bridge.navigation(context, type, intent)
}
