/*
 * Factory function that gets the PartyRoomRankingVM from the owner's ViewModelStore, creating it
 * only on first use, so calls with the same owner share one instance.
 */
package com.dorrono.partyroom.page.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dorrono.partyroom.viewmodel.PartyRoomRankingVM

class RankingViewModelProvider(private val owner: ViewModelStoreOwner) : () -> ViewModel {
    override fun invoke(): ViewModel = ViewModelProvider(owner).get(PartyRoomRankingVM::class.java)
}
