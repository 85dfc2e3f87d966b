/*
 * A String callback whose invoke discards every snapshot path it receives.
 */
package com.dorrono.partyroom.manager

/** 默认的空回调，忽略收到的事件。 */
internal class LocalSnapshotPathNoOp : (String) -> Unit {
    override fun invoke(p1: String) {}
}
