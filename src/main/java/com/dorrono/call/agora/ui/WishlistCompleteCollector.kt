/*
 * Collects wishlist events and updates the live call screen. A Complete event tells the activity
 * and posts its live record id on the event bus. An ItemComplete event marks that gift as done and
 * shows a floating banner with the nickname and gift image. All other event types are ignored.
 */
package com.dorrono.call.agora.ui

import com.dorrono.call.manager.WishlistChatMsgManager
import com.dorrono.library.helper.LiveEventBusHelper
import kotlinx.coroutines.flow.FlowCollector

class WishlistCompleteCollector(
    private val activity: LiveCallActivity,
) : FlowCollector<WishlistChatMsgManager.WishlistEvent> {

    override suspend fun emit(value: WishlistChatMsgManager.WishlistEvent) {
        // The activity is updated first, and then the live record id is broadcast as a string
        // under "event_wishlist_completed".
        if (value is WishlistChatMsgManager.WishlistEvent.Complete) {
            activity.onWishlistCompleted()
            LiveEventBusHelper.post(
                "event_wishlist_completed",
                value.liveRecordId.toString()
            )
        } else if (value is WishlistChatMsgManager.WishlistEvent.ItemComplete) {
            activity.onWishlistItemCompleted(value.giftId.toString())
            // Gift ids are compared as strings; if the wishlist is null or holds no matching gift,
            // an empty image URL is passed to the banner.
            val giftUrl =
                activity.wishlist?.find { it.giftId == value.giftId.toString() }?.giftSmallImg ?: ""
            activity.showWishlistCompleteFloatingScreen(value.nickname, giftUrl)
        }
    }
}
