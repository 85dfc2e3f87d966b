/*
 * Wraps the room-creation conditions request in a cold flow that emits one transformed result each
 * time it is collected.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.CreatePartyRoomConditions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 获取是否满足开启语音房的条件
 */
fun createPartyRoomConditionsFlow(): Flow<CreatePartyRoomConditions> = flow {
    val response = HttpHelper.getHttpService().getCreatePartyRoomConditions()
    emit(TransformResponseUtil.transformData(response))
}
