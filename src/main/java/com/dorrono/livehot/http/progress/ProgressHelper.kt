package com.dorrono.livehot.http.progress

import java.io.IOException
import java.lang.ref.WeakReference

/**
 * Hands a download's progress and failure on to the listeners that are still alive.
 */
object ProgressHelper {

    fun dispatchProgressEvent(listeners: Set<WeakReference<ProgressListener>>, soFarBytes: Long, totalBytes: Long) {
        listeners.forEach { it.get()?.onProgress(soFarBytes, totalBytes) }
    }

    fun dispatchErrorEvent(listeners: Set<WeakReference<ProgressListener>>, e: IOException) {
        listeners.forEach { it.get()?.onError(e) }
    }
}
