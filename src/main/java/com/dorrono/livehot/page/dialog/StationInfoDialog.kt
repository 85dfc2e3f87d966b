/*
 * Shows StationInfoEntity items in a dialog: newInstance stores the list in the arguments Bundle
 * as a Serializable, and initView attaches a StationInfoAdapter to binding.rv and fills it from
 * that Bundle.
 */
package com.dorrono.livehot.page.dialog

import android.os.Bundle

import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogStationInfoBinding
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.entity.StationInfoEntity
import com.dorrono.livehot.page.adapter.StationInfoAdapter

class StationInfoDialog : BaseDialog<DialogStationInfoBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(list: ArrayList<StationInfoEntity>): StationInfoDialog {
            val bundle = Bundle()
            bundle.putSerializable("list", list)
            val dialog = StationInfoDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    private val mAdapter: StationInfoAdapter by lazy { StationInfoAdapter() }

    override fun getLayoutId() = R.layout.dialog_station_info

    override fun initView() {
        binding.rv.adapter = mAdapter
        // Reads the list under the same "list" key that newInstance writes, so the dialog must be
        // created through newInstance.
        val list = arguments?.getSerializable("list") as ArrayList<StationInfoEntity>
        mAdapter.setList(list)
    }

    override fun initData() {
    }


}
