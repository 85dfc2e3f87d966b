/*
 * Emits the party room language list after the response transform; the collector is typed for a
 * non-null list.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.PartyRoomLanguage
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<PartyRoomLanguage>>.getLanguageList() {
    emit(TransformResponseUtil.transformData(HttpHelper.httpService.getLanguageList()))
}
