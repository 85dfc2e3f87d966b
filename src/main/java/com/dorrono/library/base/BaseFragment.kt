/*
 * Gives fragments a typed data binding inflated from attachLayoutRes and, once the view exists, a
 * fixed setup order: initData, then initView, then loadData. It also supplies a main-dispatcher
 * coroutine scope that is cancelled in onDestroy. A lazily built loading dialog and the toast
 * helpers post their work to the UI thread. The dialog is hidden for reuse and dismissed only on
 * destroy.
 */
package com.dorrono.library.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorrono.library.dialog.LoadingDialog
import com.dorrono.library.utils.StatusBarUtil
import com.dorrono.library.utils.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Through the MainScope delegation, launch calls in the fragment run on the main dispatcher and
 * live until onDestroy, not onDestroyView.
 */
abstract class BaseFragment<B : ViewDataBinding> : RxFragment(), CoroutineScope by MainScope() {

    private var loadingDialog: LoadingDialog? = null
    lateinit var binding: B
        protected set

    /**
     * 设置布局layoutRes
     */
    @LayoutRes
    protected abstract fun attachLayoutRes(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A zero layout id fails at once with a message. attachLayoutRes is called twice, so it
        // should return the same id each time.
        if (attachLayoutRes() == 0) {
            throw RuntimeException("Please set the page layout")
        }
        binding = DataBindingUtil.inflate(inflater, attachLayoutRes(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData gets the saved state before initView, so restored values can be read before the
        // views are set up.
        initData(savedInstanceState)
        initView(view)
        loadData()
    }

    open fun initData(savedInstanceState: Bundle?) {}

    /**
     * 设置view
     */
    protected abstract fun initView(view: View)

    open fun loadData() {}


    /**
     * 设置状态栏间距
     *
     * @param layout 布局View
     */
    protected fun setStatusBarPadding(layout: ViewGroup) {
        // All four paddings are replaced: left, right and bottom become 0, and top becomes the
        // status bar height.
        layout.setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0)
    }

    /**
     * 调出正在加载动画
     */
    protected fun showLoading() {
        val activity = activity ?: return
        if (activity.isDestroyed) {
            return
        }
        activity.runOnUiThread {
            if (loadingDialog == null) {
                synchronized(this) {
                    if (loadingDialog == null) {
                        loadingDialog = LoadingDialog(activity)
                    }
                }
            }
            loadingDialog?.show()
        }
    }

    /**
     * 结束正在加载动画
     */
    fun hideLoading() {
        // Unlike showLoading, this uses requireActivity, which throws when the fragment is
        // detached.
        requireActivity().runOnUiThread { loadingDialog?.hide() }
    }

    protected fun showToast(stringId: Int) {
        requireActivity().runOnUiThread { ToastUtil.showToast(stringId) }
    }

    fun showToast(text: String?) {
        requireActivity().runOnUiThread {
            if (text != null) {
                ToastUtil.showToast(text)
            }
        }
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
        // Cancels every coroutine launched in this scope. The scope is not recreated, so anything
        // launched after this is cancelled at once.
        cancel()
    }
}
