/*
 * Exchanges gems for diamond coins, sending the count under the same "gemNum" key as the coin
 * exchange.
 */
package com.dorrono.partyroom.http

import java.math.BigDecimal
import kotlinx.coroutines.flow.flow

/**
 * 兑换钻石币
 * @param gemNum  兑换数量
 */
fun exchangeDiamondFlow(gemNum: Long) = flow<BigDecimal> {
    val map = HashMap<String, Any>()

    map["gemNum"] = gemNum

    emit(TransformResponseUtil.transformData(HttpHelper.httpService.exchangeDiamond(map)))
}
