/*
 * Copies the medals from each emitted user info into the view model's shared userMedals list. A
 * null value or an empty or null medal list leaves the current medals untouched.
 */
package com.dorrono.partyroom.viewmodel

import com.dorrono.partyroom.entity.PartyRoomUserInfo

import kotlinx.coroutines.flow.FlowCollector

internal class PartyRoomVMSelfUserInfoCollector<T>(private val vm: PartyRoomVM) : FlowCollector<PartyRoomUserInfo?> {

    override suspend fun emit(value: PartyRoomUserInfo?) {
        value?.apply {
            if (!medals.isNullOrEmpty()) {
                // Clearing first replaces the old medals instead of appending to them.
                vm.userMedals.clear()
                vm.userMedals.addAll(medals!!)
            }
        }
    }
}
