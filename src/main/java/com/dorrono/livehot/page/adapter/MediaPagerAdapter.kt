/*
 * Provides the two pages of a user's media viewer, album and then video, both built from the
 * userEntity and isPayMode given at construction.
 */
package com.dorrono.livehot.page.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorrono.common.entity.UserEntity
import com.dorrono.livehot.page.fragment.UserAlbumFragment
import com.dorrono.livehot.page.fragment.UserVideoFragment

class MediaPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val userEntity: UserEntity,
    private val isPayMode: Boolean = false,
) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return getFragment(position)
    }

    private fun getFragment(position: Int): Fragment = when (position) {
        // Position 0 is the album and 1 is the video; any other position gives an empty Fragment,
        // which the count of 2 keeps out of reach.
        0 -> UserAlbumFragment.newInstance(userEntity, isPayMode)

        1 -> UserVideoFragment.newInstance(userEntity, isPayMode)

        else -> {
            Fragment()
        }
    }

    /**
     * Must stay in step with the positions handled in getFragment.
     */
    override fun getItemCount(): Int = 2
}
