/*
 * Requests one page of a room's online viewers per collection of the returned flow; roomId and
 * pageSize are always sent.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.PartyRoomViewer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun partyRoomOnlineUsers(
  roomId: String,
  offset: String,
  pageSize: Int,
  type: Int,
): Flow<List<PartyRoomViewer>?> = flow {
  val params = HashMap<String, Any>()
  params["roomId"] = roomId
  if (offset.isNotEmpty()) {
    params["offset"] = offset
  }
  params["pageSize"] = pageSize
  // only positive types are sent
  if (type > 0) {
    // A type of 0 or -1 leaves the key out of the map rather than sending that value.
    params["type"] = type
  }
  emit(TransformResponseUtil.transformData(HttpHelper.httpService.getPartyRoomOnlineUsers(params)))
}
