/*
 * Receives the outcome and byte progress of a file upload to S3.
 */
package com.dorrono.common.utils

interface AwsS3UploadCallback {
    fun onSuccess(uploadSuccessUrl: String?)
    fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long)
    fun onFailure(error: String?)
}
