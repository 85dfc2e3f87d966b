/*
 * Bottom sheet of actions for one party-room seat. initView reads the seat from the fragment
 * arguments and the viewer's role from PartyRoomDataManager, then shows or hides each row and sets
 * its icon's selected state and label. Each row's click reads the seat again, dismisses the dialog
 * and reports to the OptionListener. For toggles it passes the negation of the icon's selected
 * state as the new state. setOptionListener must be called before the user taps; otherwise a click
 * only dismisses.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.View
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.PartyRoomRoleType
import com.dorrono.partyroom.constant.PartyRoomSeatType
import com.dorrono.partyroom.databinding.DialogSelfOnSeatOptionBinding
import com.dorrono.partyroom.entity.PartyRoomSeat
import com.dorrono.partyroom.manager.PartyRoomDataManager

/**
 * One row per action: take/leave, camera, mute, lock, invite and change MC, each backed by a view
 * in the binding.
 */
class PartyRoomSeatOptionDialog : BaseBottomDialog<DialogSelfOnSeatOptionBinding>() {

    companion object {
        /**
         * Stores the seat under the key "partyRoomSeat"; initView and every click handler read it
         * back by that same key, so the key must stay identical everywhere.
         */
        fun newInstance(partyRoomSeat: PartyRoomSeat): PartyRoomSeatOptionDialog {
            val args = Bundle().also {
                it.putParcelable("partyRoomSeat", partyRoomSeat)
            }
            return PartyRoomSeatOptionDialog().apply {
                arguments = args
            }
        }
    }

    /**
     * Stays null until setOptionListener runs; the safe calls below then skip the callback but
     * still dismiss.
     */
    private var optionListener: OptionListener? = null

    override fun getLayoutId() = R.layout.dialog_self_on_seat_option

