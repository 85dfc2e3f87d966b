/*
 * Uploads local media to object storage by form POST and emits one public URL per file, in input
 * order. It first fetches upload credentials, and their host also overwrites the shared
 * Config.UPLOAD_FILE_BASE_URL. Each file then gets a random key under a folder and is posted with
 * the policy and signature.
 */
package com.dorrono.partyroom.http

import android.net.Uri
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.UriUtils
import com.dorrono.common.Config
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

fun uploadFileFlow(localMedias: List<LocalMedia>,
               uploadFolderPath: String?) = flow {
    val ossEntity = TransformResponseUtil.transformData(HttpHelper.httpService.getOssUploadParam())
    if (ossEntity != null) {
        Config.UPLOAD_FILE_BASE_URL = ossEntity.host
    } else {
        // Without credentials the flow completes and emits nothing.
        return@flow
    }
    localMedias.forEach { localMedia ->
        var availablePath = localMedia.availablePath
        // Content URIs are turned into a file path so that File can read them; cut or compressed
        // media keep their path as given.
        if (PictureMimeType.isContent(availablePath)
                && !localMedia.isCut
                && !localMedia.isCompressed) {
            availablePath = UriUtils.uri2File(Uri.parse(availablePath)).absolutePath
        }
        val file = File(availablePath)
        val requestBody =
            file.asRequestBody(localMedia.mimeType.toMediaTypeOrNull())
        // A null or empty folder falls back to a fixed prefix plus the current date in yyyyMMdd
        // form.
        val path =
            uploadFolderPath?.takeIf {
                it.isNotEmpty()
            } ?: "00000000/${
                TimeUtils.getNowString(SimpleDateFormat("yyyyMMdd", Locale.US))
            }"
        // Dashes are stripped, so the name is 32 hex characters followed by the file's extension.
        val key = "$path/${UUID.randomUUID().toString().replace("-", "")}.${file.extension}"
        LogUtils.d("fileKeyName", "oss 拼接的上传文件路径：$key")
        val multipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("key", key)
            .addFormDataPart("policy", ossEntity.policy)
            .addFormDataPart("Signature", ossEntity.signature)
            .addFormDataPart("success_action_status", "200")
            .addFormDataPart("OSSAccessKeyId", ossEntity.accessid)
            .addFormDataPart("file", file.name, requestBody)
            .build()
        HttpHelper.httpService.upload(multipartBody)
        var resultUrl = "${ossEntity.host}/$key"
        ossEntity.cdnUrl?.takeIf {
            it.isNotEmpty()
        }?.let {
            // A non-empty CDN base replaces the host, with exactly one slash between it and the
            // key.
            resultUrl = if (it.endsWith("/")) "$it$key" else "$it/$key"
        }
        emit(resultUrl)
    }
}
