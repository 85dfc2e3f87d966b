package com.dorrono.partyroom.page.dialog

import kotlinx.coroutines.flow.FlowCollector

/**
 * 锁操作完成之后隐藏 Loading
 */
internal fun <T> PartyRoomManagerToolDialog.hideLoadingAfterLocking(): suspend FlowCollector<T>.(Throwable?) -> Unit =
    {
        hideLoading()
    }
