/*
 * Looks up a user's profile for a callback, asking the remote user-info cache first and falling
 * back to the UI kit's user-info provider.
 */
package com.dorrono.common.ktx

import com.dorrono.library.interf.Callback
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.impl.cache.NimUserInfoCache
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.nimlib.sdk.uinfo.model.UserInfo

/**
 * 获取NIM-SDK 用户信息
 */
fun getUserInfo(account: String, callback: Callback<UserInfo>) {
    NimUserInfoCache.getInstance()
        .getUserInfoFromRemote(account,object :RequestCallbackWrapper<NimUserInfo>(){
            override fun onResult(code: Int, result: NimUserInfo?, exception: Throwable?) {
                // A non-200 code or a null result both lead to the fallback, so a failed remote
                // fetch can still end in onSuccess with the provider's entry.
                if (code != 200 || result == null){
                    val userInfo = NimUIKit.getUserInfoProvider().getUserInfo(account)
                    userInfo?.apply {
                        callback.onSuccess(this)
                    }?:run {
                        // With no provider entry either, the failure carries the SDK's exception,
                        // or else a Throwable naming the code, such as "code:408".
                        callback.onFailure(exception?:Throwable("code:$code"))
                    }
                }else{
                    callback.onSuccess(result)
                }
            }

        })
}
