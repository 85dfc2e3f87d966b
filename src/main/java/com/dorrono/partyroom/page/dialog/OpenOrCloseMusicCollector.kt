/*
 * Flow collector that, on each emitted value, flips the dialog's music status and, if a music
 * setting exists, updates and reposts it.
 */
package com.dorrono.partyroom.page.dialog

import com.dorrono.partyroom.entity.MusicSetting
import com.dorrono.partyroom.manager.PartyRoomDataManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * 开启或关闭音乐设置
 */
class OpenOrCloseMusicCollector(private val dialog: PartyRoomManagerToolDialog, private val isSelected: Boolean) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        dialog.updateMusicStatus(!isSelected)
        val musicSetting: MusicSetting? = PartyRoomDataManager.getMusicSetting()
        if (musicSetting != null) {
            // isSelected true gives 0 and false gives 1, the same inversion as the !isSelected
            // passed to updateMusicStatus.
            musicSetting.isEnabled = if (isSelected) 0 else 1
            musicSetting.playStatus = 0
            PartyRoomDataManager.postMusicSetting(musicSetting)
        }
    }
}
