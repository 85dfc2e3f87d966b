package com.dorrono.library.base

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dorrono.library.R

/**
 * BaseDialog shown as a bottom sheet: full width, at the bottom, sliding in with DialogWindowAnim.
 * Subclasses that call super.onStart can then change the size.
 */
abstract class BaseBottomDialog<B : ViewDataBinding> : BaseDialog<B>() {

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.setGravity(Gravity.BOTTOM)
        window.decorView.setPadding(0, 0, 0, 0)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setWindowAnimations(R.style.DialogWindowAnim)
    }

    fun dismissLoading() {
        hideLoading()
    }
}
