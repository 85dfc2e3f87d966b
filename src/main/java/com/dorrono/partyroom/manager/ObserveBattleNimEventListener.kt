/*
 * A no-op callback: invoking it with any pair does nothing.
 */
package com.dorrono.partyroom.manager

 internal val ObserveBattleNimEventListener: (Pair<Int, Any>) -> Unit = {  }
