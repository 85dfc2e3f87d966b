/*
 * An attached popup offering a single Delete option: a click dismisses the popup first and then
 * invokes onDeleteClick.
 */
package com.dorrono.partyroom.page.dialog

import android.content.Context
import com.dorrono.library.dialog.BaseAttachPopupView
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogMsgOptionsBinding

class MsgOptionsPopup(context: Context) : BaseAttachPopupView<DialogMsgOptionsBinding>(context){

    /**
     * When this is null, Delete only dismisses the popup.
     */
    var onDeleteClick: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_msg_options
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mViewDataBinding.tvDelete.text = context.getString(R.string.Delete)
        mViewDataBinding.tvDelete.setOnClickListener {
            dismiss()
            onDeleteClick?.invoke()
        }
    }
}
