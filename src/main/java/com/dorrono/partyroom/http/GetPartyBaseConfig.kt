/*
 * Requests the party room base configuration without parameters and emits the transformed,
 * possibly null, result to the collector.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.PartyRoomBaseConfig
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<PartyRoomBaseConfig?>.getPartyBaseConfig() {
    emit(TransformResponseUtil.transformData(HttpHelper.httpService.getPartyBaseConfig()))
}
