/*
 * Fetches the kick-out blacklist of one room and emits the transformed list, which may be null, to
 * the collector.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.BlacklistInfo
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

internal suspend fun FlowCollector<List<BlacklistInfo>?>.getKickOutBlacklist(roomId: String) {
    val params = HashMap<String, Any>()
    // The room id is the only request parameter.
    params["roomId"] = roomId
    emit(TransformResponseUtil.transformData(HttpHelper.httpService.getKickOutBlacklist(params)))
}
