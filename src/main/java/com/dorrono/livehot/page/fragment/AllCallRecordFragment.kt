/*
 * Hosts a ViewPager2 holding one call-record page, created with the argument "1", and turns off
 * swiping for it.
 */
package com.dorrono.livehot.page.fragment

import android.view.View

import androidx.fragment.app.Fragment

import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentAllCallRecoreBinding
import com.dorrono.library.base.LazyFragment
import com.dorrono.livehot.page.adapter.CallRecordTabAdapter

class AllCallRecordFragment : LazyFragment<FragmentAllCallRecoreBinding>() {

    val tabAdapter: CallRecordTabAdapter by lazy {
        CallRecordTabAdapter()
    }

    var mFragments = arrayListOf<Fragment>()

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_all_call_recore
    }

    override fun initView(view: View) {
        binding.vp2.isUserInputEnabled = false
        // The list given to BaseFragmentAdapter is the one kept in mFragments, so the pager's
        // pages are exactly its entries.
        mFragments.add(CallRecordFragment.newInstance("1"))
        binding.vp2.adapter = BaseFragmentAdapter(this, mFragments)
    }

    override fun loadData() {
        super.loadData()

    }
}
