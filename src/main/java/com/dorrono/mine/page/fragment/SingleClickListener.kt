package com.dorrono.mine.page.fragment

import android.view.View

/**
 * Wraps any callback with the same 1000 ms lockout used by the fixed-target listeners.
 */
class SingleClickListener(private val target: View, private val onClick: (v: View)->Unit) :View.OnClickListener{
    override fun onClick(v: View) {
        target.isClickable = false
        // invoke the stored callback, not this member function
        onClick.invoke(v)
        target.postDelayed(SingleClickReset(target), 1000)
    }
}
