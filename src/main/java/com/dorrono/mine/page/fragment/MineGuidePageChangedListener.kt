/*
 * Empty guide-library page-change callback; page switches run no extra code.
 */
package com.dorrono.mine.page.fragment

import com.app.hubert.guide.listener.OnPageChangedListener

class MineGuidePageChangedListener : OnPageChangedListener{
    override fun onPageChanged(page: Int) {}
}
