/*
 * A bottom dialog offering two kick-out choices: a limited duration, labelled from a stored
 * interval, or permanent. Each tap dismisses the dialog and then reports the choice through the
 * callback given to setCallBack. If no callback is set, a tap only dismisses the dialog.
 * newInstance builds it with an empty argument bundle.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import com.blankj.utilcode.util.SPUtils
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogKickOutPartyRoomTimeChooseBinding
import com.dorrono.partyroom.util.TimeUtil

class KickOutPartyRoomTimeChooseDialog : BaseBottomDialog<DialogKickOutPartyRoomTimeChooseBinding>() {
  override fun getLayoutId(): Int {
    return R.layout.dialog_kick_out_party_room_time_choose
  }

  override fun initView() {
    // Each button stays unclickable for a second after a tap to ignore repeated taps
    binding.apply {
      tvLimitedDuration.setOnClickListener {
        tvLimitedDuration.isClickable = false
        // The dialog is dismissed before the callback runs, so the caller acts on the choice while
        // the dialog is already closing.
        dismiss()
        callBack?.limitedDuration()
        tvLimitedDuration.postDelayed({
          tvLimitedDuration.isClickable = true
        }, 1000)
      }
      tvPermanent.setOnClickListener {
        tvPermanent.isClickable = false
        dismiss()
        callBack?.permanent()
        tvPermanent.postDelayed({
          tvPermanent.isClickable = true
        }, 1000)
      }
    }
  }

  override fun initData() {
    // Reads the saved interval, or 0 when nothing is stored, and TimeUtil turns it into the
    // limited-duration label.
    val sendCond = SPUtils.getInstance().getLong("SP_PARTY_ROOM_KICK_OUT_INTERVAL", 0)
    binding.tvLimitedDuration.text = TimeUtil.sendCondToString(sendCond)
  }

  private var callBack: CallBack? = null

  fun setCallBack(callBack: CallBack) {
    this.callBack = callBack
  }

  interface CallBack {
    fun limitedDuration()
    fun permanent()
  }

  companion object {
    fun newInstance(): KickOutPartyRoomTimeChooseDialog {
      val args = Bundle()
      val fragment = KickOutPartyRoomTimeChooseDialog()
      fragment.arguments = args
      return fragment
    }
  }
}
