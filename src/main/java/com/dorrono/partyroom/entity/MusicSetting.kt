package com.dorrono.partyroom.entity

/**
 * Only playMode has a default (1); isEnabled and isMuted are Int, not Boolean.
 */
data class MusicSetting( // 当前播放的歌曲ID
     var currentSongId: Long, // 音乐类型
     var musicType: Int, // 音频播放状态
     var playStatus: Int, // 音量
     var volume: Int, // 音乐播放模式
     var playMode: Int = 1, // 是否启用音乐功能
     var isEnabled: Int, // 是否全体静音
     var isMuted: Int, // 当前播放的歌曲名称
     var songName: String
)
