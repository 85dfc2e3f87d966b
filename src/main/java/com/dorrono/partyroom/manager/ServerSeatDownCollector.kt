/*
 * Collects the server's seat-down reply and only logs success with the seat index; the emitted
 * value is not used.
 */
package com.dorrono.partyroom.manager

import com.blankj.utilcode.util.LogUtils

import kotlinx.coroutines.flow.FlowCollector

class ServerSeatDownCollector(
            private val seatIndex: Int
        ) : FlowCollector<Any?> {

            override suspend fun emit(value: Any?) {
                LogUtils.d("handlePartyCallIncoming: 服务端下麦成功, seatIndex=$seatIndex")
            }
        }
