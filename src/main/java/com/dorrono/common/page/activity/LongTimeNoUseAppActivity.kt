/*
 * A transparent screen that hosts a dialog which cannot be cancelled and has a single button
 * asking the user to go online. When that button is pressed, the dialog records the current time
 * as the last use, zeroes the call timeout count and clears the hidden flag in LibApp. It then
 * posts the hidden status change on the event bus and closes the screen. Back presses are ignored,
 * so the dialog's button is the way this screen ends.
 */
package com.dorrono.common.page.activity

import android.content.Context
import android.content.Intent
import com.dorrono.common.R
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.databinding.ActivityTransparentBinding
import com.dorrono.common.page.dialog.LongTimeNoUseAppDialog
import com.dorrono.library.app.LibApp
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.LogUtils
import com.dorrono.library.utils.ToastUtil

class LongTimeNoUseAppActivity : BaseActivity<ActivityTransparentBinding>() {
    override fun attachLayoutRes(): Int {
        return R.layout.activity_transparent
    }


    override fun initView() {
        // Posted to the root view so the dialog is shown after initView returns and the view is
        // attached, rather than during setup.
        binding.llRoot.post {
            val title = getString(R.string.Activity_Verification)
            val content: String = getString(R.string.Activity_Verification_msg)
            val buttonStr = getString(R.string.Go_online)
            LongTimeNoUseAppDialog
                .newInstance(
                    title,
                    content, "", buttonStr
                )
                .isCancelable(false)
                .isSingleButtonMode(true) // 单按钮模式
                .needTranslate(true)
                .setOnDialogButtonClickListener(object : LongTimeNoUseAppDialog.OnDialogButtonClickListener {
                    override fun onDialogButtonClick(rightClick: Boolean) {
                        ToastUtil.showToast(getString(R.string.Online_mode_is_now_enabled))
                        // Resetting these shared LibApp fields together puts the app back in its
                        // visible, freshly used state for any code that reads them.
                        LibApp.lastUseAppTime = System.currentTimeMillis()
                        LibApp.callTimeOutCount = 0
                        LibApp.isHide = false
                        // Listeners of this event receive true, which, together with isHide being
                        // false, signals that the app has left hidden mode.
                        LiveEventBusHelper.post("event_hiden_status_change", true)
                        finish()
                    }
                })!!
                .show(
                    supportFragmentManager, "event_long_time_unuse_app"
                )
        }
    }

    /**
     * An empty override with no call to super swallows the back key, so the dialog cannot be
     * skipped by pressing back.
     */
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("活跃弹窗：onDestroy")
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    LongTimeNoUseAppActivity::class.java
                ))
        }
    }
}
