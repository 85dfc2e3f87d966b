/*
 * Requests the current user's room and family information without parameters and emits the
 * transformed, possibly null, result.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.MyRoomAndFamilyInfo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyRoomAndFamilyInfo?>.getMyRoomAndFamilyInfo() {
    emit(TransformResponseUtil.transformData(HttpHelper.httpService.getMyRoomAndFamilyInfo()))
}
