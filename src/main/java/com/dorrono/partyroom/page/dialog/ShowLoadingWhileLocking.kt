package com.dorrono.partyroom.page.dialog

import kotlinx.coroutines.flow.FlowCollector

/**
 * 在进行锁操作时显示 Loading
 */
internal fun <T> PartyRoomManagerToolDialog.showLoadingWhileLocking(): suspend FlowCollector<T>.() -> Unit =
    {
        showLoading()
    }
