/*
 * Uploads a local screenshot into a per-day server folder and reports each upload result to the
 * server.
 */
package com.dorrono.partyroom.page.activity

import com.blankj.utilcode.util.TimeUtils
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import java.text.SimpleDateFormat
import java.util.Locale

suspend fun PartyRoomActivity.uploadPicFlow(filePath: String) {
    // Locale.US keeps the yyyyMMdd folder name in ASCII digits whatever the device locale.
    val sdpath = "screenshot/partyroom/" + TimeUtils.getNowString(SimpleDateFormat("yyyyMMdd", Locale.US))
    ApiExceptionHandler.getCatchFlow(HttpHelper.uploadSingleFile(filePath, sdpath))
        .collect {
            reportToServer(it)
        }
}
