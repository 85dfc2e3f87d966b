/*
 * Size limits for the room's interactive emoji panel and queue.
 */
package com.dorrono.partyroom.constant

/**
 * 语音房互动表情相关常量
 * 面板每页 8，队列 ≤20。
 */
object PartyRoomEmojiConst {
    const val PANEL_PAGE_SIZE = 8
    const val QUEUE_MAX_SIZE = 20
}
