/*
 * Turns a MusicSetting callback into a FlowCollector and passes each emitted setting to it
 * directly.
 */
package com.dorrono.partyroom.manager

import com.dorrono.partyroom.entity.MusicSetting
import kotlinx.coroutines.flow.FlowCollector

internal class MusicSettingCollector(
    private val method: (MusicSetting) -> Unit,
) : FlowCollector<MusicSetting> {
    override suspend fun emit(msg: MusicSetting) { method(msg) }
}
