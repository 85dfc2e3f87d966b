/*
 * Lists the ways to gain intimacy experience described by an AddExperienceConfig given at
 * construction. The config is kept in the arguments bundle and read back through a getter on each
 * access. initView adds a chat row, then a gift row, then a call row, each only when its add value
 * is above zero.
 */
package com.dorrono.livehot.page.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentIncreaseBinding
import com.dorrono.library.base.LazyFragment
import com.dorrono.livehot.entity.AddExperienceConfig
import com.dorrono.livehot.entity.IntimacyIncrease
import com.dorrono.livehot.page.adapter.IntimacyIncreaseAdapter

class IncreaseFragment(addExperienceConfig: AddExperienceConfig? = null) : LazyFragment<FragmentIncreaseBinding>() {
    init {
        // Kept in the arguments, so a fragment the system recreates (rotation, process restore)
        // gets it back.
        arguments = bundleOf("addExperienceConfig" to addExperienceConfig)
    }

    /**
     * Reads the bundle on every access; a config built with null is stored as a null entry, so
     * this yields null.
     */
    private val addExperienceConfig: AddExperienceConfig?
        get() = arguments?.getSerializable("addExperienceConfig") as AddExperienceConfig?

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_increase
    }

    private val intimacyIncreaseAdapter: IntimacyIncreaseAdapter by lazy {
        IntimacyIncreaseAdapter()
    }

    override fun initView(view: View) {
        binding.rvIncrease.layoutManager = LinearLayoutManager(requireContext())
        binding.rvIncrease.adapter = intimacyIncreaseAdapter

        // With no config the list stays empty.
        if (addExperienceConfig == null)
            return

        //聊天
        if (addExperienceConfig!!.chatAdd > 0) {
            val increase = IntimacyIncrease()
            increase.type = 1
            increase.experienceAdd = addExperienceConfig!!.chatAdd
            increase.experienceLimit = addExperienceConfig!!.chatLimit
            intimacyIncreaseAdapter.addData(increase)
        }
        // 礼物
        if (addExperienceConfig!!.giftAdd > 0) {
            val increase = IntimacyIncrease()
            // The gift row uses type 3 and is the only row that carries needSpendCount.
            increase.type = 3
            increase.experienceAdd = addExperienceConfig!!.giftAdd
            increase.experienceLimit = addExperienceConfig!!.giftLimit
            increase.needSpendCount = addExperienceConfig!!.giftCount
            intimacyIncreaseAdapter.addData(increase)
        }
        // 通话
        if (addExperienceConfig!!.callAdd > 0) {
            val increase = IntimacyIncrease()
            increase.type = 2
            increase.experienceAdd = addExperienceConfig!!.callAdd
            increase.experienceLimit = addExperienceConfig!!.callLimit
            intimacyIncreaseAdapter.addData(increase)
        }
    }
}
