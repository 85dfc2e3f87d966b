package com.dorrono.partyroom.manager

import com.dorrono.partyroom.entity.MusicSetting

/**
 * 观察到音乐设置Change时的回调
 */
internal val ObserveMusicSettingListener: (musicSetting: MusicSetting) -> Unit = {}