    override fun initView() {
        arguments?.getParcelable<PartyRoomSeat>("partyRoomSeat")?.run {
            // The camera row appears only for an occupied seat whose type is the video seat type.
            binding.llTurnCamera.visibility =
                if (this.isOccupied == 1 && seatType == PartyRoomSeatType.VIDEO.value) View.VISIBLE else View.GONE

            // Selected means the camera is on, so the label offers to close it. A click then sends
            // isEnable = !true = false.
            if (cameraEnabled == 1) {
                binding.ivCamera.isSelected = true
                binding.tvCamera.text = getString(R.string.c_close)
            } else {
                binding.ivCamera.isSelected = false
                binding.tvCamera.text = getString(R.string.c_open)
            }
            // Hidden only for an empty, locked seat
            binding.llTake.visibility = if (this.isOccupied != 1 && lockFlag != 0) View.GONE else View.VISIBLE
            if (this.isOccupied == 1) {//下麦
                binding.ivTakeSeat.isSelected = true
                binding.tvTakeSeat.text = getString(R.string.leave)
            } else {
                binding.ivTakeSeat.isSelected = false
                binding.tvTakeSeat.text = getString(R.string.take)
            }

            // Because run is inline, this return leaves initView itself rather than only the
            // lambda. With no room info, the rows below keep whatever the layout sets, and no
            // click listener is attached. If the seat argument is missing, run is skipped but the
            // listeners are still attached.
            val roomInfo = PartyRoomDataManager.getRoomInfo() ?: return
            // Viewer holds a managing role: platform admin, room admin or owner.
            val canManageSeat = roomInfo.isPlatformAdmin || roomInfo.roomRoleType == PartyRoomRoleType.ADMIN.value
                    || roomInfo.roomRoleType == PartyRoomRoleType.OWNER.value

            if (seatType == PartyRoomSeatType.VOICE.value && canManageSeat) {
                binding.llMute.visibility = View.VISIBLE
                // Selected means the seat microphone is off (0). Tapping then sends isMute = !true
                // = false, which asks to unmute.
                binding.ivMuteSeat.isSelected = seatMicrophoneEnabled == 0
                binding.tvMuteSeat.text = if (seatMicrophoneEnabled == 0) getString(R.string.unmute) else getString(R.string.mute)
            } else {
                binding.llMute.visibility = View.GONE
            }

            // Lock and invite require isOccupied to be exactly 0, while the take row above tests
            // != 1. Any other value hides both rows here.
            if (this.isOccupied == 0 && canManageSeat) {
                binding.llLockSeat.visibility = View.VISIBLE
                // Selected only when lockFlag is exactly 1, so a click sends isLock = false to
                // unlock.
                binding.ivLockSeat.isSelected = lockFlag == 1
                binding.tvLockSeat.text = if (lockFlag == 1) getString(R.string.Unlock) else getString(R.string.lock)

                binding.llInvite.visibility = View.VISIBLE
            } else {
                binding.llLockSeat.visibility = View.GONE
                binding.llInvite.visibility = View.GONE
            }
            binding.llChangeMC.visibility =
                if (roomInfo.isPlatformAdmin || roomInfo.roomRoleType == PartyRoomRoleType.OWNER.value) {
                    // this.isHostSeat is the seat's flag. Change MC is shown only
                    // when that returns 1 and the viewer is a platform admin or owner; plain
                    // admins never see it.
                    if (this.isHostSeat == 1) {
                        View.VISIBLE
                    }else{
                        View.GONE
                    }
                }else{
                    View.GONE
                }
        }

        binding.llTake.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val partyRoomSeat:PartyRoomSeat? = arguments?.getParcelable("partyRoomSeat")

                // Blocks repeat taps. The row is made clickable again after 1000 ms through
                // postDelayed on the same view, even though the dialog is already dismissed.
                binding.llTake.isClickable = false
                dismiss()
                partyRoomSeat?.let {
                    // For an occupied seat the icon is selected, so isTake = !true = false,
                    // meaning leave. For an empty seat isTake is true.
                    optionListener?.takeOrLeaveSeat(it, !binding.ivTakeSeat.isSelected)
                }
                binding.llTake.postDelayed({
                    binding.llTake.isClickable = true
                }, 1000)
            }

        })
        binding.llTurnCamera.setOnClickListener {
            val partyRoomSeat:PartyRoomSeat? = arguments?.getParcelable("partyRoomSeat")
            binding.llTurnCamera.isClickable = false
            dismiss()
            partyRoomSeat?.let {
                optionListener?.turnCamera(it, !binding.ivCamera.isSelected)
            }
            binding.llTurnCamera.postDelayed({
                binding.llTurnCamera.isClickable = true
            }, 1000)
        }
        binding.llMute.setOnClickListener {
            val partyRoomSeat:PartyRoomSeat? = arguments?.getParcelable("partyRoomSeat")
            binding.llMute.isClickable = false
            dismiss()
            partyRoomSeat?.let {
                optionListener?.turnMute(it, !binding.ivMuteSeat.isSelected)
            }
            binding.llMute.postDelayed({
                binding.llMute.isClickable = true
            }, 1000)
        }
        binding.llLockSeat.setOnClickListener {
            val partyRoomSeat:PartyRoomSeat? = arguments?.getParcelable("partyRoomSeat")
            binding.llLockSeat.isClickable = false
            dismiss()
            partyRoomSeat?.let {
                optionListener?.lockSeat(it, !binding.ivLockSeat.isSelected)
            }
            binding.llLockSeat.postDelayed({
                binding.llLockSeat.isClickable = true
            }, 1000)
        }
        binding.llInvite.setOnClickListener {
            val partyRoomSeat:PartyRoomSeat? = arguments?.getParcelable("partyRoomSeat")
            binding.llInvite.isClickable = false
            dismiss()
            partyRoomSeat?.let {
                // Invite and change MC are not toggles, so they pass only the seat.
                optionListener?.inviteOnSeat(it)
            }
            binding.llInvite.postDelayed({
                binding.llInvite.isClickable = true
            }, 1000)
        }
        binding.llChangeMC.setOnClickListener {
            val partyRoomSeat:PartyRoomSeat? = arguments?.getParcelable("partyRoomSeat")
            binding.llChangeMC.isClickable = false
            dismiss()
            partyRoomSeat?.let {
                optionListener?.changeMC(it)
            }
            binding.llChangeMC.postDelayed({
                binding.llChangeMC.isClickable = true
            }, 1000)
        }
    }

    /**
     * Left empty; all view setup and listeners live in initView.
     */
    override fun initData() {

    }

    fun setOptionListener(optionListener: OptionListener) {
        this.optionListener = optionListener
    }

    /**
     * The Boolean in each toggle callback is the state being requested, derived as the opposite of
     * what the dialog displayed when it opened.
     */
    interface OptionListener {
        fun takeOrLeaveSeat(partyRoomSeat: PartyRoomSeat, isTake: Boolean)

        fun turnCamera(partyRoomSeat: PartyRoomSeat, isEnable: Boolean)

        fun turnMute(partyRoomSeat: PartyRoomSeat, isMute: Boolean)

        fun lockSeat(partyRoomSeat: PartyRoomSeat, isLock: Boolean)

        fun inviteOnSeat(partyRoomSeat: PartyRoomSeat)

        fun changeMC(partyRoomSeat: PartyRoomSeat)
    }
}
