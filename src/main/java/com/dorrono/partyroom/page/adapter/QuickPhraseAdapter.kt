/*
 * Binds each quick phrase's content into a single text view.
 */
package com.dorrono.partyroom.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ItemQuickPhraseBinding
import com.dorrono.partyroom.entity.QuickPhrase

class QuickPhraseAdapter :
    BaseQuickAdapter<QuickPhrase, BaseDataBindingHolder<ItemQuickPhraseBinding>>(
    R.layout.item_quick_phrase, null) {

    override fun convert(holder: BaseDataBindingHolder<ItemQuickPhraseBinding>, item: QuickPhrase) {
        // A null content is shown as an empty string, and a null binding skips the row.
        holder.dataBinding?.tvQuickPhrase?.text = item.content ?: ""
    }
}
