package com.dorrono.common.utils

import com.dorrono.common.entity.ShuShuDetailEntity
import com.dorrono.common.http.RxObserver
import com.dorrono.library.utils.BaseListener

class GetShuShuDetailObserver(private val callback: BaseListener<Int,ShuShuDetailEntity>?):RxObserver<ShuShuDetailEntity>() {
    override fun onSuccess(shuShuDetailEntity: ShuShuDetailEntity?) {
        callback?.onCallBack(200,shuShuDetailEntity)
    }

    /**
     * On failure the callback is called with the error code and no entity, so the listener's tracking still runs.
     */
    override fun onFail(errorCode: String, errorMsg: String) {
        callback?.onCallBack(errorCode.toIntOrNull() ?: -1, null)
    }
}
