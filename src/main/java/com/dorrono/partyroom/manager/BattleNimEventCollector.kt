/*
 * Wraps a plain event callback in a FlowCollector, so collecting a flow of Int-keyed event pairs
 * calls it once per pair.
 */
package com.dorrono.partyroom.manager

import kotlinx.coroutines.flow.FlowCollector

/** 将收到的事件转交给构造时传入的回调。 */
internal class BattleNimEventCollector(
    private val method: (Pair<Int, Any?>) -> Unit,
) : FlowCollector<Pair<Int, Any?>> {
    override suspend fun emit(msg: Pair<Int, Any?>) { method(msg) }
}
