package com.dorrono.common.h5

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.FragmentUtils
import com.dorrono.common.R
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.databinding.ActivityH5Binding

/**
 * A web page with a title bar: the page runs in an H5Fragment, which shows its own progress.
 */
class H5Activity : BaseActivity<ActivityH5Binding>() {

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"

        /** The two flags (false at their one caller, MainActivity) choose nothing: the page has one look. */
        @JvmStatic
        @JvmOverloads
        @Suppress("UNUSED_PARAMETER")
        fun start(context: Context, url: String?, title: String?, flag1: Boolean = false, flag2: Boolean = false) {
            val intent = Intent(context, H5Activity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(KEY_TITLE, title)
            context.startActivity(intent)
        }
    }

    override fun attachLayoutRes() = R.layout.activity_h5

    override fun initView() {
        binding.commonTitleView.setTitle(intent.getStringExtra(KEY_TITLE).orEmpty())
        binding.commonProgressBar.visibility = View.GONE
        if (supportFragmentManager.findFragmentById(R.id.common_container) == null) {
            FragmentUtils.add(
                supportFragmentManager,
                H5Fragment.newInstance(intent.getStringExtra(KEY_URL).orEmpty()),
                R.id.common_container
            )
        }
    }
}
