/*
 * Shows a bottom sheet that lists text actions with a cancel button. The caller fills the list
 * with setActions and registers a callback with setOnActionClickListener, both chained on the
 * dialog. initView hands that list to the adapter and wires the taps. Tapping a row reports the
 * adapter, view and position to the callback and then closes the sheet.
 */
package com.dorrono.common.page.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogActionSheetBinding
import com.dorrono.common.page.adapter.ActionSheetAdapter
import com.dorrono.library.base.BaseBottomDialog
import androidx.recyclerview.widget.LinearLayoutManager
import org.jetbrains.anko.sdk27.coroutines.onClick

class ActionSheetDialog : BaseBottomDialog<DialogActionSheetBinding>() {

    private val mAdapter by lazy { ActionSheetAdapter() }
    private val actions by lazy { arrayListOf<String>() }

    override fun getLayoutId(): Int {
        return R.layout.dialog_action_sheet
    }

    override fun initView() {
        // Without a context the list setup is skipped, but the cancel button below is still wired.
        context?.let {
            binding.rvActions.layoutManager = LinearLayoutManager(it)
            binding.rvActions.adapter = mAdapter
            // initView is the only place the actions reach the adapter, so setActions should be
            // called before the sheet is shown.
            mAdapter.setList(actions)
            mAdapter.setOnItemClickListener(onItemClickListener)
        }
        binding.tvCancel.onClick {
            dismiss()
        }
    }

    /**
     * A null or empty list leaves the sheet with no rows.
     */
    fun setActions(list: List<String>?): ActionSheetDialog {
        actions.clear()
        if (!list.isNullOrEmpty()) {
            actions.addAll(list)
        }
        return this
    }

    override fun initData() {
    }

    private val onItemClickListener =
        OnItemClickListener { adapter, view, position ->
            onActionClickListener?.onActionClick(mAdapter, view, position)
            dismiss()
        }

    interface OnActionClickListener {
        fun onActionClick(adapter: BaseQuickAdapter<String, BaseViewHolder>, view: View, position: Int)
    }

    private var onActionClickListener: OnActionClickListener? = null

    fun setOnActionClickListener(listener: OnActionClickListener?): ActionSheetDialog {
        this.onActionClickListener = listener
        return this
    }
}
