package com.dorrono.livehot.page.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentPrivilegesBinding
import com.dorrono.library.base.LazyFragment
import com.dorrono.livehot.entity.IntimacyPrivilege
import com.dorrono.livehot.page.adapter.IntimacyPrivilegeAdapter

/**
 * The privilege list arrives through the constructor and is shown, as given, in a three-column
 * grid.
 */
class PrivilegesFragment(private val intimacyPrivileges: List<IntimacyPrivilege>) :
    LazyFragment<FragmentPrivilegesBinding>() {

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_privileges
    }

    private val intimacyPrivilegeAdapter: IntimacyPrivilegeAdapter by lazy {
        IntimacyPrivilegeAdapter()
    }

    override fun initView(view: View) {
        binding.rvPrivileges.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvPrivileges.adapter = intimacyPrivilegeAdapter
        intimacyPrivilegeAdapter.setList(intimacyPrivileges)
    }

}
