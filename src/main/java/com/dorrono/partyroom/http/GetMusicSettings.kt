/*
 * Fetches one room's music settings and emits the transformed result, possibly null, to the
 * collector.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.MusicSetting
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

internal suspend fun FlowCollector<MusicSetting?>.getMusicSettings(roomId: String) {
    val params = HashMap<String, Any>()
    // The room id is the only parameter, sent under the key "roomId".
    params["roomId"] = roomId
    emit(TransformResponseUtil.transformData(HttpHelper.httpService.getMusicSettings(params)))
}
