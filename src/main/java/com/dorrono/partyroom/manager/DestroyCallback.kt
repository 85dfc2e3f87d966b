/*
 * A shared callback whose invocation does nothing.
 */
package com.dorrono.partyroom.manager

object DestroyCallback : () -> Unit {
        override fun invoke() {
        }
    }
