/*
 * Accepts an AGError on the success path and does nothing with it.
 */
package com.dorrono.partyroom.manager

import io.agora.onetoone.AGError

private object QueryPartySuccessNoOp : (AGError)-> Unit {
    override fun invoke(p1: AGError) {}
}
