package com.dorrono.library.listener

import com.flyco.tablayout.CommonTabLayout

/**
 * Gives the tab at position the title size selectedSp and every other tab unselectedSp.
 */
fun CommonTabLayout.setTextSize(selectedSp: Float, unselectedSp: Float, position: Int) {
    for (i in 0 until tabCount) {
        getTitleView(i)?.textSize = if (i == position) selectedSp else unselectedSp
    }
}
