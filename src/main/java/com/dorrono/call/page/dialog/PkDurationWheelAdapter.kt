/*
 * Feeds PkDurationEntity items to a picker wheel, and getItem returns each entity's name so the
 * wheel shows that text.
 */
package com.dorrono.call.page.dialog

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.dorrono.call.entity.PkDurationEntity

class PkDurationWheelAdapter(items: List<PkDurationEntity>) :
    ArrayWheelAdapter<PkDurationEntity>(items) {

    override fun getItem(index: Int): String {
        val item = super.getItem(index) as PkDurationEntity
        return item.name
    }
}
