/*
 * Wraps an OkHttp response body so that reading it reports progress to weakly held listeners.
 * source() lazily wraps the delegate's source in one cached ProgressSource, which adds up bytes on
 * each read and passes the running total and content length to ProgressHelper. Read errors are
 * sent to the listeners and then rethrown.
 */
package com.dorrono.livehot.http.progress

import java.io.IOException
import java.lang.ref.WeakReference

import okhttp3.MediaType
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class ProgressResponseBody(
    private val delegate: ResponseBody,
    private val listeners: Set<WeakReference<ProgressListener>>
) : ResponseBody() {
    private var bufferedSource: BufferedSource? = null
    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    override fun contentLength(): Long {
        return delegate.contentLength()
    }

    override fun source(): BufferedSource {
        // Built once and cached, so every caller shares one byte counter and one underlying
        // stream.
        if (null == bufferedSource) {
            bufferedSource = ProgressSource(delegate.source()).buffer()
        }
        return bufferedSource!!
    }

    inner class ProgressSource(delegate: Source?) : ForwardingSource(delegate!!) {
        private var totalBytes: Long = -1
        private var soFarBytes: Long = 0

        @Throws(IOException::class)
        override fun read(sink: Buffer, byteCount: Long): Long {
            return try {
                val bytesRead = super.read(sink, byteCount)
                // The content length is fetched on the first read; while it is still -1 (unknown),
                // it is asked for again on each read.
                if (totalBytes < 0) {
                    totalBytes = contentLength()
                }
                // At end of stream, read returns -1, which adds nothing but still sends one last
                // event with the unchanged total.
                soFarBytes += if (bytesRead != -1L) bytesRead else 0
                ProgressHelper.dispatchProgressEvent(listeners, soFarBytes, totalBytes)
                bytesRead
            } catch (e: IOException) {
                ProgressHelper.dispatchErrorEvent(listeners, e)
                throw e
            }
        }
    }
}
