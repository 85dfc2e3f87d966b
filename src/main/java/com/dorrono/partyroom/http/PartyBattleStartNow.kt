/*
 * Cold flow: each collection sends one start-now request for the given PK and emits its converted
 * result.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

/**
 * 立即开始PK
 *
 * @param pkId PK对战ID
 */
fun partyBattleStartNowFlow(pkId: String) = flow {
    val map = HashMap<String, Any>()
    map["pkId"] = pkId
    emit(TransformResponseUtil.transformData(HttpHelper.httpService.partyBattleStartNow(map)))
}
