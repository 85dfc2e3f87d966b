/*
 * Builds one Retrofit service for the virtual-item server and wraps each endpoint with its fixed
 * relative path. The Observable calls go through RxHelper.handleVirtualItemResult using compose.
 * The suspend calls unwrap their response with unwrapOrNull, tagged with the function name, and
 * can yield null. The service is created the first time httpService is read, and every later call
 * reuses it.
 */
package com.dorrono.common.http

import com.dorrono.common.Config
import com.dorrono.common.entity.DislikeBulletResult
import com.dorrono.common.entity.FlowListVoListDTO
import com.dorrono.common.entity.PrivilegeListResp
import com.dorrono.common.ktx.unwrapOrNull
import com.dorrono.library.entity.VirtualItemParentEntity
import com.dorrono.library.http.RxHelper
import com.dorrono.library.http.VirtualItemHttpResult
import com.dorrono.library.utils.Base64Utils

import io.reactivex.Observable

import kotlin.jvm.JvmStatic

import retrofit2.http.Body

object VirtualItemHttpHelper {
    @JvmStatic
    val httpService: VirtualItemApiService by lazy {
         // Config.VIRTUAL_ITEM_SERVER_URL is the base URL that every relative path below is
         // resolved against, and each call creates a new HttpConfigImpl for the client's
         // interceptors and cookie jar.
         VirtualItemHttpsUtils.getRetrofit(Config.VIRTUAL_ITEM_SERVER_URL,HttpConfigImpl())
            .create(VirtualItemApiService::class.java)
    }

    @JvmStatic
    fun anchorBillList(@Body params: HashMap<String, Any>): Observable<VirtualItemHttpResult<List<FlowListVoListDTO>>> =
        httpService.anchorBillList("sapi/anchor/v1/client/anchor/bill/list", params)
            .compose(RxHelper.handleVirtualItemResult())

    @JvmStatic
    fun virtualItemOps(@Body params: HashMap<String, Any>): Observable<VirtualItemHttpResult<Any>> =httpService.virtualItemOps("sapi/marketing/v1/client/item/ops",params)
        .compose(RxHelper.handleVirtualItemResult())

    @JvmStatic
    fun virtualItemGetPageList(@Body params: HashMap<String, Any>): Observable<VirtualItemHttpResult<VirtualItemParentEntity>> =
        httpService.virtualItemGetPageList("sapi/marketing/v1/client/item/page",params)
            .compose(RxHelper.handleVirtualItemResult())

    @JvmStatic
    fun virtualItemGetList(): Observable<VirtualItemHttpResult<Any>> =httpService.virtualItemGetList("v1/client/item/getList")
        .compose(RxHelper.handleVirtualItemResult())

    @JvmStatic
    fun exchangeToken(@Body params: HashMap<String, Any>): Observable<VirtualItemHttpResult<Map<String, Any>>> =
        httpService.exchangeToken("sapi/auth/v1/client/auth/exchangeToken", params)
            .compose(RxHelper.handleVirtualItemResult())

    @JvmStatic
    suspend fun dislikeBullet(params: HashMap<String, Any>): DislikeBulletResult? =
       httpService.dislikeBullet(Base64Utils.base64Decode("c2FwaS93ZWlkb3UvdjEvY2xpZW50L3BhcnR5L2J1bGxldC9kaXNsaWtl"), params)
           .unwrapOrNull("dislikeBullet")

    @JvmStatic
    suspend fun getPrivilegeList(userId: Long, type: Int): PrivilegeListResp? = httpService.getPrivilegeList(
        url = "sapi/weidou/v1/client/user/privilegeList",
        params = hashMapOf<String, Any>().apply {
            put("targetUserId", userId)
            put("type", type)
        }
    ).unwrapOrNull(funName = "getPrivilegeList")
}
