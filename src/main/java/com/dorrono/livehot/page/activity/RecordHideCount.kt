/*
 * Increments the hide count stored locally for the logged-in user, keyed by user id and a
 * US-locale yyyy-MM-dd date string.
 */
package com.dorrono.livehot.page.activity

import com.blankj.utilcode.util.TimeUtils
import com.dorrono.common.helper.LoginHelper
import com.dorrono.library.utils.AppCache
import java.text.SimpleDateFormat
import java.util.Locale

fun recordHideCount() {
    // Day granularity means that all calls on one local calendar day read and write the same
    // counter.
    val date = TimeUtils.millis2String(TimeUtils.getNowMills(), SimpleDateFormat("yyyy-MM-dd", Locale.US))
    //本地记录
    AppCache.getInstance()
        .getHidenCount(LoginHelper.get().loginEntity.userId.toString(), date)
        .inc()
        .let {
            AppCache.getInstance()
                .setHidenCount(LoginHelper.get().loginEntity.userId.toString(), date, it)
        }
}
