/*
 * Adds a fixed set of client, device, locale and login headers to each outgoing OkHttp request,
 * then passes the rebuilt request down the chain. Values are read fresh on every call. The class
 * also holds an MD5 signing routine, generateSign, which reads the body through bodyToString and
 * uses the same salt that is sent as appId.
 */
package com.dorrono.partyroom.http

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.dorrono.common.app.CommonApp
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.utils.PhoneInformationUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.util.Locale

/**
 * 说明： 通用请求头拦截器
 */
class PartyRoomHeaderInterceptor : Interceptor {
    /**
     * Sent as the appId header, and used as the salt when generateSign hashes its string.
     */
    private val salt = "YOUR_APP_SALT"
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestData = chain.request()
        val currentUrl = requestData.url
        // Ports 80 and 443 are left out of the logged base URL; port 8080 gives the suffix
        // ":8080".
        val port = if (currentUrl.port != 80 && currentUrl.port != 443) ":" + currentUrl.port else ""
        val apiUrl = currentUrl.scheme + "://" + currentUrl.host + port + "/"
        LogUtils.dTag("PartyRoomHeaderInterceptor", "baseUrl:$apiUrl")
        val loginToken = LoginHelper.get().loginEntity
        val apkVersion = AppUtils.getAppVersionName()
        var device = PhoneInformationUtils.getDeviceManufacturer() + "----" + PhoneInformationUtils.getDeviceModel()
        val osVersion = DeviceUtils.getSDKVersionName()
        val os = "AOS"     //操作系统  iOS  AOS
        val deviceId = DeviceUtils.getUniqueDeviceId()
        // The system locale is the fallback, and a language applied through LanguageUtils
        // overrides it.
        var language = Locale.getDefault().language
        val locale = LanguageUtils.getAppliedLanguage()
        if (locale != null) {
            language = locale.language
        }

        // addHeader appends rather than replaces, so a header with the same name that is already
        // on the request stays beside the new one; a missing login gives an empty loginToken.
        var request = requestData.newBuilder().addHeader("Content-Type", "application/json")
            .addHeader("Accept-Language", language)
            .addHeader("language", "en_US")
            .addHeader(
                "timestamp",
                System.currentTimeMillis().toString()
            )
            .addHeader("appId", salt)
            .addHeader("loginToken", loginToken?.token ?: "")
            .addHeader("version", apkVersion)
            .addHeader("packageName",AppUtils.getAppPackageName())
            .addHeader("deviceType", device)
            .addHeader("osVersion", osVersion)
            .addHeader("osType", os)
            .addHeader("deviceId", deviceId)
            .addHeader("isProxy", CommonApp.isProxyUser.toString())
            .addHeader("needEncrypt", "1")
            .build()

        return chain.proceed(request)
    }


    /**
     * Sorts the JSON body's entries by key and joins each key with its value, so {"b":2,"a":1}
     * becomes "a1b2". The result is then hashed with MD5 and the salt; an empty or null body gives
     * "".
     */
    private fun generateSign(request: Request): String {
        val data = bodyToString(request)
        var sign = ""
        if (!TextUtils.isEmpty(data)) {
            //入参按 key 排序
            val treeMap = JSON.parseObject(data).entries
                .sortedBy { it.key }
                .associate { it.key to it.value }

            for ((key, value) in treeMap) {
                sign = sign + key + value
            }

            //拼接salt进行md5加密
            return EncryptUtils.encryptMD5ToString(sign, salt)
        }
        return ""
    }


    private fun bodyToString(request: Request): String? {
        return try {
            // The body is written into an in-memory buffer and read back as UTF-8. No body gives
            // an empty string, and any exception gives null.
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            copy.body?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

}
