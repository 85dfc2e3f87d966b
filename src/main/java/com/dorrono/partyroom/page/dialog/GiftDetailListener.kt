/*
 * Handles a gift detail click by opening the selected gift's banner page in an H5 screen, or by
 * dismissing the dialog.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View
import com.dorrono.common.h5.H5Activity

class GiftDetailListener(
    private val clickTarget: View,
    private val dialog: PartyRoomGiftDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        clickTarget.isClickable = false
        // If the clicked view is not visible or giftVo is null, the dialog is dismissed instead.
        if (v.visibility == View.VISIBLE && dialog.giftVo != null) {
            H5Activity.start(dialog.requireContext(), dialog.giftVo!!.bannerUrl, "")
        } else {
            dialog.dismiss()
        }
        clickTarget.postDelayed(GiftDetailReset(clickTarget), 1000)
    }
}
