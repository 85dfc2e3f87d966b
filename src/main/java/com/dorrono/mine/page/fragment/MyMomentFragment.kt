/*
 * Inflates the moment layout in a lazy fragment; initView sets up nothing, so the layout shows
 * exactly as inflated.
 */
package com.dorrono.mine.page.fragment

import android.view.View

import com.dorrono.library.base.LazyFragment
import com.dorrono.mine.R
import com.dorrono.mine.databinding.FragmentMyMomentBinding

class MyMomentFragment : LazyFragment<FragmentMyMomentBinding>() {

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_my_moment
    }

    override fun initView(view: View) {

    }
}
