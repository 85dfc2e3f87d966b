/*
 * Turns a user-detail response into shared event properties for the callback; success and failure
 * both report status 200, so the listener can proceed either way.
 */
package com.dorrono.common.utils

import com.dorrono.common.entity.ShuShuDetailEntity
import com.dorrono.common.http.RxObserver
import com.dorrono.library.utils.BaseListener

import org.json.JSONObject

class AddPublicArgObserver(private val callback: BaseListener<Int,JSONObject>?):RxObserver<ShuShuDetailEntity>() {
    // 添加公共属性
    override fun onSuccess(shuShuDetailEntity: ShuShuDetailEntity?) {
        val propertys = JSONObject()
        shuShuDetailEntity?.let{
            // A null entity or empty level name leaves n_level out entirely.
            if(!it.userLevelName.isNullOrEmpty()){

                propertys.put("n_level", it.userLevelName)
            }
        }
        callback?.onCallBack(200,propertys)
    }

    override fun onFail(errorCode: String, errorMsg: String) {
        callback?.onCallBack(200,JSONObject())
    }
}
