/*
 * Inflates the data-binding layout, makes its root the popup's contentView and adds it centred in
 * the center popup container, keeping the binding for subclasses.
 */
package com.dorrono.library.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.lxj.xpopup.core.CenterPopupView

open class BaseCenterPopupView<DB : ViewDataBinding>(context: Context) :
    CenterPopupView(context) {

    protected lateinit var mViewDataBinding: DB

    override fun addInnerContent() {
        mViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), getImplLayoutId(), centerPopupContainer, false
        )
        contentView = mViewDataBinding.root
        // The cast needs the params produced by inflating against centerPopupContainer to be
        // FrameLayout params. Otherwise it throws ClassCastException.
        val params = contentView.layoutParams as FrameLayout.LayoutParams
        // Overrides any gravity set in the layout file, so the content is always centred.
        params.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView, params)
    }
}
