/*
 * Exchanges gems for coins; the request runs again each time the flow is collected.
 */
package com.dorrono.partyroom.http

import java.math.BigDecimal
import kotlinx.coroutines.flow.flow

/**
 * 兑换金币
 * @param gemNum  兑换数量
 */
fun exchangeCoinFlow(gemNum: Long) = flow<BigDecimal> {
    val map = HashMap<String, Any>()
    map["gemNum"] = gemNum

    // Emits one BigDecimal per collection.
    emit(TransformResponseUtil.transformData(HttpHelper.httpService.exchangeCoin(map)))
}
