/*
 * Passes a tapped chat row's subType and gift id to DiamondGiftManager.
 */
package com.dorrono.call.page.fragment

import com.dorrono.call.manager.DiamondGiftManager

internal object DiamondGiftRowClick : (Map<String, String>) -> Unit {
    override fun invoke(item: Map<String, String>) {
        // A missing or non-numeric giftId falls back to 0.
        val giftId = item["giftId"]?.toLongOrNull() ?: 0L
        DiamondGiftManager.onChatRowClick(item["subType"], giftId)
    }
}
