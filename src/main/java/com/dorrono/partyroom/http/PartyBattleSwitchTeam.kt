/*
 * Sends a team-switch request when collected and emits the converted response once.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

/**
 * 切换队伍
 *
 * @param pkId PK对战ID
 * @param targetTeam 目标队伍
 */
fun partyBattleSwitchTeamFlow(pkId: String, targetTeam: Int) = flow {
    val map = HashMap<String, Any>()
    map["pkId"] = pkId
    // Passed through as given, boxed into the Any-valued map.
    map["targetTeam"] = targetTeam
    emit(TransformResponseUtil.transformData(HttpHelper.httpService.partyBattleSwitchTeam(map)))
}
