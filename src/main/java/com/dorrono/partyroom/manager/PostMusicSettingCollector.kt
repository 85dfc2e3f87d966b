/*
 * Pushes each collected MusicSetting into the given manager, and keeps a reference to that manager
 * for as long as the collector is reachable.
 */
package com.dorrono.partyroom.manager

import com.dorrono.partyroom.entity.MusicSetting
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将收到的音乐设置转交给 [com.dorrono.partyroom.manager.PartyRoomDataManager.postMusicSetting].
 */
internal class PostMusicSettingCollector(
    private val manager: PartyRoomDataManager,
) : FlowCollector<MusicSetting> {
    override suspend fun emit(value: MusicSetting) { manager.postMusicSetting(value) }
}
