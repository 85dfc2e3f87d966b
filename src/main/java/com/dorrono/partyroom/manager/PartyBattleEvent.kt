/*
 * Closed set of party battle events, most with an untyped payload; because the class is sealed, a
 * when over them can be exhaustive without an else.
 */
package com.dorrono.partyroom.manager

sealed class PartyBattleEvent {
    data class Broadcast(val payload: Any?) : PartyBattleEvent()
    data class ApplyPendingNotice(val payload: Any?) : PartyBattleEvent()
    object SelectingStarted : PartyBattleEvent()
    object RunningStarted : PartyBattleEvent()
    data class CrownChanged(val payload: Any?) : PartyBattleEvent()
    data class ForceEndConfirm(val payload: Any?) : PartyBattleEvent()
    object CooldownEnded : PartyBattleEvent()
    data class SettleArrived(val payload: Any?) : PartyBattleEvent()
    /**
     * Carries a count of consecutive poll errors instead of a payload.
     */
    data class PollError(val consecutiveCount: Int) : PartyBattleEvent()
}
