/*
 * A bottom sheet with two tabs of party room modes. A radio group moves a ViewPager2, which has
 * swiping turned off, between two ChoosePartyModeFragment pages built for the same roomTempId.
 * setChooseMode records a pick and clears the selection on whichever page is not shown. Confirm
 * passes the tab label and the stored mode to onChoose and dismisses, but only once a mode is
 * stored. The starting tab comes from comparing typeText with the Voice string.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.WindowManager
import com.blankj.utilcode.util.SizeUtils
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogChoosePartyModeBinding
import com.dorrono.partyroom.entity.PartyRoomMode
import com.dorrono.partyroom.page.fragment.ChoosePartyModeFragment
import androidx.fragment.app.Fragment

class ChoosePartyModeDialog : BaseBottomDialog<DialogChoosePartyModeBinding>() {

    companion object {
        fun newInstance(typeText: String, roomTempId: Long): ChoosePartyModeDialog {
            val args = Bundle()
            args.putString("typeText", typeText)
            args.putLong("roomTempId", roomTempId)
            val fragment = ChoosePartyModeDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private val mFragments: ArrayList<Fragment> = ArrayList<Fragment>()
    /**
     * Stays -1 until setChooseMode runs.
     */
    var mClickPosition = -1
    var partyRoomMode: PartyRoomMode? = null
    /**
     * A value of 1 selects the voice label on confirm; any other value keeps the live-voice label.
     */
    var chooseType = 0

    var onChoose: ((String, PartyRoomMode) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_choose_party_mode
    }

    override fun initView() {
        // The default of -1 covers a missing key, so the !! below only fails when arguments itself
        // is null.
        val roomTempId = arguments?.getLong("roomTempId", -1)
        binding.rg.setOnCheckedChangeListener { _, checkedId ->
            onCheckId(checkedId)
        }
        // Page 0 is built with 2 and page 1 with 1; this order must match the indices used in
        // onCheckId and in the starting tab below.
        mFragments.add(ChoosePartyModeFragment.newInstance(2, roomTempId!!))
        mFragments.add(ChoosePartyModeFragment.newInstance(1, roomTempId))
        binding.vp2.isUserInputEnabled = false
        // A limit equal to the page count keeps both pages alive, so clearChoose can reach the
        // hidden one.
        binding.vp2.offscreenPageLimit = mFragments.size
        binding.vp2.adapter = BaseFragmentAdapter(this, mFragments)
        // Single click: the button stays disabled for one second after a click
        binding.tvConfirm.apply {
            setOnClickListener {
                isClickable = false
                // With nothing picked yet, a click only runs the one-second lock.
                if (partyRoomMode != null) {
                    // The live-voice label is trimmed, while the voice label is passed untrimmed.
                    var mode = binding.rbLiveVoice.text.toString().trim()
                    if (chooseType == 1) {
                        mode = binding.rbVoice.text.toString()
                    }
                    onChoose?.invoke(mode, partyRoomMode!!)
                    dismiss()
                }

                postDelayed({
                    isClickable = true
                }, 1000)
            }
        }

        val typeText = arguments?.getString("typeText") ?: ""
        // For example, a typeText equal to the Voice string checks rbVoice and jumps to page 1
        // without animation; an empty or any other text lands on page 0.
        if (typeText == getString(R.string.Voice)) {
            // 当前房间为语音包厢
            binding.rg.check(R.id.rbVoice)
            binding.vp2.setCurrentItem(1, false)
        } else {
            binding.rg.check(R.id.rbLiveVoice)
            binding.vp2.setCurrentItem(0, false)
        }
    }

    override fun onStart() {
        super.onStart()
        // The sheet takes the full width and a fixed height of 500dp.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(500f))
    }

    override fun initData() {

    }

    fun setChooseMode(type: Int, clickPosition: Int, item: PartyRoomMode) {
        chooseType = type
        mClickPosition = clickPosition
        partyRoomMode = item
        // For example, a pick made while page 1 is shown clears page 0 and leaves page 1
        // untouched.
        for (index in 0 until mFragments.size) {
            if (binding.vp2.currentItem != index) {
                (mFragments[index] as ChoosePartyModeFragment).clearChoose()
            }
        }
    }

    private fun onCheckId(checkedId: Int) {
        // Any other id leaves the page unchanged.
        when (checkedId) {
            R.id.rbLiveVoice -> binding.vp2.currentItem = 0
            R.id.rbVoice -> binding.vp2.currentItem = 1
        }
    }
}
