/*
 * Opens the PK gift rank dialog for the given pk and user with first argument 1, as
 * PkRankOppositeClick does, passing the opposite side's icon, which may be null.
 */
package com.dorrono.call.agora.ui

import com.dorrono.call.page.dialog.LivePkGiftUserRankDialog

class OppositeRankDialogOpener(
    private val activity: LookLiveActivity
) : (String, Int) -> Unit {
    override fun invoke(pkId: String, userId: Int) {
        LivePkGiftUserRankDialog.newInstance(
            1,
            pkId,
            userId,
            activity.mPkInfoBean?.oppositePkInfoVo?.icon
        ).show()
    }
}
