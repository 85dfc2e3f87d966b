/*
 * Collects the updateMedia response and only logs success with the seat index; the emitted value
 * is ignored.
 */
package com.dorrono.partyroom.manager

import com.blankj.utilcode.util.LogUtils

import kotlinx.coroutines.flow.FlowCollector

class HandlePartyCallIncomingCollector(
    private val seatIndex: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        LogUtils.d("handlePartyCallIncoming: updateMedia成功, seatIndex=$seatIndex")
    }
}
