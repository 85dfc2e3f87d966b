/*
 * Declares Retrofit POST endpoints for verification codes, several login variants, profile saving,
 * password reset and app-info upload. No route is fixed here: every method takes its relative path
 * as the {url} path parameter, plus a map sent as the request body, so HttpHelper decides where
 * each call goes. Each method returns an RxJava Observable of HttpResult, carrying LoginEntity for
 * login and profile calls, Void for code verification and password reset, String for requestCode
 * and Any for uploadAppInfo.
 */
package com.dorrono.login.http

import com.dorrono.common.entity.LoginEntity
import com.dorrono.library.http.HttpResult

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * retrofit接口
 *
 */
interface ApiService {

    @POST("{url}")
    fun requestCode(
        @Path("url") url: String, @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Observable<HttpResult<String>>

    @POST("{url}")
    fun loginQuick(
        @Path("url") url: String, @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Observable<HttpResult<LoginEntity>>

    @POST("{url}")
    fun loginEmail(
        @Path("url") url: String, @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Observable<HttpResult<LoginEntity>>

    /**
     * Same signature and result type as loginEmail; only the path that HttpHelper passes for it
     * differs.
     */
    @POST("{url}")
    fun loginEmailV4(
        @Path("url") url: String, @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Observable<HttpResult<LoginEntity>>

    /**
     * 保存用户信息
     */
    @POST("{url}")
    fun saveUserInfo(
        @Path("url") url: String, @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Observable<HttpResult<LoginEntity>>

    /**
     * 验证code
     */
    @POST("{url}")
    fun verifyCode(
        @Path("url") url: String, @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Observable<HttpResult<Void>>

    /**
     * 重置密码
     */
    @POST("{url}")
    fun resetPassWord(
        @Path("url") url: String, @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Observable<HttpResult<Void>>

    /**
     * 上传应用信息
     */
    @POST("{url}")
    fun uploadAppInfo(
        @Path("url") url: String, @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Observable<HttpResult<Any>>

    /**
     * 游客模式
     */
    @POST("{url}")
    fun loginVisit(
        @Path("url") url: String, @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Observable<HttpResult<LoginEntity>>

    /**
     * facebook第三方登录
     */
    @POST("{url}")
    fun loginWithFacebookInfo(
        @Path("url") url: String, @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Observable<HttpResult<LoginEntity>>


    /**
     * google第三方登录
     */
    @POST("{url}")
    fun loginWithGoogleInfo(
        @Path("url") url: String, @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Observable<HttpResult<LoginEntity>>
}
