/*
 * Fetches the PK template list on collection and emits it once as a MutableList.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.PartyBattleTemplate
import kotlinx.coroutines.flow.flow

/**
 * 获取派对PK模板列表
 */
fun partyBattleTemplatesFlow() = flow {
    emit(TransformResponseUtil.transformData<MutableList<PartyBattleTemplate>>(HttpHelper.httpService.partyBattleTemplates()))
}
