/*
 * Callback that accepts an AGError and does nothing with it.
 */
package com.dorrono.partyroom.manager

import io.agora.onetoone.AGError

private object QueryPartyFailNoOp : (AGError)-> Unit {
    override fun invoke(p1: AGError) {}
}
