/*
 * Requests one page of followed party rooms and emits the transformed list, which may be null,
 * once per collection.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.PartyRoomInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun followedPartyRoomListFlow(offset: String, pageSize: Int): Flow<List<PartyRoomInfo>?> = flow {
    val params = hashMapOf<String, Any>()
    // An empty offset leaves the key out of the map instead of sending an empty value.
    if (offset.isNotEmpty()) {
        params["offset"] = offset
    }
    params["pageSize"] = pageSize
    val resp = HttpHelper.getHttpService().getFollowedPartyRoomList(params)
    emit(TransformResponseUtil.transformData(resp))
}
