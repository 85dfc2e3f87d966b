/*
 * Defers a fragment's setup until its first onResume instead of running it when the view is
 * created. onCreateView inflates the binding and onViewCreated only stores the saved state.
 * onResume then runs initData, initView and loadData once per view, guarded by isInitialized.
 * onDestroyView clears the flag, so a recreated view repeats setup on its next resume. Like the
 * other bases, it owns a main-dispatcher coroutine scope cancelled in onDestroy, plus a lazily
 * built loading dialog and toast helpers posted to the UI thread.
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
 * description：只有在可见的时候才开始加载数据的fragment
 */
abstract class LazyFragment<B : ViewDataBinding> : RxFragment(), CoroutineScope by MainScope() {

    private var loadingDialog: LoadingDialog? = null
    lateinit var binding: B
    /**
     * Stays true while the current view exists; it is reset when the view is destroyed, so a
     * recreated view gets initView and loadData again.
     */
    var isInitialized: Boolean = false
    /**
     * Carries the bundle from onViewCreated to the deferred initData in onResume. It is null on a
     * first creation.
     */
    private var savedInstanceState: Bundle? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (attachLayoutRes() == 0) {
            throw RuntimeException("Please set the page layout")
        }
        binding = DataBindingUtil.inflate(inflater, attachLayoutRes(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //保存状态
        this.savedInstanceState = savedInstanceState
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Example: the page goes to the back stack and its view is destroyed. On return a new view
        // is inflated, onResume sees false, and initView runs on the new view.
        isInitialized = false
    }

    // 在 Fragment 真正可见后开始初始化
    override fun onResume() {
        super.onResume()
        if (!isInitialized) {
            // The flag is set before the hooks run, so if one of them throws, setup is not retried
            // on later resumes of the same view.
            isInitialized = true
            initData(savedInstanceState)
            // onCreateView always returns a view and onResume follows onViewCreated, so
            // requireView finds it here.
            initView(requireView())
            loadData()
        }
    }

    /**
     * 设置布局layoutRes
     */
    @LayoutRes
    protected abstract fun attachLayoutRes(): Int

    open fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * 设置view
     */
    protected abstract fun initView(view: View)


    open fun loadData() {

    }


    /**
     * 设置状态栏间距
     *
     * @param layout 布局View
     */
    protected fun setStatusBarPadding(layout: ViewGroup) {
        // Left, right and bottom padding are cleared, and only the top gets the status bar height.
        layout.setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0)
    }

    /**
     * 调出正在加载动画
     */
    fun showLoading() {
        val activity = activity ?: return
        if (activity.isDestroyed) {
            return
        }
        // The dialog is created and shown on the UI thread, and the same instance is reused until
        // onDestroy.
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
        // requireActivity throws when the fragment is detached, while showLoading returns quietly
        // in that case.
        requireActivity().runOnUiThread { loadingDialog?.hide() }
    }

    fun showToast(stringId: Int) {
        requireActivity().runOnUiThread { ToastUtil.showToast(stringId) }
    }

    fun showToast(text: String?) {
        requireActivity().runOnUiThread {
            // A null text is ignored inside the posted block.
            if (text != null) {
                ToastUtil.showToast(text)
            }
        }
    }

    override fun onDestroy() {
        // Here the scope is cancelled and the dialog dismissed after super.onDestroy. BaseFragment
        // dismisses the dialog before calling super.
        super.onDestroy()
        cancel()
        loadingDialog?.dismiss()
        loadingDialog = null
    }


}
