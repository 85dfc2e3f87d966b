/*
 * Shows a bottom sheet with camera, album and cancel buttons. Camera and album call the matching
 * listener method, when a listener is set, and then dismiss; cancel only dismisses. newInstance
 * stores a message in the arguments under KEY_MESSAGE. initData reads it back with an empty
 * default and returns early when there are no arguments.
 */
package com.dorrono.common.page.dialog

import android.os.Bundle
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogIsCameraOrAlbumBinding
import com.dorrono.library.base.BaseBottomDialog
import org.jetbrains.anko.sdk27.coroutines.onClick

class MediaIsCamearOrAlbumDialog : BaseBottomDialog<DialogIsCameraOrAlbumBinding>() {

    private var listener: OnDialogButtonClickListener? = null

    fun setOnDialogButtonClickListener(listener: OnDialogButtonClickListener): MediaIsCamearOrAlbumDialog {
        this.listener = listener
        return this
    }

    override fun getLayoutId() = R.layout.dialog_is_camera_or_album

    override fun initView() {
        //取消按钮
        binding.btnCancel.onClick {
            dismiss()
        }
        binding.btnCamera.onClick {
            // With no listener set, this click only dismisses the dialog.
            listener?.onCamera()
            dismiss()
        }
        binding.btnAlbum.onClick {
            listener?.onAlbum()
            dismiss()
        }
    }

    override fun initData() {
        val message = arguments?.getCharSequence(KEY_MESSAGE, "") ?: return

    }

    interface OnDialogButtonClickListener {
        fun onCamera()
        fun onAlbum()

    }

    companion object {
        private const val KEY_MESSAGE = "message"

        @JvmStatic
        fun newInstance(message: CharSequence): MediaIsCamearOrAlbumDialog {
            val bundle = Bundle()
            bundle.putCharSequence(KEY_MESSAGE, message)
            val dialog = MediaIsCamearOrAlbumDialog ()
            dialog.arguments = bundle
            return dialog
        }
    }
}
