/*
 * Translates one string by posting it to one of two HTTP translation endpoints and passes the
 * translated text, or an error, to the caller's callback on the main coroutine scope. A
 * shared-preferences flag picks the endpoint on every call. The Microsoft Translator branch reads
 * its key and region from a stored JSON config, while the other branch maps the language code
 * through a cached table. Both branches build a JSON POST, enqueue it on one lazily created
 * OkHttpClient, and read the response body on OkHttp's thread before switching to MainScope.
 * cancelAll stops all queued and running calls on that shared client.
 */
package com.dorrono.library.helper

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.dorrono.library.app.LibApp
import com.dorrono.library.entity.Translations
import com.dorrono.library.interf.Callback
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.LogUtils
import java.io.IOException
import java.util.HashMap
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class TranslateManager private constructor() {
    /**
     * One client per singleton, so the dispatcher used by cancelAll reaches every request this
     * class has started.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient()
    }

    companion object {
        /**
         * SYNCHRONIZED lazy makes concurrent first callers all receive the same instance.
         */
        private val holder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TranslateManager()
        }

        /**
         * 单例
         */
        val instance: TranslateManager
            @JvmName("instance") get() = holder

        /**
         * Java callers get the same holder instance as the Kotlin property above.
         */
        @JvmStatic
        fun getInstance(): TranslateManager = holder
    }

    /**
     * The target language is the app's applied language when LanguageUtils reports one, otherwise
     * the device default; for example, device "en" with applied "fr" sends "fr".
     */
    fun translate(text: String, callback: Callback<String>) {
        var toLanguage = Locale.getDefault().language
        if (LanguageUtils.getAppliedLanguage() != null) {
            toLanguage = LanguageUtils.getAppliedLanguage().language
        }
        translate(text, toLanguage, callback)
    }

    fun translate(text: String, toLanguage: String, callback: Callback<String>) {
        // Only the exact stored string "1" selects the Microsoft branch; a missing or different
        // value falls through to the other endpoint.
        val useOldMicrosoftTranslate =
            "1" == SPUtils.getInstance().getString("is_use_old_microsoft_trans")
        if (useOldMicrosoftTranslate) {
            var subscriptionKey = "YOUR_MICROSOFT_TRANSLATOR_KEY"
            var region = "eastus2"
            val config = SPUtils.getInstance().getString("microsoft_translator_config")
            // The stored config replaces the defaults only when it is non-empty; a missing "key"
            // or "area" entry becomes the text "null", because Kotlin's toString on a null value
            // returns that.
            if (!config.isNullOrEmpty()) {
                var jsonObj = Gson().fromJson(config, MutableMap::class.java)
                subscriptionKey = jsonObj["key"].toString()
                region = jsonObj["area"].toString()
            }
            LogUtils.d(
                "$text" + "开始翻译 原微软官方 请求接口 toLanguage:$toLanguage region:$region"
            )
            val httpUrl = HttpUrl.Builder().scheme("https")
                .host("api.cognitive.microsofttranslator.com").addPathSegment("translate")
                .addQueryParameter("api-version", "3.0").addQueryParameter("to", toLanguage).build()
            val mediaType = "application/json".toMediaTypeOrNull()
            // The body is a JSON array holding one Text object, the same array shape that is
            // parsed back into Translations on success.
            val data = mutableListOf<Translations.Text>()
            data.add(Translations.Text(text))
            var json = JSONObject.toJSONString(data)
            val requestBody = json.toRequestBody(mediaType)
            val request =
                Request.Builder().url(httpUrl).post(requestBody)
                    .addHeader("Ocp-Apim-Subscription-Key", subscriptionKey).addHeader(
                    "Ocp-Apim-Subscription-Region", region
                ).addHeader("Content-type", "application/json").build()
            client.newCall(request).enqueue(object : okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtils.d("开始翻译 原微软官方翻译报错：" + e.message)
                    MainScope().launch {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read on OkHttp's callback thread, so this blocking read never
                    // runs on the main thread.
                    var str = response.body?.string()
                    LogUtils.d("开始翻译 原微软官方翻译结果" + str)
                    MainScope().launch {
                        // A null body reports failure, and the let block below is then skipped, so
                        // only one callback fires.
                        if (str == null) {
                            callback.onFailure(Throwable("ResponseBody is null"))
                        }
                        str?.let {
                            try {
                                val json = JSONObject.parseArray(
                                    str,
                                    Translations::class.java
                                )
                                // Takes the first translation of the first result item; an empty
                                // array throws here and is reported through onFailure.
                                callback.onSuccess(json[0].translations[0].text)
                            } catch (e: Exception) {
                                callback.onFailure(e)
                            }
                        }
                    }
                }
            })
        } else {
            LogUtils.d("开始翻译 无忧翻译请求接口")
            val httpUrl = HttpUrl.Builder().scheme("https")
                .host("translate.wuyoufanyi.com").addPathSegment("api")
                .addPathSegment("Translate").build()
            val mediaType = "application/json".toMediaTypeOrNull()
            val data = HashMap<String, String>()
            data["text"] = text
            // The cached map converts the app's language code into the code this endpoint expects;
            // with no entry, or an empty one, the raw code is sent, for example "de" stays "de".
            var rightLang = AppCache.getInstance()
                .getWuyouConvertMap(LibApp.context)
                ?.get(toLanguage)
            if (!rightLang.isNullOrEmpty()) {
                data["target_lang"] = rightLang
            } else {
                data["target_lang"] = toLanguage
            }
            data["trans_type"] = "m"
            var json = Gson().toJson(data)
            val requestBody = json.toRequestBody(mediaType)
            val request =
                Request.Builder().url(httpUrl).post(requestBody)
                    .addHeader(
                        "Authorization",
                        "YOUR_WUYOU_AUTHORIZATION"
                    )
                    .addHeader("Content-type", "application/json").build()
            client.newCall(request).enqueue(object : okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtils.d("开始翻译 无忧翻译报错：" + e.message)
                    MainScope().launch {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    var str = response.body?.string()
                    LogUtils.d("开始翻译 无忧翻译 翻译结果" + str)
                    MainScope().launch {
                        if (str == null) {
                            callback.onFailure(Throwable("ResponseBody is null"))
                        }
                        str?.let {
                            try {
                                val map = Gson().fromJson(
                                    str,
                                    MutableMap::class.java
                                )
                                val result = map?.get("data")
                                // A non-2xx status and a missing "data" field both fail with the
                                // HTTP code, for example "Translation failed: 200" when data is
                                // absent.
                                if (!response.isSuccessful || result == null) {
                                    callback.onFailure(Throwable("Translation failed: " + response.code))
                                } else {
                                    // Gson parses into plain maps, so a non-string "data" value
                                    // arrives as its toString form; a JSON number, for instance,
                                    // becomes a Double such as "5.0".
                                    callback.onSuccess(result.toString())
                                }
                            } catch (e: Exception) {
                                callback.onFailure(e)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * 取消网络请求
     */
    fun cancelAll() {
        // Affects calls from every caller of the singleton; cancelled enqueued calls still end in
        // their onFailure, so callbacks get an IOException instead of silence.
        client.dispatcher.cancelAll()
    }
}
