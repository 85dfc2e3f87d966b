/*
 * Orders AnchorTask elements by ascending liveTime; any element that is not an AnchorTask fails
 * the cast.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.partyroom.entity.AnchorTask

import kotlin.comparisons.compareValues

class LiveTimeComparator<T> : Comparator<T> {
    override fun compare(a: T?, b: T?): Int = compareValues((a as AnchorTask).liveTime, (b as AnchorTask).liveTime)
}
