package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.GameConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits the transformed game list, fetched without parameters, once each time the flow is
 * collected.
 */
fun gameListFlow(): Flow<List<GameConfig>> = flow {
    val resp = HttpHelper.getHttpService().getGameList()
    emit(TransformResponseUtil.transformData(resp))
}
