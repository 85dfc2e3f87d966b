/*
 * Callback contract for a transfer's byte-count progress and its failure.
 */
package com.dorrono.livehot.http.progress

interface ProgressListener {
    fun onProgress(soFarBytes: Long, totalBytes: Long)
    fun onError(throwable: Throwable)
}
