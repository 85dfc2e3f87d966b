/*
 * Cold flow calling getTop3RanksAvatar with no parameters; each collection makes one request and
 * emits one possibly-null result.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.Top3RanksAvatar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 前三名排行榜头像
 */
fun top3RanksAvatarFlow(
): Flow<Top3RanksAvatar?> = flow<Top3RanksAvatar?> {
    emit(TransformResponseUtil.transformData(HttpHelper.httpService.getTop3RanksAvatar()))
}
