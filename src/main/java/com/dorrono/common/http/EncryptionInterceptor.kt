/*
 * Encrypts outgoing request bodies and decrypts the result of successful JSON responses in the
 * OkHttp chain. On the request side it restores the path, AES-encrypts the body text with the
 * BaseConst key and IV, and resends it as JSON. On the response side it reads a copy of the body;
 * when the JSON has a code, it decrypts a non-empty result on success and rebuilds the body. Any
 * parse failure returns the original response.
 */
package com.dorrono.common.http

import android.text.TextUtils

import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.dorrono.library.base.BaseConst
import com.dorrono.library.utils.BaseAESUtil

import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource

/**
 * succeedCode is compared with the code field read as a string, so a numeric code 0 matches a
 * succeedCode of "0".
 */
class EncryptionInterceptor(private val succeedCode: String) : Interceptor {

    private val DEFAULT_CHARSET = Charset.forName("UTF-8")

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Retrofit encodes slashes in a @Path value, so ApiService's {url} value live/end arrives
        // as live%2Fend and is restored to live/end here.
        val newUrl = originalRequest.url.newBuilder()
            .encodedPath(originalRequest.url.encodedPath.replace("%2F", "/"))
            .build()
        val originalRequestBody: RequestBody? = originalRequest.body
        val newRequest = if (originalRequestBody != null) {
            val buffer = Buffer()
            // Reads the whole body into memory as UTF-8, and the replacement body always carries
            // application/json, whatever the original type was.
            originalRequestBody.writeTo(buffer)
            val content = buffer.readString(DEFAULT_CHARSET)
            val encryptString = BaseAESUtil.encrypt(content, BaseConst.AES_KEY, BaseConst.AES_IV)
            originalRequest.newBuilder()
                .url(newUrl)
                .method(
                    originalRequest.method,
                    RequestBody.create("application/json".toMediaTypeOrNull(), encryptString)
                )
                .build()
        } else {
            originalRequest.newBuilder()
                .url(newUrl)
                .build()
        }

        //请求
        val response = chain.proceed(newRequest)
        val body = response.body ?: return response
        val source: BufferedSource = body.source()
        // Reads a snapshot copy, so the original source stays unconsumed and the unchanged
        // response returned at the end is still readable.
        source.request(Long.MAX_VALUE) // Buffer the entire body.
        val buffer = source.buffer
        val clone = Buffer().write(buffer.snapshot())
        var responseBodyString = clone.readString(DEFAULT_CHARSET)


        try {
            val jsonObject = JsonParser.parseString(responseBodyString).asJsonObject

            if (jsonObject.has("code")) {
                val resultCode = jsonObject["code"].asString
                var dataString = ""
                if (jsonObject["result"] != null && !jsonObject["result"].isJsonNull) {
                    // A JSON object in result makes asString throw, and the catch then returns the
                    // original response.
                    dataString = jsonObject["result"].asString
                }

                if (resultCode == succeedCode && !TextUtils.isEmpty(dataString)) {
                    dataString = BaseAESUtil.decrypt(dataString, BaseConst.AES_KEY, BaseConst.AES_IV)

                    // 判断 dataString 是否是合法的 JSON 字符串
                    val dataElement = try {
                        JsonParser.parseString(dataString)
                    } catch (e: Exception) {
                        // Decrypted text that isn't JSON goes back as a JSON string.
                        JsonPrimitive(dataString)
                    }
                    jsonObject.add("result", dataElement)
                }

                // Also reached when code isn't succeedCode; the result is then unchanged and only
                // re-serialized.
                val body = ResponseBody.create(
                    body.contentType()?.toString()?.toMediaTypeOrNull(),
                    jsonObject.toString().toByteArray(DEFAULT_CHARSET)
                )
                return response.newBuilder().body(body).build()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return response
    }
}
