/*
 * Returns the given properties whose values differ by equals between old and new, in argument
 * order.
 */
package com.dorrono.library.utils

import kotlin.reflect.KProperty1

fun <T> diffChangedFields(old: T, new: T, vararg props: KProperty1<T, *>): Set<KProperty1<T, *>> {
    val changed = LinkedHashSet<KProperty1<T, *>>(props.size)
    for (p in props) {
        if (p.get(old) != p.get(new)) changed.add(p)
    }
    return changed
}
