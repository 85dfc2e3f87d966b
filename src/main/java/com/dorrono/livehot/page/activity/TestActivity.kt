/*
 * A debug screen that logs every lifecycle callback through LogUtils with a class-name prefix and
 * opens the registration flow from its first text view; start launches it with a plain explicit
 * intent.
 */
package com.dorrono.livehot.page.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.dorrono.common.base.BaseActivity
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityTestBinding
import com.dorrono.login.page.activity.RegistryBaseActivity

class TestActivity : BaseActivity<ActivityTestBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, TestActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Prefix for each log line, built from the runtime class's simple name so that a subclass
     * would log under its own name.
     */
    var TAG: String = "${javaClass.simpleName}测试："

    override fun attachLayoutRes(): Int {
        return R.layout.activity_test;
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        // Passes nowActivity, supplied by BaseActivity, as the context for starting the
        // registration screen.
        binding.tvTest.setOnClickListener {
            RegistryBaseActivity.start(nowActivity)
        }
        binding.tvTest2.setOnClickListener {
        }
        binding.tvTest3.setOnClickListener {
        }
    }

    /**
     * Each lifecycle override below calls super before logging, so each log line marks an event
     * the base class has already handled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d("${TAG}onCreate")
    }

    override fun onStart() {
        super.onStart()
        LogUtils.d("${TAG}onStart")
    }

    override fun onRestart() {
        super.onRestart()
        LogUtils.d("${TAG}onRestart")
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("${TAG}onResume")
    }

    override fun onPause() {
        super.onPause()
        LogUtils.d("${TAG}onPause")
    }

    override fun onStop() {
        super.onStop()
        LogUtils.d("${TAG}onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("${TAG}onDestroy")
    }

}
