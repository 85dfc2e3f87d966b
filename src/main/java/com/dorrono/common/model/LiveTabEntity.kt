package com.dorrono.common.model

import androidx.annotation.DrawableRes
import com.flyco.tablayout.listener.CustomTabEntity

/**
 * A tab of a CommonTabLayout: its title and, optionally, the icons for the selected and the other
 * state.
 */
class LiveTabEntity @JvmOverloads constructor(
    private val title: String,
    @DrawableRes private val selectedIcon: Int = 0,
    @DrawableRes private val unselectedIcon: Int = 0,
) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unselectedIcon
}
