/*
 * An event-pair callback whose invoke ignores the pair and returns at once.
 */
package com.dorrono.partyroom.manager

/** 默认的空回调，忽略收到的事件。 */
internal class BattleNimEventNoOp : (Pair<Int, Any?>) -> Unit {
    override fun invoke(p1: Pair<Int, Any?>) {}
}
