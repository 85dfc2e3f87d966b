/*
 * Declares Retrofit endpoints for the virtual item server, each taking its path at call time
 * through the url placeholder. The Rx methods return Observables of VirtualItemHttpResult, while
 * the suspend methods return HttpResult directly.
 */
package com.dorrono.common.http

import com.dorrono.common.entity.DislikeBulletResult
import com.dorrono.common.entity.FlowListVoListDTO
import com.dorrono.common.entity.PrivilegeListResp
import com.dorrono.library.entity.VirtualItemParentEntity
import com.dorrono.library.http.HttpResult
import com.dorrono.library.http.VirtualItemHttpResult
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Keeps Map<String, Any?> parameters free of Java wildcard types so that Retrofit can resolve body
 * converters for them.
 */
@JvmSuppressWildcards
interface VirtualItemApiService {
    @POST("{url}")
    fun virtualItemOps(@Path("url")url: String,@Body params: Map<String, Any?>) : Observable<VirtualItemHttpResult<Any?>>

    @POST("{url}")
    fun virtualItemGetPageList(@Path("url")url: String,@Body params: Map<String, Any?>) : Observable<VirtualItemHttpResult<VirtualItemParentEntity>>

    @GET("{url}")
    fun virtualItemGetList(@Path("url")url: String) : Observable<VirtualItemHttpResult<Any?>>

    @POST("{url}")
    fun anchorBillList(@Path("url") url: String, @Body params: Map<String, Any?>): Observable<VirtualItemHttpResult<List<FlowListVoListDTO>>>

    @POST("{url}")
    fun exchangeToken(@Path("url") url: String, @Body params: Map<String, Any?>): Observable<VirtualItemHttpResult<Map<String, Any>>>

    /**
     * As a suspend function, a non-2xx response or a network failure throws instead of returning a
     * result.
     */
    @POST("{url}")
    suspend fun getPrivilegeList(@Path("url")url:String, @Body params: Map<String, Any?> ) : HttpResult<PrivilegeListResp>

    @POST("{url}")
    suspend fun dislikeBullet(@Path("url")url: String, @Body params: Map<String, Any?>) : HttpResult<DislikeBulletResult>
}
