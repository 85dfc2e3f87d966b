/*
 * An attached popup that lists gift quantities from numList in a vertical list. Tapping a row
 * closes the popup and passes that quantity to callback. The adapter is created lazily when
 * initView first touches it, and initView runs from initPopupContent.
 */
package com.dorrono.partyroom.page.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorrono.library.dialog.BaseAttachPopupView
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogChooseGiftNumBinding
import com.dorrono.partyroom.page.adapter.PartyRoomGiftNumAdapter

class ChooseGiftNumDialog(
    context: Context,
    val numList: List<Int>?
) : BaseAttachPopupView<DialogChooseGiftNumBinding>(context), OnItemClickListener {

    /**
     * When callback is unset, a chosen quantity is simply dropped.
     */
    var callback: ((Int) -> Unit)? = null;
    private val partyRoomGiftNumAdapter by lazy {
        PartyRoomGiftNumAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_gift_num
    }

    override fun initPopupContent() {
        super.initPopupContent()
        initView()
    }

    private fun initView() {
        mViewDataBinding.rvGiftNum.layoutManager = LinearLayoutManager(context)
        mViewDataBinding.rvGiftNum.adapter = partyRoomGiftNumAdapter
        partyRoomGiftNumAdapter.setOnItemClickListener(this)
        // numList is handed to the adapter as is, including when it is null.
        partyRoomGiftNumAdapter.setList(numList)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The popup is dismissed before callback runs, so a callback that opens new UI does not
        // stack on top of it.
        dismiss()
        callback?.invoke(partyRoomGiftNumAdapter.getItem(position))
    }
}
