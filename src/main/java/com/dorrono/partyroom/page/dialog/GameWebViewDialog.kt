package com.dorrono.partyroom.page.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.helper.LiveEventConstant
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogGameWebviewBinding

/**
 * Bottom sheet that plays a banner game in a WebView. The game's loading icon covers the page
 * until it has loaded. The page asks for a recharge through the "GameBridge" script interface;
 * going to recharge closes the game.
 */
class GameWebViewDialog : BaseBottomDialog<DialogGameWebviewBinding>() {

    companion object {
        fun newInstance(): GameWebViewDialog {
            val fragment = GameWebViewDialog()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private var gameId = ""
    private var loadingIcon = ""
    private var gameUrl = ""
    private var onRechargeRequest: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_game_webview

    fun setGameId(gameId: String): GameWebViewDialog {
        this.gameId = gameId
        return this
    }

    fun setLoadingIcon(loadingIcon: String): GameWebViewDialog {
        this.loadingIcon = loadingIcon
        return this
    }

    fun setGameUrl(gameUrl: String): GameWebViewDialog {
        this.gameUrl = gameUrl
        return this
    }

    fun setOnRechargeRequest(listener: () -> Unit): GameWebViewDialog {
        this.onRechargeRequest = listener
        return this
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        ImageLoader.load(binding.ivLoading, loadingIcon)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.addJavascriptInterface(GameBridge(), "GameBridge")
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                if (this@GameWebViewDialog.view != null) binding.ivLoading.visibility = View.GONE
            }
        }
    }

    override fun initEvent() {
        // InsufficientGemsDialog posts this when the user goes to recharge.
        LiveEventBusHelper.observe(LiveEventConstant.EVENT_CLOSE_GAME_DIALOG, String::class.java, this) {
            dismiss()
        }
    }

    override fun initData() {
        if (gameUrl.isNotEmpty()) binding.webView.loadUrl(gameUrl)
    }

    override fun onStart() {
        super.onStart()
        // The game takes a square as wide as the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.widthPixels)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onDestroyView() {
        binding.webView.destroy()
        super.onDestroyView()
    }

    private inner class GameBridge {
        /** Called by the game page when the player lacks gems. */
        @JavascriptInterface
        fun recharge() {
            view?.post { onRechargeRequest?.invoke() }
        }
    }
}
