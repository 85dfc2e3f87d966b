/*
 * Requests one room's honor ranking once per collection of the returned flow; all three strings
 * are sent unchanged, even when empty, unlike the checks in partyRoomList.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.PartyRoomRankInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun partyRoomHonorRanks(
  roomId: String,
  rankType: String,
  periodType: String,
): Flow<PartyRoomRankInfo> = flow {
  val params = HashMap<String, Any>()
  params["roomId"] = roomId
  params["rankType"] = rankType
  params["periodType"] = periodType
  emit(TransformResponseUtil.transformData(HttpHelper.httpService.getPartyRoomHonorRanks(params)))
}
