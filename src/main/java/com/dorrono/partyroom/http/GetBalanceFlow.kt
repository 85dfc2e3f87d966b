/*
 * Fetches balance info with no parameters and emits it, possibly null, once per collection.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.BalanceInfo
import kotlinx.coroutines.flow.flow

/**
 * 获取余额信息 API
 */
fun getBalanceFlow() = flow<BalanceInfo?> {
    emit(TransformResponseUtil.transformData(HttpHelper.httpService.getBalance()))
}
