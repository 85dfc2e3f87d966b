/*
 * Builds a cold flow that, on each collection, requests the party room emoji list and emits one
 * transformed result.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.PartyRoomEmojiClassification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun partyRoomEmojiList(): Flow<List<PartyRoomEmojiClassification>> = flow {
  emit(TransformResponseUtil.transformData(HttpHelper.httpService.getPartyRoomEmojiList()))
}
