/*
 * Shows a bottom sheet in which a radio group selects one of three pages in a ViewPager2: recent
 * chats, then InviteFollowFragment with 0 and with 1. Every page gets the same roomId from the
 * arguments. Swiping is disabled, so the page changes only through onCheckId. onStart pins the
 * window to the bottom, full width and 621 dp tall.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ConvertUtils
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogInviteOthersJoinPartyRoomBinding
import com.dorrono.partyroom.page.fragment.InviteFollowFragment
import com.dorrono.partyroom.page.fragment.InviteRecentChatFragment

class InviteOthersJoinPartyRoomDialog : BaseBottomDialog<DialogInviteOthersJoinPartyRoomBinding>()  {
    private val mFragments: ArrayList<Fragment> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.dialog_invite_others_join_party_room
    }

    override fun initView() {
        // A missing roomId becomes an empty string, which is passed on to all three pages.
        val roomId = arguments?.getString("roomId") ?: ""
        // The first button is checked before the listener is attached, so this does not call
        // onCheckId; the pager already starts on page 0.
        binding.rg.check(R.id.rbRecentChat)
        binding.rg.setOnCheckedChangeListener { _, checkedId ->
            onCheckId(checkedId)
        }

        // The order of these adds fixes the page indexes 0, 1 and 2 that onCheckId relies on.
        mFragments.add(InviteRecentChatFragment.newInstance(roomId))
        mFragments.add(InviteFollowFragment.newInstance(0,roomId))
        mFragments.add(InviteFollowFragment.newInstance(1,roomId))

        binding.vp2.isUserInputEnabled = false
        // A limit equal to the page count (3) keeps every page alive, so switching tabs does not
        // rebuild them.
        binding.vp2.offscreenPageLimit = mFragments.size
        binding.vp2.adapter = BaseFragmentAdapter(this@InviteOthersJoinPartyRoomDialog, mFragments)

    }

    override fun initData() {
    }


    override fun onStart() {
        super.onStart()
        initParam()
    }

    private fun initParam(){
        val dialogWindow = dialog?.window
        dialogWindow?.setGravity(Gravity.BOTTOM)
        val view = dialogWindow?.decorView
        // Clearing the decor padding lets the MATCH_PARENT width reach the screen edges.
        view?.setPadding(0, 0, 0, 0)
        val lp = dialogWindow?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT//宽高可设置具体大小
        lp?.height = ConvertUtils.dp2px(621f)
        dialogWindow?.attributes = lp
    }

    private fun onCheckId(checkedId: Int) {
        // Any id other than the three buttons leaves the current page unchanged.
        when (checkedId) {
            R.id.rbRecentChat -> {
                binding.vp2.currentItem = 0
            }
            R.id.rbFollow -> {
                binding.vp2.currentItem = 1
            }
            R.id.rbFollowers -> {
                binding.vp2.currentItem = 2
            }
        }
    }

    companion object {
        fun newInstance(roomId: String) = InviteOthersJoinPartyRoomDialog().apply {
            arguments = Bundle().apply {
                putString("roomId", roomId)
            }
        }
    }
}
