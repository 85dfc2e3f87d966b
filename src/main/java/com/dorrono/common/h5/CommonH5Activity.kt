/*
 * Hosts an H5Fragment full screen. The start overloads pack an H5Params into Intent extras, and
 * initView reads them back and adds the fragment to the flMain container. Both sides use the same
 * private key constants, so a key changed in one place must change in the other. Empty request or
 * report strings are never put into the intent, so the fragment receives them as null.
 */
package com.dorrono.common.h5

import android.content.Context
import android.content.Intent
import android.view.View

import com.blankj.utilcode.util.FragmentUtils
import com.dorrono.common.R
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.databinding.ActivityCommonH5Binding

class CommonH5Activity : BaseActivity<ActivityCommonH5Binding>() {

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_REQUEST_PARAMS = "requestParams"
        private const val KEY_REPORT_PARAMS = "reportParams"
        private const val KEY_HIDE_TOP_BAR = "hideTopBar"

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, url: String, requestParams: String? = null, reportParams: String? = null) {
            start(context, H5Params(url = url, requestParams = requestParams, reportParams = reportParams))
        }

        @JvmStatic
        fun start(
            context: Context,
            params: H5Params
        ) {
            val intent = Intent(context, CommonH5Activity::class.java)
            intent.putExtra(KEY_URL, params.url)
            // A null or empty string is skipped, so getStringExtra later returns null rather than
            // an empty value.
            if ((params.requestParams ?: "").isNotEmpty()) {
                intent.putExtra(KEY_REQUEST_PARAMS, params.requestParams)
            }
            if ((params.reportParams ?: "").isNotEmpty()) {
                intent.putExtra(KEY_REPORT_PARAMS, params.reportParams)
            }
            intent.putExtra(KEY_HIDE_TOP_BAR, params.hideTopBar)
            context.startActivity(intent)
        }
    }

    override fun attachLayoutRes() = R.layout.activity_common_h5

    override fun initView() {
        // toString turns a missing url extra into the text "null" instead of throwing.
        val commonH5Url = intent.getStringExtra(KEY_URL).toString()
        val requestParams = intent.getStringExtra(KEY_REQUEST_PARAMS)?.toString()
        val reportParams = intent.getStringExtra(KEY_REPORT_PARAMS)?.toString()
        // The title bar stays visible unless the caller asked to hide it, and a missing extra
        // counts as false.
        if (intent.getBooleanExtra(KEY_HIDE_TOP_BAR, false)) {
            binding.title.visibility = View.GONE
        }
        val fragment = H5Fragment.newInstance(
            url = commonH5Url,
            requestParams = requestParams,
            reportParams = reportParams
        )
        FragmentUtils.add(
            supportFragmentManager, fragment, R.id.flMain
        )
    }
}
