package com.dorrono.common.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.dorrono.library.base.RxActivity
import com.dorrono.library.dialog.LoadingDialog
import com.dorrono.library.utils.ToastUtil

/**
 * Base of the app's activities: inflates attachLayoutRes() into binding, then runs initData,
 * initView and loadData in that order. The status bar is transparent over the content unless
 * immersive() returns false.
 */
abstract class BaseActivity<VB : ViewDataBinding> : RxActivity() {

    lateinit var binding: VB
        protected set

    /**
     * This activity, for code that needs it as a Context or an Activity.
     */
    lateinit var nowActivity: AppCompatActivity
        protected set

    private var loadingDialog: LoadingDialog? = null

    @LayoutRes
    protected abstract fun attachLayoutRes(): Int

    protected abstract fun initView()

    open fun initData(savedInstanceState: Bundle?) {}

    open fun loadData() {}

    /**
     * Runs before the layout is set; a subclass may finish() here.
     */
    protected open fun beforeSetContentView() {}

    open fun immersive(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        nowActivity = this
        beforeSetContentView()
        if (isFinishing) return
        binding = DataBindingUtil.setContentView(this, attachLayoutRes())
        binding.lifecycleOwner = this
        if (immersive()) {
            BarUtils.transparentStatusBar(this)
        }
        initData(savedInstanceState)
        initView()
        loadData()
    }

    fun setStatusBarLightMode(isLightMode: Boolean) {
        BarUtils.setStatusBarLightMode(this, isLightMode)
    }

    fun hideSoftKeyboard() {
        KeyboardUtils.hideSoftInput(this)
    }

    fun showLoading() {
        if (isDestroyed) return
        runOnUiThread {
            if (loadingDialog == null) loadingDialog = LoadingDialog(this)
            loadingDialog?.show()
        }
    }

    /** Callers also pass whether a touch outside or back cancels the spinner. */
    fun showLoading(cancelable: Boolean) {
        showLoading()
        runOnUiThread { loadingDialog?.apply { setCancelable(cancelable); setCancelableTag(cancelable) } }
    }

    fun hideLoading() {
        runOnUiThread { loadingDialog?.hide() }
    }

    fun showToastLong(text: String?) {
        runOnUiThread { if (text != null) ToastUtil.showToastLong(text) }
    }

    fun showToast(@StringRes stringId: Int) {
        runOnUiThread { ToastUtil.showToast(stringId) }
    }

    fun showToast(text: String?) {
        runOnUiThread { if (text != null) ToastUtil.showToast(text) }
    }

    fun showToastLong(@StringRes stringId: Int) {
        runOnUiThread { ToastUtil.showToastLong(stringId) }
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }
}
