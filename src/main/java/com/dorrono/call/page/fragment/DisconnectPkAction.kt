/*
 * When run, this zero-argument action asks the server to end the PK with the opposite anchor named
 * in the join entity. The request runs on the computation scheduler, and replies go to a
 * DisconnectPkObserver on the main thread.
 */
package com.dorrono.call.page.fragment

import com.dorrono.call.entity.JoinPkEntity
import com.dorrono.call.http.HttpHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

//断开PK的Action
class DisconnectPkAction(private val attachment: JoinPkEntity, private val fragment: LiveRoomMsgFragment) : () -> Unit {

    override fun invoke() {
        // When the entity has no opposite anchor id, no request is sent.
        attachment.oppositeAnchorId?.let {
            HttpHelper.endPunishing(fragment.mRoomId, it, attachment.pkId, 2, 8)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DisconnectPkObserver())
        }
    }
}
