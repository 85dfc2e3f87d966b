/*
 * Shows a web page full screen inside a dialog. newInstance stores the address in the arguments,
 * initView sets up the title bar, the WebView and a progress bar tied to page loading, and
 * initData then loads the stored address. The WebView is destroyed together with the dialog's
 * view.
 */
package com.dorrono.livehot.page.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogNewStreamerTasksLiveGuideBinding
import com.dorrono.library.base.BaseDialog

/**
 * The livestream guide page in a dialog, for a new streamer who opens it from a live room, where
 * leaving for the guide page is not possible.
 */
class NewStreamerTasksLiveGuideDialog : BaseDialog<DialogNewStreamerTasksLiveGuideBinding>() {

    companion object {
        private const val KEY_URL = "url"

        @JvmStatic
        fun newInstance(url: String) = NewStreamerTasksLiveGuideDialog().apply {
            // The address is kept in the fragment arguments rather than a field, so it is still
            // there when the dialog is recreated.
            arguments = Bundle().apply { putString(KEY_URL, url) }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_new_streamer_tasks_live_guide

    override fun initView() {
        binding.commonTitleView.setTitle(getString(R.string.Livestream_Guide))
        binding.commonTitleView.backButton.setOnClickListener { dismiss() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.commonProgressBar.progress = newProgress
                // At a progress of 60 the bar is shown and reads 60; once loading reports 100 the
                // bar is hidden.
                binding.commonProgressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        // With a WebViewClient set, links open inside this WebView instead of being handed to
        // another app.
        binding.webView.webViewClient = WebViewClient()
    }

    override fun initData() {
        // Without an address nothing is loaded and the page stays blank.
        arguments?.getString(KEY_URL)?.let { binding.webView.loadUrl(it) }
    }

    override fun onStart() {
        super.onStart()
        // This is done in onStart, once the dialog window exists, so the dialog fills the screen
        // instead of keeping the default dialog size.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroyView() {
        // The WebView is released before the base teardown, while the binding still reaches it.
        binding.webView.destroy()
        super.onDestroyView()
    }
}
