package com.dorrono.partyroom.entity

/**
 * 切歌事件
 */
data class SwitchSongEvent(
    var songName: String,
    var currentSongId: Long,
    var playStatus: Int,//播放状态，0-暂停中，1-播放中
    var musicType: Int,//是否云端音乐，0-无，1-云，2-本地
)
