/*
 * This action takes an opposite anchor id and a PK id and asks the server to end the PK for this
 * room. The reply is delivered to a StopPkErrorObserver on the main thread.
 */
package com.dorrono.call.page.fragment

import com.dorrono.call.http.HttpHelper
import io.reactivex.android.schedulers.AndroidSchedulers

class StopPkAction(private val fragment: LiveRoomMsgFragment) : (Int, String) -> Unit {

    override fun invoke(oppositeAnchorId: Int, pkId: String) {
        HttpHelper.endPunishing(fragment.mRoomId, oppositeAnchorId, pkId, 2, 7)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(StopPkErrorObserver())
    }
}
