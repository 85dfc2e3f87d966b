/*
 * Fetches quick phrases for one audience type as a cold Flow that emits a single, possibly null,
 * phrase list per collection.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.QuickPhrase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 查询快捷短语
 *
 * @param audienceType 观众类型
 *
 */
fun getQuickPhrasesFlow(audienceType:Int): Flow<List<QuickPhrase>?> = flow{
    val params = HashMap<String, Any?>()
    params["audienceType"] = audienceType
    emit(TransformResponseUtil.transformData(HttpHelper.getHttpService().getQuickPhrases(params)))

}
