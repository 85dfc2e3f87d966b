/*
 * Unpins chat sessions whose pin has outlived its allowed day count, reading bindTime and
 * topExpireDay from each session's JSON ext. It then posts a change event on the main thread
 * whenever any pinned session exists, even if none was removed.
 */
package com.dorrono.livehot.page.activity

import com.blankj.utilcode.util.LogUtils
import com.dorrono.library.helper.LiveEventBusHelper
import com.hjq.gson.factory.GsonFactory
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun checkStickTopSessionExpiry() {
    NIMClient.getService(MsgService::class.java).queryStickTopSessionBlock()?.let {
        if (it.isNotEmpty()) {
            it.forEach {
                val ext = it.ext
                LogUtils.d("置顶ext:${ext}")
                if (!ext.isNullOrEmpty()) {
                    // Values are cast through Number, so any numeric JSON type is accepted.
                    GsonFactory.getSingletonGson().fromJson(ext, Map::class.java)?.let { map ->
                        if (map["topExpireDay"] != null && map["bindTime"] != null) {
                            // bindTime is treated as epoch milliseconds; a future bindTime gives a
                            // negative span and is skipped.
                            val time = System.currentTimeMillis() - (map["bindTime"] as Number).toLong()
                            if (time >= 0) {
                                // Integer division gives whole days, so 90,000,000 ms counts as 1
                                // day.
                                val day = time.div(1000).div(60).div(60).div(24)
                                // The test is strictly greater, so with topExpireDay 3 a pin from
                                // exactly 3 days ago stays and is removed after 4.
                                if (day > (map["topExpireDay"] as Number).toInt()) {
                                    NIMClient.getService(MsgService::class.java)
                                        .removeStickTopSession(it.sessionId, it.sessionType, "")
                                }
                            }
                        }
                    }
                }
            }
            withContext(Dispatchers.Main) {
                LiveEventBusHelper.post("event_im_sticktop_session_change", "")
            }
        }
    }
}
