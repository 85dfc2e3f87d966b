package com.dorrono.library.dialog

import android.app.Dialog
import android.content.Context
import com.dorrono.library.R

/**
 * Spinner shown while a request runs. Callers hide and reuse one instance rather than dismissing
 * it.
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.DialogCommonStyle) {

    init {
        setContentView(R.layout.dialog_library_loading)
        setCanceledOnTouchOutside(false)
    }

    /**
     * Whether a touch outside the spinner cancels it, set together with setCancelable.
     */
    fun setCancelableTag(cancelable: Boolean) {
        setCanceledOnTouchOutside(cancelable)
    }
}
