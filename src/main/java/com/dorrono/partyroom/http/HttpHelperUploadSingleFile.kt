/*
 * Uploads one local file to OSS and emits the URL it can be fetched from. It first fetches the
 * upload policy and signature, and if transforming that response yields null, the flow completes
 * without emitting. It then builds a random object key and posts a multipart form carrying the
 * signed fields and the file.
 */
package com.dorrono.partyroom.http

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.dorrono.common.Config
import com.dorrono.common.entity.InternationOssEntity
import com.dorrono.partyroom.util.FileUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 上传单个文件
 */
internal fun uploadSingleFileFlow(fileUrl: String, uploadFolderPath: String?) = flow<String> {
    // OSS配置信息
    val ossEntity: InternationOssEntity = TransformResponseUtil.transformData(HttpHelper.httpService.getOssUploadParam()) ?: return@flow
    // PartyRoomBaseUrlInterceptor reads this value for requests whose baseUrl header is uploadUrl.
    Config.UPLOAD_FILE_BASE_URL = ossEntity.host
    // 待上传文件对象
    val file = File(fileUrl)
    val fileRequestBody: RequestBody = RequestBody.create(FileUtils.getMediaTypeFromFile(file).toMediaTypeOrNull(), file)
    // 上传存至OSS的相对文件路径
    val fileKeyValue: String = uploadFolderPath.takeIf { !it.isNullOrEmpty() } ?: ("00000000/" + TimeUtils.getNowString(SimpleDateFormat("yyyyMMdd", Locale.US)))
    // 上传存至OSS的文件完整名（路径+文件名）
    val fileKeyName = "$fileKeyValue/${UUID.randomUUID().toString().replace("-", "")}.${file.extension}"
    LogUtils.d("fileKeyName", "oss 拼接的上传文件路径：$fileKeyName")
    val multipartBody: MultipartBody = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("key", fileKeyName)
        .addFormDataPart("policy", ossEntity.policy)
        .addFormDataPart("Signature", ossEntity.signature)
        .addFormDataPart("success_action_status", "200")
        .addFormDataPart("OSSAccessKeyId", ossEntity.accessid)
        .addFormDataPart("file", file.name, fileRequestBody)
        .build()
    // The upload's response is not inspected, so the URL is emitted as soon as the call returns.
    HttpHelper.httpService.upload(multipartBody)
    // Without a CDN address the URL is host plus key, and a non-empty cdnUrl overrides it.
    var resultUrl = "${ossEntity.host}/$fileKeyName"
    ossEntity.cdnUrl.takeIf { !it.isNullOrEmpty() }?.apply {
      // The slash check avoids a doubled separator: cdnUrl "c/" or "c" with key "k" both give
      // "c/k".
      resultUrl = if (endsWith("/")){
        "$this$fileKeyName"
      }else{
        "$this/$fileKeyName"
      }
    }
    emit(resultUrl)
}
