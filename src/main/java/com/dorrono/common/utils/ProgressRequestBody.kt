package com.dorrono.common.utils

import java.io.File
import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink
import okio.source

/**
 * A file upload body that tells its listener, in whole percent, how much of the file has been
 * written to the connection.
 */
class ProgressRequestBody(
    private val file: File,
    private val contentType: MediaType?,
    private val listener: UploadProgressListener
) : RequestBody() {

    interface UploadProgressListener {
        fun onProgress(progress: Int)
    }

    override fun contentType(): MediaType? {
        return contentType
    }

    override fun contentLength(): Long {
        return file.length()
    }

    /**
     * Each call writes the whole file again, so a retried request reports from 0 once more. The
     * listener hears only when the percentage changes.
     */
    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val totalBytes = contentLength()
        var soFarBytes = 0L
        var lastProgress = -1
        file.source().use { source ->
            while (true) {
                val bytesRead = source.read(sink.buffer, SEGMENT_SIZE)
                if (bytesRead == -1L) break
                sink.flush()
                soFarBytes += bytesRead
                val progress = if (totalBytes > 0) (soFarBytes * 100 / totalBytes).toInt() else 100
                if (progress != lastProgress) {
                    lastProgress = progress
                    listener.onProgress(progress)
                }
            }
        }
    }

    private companion object {
        const val SEGMENT_SIZE = 8192L
    }
}
