/*
 * Uploads a local file to object storage in two stages: it first fetches upload credentials
 * (policy, signature, access id, host, CDN base) through HttpHelper, then posts a multipart form
 * with OkHttp and reports progress, failure or the final CDN URL through CallbackUpload. A failure
 * at either stage shows a toast when showRemind is set, then calls callback.onFail with a message
 * that starts with the upload-failed string. OkHttp's result callbacks are moved to the UI thread
 * before they touch the callback. Progress is passed on straight from the request body's listener.
 */
package com.dorrono.common.utils

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.dorrono.common.R
import com.dorrono.common.entity.InternationOssEntity
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.library.http.RxHelper
import com.dorrono.library.interf.CallbackUpload
import com.dorrono.library.utils.ToastUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.UUID

/** The same upload, called on the context. */
@JvmName("uploadOssIntlSiteFileFrom")
fun Context.uploadOssIntlSiteFile(localFileAddress: String, callback: CallbackUpload<String>) =
    uploadOssIntlSiteFile(this, localFileAddress, callback)

@JvmOverloads
fun uploadOssIntlSiteFile(
    context: Context,
    localFileAddress: String,
    callback: CallbackUpload<String>,
    showRemind: Boolean = true,
    tag: String? = null,
    uploadFolderPath: String? = null
) {
    val params = HashMap<String, Any>()
    // The credential request goes out with an empty parameter map, and a successful result is
    // handed on to doRealUpload.
    HttpHelper.getVptOssUploadParam(params).compose(RxHelper.handleResult()).subscribe(object : RxObserver<InternationOssEntity>() {
        override fun onSuccess(entity: InternationOssEntity) {
            // Exceptions thrown synchronously while the upload request is built, such as a null
            // host reaching the !! below, become a toast and onFail here; errors inside the OkHttp
            // callbacks happen later and are not caught by this block.
            try {
                doRealUpload(context = context, localFileAddress, callback, entity, showRemind, tag, uploadFolderPath)
            } catch (e: Exception) {
                if (showRemind) {
                    ToastUtil.showToast(context.getString(R.string.the_server_is_busy_please_hold_on) + "  " + e.message)
                }
                callback.onFail(context.getString(R.string.upload_failed) + "  " + e.message)
            }
        }

        override fun onFail(errorCode: String, errorMsg: String) {
            if (showRemind) {
                ToastUtil.showToast(context.getString(R.string.the_server_is_busy_please_hold_on) + "  " + errorMsg)
            }
            callback.onFail(context.getString(R.string.upload_failed) + "  " + errorMsg)
        }
    })
}

/**
 * Returns as soon as the call is queued or the file check fails, so every result arrives later
 * through callback and never as a return value.
 */
