/*
 * Response observer for the PK activity popup config; it forwards successful data, its url and
 * popup flag to the dialog shower and ignores failures.
 */
package com.dorrono.livehot.page.activity

import com.dorrono.call.entity.PkActivityPopupBean
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.notNull

/**
 * 获取 pk 活动弹窗配置
 */
internal class PkActivityPopupObserver : RxObserver<PkActivityPopupBean>() {
    override fun onSuccess(data: PkActivityPopupBean?) {
        data.notNull(data?.url, data?.popup, PkActiveDialogShower)
    }

    override fun onFail(code: String?, msg: String?) {
    }
}
