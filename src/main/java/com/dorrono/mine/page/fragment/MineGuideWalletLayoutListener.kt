/*
 * Empty guide-library layout-inflated callback; the view and controller may be null and are
 * ignored.
 */
package com.dorrono.mine.page.fragment

import android.view.View
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnLayoutInflatedListener

class MineGuideWalletLayoutListener : OnLayoutInflatedListener {
    override fun onLayoutInflated(view: View?, controller: Controller?) {

    }
}
