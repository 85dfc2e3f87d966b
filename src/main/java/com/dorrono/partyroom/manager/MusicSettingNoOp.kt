/*
 * A MusicSetting callback whose invoke does nothing with the setting it gets.
 */
package com.dorrono.partyroom.manager

import com.dorrono.partyroom.entity.MusicSetting

/** 默认的空回调，忽略收到的事件。 */
internal class MusicSettingNoOp : (MusicSetting) -> Unit {
    override fun invoke(p1: MusicSetting) {}
}