fun doRealUpload(
    context: Context, localFileAddress: String, callback: CallbackUpload<String>, entity: InternationOssEntity,
    showRemind: Boolean, tag: String?, uploadFolderPath: String?
) {
    val file: File = File(localFileAddress)

    // A missing file fails at once and sends nothing over the network.
    if (!file.exists()) {
        if (showRemind) {
            ToastUtil.showToast(context.getString(R.string.file_does_not_exist))
        }
        callback.onFail(context.getString(R.string.upload_failed) + "  " + context.getString(R.string.file_does_not_exist))
        return
    } else {
        // When uploadFolderPath is null or empty, the folder is a fixed prefix followed by today's
        // date from HilyDateUtils.
        val date: String = if (uploadFolderPath.isNullOrEmpty()) {
            "00000000/" + HilyDateUtils.getInstance().getTodayyyyyMMdd()
        } else {
            uploadFolderPath + ""
        }

        // For example, folder "avatars" and file "a.jpg" give "avatars/" plus 32 hex characters
        // plus ".jpg". A file with no extension gives a key that ends in a bare dot.
        val key: String = date + "/" + UUID.randomUUID().toString().replace("-", "") + "." + file.extension
        LogUtils.d("fileKeyName", "oss 国际站 拼接的上传文件路径：$key")
        val fileType = getMediaTypeFromFile(file)
        val body: ProgressRequestBody = ProgressRequestBody(file, fileType.toMediaTypeOrNull(), object : ProgressRequestBody.UploadProgressListener {
            override fun onProgress(progress: Int) {
                LogUtils.d("oss上传进度：$progress%")
                callback.onProgress(progress)
            }
        })
        // The same key is used again later to build the returned URL, so the two must stay
        // identical. The file part is added after all the other form fields.
        val requestBody: RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("key", key)
                .addFormDataPart("policy", entity.policy)
                .addFormDataPart("Signature", entity.signature)
                .addFormDataPart("success_action_status", "200")
                .addFormDataPart("OSSAccessKeyId", entity.accessid)
                .addFormDataPart("file", file.name, body)
                .build()

        val host: String? = entity.host
        val builder: Request.Builder = Request.Builder()
        builder.url(host!!)
        builder.post(requestBody)
        // The tag is sent as the object ACL header only when it is non-empty.
        if (!tag.isNullOrEmpty()) {
            builder.addHeader("x-oss-object-acl", tag)
        }
        val request: Request = builder.build()
        // Each upload creates its own OkHttpClient.
        val client = OkHttpClient()
        client.newCall(request).enqueue(object : Callback {
            // Runs on an OkHttp worker thread, so the toast and onFail are posted to the UI
            // thread.
            override fun onFailure(call: Call, e: IOException) {
                ThreadUtils.runOnUiThread {
                    LogUtils.d("oss 国际站 上传失败 " + e.message)
                    if (showRemind) {
                        ToastUtil.showToast(
                            context.getString(R.string.upload_failed) + "  " + e.localizedMessage + ". Please check your network, if you are connected to wifi, please disconnect wifi and try using the mobile network"
                        )
                    }
                    callback.onFail(context.getString(R.string.upload_failed) + "  " + e.localizedMessage + ". Please check your network, if you are connected to wifi, please disconnect wifi and try using the mobile network")
                }
            }

            // Every completed response is treated as a success here, whatever its status code. The
            // body is closed at once because only the code and message are read afterwards.
            override fun onResponse(call: Call, response: Response) {
                response.close()
                ThreadUtils.runOnUiThread {
                    LogUtils.d("oss 国际站 上传成功 code" + response.code + "   response:" + response.message)
                    if (showRemind) {
                        ToastUtil.showToast(context.getString(R.string.upload_success))
                    }
                    val url: String
                    // Joins the CDN base and the key with exactly one slash: "base/" and "d/k.jpg"
                    // give "base/d/k.jpg", and "base" gives the same result.
                    if (entity.cdnUrl.endsWith("/")) {
                        url = entity.cdnUrl.toString() + key
                    } else {
                        url = entity.cdnUrl.toString() + "/" + key
                    }
                    callback.onSuccess(url)
                    LogUtils.d("oss 国际站 上传得到url：$url")
                }
            }
        })
    }
}

/**
 * 根据文件扩展名获取 MediaType
 *
 * @param file 文件
 * @return 文件的 MediaType
 */
private fun getMediaTypeFromFile(file: File): String {
    val fileExtension = getFileExtension(file)
    return when (fileExtension.lowercase(Locale.ROOT)) {
        "jpg", "jpeg", "png", "gif" -> "image/*"
        "mp3", "wav", "aac" -> "audio/*"
        else -> "application/octet-stream" // 对于未知的文件类型，使用默认的 MediaType
    }
}

/**
 * 获取文件的扩展名
 *
 * @param file 文件
 * @return 文件的扩展名
 */
private fun getFileExtension(file: File): String {
    val fileName = file.name
    val lastDotIndex = fileName.lastIndexOf(".")
    // "a.png" gives "png", "a." and "noext" give "", and ".hidden" gives "hidden" because its dot
    // is at index 0.
    return if (lastDotIndex != -1 && lastDotIndex < fileName.length - 1) {
        fileName.substring(lastDotIndex + 1)
    } else {
        ""
    }
}
