/*
 * Zero-argument function object whose invoke has no effect.
 */
package com.dorrono.partyroom.manager

private object ReleaseNoOp :()-> Unit {
    override fun invoke() {}
}
