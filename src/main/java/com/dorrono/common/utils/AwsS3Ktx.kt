/*
 * Fetches upload parameters from the server and passes them, with a local file, to an upload step.
 * uploadFileToAwsS3 calls getS3Params, which turns the Rx result into a success or a failure
 * message. A null entity or a non-null failure message is reported to the upload callback as a
 * failure.
 */
package com.dorrono.common.utils

import android.content.Context
import com.dorrono.common.entity.AwsS3Entity
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.library.http.RxHelper
import com.dorrono.library.interf.CallbackWithFailMessage
import java.io.File

var  lastUrl:String=""
fun getS3Params(callback: CallbackWithFailMessage<AwsS3Entity?>){
    HttpHelper.getS3UploadParam()
        .compose(RxHelper.handleResult())
        .subscribe(object : RxObserver<AwsS3Entity?>() {
            override fun onSuccess(awsS3Entity: AwsS3Entity?) {
                callback.onSuccess(awsS3Entity)
            }

            // The error code is dropped, and only the message reaches the caller.
            override fun onFail(errorCode: String, errorMsg: String) {
                callback.onFail(errorMsg)
            }

        })
}

fun Context.uploadFileToAwsS3(
    file: File,
    awsS3UploadCallback: AwsS3UploadCallback
) {
    getS3Params(object : CallbackWithFailMessage<AwsS3Entity?> {
        override fun onSuccess(awsS3Entity: AwsS3Entity?) {
            if (awsS3Entity != null) {
                doAwsS3Upload(file, awsS3UploadCallback,awsS3Entity)
            } else {
                awsS3UploadCallback.onFailure("Get params fail")
            }
        }

        override fun onFail(failString: String?) {
            // A null failure message reports nothing to the upload callback.
            if (failString != null) {
                awsS3UploadCallback.onFailure(failString)
            }
        }

    })
}

private fun Context.doAwsS3Upload(
    file: File,
    awsS3UploadCallback: AwsS3UploadCallback,
    awsS3Entity: AwsS3Entity
) {
}
