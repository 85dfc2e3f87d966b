/*
 * Guide-library show and remove callbacks with empty bodies, so showing or removing a guide
 * triggers nothing here.
 */
package com.dorrono.mine.page.fragment

import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener

class OnScrollChangeGuideListener: OnGuideChangedListener{
    override fun onShowed(controller: Controller) {}
    override fun onRemoved(controller: Controller) {}
}
