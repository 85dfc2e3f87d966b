/*
 * Shows a user's gifts in a five-column grid whose layout manager refuses vertical scrolling,
 * filled only when a caller passes a user to setUserData.
 */
package com.dorrono.livehot.page.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrono.common.entity.UserEntity
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ProfileGiftFragmentBinding
import com.dorrono.library.base.BaseFragment
import com.dorrono.livehot.page.adapter.ProfileGiftAdapter

class ProfileGiftFragment : BaseFragment<ProfileGiftFragmentBinding>() {
    private val mGiftAdapter: ProfileGiftAdapter by lazy {
        ProfileGiftAdapter()
    }

    override fun attachLayoutRes(): Int = R.layout.profile_gift_fragment

    override fun initView(view: View) {
        binding.recyclerView.layoutManager = object : GridLayoutManager(context, 5) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.recyclerView.adapter = mGiftAdapter
    }
    fun setUserData(userEntity: UserEntity) {
        // The adapter is created lazily, so this can be called before initView, but rows only show
        // once the RecyclerView has the adapter.
        mGiftAdapter.setList(userEntity.giftList)
    }
}
