package com.dorrono.partyroom.page.adapter

import com.dorrono.partyroom.R
import com.opensource.svgaplayer.SVGAImageView

/**
 * Gives MikeEmojiQueueManager the emoji view of the seat a user sits on, or null when the user
 * holds no seat or the seat's row is not on screen.
 */
class MikeEmojiQueueCallback(private val adapter: BasePartyRoomMikeAdapter) : (Long) -> SVGAImageView? {
    override fun invoke(userId: Long): SVGAImageView? {
        val position = adapter.data.indexOfFirst { it.isOccupied == 1 && it.userId == userId }
        if (position < 0) return null
        return adapter.getViewByPosition(position + adapter.headerLayoutCount, R.id.ivEmoji) as? SVGAImageView
    }
}
