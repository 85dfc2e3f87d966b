/*
 * Opens PartyRoomRankDialog for the current room on tap, keeping the clicked view unclickable
 * until RankClickReset runs 1000 ms later.
 */
package com.dorrono.partyroom.page.activity

import android.view.View
import com.dorrono.partyroom.databinding.LayoutRightPartyRoomBinding
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.page.dialog.PartyRoomRankDialog

/**
 * 排行点击事件
 */
class RankClick(private val clickedView: View,private val binding: LayoutRightPartyRoomBinding, private val activity: PartyRoomActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        disableView()
        //显示排行榜弹窗
        if (PartyRoomDataManager.roomInfo != null) {
            // displayedChild is the index of the child vfRankValue currently shows, so the dialog
            // gets the position in view at tap time; without room info nothing opens.
            val dialog = PartyRoomRankDialog.newInstance(PartyRoomDataManager.roomInfo!!.id, binding.vfRankValue.displayedChild)
            dialog.show(activity.supportFragmentManager,"")
        }
        enableViewDelayed()
    }

    private fun disableView() {
        clickedView.isClickable = false
    }

    private fun enableViewDelayed() {
        clickedView.postDelayed(RankClickReset(clickedView), 1000)
    }
}
