/*
 * Discards every emitted value, so collecting into it only runs the flow.
 */
package com.dorrono.partyroom.page.activity

import kotlinx.coroutines.flow.FlowCollector

object OpenEnterEffectCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {

    }
}
