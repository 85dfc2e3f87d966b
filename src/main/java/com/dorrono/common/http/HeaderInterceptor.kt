/*
 * Rebuilds each outgoing OkHttp request with a fixed set of client headers (login token, locale,
 * app and device identity, proxy flag, timestamp) and passes it down the chain. The values are
 * read on every call, so a login or language change applies to the next request. A private helper
 * can sign a JSON body by sorting its keys and MD5-hashing the result with the appId value as
 * salt.
 */
package com.dorrono.common.http

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.LanguageUtils
import com.dorrono.common.app.CommonApp
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.utils.PhoneInformationUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.util.Locale

class HeaderInterceptor : Interceptor {

    /**
     * Sent as the appId header and reused as the MD5 salt in generateSign.
     */
    private val salt = "YOUR_APP_ID"

    /**
     * With no login entity or no token, loginToken is still sent, as an empty string.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // 从登录信息中获取token
        val loginEntity = LoginHelper.get().loginEntity
        // Prefers the language applied through LanguageUtils and falls back to the system locale;
        // the separate language header below is always en_US.
        val language = LanguageUtils.getAppliedLanguage()?.language ?: Locale.getDefault().language
        // 构建新的请求，添加所需的请求头
        val modifiedRequest = request.newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("Accept-Language", language)
            .addHeader("language", "en_US")
            .addHeader("timestamp", System.currentTimeMillis().toString())
            .addHeader("appId", salt)
            .addHeader("loginToken",loginEntity?.token?:"")
            .addHeader("version", AppUtils.getAppVersionName())
            .addHeader("packageName", AppUtils.getAppPackageName())
            .addHeader("deviceType", PhoneInformationUtils.getDeviceManufacturer() + "----" + PhoneInformationUtils.getDeviceModel())
            .addHeader("osVersion", DeviceUtils.getSDKVersionName())
            .addHeader("osType", "AOS") // 安卓
            .addHeader("deviceId",DeviceUtils.getUniqueDeviceId())
            .addHeader("isProxy",CommonApp.isProxyUser.toString())
            .addHeader("needEncrypt", "1")
            .build()

        return chain.proceed(modifiedRequest)
    }

    private fun generateSign(request: Request): String {
        val requestBody = bodyToString(request)
        // Example: body {"b":2,"a":1} sorts to keys a then b and concatenates to a1b2 before
        // hashing; an empty or unreadable body gives an empty sign.
        if (!TextUtils.isEmpty(requestBody)) {
            // json排序
            val params =
                JSON.parseObject(requestBody).entries.sortedBy { it.key }.associate {
                    it.key to it.value
                }
            // 拼接字符串
            var stringBuilder = ""
            for ((key, value) in params) {
                stringBuilder += (key + value)
            }
            // 加盐后对拼接后的json进行md5加密, 生成签名
            return EncryptUtils.encryptMD5ToString(
                stringBuilder, salt
            )
        }
        return ""
    }

    private fun bodyToString(request: Request): String? {
        return try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            copy.body?.writeTo(buffer)
            // A request without a body leaves the buffer empty and returns an empty string; null
            // comes only from a failed write.
            buffer.readUtf8()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


}
