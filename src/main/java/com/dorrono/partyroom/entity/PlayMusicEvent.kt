/*
 * Pairs a NetMusic track with a flag choosing add or remove.
 */
package com.dorrono.partyroom.entity

data class PlayMusicEvent(
    var isPlay: Boolean, // true添加歌曲， false删除歌曲
    var netMusic: NetMusic
)
