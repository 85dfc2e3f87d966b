/*
 * Inflates the data-binding layout from getImplLayoutId() into the attach popup container and
 * keeps the binding for subclasses.
 */
package com.dorrono.library.dialog

import android.content.Context
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.lxj.xpopup.core.AttachPopupView

open class BaseAttachPopupView<DB : ViewDataBinding>(context: Context) :
    AttachPopupView(context) {

    /**
     * Assigned only in addInnerContent, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mViewDataBinding: DB

    override fun addInnerContent() {
        // Inflated with attachToParent false, so the root is added to the container on the
        // following lines.
        mViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), getImplLayoutId(), attachPopupContainer, false
        )
        val root = mViewDataBinding.root
        attachPopupContainer.addView(root)
    }
}
