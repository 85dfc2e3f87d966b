package com.dorrono.partyroom.manager

/**
 * 观察到本地截图路径时的回调
 */
internal val ObserveLocalSnapshotPathListener: (snapshotPath: String) -> Unit = {}
