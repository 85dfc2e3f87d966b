package com.dorrono.livehot.page.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentPrivilegesBinding
import com.dorrono.library.base.LazyFragment
import com.dorrono.livehot.entity.IntimacyPrivilege
import com.dorrono.livehot.page.adapter.IntimacyPrivilegeAdapter

/**
 * The privilege list arrives through the constructor, is kept in the arguments so that a fragment
 * the system recreates gets it back, and is shown, as given, in a three-column grid.
 */
class PrivilegesFragment(intimacyPrivileges: List<IntimacyPrivilege> = emptyList()) :
    LazyFragment<FragmentPrivilegesBinding>() {
    init {
        arguments = bundleOf("intimacyPrivileges" to ArrayList(intimacyPrivileges))
    }

    @Suppress("UNCHECKED_CAST")
    private val intimacyPrivileges: List<IntimacyPrivilege>
        get() = requireArguments().getSerializable("intimacyPrivileges") as List<IntimacyPrivilege>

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
