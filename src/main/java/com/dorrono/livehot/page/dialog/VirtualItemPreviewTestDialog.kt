/*
 * Shows a full-screen, transparent, undimmed dialog that passes touches to the activity behind it,
 * with a close icon shown only outside live mode. newInstance packs the url and live flag into the
 * arguments and initView reads them back. onStart reshapes the window, and the root touch listener
 * forwards each touch-down to the hosting activity.
 */
package com.dorrono.livehot.page.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import com.dorrono.library.base.BaseDialog
import com.dorrono.mine.R
import com.dorrono.mine.databinding.DialogVirtuaItemTestPreviewBinding

class VirtualItemPreviewTestDialog : BaseDialog<DialogVirtuaItemTestPreviewBinding>() {
    private var lastTouchTime: Long = 0
    var url = ""
    var live = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_virtua_item_test_preview
    }

    override fun setMyStyle() {
        setStyle(STYLE_NO_TITLE, com.dorrono.library.R.style.PenetrableDialogCommonStyle)
    }

    override fun initView() {
        url = arguments?.getString(KEY_URL).toString()
        // The !! needs arguments to be set, as newInstance does; a dialog built with the bare
        // constructor throws here.
        live = arguments?.getBoolean(KEY_LIVE)!!
        if (live) {
            // INVISIBLE rather than GONE, so the icon keeps its space in the layout.
            binding.ivClose.visibility = View.INVISIBLE
        } else {
            binding.ivClose.visibility = View.VISIBLE
        }
    }

    override fun setRootOnTouchListener(root: View) {
        super.setRootOnTouchListener(root)
        // Pass touch-down events on to the activity behind the dialog
        root.setOnTouchListener { v, event ->

                if (event.action == MotionEvent.ACTION_DOWN) {
                    // The activity gets a copy, so the dialog's own event stays unchanged. The
                    // copy is recycled after use because obtain takes it from the shared pool.
                    val copy = MotionEvent.obtain(event)
                    activity?.dispatchTouchEvent(
                        copy
                    )
                    copy.recycle()
                }

            // Returning false leaves the event unconsumed, so the root's normal touch handling
            // still runs.
            false
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (null != dialog) {
            val window = dialog.window
            if (null != window) {
                val attributes = window.attributes
                attributes.dimAmount = 0.0f
                // -1 is MATCH_PARENT, so the window fills the screen both ways; with no dim and a
                // transparent background, the content behind stays fully visible.
                attributes.height = -1
                attributes.width = -1
                window.attributes = attributes
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun initData() {
    }

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_LIVE = "live"

        @JvmStatic
        fun newInstance(url: String, live: Boolean): VirtualItemPreviewTestDialog {
            val args = Bundle()
            args.putString(KEY_URL, url)
            args.putBoolean(KEY_LIVE, live)
            val fragment = VirtualItemPreviewTestDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
