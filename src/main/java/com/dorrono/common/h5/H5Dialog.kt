/*
 * Shows an H5Fragment inside a bottom sheet that takes the full width and three quarters of the
 * screen height. newInstance stores an H5Params in the fragment arguments, which are kept when the
 * dialog is recreated. initView reads those arguments back, wires the back button to dismiss, and
 * adds the web fragment as a child once the container has been laid out.
 */
package com.dorrono.common.h5

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.blankj.utilcode.util.ScreenUtils
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogH5Binding
import com.dorrono.library.base.BaseBottomDialog

class H5Dialog : BaseBottomDialog<DialogH5Binding>() {

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_REQUEST_PARAMS = "requestParams"
        private const val KEY_REPORT_PARAMS = "reportParams"
        private const val KEY_HIDE_TOP_BAR = "hideTopBar"

        @JvmStatic
        fun newInstance(url: String, requestParams: String? = null, reportParams: String? = null): H5Dialog {
            return newInstance(H5Params(url = url, requestParams = requestParams, reportParams = reportParams))
        }

        @JvmStatic
        fun newInstance(
            params: H5Params
        ): H5Dialog {
            val bundle = Bundle()
            bundle.putString(KEY_URL, params.url)
            if ((params.requestParams ?: "").isNotEmpty()) {
                bundle.putString(KEY_REQUEST_PARAMS, params.requestParams)
            }
            if ((params.reportParams ?: "").isNotEmpty()) {
                bundle.putString(KEY_REPORT_PARAMS, params.reportParams)
            }
            bundle.putBoolean(KEY_HIDE_TOP_BAR, params.hideTopBar)
            return H5Dialog().apply { arguments = bundle }
        }
    }

    override fun getLayoutId() = R.layout.dialog_h5

    override fun onStart() {
        super.onStart()
        // This runs on every start, after the dialog window has been created. Example: a 2000 px
        // tall screen gives a 1500 px tall sheet.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            ScreenUtils.getScreenHeight() * 3 / 4
        )
    }

    override fun initView() {
        binding.title.setStatusBarVisibility(View.GONE)
        binding.title.backButton.setOnClickListener { dismiss() }
        // newInstance always writes the url key, so the non-null assertion holds for dialogs made
        // through it.
        val url = arguments?.getString(KEY_URL)!!
        val requestParams = arguments?.getString(KEY_REQUEST_PARAMS)
        val reportParams = arguments?.getString(KEY_REPORT_PARAMS)
        if (arguments?.getBoolean(KEY_HIDE_TOP_BAR, false) == true) {
            binding.title.visibility = View.GONE
        }
        // 等容器布局完成后再添加 H5Fragment
        binding.commonContainer.post {
            val fragment = H5Fragment.newInstance(
                url = url,
                requestParams = requestParams,
                reportParams = reportParams
            )
            // commitAllowingStateLoss lets the add go through even if the posted block runs after
            // state has been saved, at the cost that the child may not be restored afterwards.
            childFragmentManager.beginTransaction().add(R.id.commonContainer, fragment).commitAllowingStateLoss()
        }
    }

    override fun initData() {}
}
