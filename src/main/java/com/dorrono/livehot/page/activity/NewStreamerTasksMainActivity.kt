/*
 * Opens a screen whose only content is NewStreamerTasksMainFragment, added into flRoot when
 * initView runs.
 */
package com.dorrono.livehot.page.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.FragmentUtils
import com.dorrono.common.base.BaseActivity
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityNewStreamerTasksMainBinding
import com.dorrono.livehot.page.fragment.NewStreamerTasksMainFragment

open class NewStreamerTasksMainActivity : BaseActivity<ActivityNewStreamerTasksMainBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, NewStreamerTasksMainActivity::class.java))
        }
    }

    /**
     * Read once, when initView builds the fragment, so it has to be set before that; start leaves
     * it false.
     */
    var isFromeLive = false

    override fun attachLayoutRes(): Int {
        return R.layout.activity_new_streamer_tasks_main
    }

    override fun initView() {
        FragmentUtils.add(
            supportFragmentManager,
            NewStreamerTasksMainFragment.newInstance(isFromeLive),
            R.id.flRoot
        )
    }
}
