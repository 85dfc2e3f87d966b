/*
 * Inflates the data-binding layout from getImplLayoutId() into the bottom popup container and
 * keeps the binding for subclasses. Above API level UPSIDE_DOWN_CAKE it also pads the popup's
 * bottom by the navigation-bar inset, so the content is not drawn under that bar.
 */
package com.dorrono.library.dialog

import android.content.Context
import android.os.Build
import android.view.LayoutInflater

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.lxj.xpopup.core.BottomPopupView

open class BaseBottomPopupView<DB : ViewDataBinding>(context: Context) :
    BottomPopupView(context) {

    protected lateinit var mViewDataBinding: DB

    override fun addInnerContent() {
        mViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), getImplLayoutId(), bottomPopupContainer, false
        )
        val root = mViewDataBinding.root
        bottomPopupContainer.addView(root)

        // Android 15+ 版本适配：底部留出导航栏高度
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On UPSIDE_DOWN_CAKE and earlier no insets listener is installed, so no bottom
            // padding is applied.
            return
        }
        // Each inset dispatch replaces all padding: left, top and right become 0 and bottom
        // becomes the navigation-bar height. The insets are returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsetsCompat ->
            val navigationBar = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars())
            view.setPadding( 0, 0, 0, navigationBar.bottom)
            windowInsetsCompat
        }
    }
}
