/*
 * Requests party room gifts, with showType fixed at 0, once per collection of the returned flow.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.PartyRoomGift
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun partyRoomGifts(): Flow<PartyRoomGift> = flow {
  val params = HashMap<String, Any>()
  params["showType"] = 0
  emit(TransformResponseUtil.transformData(HttpHelper.httpService.getPartyRoomGifts(params)))
}
