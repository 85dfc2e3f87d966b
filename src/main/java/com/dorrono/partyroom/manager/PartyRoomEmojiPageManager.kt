/*
 * Remembers the selected emoji tab and, per tab index, the last selected page; a tab that was
 * never set reads as page 0 until cleared.
 */
package com.dorrono.partyroom.manager

object PartyRoomEmojiPageManager {
    var selectedTab = 0
    private val pageByTab = mutableMapOf<Int,Int>()
    fun setSelectedPage(tabIndex:Int,selectedPage:Int)
    {
        pageByTab[tabIndex] = selectedPage
    }


    fun getSelectedPage(tabIndex:Int):Int{
        return pageByTab[tabIndex] ?: 0
    }

    fun clearSelectedData() {
        selectedTab = 0
        pageByTab.clear()
    }
}
