/*
 * Encrypts each outgoing request body with AES and decrypts the result field of successful
 * responses before the caller sees them. The whole request body is read as text, encrypted and
 * resent as JSON. The response is read from a cloned buffer so the original body stays unread. A
 * response is rebuilt only when it parses as a JSON object with a code, and any failure while
 * parsing or decrypting returns the original response.
 */
package com.dorrono.partyroom.http

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.dorrono.library.base.BaseConst
import com.dorrono.library.utils.BaseAESUtil
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

/**
 * AES 请求加密 响应解密 拦截器
 */
class PartyRoomEncryptionInterceptor public constructor() : Interceptor {
    private val DEFAULT_CHARSET: Charset = Charset.forName("UTF-8")

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // 1.请求加密
        val originalUrl = request.url
        // Default ports are left out of the logged base URL: port 443 gives "" and port 8080 gives
        // ":8080".
        val port: String = if (originalUrl.port == 80 || originalUrl.port == 443) "" else ":" + originalUrl.port
        val baseUrl = originalUrl.scheme + "://" + originalUrl.host + port + "/"
        LogUtils.dTag("PartyRoomEncryptionInterceptor", "baseUrl:$baseUrl")
        if (request.body != null) {
            val requestBuffer = Buffer()
            val requestBody = request.body!!
            requestBody.writeTo(requestBuffer)
            // Any body, whatever its media type, is serialized and read as UTF-8 text.
            val requestString = requestBuffer.readString(DEFAULT_CHARSET)
            LogUtils.dTag("PartyRoomEncryptionInterceptor", "AES加密前内容：$requestString")
            val encryptData = BaseAESUtil.encrypt(requestString, BaseConst.AES_KEY, BaseConst.AES_IV)
            // Encoded slashes in the path are turned back into real path separators.
            val builder = request.newBuilder().url(request.url.newBuilder().encodedPath(request.url.encodedPath.replace("%2F", "/")).build())
            // The method is kept, but the content type becomes application/json whatever it was
            // before.
            request = builder.method(request.method, RequestBody.create("application/json".toMediaTypeOrNull(), encryptData)).build()
            LogUtils.dTag("PartyRoomEncryptionInterceptor", "AES加密后内容：$encryptData")
        }
        var response = chain.proceed(request)
        val responseBody = response.body ?: return response
        val source = responseBody.source()
        // Buffers the entire body; reading the clone leaves the buffer, and so the original body,
        // unconsumed for the fallback returns.
        source.request(Long.MAX_VALUE)
        val buffer = source.buffer
        val clone = buffer.clone()
        var responseString = clone.readString(DEFAULT_CHARSET)
        LogUtils.dTag("PartyRoomEncryptionInterceptor", "服务器返回的原始内容：$responseString")
        // 2.响应解密
        try {
            val responseJsonObject = JsonParser.parseString(responseString).asJsonObject
            var originResult: String? = ""
            var originCode: String? = ""
            if (responseJsonObject.has("code")) {
                // asString also accepts a numeric code, so 200 and "200" both match below.
                originCode = responseJsonObject["code"].asString
                if (responseJsonObject["result"] != null && !responseJsonObject["result"].isJsonNull) {
                    originResult = responseJsonObject["result"].asString
                }
                // Decryption happens only for codes 200 or 0000 with a non-empty result; other
                // responses that have a code are still rebuilt from the unchanged JSON.
                if (("200" == originCode || "0000" == originCode) && !TextUtils.isEmpty(originResult)) {
                    val decryptData = BaseAESUtil.decrypt(originResult, BaseConst.AES_KEY, BaseConst.AES_IV)
                    LogUtils.dTag("PartyRoomEncryptionInterceptor", "解密后的内容：$decryptData")
                    // Decrypted text that is not valid JSON is stored as a JSON string instead.
                    val resultJsonElement: JsonElement = try {
                        JsonParser.parseString(decryptData)
                    } catch (ignored: Exception) {
                        JsonPrimitive(decryptData)
                    }
                    responseJsonObject.add("result", resultJsonElement)
                }
                responseString = responseJsonObject.toString()
                val contentType: MediaType? = responseBody.contentType()
                // The rebuilt body keeps the original content type, or none if it had none.
                val mediaType = contentType?.let { it.toString().toMediaTypeOrNull() }
                response = response.newBuilder()
                    .body(ResponseBody.create(mediaType, responseString.toByteArray(DEFAULT_CHARSET)))
                    .build()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.dTag("PartyRoomEncryptionInterceptor", "AES解密失败：" + e.message + "-" + e.javaClass)
        }
        return response
    }
}
