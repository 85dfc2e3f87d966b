/*
 * Builds one Retrofit ApiService against Config's server URL and wraps each of its calls. Every
 * wrapper except loginVisit, loginQuick and loginEmailV4 first writes fixed key/value pairs into
 * the caller's map. The path is a literal for loginVisit; every other wrapper passes a string
 * through Base64Utils.base64Decode. Each wrapper then pipes the result through
 * RxHelper.handleResult(). The caller builds the map, calls one wrapper and subscribes to the
 * Observable it returns.
 */
package com.dorrono.login.http

import com.dorrono.common.Config
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.http.HttpConfigImpl
import com.dorrono.library.http.HttpResult
import com.dorrono.library.http.HttpsUtils
import com.dorrono.library.http.RxHelper
import com.dorrono.library.utils.Base64Utils

import io.reactivex.Observable

import retrofit2.http.Body

import kotlin.jvm.JvmStatic

/**
 * 网络请求帮助类
 *
 */
object HttpHelper {

    /**
     * Created on first access and then reused; because the server URL is read only during that
     * first build, a later change to Config's server URL does not reach this instance.
     */
    @JvmStatic
    val httpService: ApiService by lazy {
        HttpsUtils.getRetrofit(Config.getSERVER_URL(), HttpConfigImpl())
            .create(ApiService::class.java)
    }


    /**
     * Unlike the other wrappers, this one passes its path as a plain literal and adds nothing to
     * params.
     */
    @JvmStatic
    fun loginVisit(params: HashMap<String, Any>): Observable<HttpResult<LoginEntity>> {
        return httpService.loginVisit("api/login/visit", params)
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun loginQuick(params: HashMap<String, Any>): Observable<HttpResult<LoginEntity>> {
        return httpService.loginQuick(Base64Utils.base64Decode("YXBpL2xvZ2luL3F1aWNrTG9naW4="), params)
            .compose(RxHelper.handleResult())
    }

    /**
     * Writes into the caller's own HashMap, so the entry stays in the map after the call and
     * replaces any value already under that key.
     */
    @JvmStatic
    fun loginWithFacebookInfo(params: HashMap<String, Any>): Observable<HttpResult<LoginEntity>> {
        params["ixyses"] = "ivnises"
        return httpService.loginWithFacebookInfo(Base64Utils.base64Decode("YXBpL2xvZ2luL2ZhY2Vib29r"), params)
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun loginWithGoogleInfo(@Body params: HashMap<String, Any>): Observable<HttpResult<LoginEntity>> {
        // Both fixed entries are added to the same map that becomes the request body.
        params["xusnen"] = "pmwekhx"
        params["owlenp"] = "pjunsw"
        return httpService.loginWithGoogleInfo(Base64Utils.base64Decode("YXBpL2xvZ2luL2dvb2dsZQ=="), params)
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun loginEmail(@Body params: HashMap<String, Any>): Observable<HttpResult<LoginEntity>> {
        params["pwekdn"] = "nmiwhend"
        return httpService.loginEmail(Base64Utils.base64Decode("YXBpL2xvZ2luL2VtYWls"), params)
            .compose(RxHelper.handleResult())
    }

    /**
     * Adds no fixed entries, unlike loginEmail, and passes a different encoded path.
     */
    @JvmStatic
    fun loginEmailV4(@Body params: HashMap<String, Any>): Observable<HttpResult<LoginEntity>> {
        return httpService.loginEmailV4(Base64Utils.base64Decode("YXBpL3VzZXIvdjQvbG9naW4="), params)
            .compose(RxHelper.handleResult())
    }

    /**
     * compose keeps the element type HttpResult<String>, so handleResult() is used here as a
     * transformer from and to that same type.
     */
    @JvmStatic
    fun requestCode(@Body params: HashMap<String, Any>): Observable<HttpResult<String>> {
        params["pwquetbd"] = "mdjhbd"
        return httpService.requestCode(Base64Utils.base64Decode("YXBpL2xvZ2luL2ZvcmdldEVtYWlsUHc="), params)
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun verifyCode(@Body params: HashMap<String, Any>): Observable<HttpResult<Void>> {
        params["iwqornd"] = "yhqsmd"
        return httpService.verifyCode(Base64Utils.base64Decode("YXBpL2xvZ2luL3ZlcmlmeUNvZGU="), params)
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun resetPassWord(@Body params: HashMap<String, Any>): Observable<HttpResult<Void>> {
        params["mpqteyuixd"] = "mhwgzs"
        return httpService.resetPassWord(Base64Utils.base64Decode("YXZzE5dcB0gdJ6JkpUHir1AOz9Ch"), params)
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun uploadAppInfo(@Body params: HashMap<String, Any>): Observable<HttpResult<Any>> {
        params["knxmile"] = "lsuensx"
        return httpService.uploadAppInfo(Base64Utils.base64Decode("YXBpL2RldmljZS9zYXZl"), params)
            .compose(RxHelper.handleResult())
    }

    /**
     * Both fixed entries overwrite any values the caller put under those keys before the map is
     * sent.
     */
    @JvmStatic
    fun saveUserInfo(@Body params: HashMap<String, Any>): Observable<HttpResult<LoginEntity>> {
        params["ppjknsk"] = "mquytafb"
        params["xllobs"] = "xgasds"
        return httpService.saveUserInfo(Base64Utils.base64Decode("YXBpL3VzZXIvc2F2ZVVzZXJJbmZv"), params)
            .compose(RxHelper.handleResult())
    }
}
