/*
 * Shows a bottom dialog where the user picks languages from a three-column grid and gets them back
 * as one comma-joined string. newInstance puts a comma-separated prior selection and the option
 * list into the arguments. initView loads them into the adapter's chooseList and list. The confirm
 * label shows the chosen count and is refreshed on each adapter selection change. Confirm passes
 * chooseList, joined by commas, to onConfirm, then dismisses the dialog.
 */
package com.dorrono.login.page.dialog

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.login.R
import com.dorrono.login.databinding.DialogSelectLanguageBinding
import com.dorrono.login.page.adapter.SelectLanguageAdapter

class SelectLanguageDialog :BaseBottomDialog<DialogSelectLanguageBinding>() {
    private val mAdapter by lazy {
        SelectLanguageAdapter()
    }
    var onConfirm:((String)->Unit)?=null
    override fun getLayoutId(): Int = R.layout.dialog_select_language

    override fun initView() {
        binding.rvLanguage.layoutManager = GridLayoutManager(context, 3)
        binding.rvLanguage.adapter = mAdapter
        //已选
        arguments?.getString(SELECTED)?.let {
            if (it.isNotEmpty()) {
                // Splitting "en,fr," gives "en", "fr" and "", and the filter drops the empty piece
                // so it is never counted as chosen.
                mAdapter.chooseList.addAll(it.split(",").filter { it.isNotEmpty() })
            }
        }
        mAdapter.onSelectChange = {
            updateConfirm()
        }
        // Labels the button for any preselected items before the first selection-change callback
        // arrives.
        updateConfirm()
        arguments?.getStringArrayList(OPTIONS)?.let {
            if (it.isNotEmpty()) {
                mAdapter.setList(it)
            }
        }

        binding.run {
            tvCancel.setOnClickListener {
                tvCancel.isClickable = false
                dismiss()
                tvCancel.postDelayed({ tvCancel.isClickable = true }, 1000)
            }
            tvConfirm.setOnClickListener {
                tvConfirm.isClickable = false
                   // Joins with commas, the same format newInstance accepts for selected, so the
                   // result can be passed back in later.
                   onConfirm?.invoke(
                        mAdapter.chooseList.joinToString(",")
                   )
                    dismiss()
                tvConfirm.postDelayed({ tvConfirm.isClickable = true }, 1000)
            }
        }
    }

    override fun initData() {

    }

    private fun updateConfirm() {
        val num = mAdapter.chooseList.size
        // With two items chosen the label reads "<confirm> ( 2 )", and with none it is the bare
        // confirm string.
        binding.tvConfirm.text = if (num > 0) "${getString(R.string.confirm)} ( $num )" else getString(R.string.confirm)
    }


    companion object {
        private const val SELECTED = "selected"
        private const val OPTIONS = "options"
        @JvmStatic
        fun newInstance(selected: String?, options:ArrayList<String>) = SelectLanguageDialog().apply {
            arguments = Bundle().apply {
                putString(SELECTED, selected)
                putStringArrayList(OPTIONS, options)
            }
        }
    }
}
