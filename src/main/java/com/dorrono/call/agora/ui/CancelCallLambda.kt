package com.dorrono.call.agora.ui

import com.dorrono.library.utils.LogUtils
import com.dorrono.library.utils.ToastUtil
import io.agora.onetoone.AGError

/**
 * @see ShengWang1V1CallActivity.cancelCall
 */
internal class CancelCallLambda(
    private val activity: ShengWang1V1CallActivity
) : (AGError?) -> Unit {

    /**
     * Like cancelCall's own completion: a failure shows a toast and reports callRate(4, 1), a
     * success reports callRate(4, 0).
     */
    override fun invoke(err: AGError?) {
        if (err != null) {
            LogUtils.d("${activity.TAG}cancelCall失败：${err.msg}")
            ToastUtil.showToastLong("cancelCall error: " + err.msg)
            activity.callRate(4, 1)
            return
        }
        activity.callRate(4, 0)
    }
}
