package com.dorrono.common.widget

/**
 * Declares no members; it only marks implementing views by type.
 */
interface UserMedalView
