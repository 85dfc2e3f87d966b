package com.dorrono.partyroom.manager

import com.dorrono.partyroom.constant.LoadingState

/**
 * 观察到Loading状态时的回调
 */
internal val ObserveLoadingStateListener: (loadingState: LoadingState) -> Unit = {  }
