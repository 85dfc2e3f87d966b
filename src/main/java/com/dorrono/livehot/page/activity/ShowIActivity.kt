/*
 * Shows a launch toast in onCreate, then calls showAd and isShown on creation and again on every
 * onNewIntent. onBackPressed does not call super, so the back key does not close it.
 */
package com.dorrono.livehot.page.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorrono.library.utils.ToastUtil

class ShowIActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ToastUtil.showToast("ShowIActivity 启动")
        showAd()
        isShown()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showAd()
        isShown()
    }

    override fun onBackPressed() {

    }

    private fun showAd() {
    }

    private fun isShown() {
    }
}
