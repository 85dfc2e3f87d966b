/*
 * Supplies the PartyRoomVM scoped to the given ViewModelStoreOwner, so each invoke returns that
 * owner's existing instance or creates one.
 */
package com.dorrono.partyroom.manager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.dorrono.partyroom.viewmodel.PartyRoomVM

private class PartyRoomVMLookup(
    private val owner: ViewModelStoreOwner
) : ()-> ViewModel {
    override fun invoke(): ViewModel {
        return ViewModelProvider(owner).get(PartyRoomVM::class.java)
    }
}
