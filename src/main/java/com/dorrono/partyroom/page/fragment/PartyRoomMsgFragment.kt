/*
 * Lazily loaded fragment that inflates the party room message layout and does no view setup yet;
 * newInstance attaches an empty argument bundle.
 */
package com.dorrono.partyroom.page.fragment

import android.os.Bundle
import android.view.View
import com.dorrono.library.base.LazyFragment
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.FragmentPartyRoomMsgBinding

class PartyRoomMsgFragment : LazyFragment<FragmentPartyRoomMsgBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(): PartyRoomMsgFragment {
            val args = Bundle()
            // Setting an empty Bundle still leaves arguments non-null for later reads.
            val fragment = PartyRoomMsgFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_party_room_msg;
    }

    override fun initView(view: View) {

    }
}
