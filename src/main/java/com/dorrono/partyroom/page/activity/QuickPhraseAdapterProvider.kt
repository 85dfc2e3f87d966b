/*
 * Factory returning a fresh QuickPhraseAdapter on every call; no adapter is reused.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.partyroom.page.adapter.QuickPhraseAdapter

internal object QuickPhraseAdapterProvider : () -> QuickPhraseAdapter {
    override fun invoke(): QuickPhraseAdapter {
        return QuickPhraseAdapter()
    }
}
