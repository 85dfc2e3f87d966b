/*
 * Provides an abstract dialog fragment that inflates a subclass layout into a typed data binding,
 * runs subclass setup hooks once the view exists, and shows or hides a loading dialog and toasts
 * on the UI thread. The loadingDialog field is created lazily by either showLoading overload, only
 * hidden by hideLoading so it can be reused, and released in onDestroy. Every show(manager, tag)
 * goes through showAllowingStateLoss. The parameterless show finds the top activity itself, and
 * dismiss only acts while the fragment is added.
 */
package com.dorrono.library.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorrono.library.R
import com.dorrono.library.dialog.LoadingDialog
import com.dorrono.library.utils.ToastUtil

/**
 * Lifecycle order for subclasses: setMyStyle runs in onCreate, getLayoutId is inflated in
 * onCreateView, then initView, initEvent and initData run once the view exists. Reading binding
 * before onCreateView throws.
 */
abstract class BaseDialog<B : ViewDataBinding> : RxDialogFragment() {

    /**
     * Null until the first showLoading, which builds it with the activity of that moment.
     * hideLoading keeps the instance, and onDestroy dismisses it and sets it back to null.
     */
    private var loadingDialog: LoadingDialog? = null
    lateinit var binding: B
        protected set

    /**
     * setMyStyle runs here, before the dialog is built in onCreateDialog, so the setStyle call
     * inside it still takes effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 调用设置的样式
        setMyStyle()
    }

    /**
     * 提供给子类自定义样式用
     */
    open fun setMyStyle() {
        // 设置常用样式（无标题）
        setStyle(STYLE_NO_TITLE, R.style.DialogCommonStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The hook gets the root before it is returned, so touch handling is in place before
        // initView runs.
        setRootOnTouchListener(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initEvent()
        initData()
    }

    /**
     * 设置布局layoutId
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 根布局的点击事件设置
     */
    open fun setRootOnTouchListener(root: View) {}

    /**
     * 设置view
     */
    abstract fun initView()

    /**
     * 设置事件EVENT
     */
    open fun initEvent() {}

    /**
     * 设置页面需要实现的实际工作
     */
    abstract fun initData()

    /**
     * 调出正在加载动画
     */
    fun showLoading() {
        // Returns quietly when the fragment is detached or the host is destroyed, so a late call
        // from a callback does nothing.
        val activity = activity ?: return
        if (activity.isDestroyed) {
            return
        }
        // Created once, against the activity current at the first call, and reused by every later
        // showLoading.
        // The dialog is constructed on the UI thread, together with the cancel flags and show.
        requireActivity().runOnUiThread {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(activity)
            }
            loadingDialog?.apply {
                // Each call resets both flags to true, so an earlier showLoading(false) does not
                // leave the reused dialog non-cancelable.
                setCancelable(true)
                setCancelableTag(true)
                show()
            }

        }
    }

    /**
     * 调出正在加载动画
     *
     * @param cancelable 是否可以手动取消
     */
    protected fun showLoading(cancelable: Boolean) {
        val activity = activity ?: return
        if (activity.isDestroyed) {
            return
        }
        requireActivity().runOnUiThread {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(activity)
            }
            loadingDialog?.apply {
                // The setting sticks to the shared instance: showLoading(false) followed by
                // showLoading() leaves it cancelable again.
                setCancelable(cancelable)
                setCancelableTag(cancelable)
                show()
            }
        }
    }

    /**
     * 结束正在加载动画
     */
    fun hideLoading() {
        val activity = activity ?: return
        if (activity.isDestroyed) {
            return
        }
        requireActivity().runOnUiThread {
            // Hiding instead of dismissing keeps the instance for the next showLoading. Nothing
            // happens if loading was never shown.
            loadingDialog?.hide()
        }
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy. Nulling the field means a later showLoading builds a
        // new dialog.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }

    protected fun showToast(stringId: Int) {
        // requireActivity throws when the fragment is not attached, unlike the showLoading
        // overloads, which return.
        requireActivity().runOnUiThread {
            ToastUtil.showToast(stringId)
        }
    }

    fun showToast(text: String?) {
        requireActivity().runOnUiThread {
            // A null text is dropped inside the posted block, so nothing is shown.
            text?.let {
                ToastUtil.showToast(it)
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Showing after the host has saved its state does not throw, but the transaction can be
        // lost on restore.
        showAllowingStateLoss(manager, tag)
    }


    /**
     * 展示dialog
     */
    fun show() {
        // Uses the top activity instead of a given manager and does nothing unless it is a live
        // AppCompatActivity. The tag is the subclass's simple class name.
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity != null && topActivity is AppCompatActivity && ActivityUtils.isActivityAlive(topActivity)) {
            try {
                val fragmentManager = topActivity.supportFragmentManager
                show(fragmentManager, this::class.java.simpleName)
            } catch (e: Exception) {
                // Exceptions from the transaction are printed and swallowed, so a failed show
                // leaves the dialog unshown without a crash.
                e.printStackTrace()
            }
        }
    }

    override fun dismiss() {
        // The isAdded check skips dialogs that were never shown or have already been removed.
        if (isAdded) {
            try {
                // 防止已经被移除时继续移除时报错
                dismissAllowingStateLoss()
            } catch (ignored: Exception) {

            }
        }
    }
}
