package com.dorrono.livehot.page.fragment

import android.view.View
import com.dorrono.hily.R
import com.dorrono.livehot.page.activity.FriendActivity
import com.dorrono.mine.page.activity.AgencySettingActivity
import com.dorrono.mine.page.activity.LevelDetailsActivity

/**
 * Opens the page of a profile row (following, followers, friends, level, agency) and ignores
 * taps on that row for one second.
 */
class ProfileRowClickListener(private val target: View, private val fragment: HomeProfileFragment) :
    View.OnClickListener {

    override fun onClick(v: View) {
        target.isClickable = false
        val context = fragment.requireContext()
        when (v.id) {
            // The friend page's last argument picks its list: 3 following, 2 followers, 1 friends.
            R.id.llFollowing -> FriendActivity.start(context, "me", 3)
            R.id.llFollowers -> FriendActivity.start(context, "me", 2)
            R.id.llFriends -> FriendActivity.start(context, "me", 1)
            R.id.llLevel -> LevelDetailsActivity.start(context)
            R.id.llAgency -> AgencySettingActivity.start(context)
        }
        target.postDelayed({ target.isClickable = true }, 1000)
    }
}
