/*
 * Supplies a new gift list adapter each time it is invoked, as a no-argument factory.
 */
package com.dorrono.call.page.fragment

import com.dorrono.call.page.adapter.GiftListByWeightEntityAdapter

internal object GiftAdapterProvider : () -> GiftListByWeightEntityAdapter {
    override fun invoke(): GiftListByWeightEntityAdapter {
        return GiftListByWeightEntityAdapter()
    }
}
