/*
 * Shows a dialog listing a user's message point records, with headers showing how many points a
 * free and a paid message earn. Opening it fetches the point config, reads the account id from the
 * arguments and then starts a pull-to-refresh. The refresh listener fetches the config again and
 * then the records. Both requests are bound to the view's destruction, so their callbacks stop
 * reaching the binding once the view is gone. Each config value is also written to SPUtils under
 * its own key.
 */
package com.dorrono.livehot.page.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import com.blankj.utilcode.util.SPUtils
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogPayMsgPointRecordBinding
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.BaseToastUtil
import com.dorrono.livehot.page.adapter.PayMsgPointRecordAdapter
import com.trello.rxlifecycle2.android.FragmentEvent

class PayMsgPointRecordDialog : BaseDialog<DialogPayMsgPointRecordBinding>() {
    /**
     * Account id sent with the record request; initData fills it from the arguments before the
     * first refresh runs.
     */
    var userYxAccid: String = ""
    override fun getLayoutId(): Int = R.layout.dialog_pay_msg_point_record
    override fun initView() {
        // Stretches the window to full width, with the height following the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Every pull, including the one autoRefresh starts, reloads both the point labels and the
        // record list.
        binding.smartRefreshLayout.setOnRefreshListener {
            getConfigMapByKey()
            getMessagePointRecord(userYxAccid)
        }
        val ivClose = binding.ivClose
        // Blocks repeated taps for one second
        ivClose.setOnClickListener {
            ivClose.isClickable = false
            dismiss()
            ivClose.postDelayed({ ivClose.isClickable = true }, 1000L)
        }
        binding.rv.adapter = adapter
    }

    override fun initData() {
        getConfigMapByKey()
        // Must be set before autoRefresh below, because the refresh listener passes this field to
        // the record request.
        userYxAccid = arguments?.getString("userYxAccid").toString()
        binding.smartRefreshLayout.autoRefresh()
    }
    val adapter by lazy { (PayMsgPointRecordAdapter()) }
    private fun getConfigMapByKey(){
        val params = HashMap<String, Any>()
        val mutableList = mutableListOf<String>()
        mutableList.add("free_msg_points")
        mutableList.add("pay_msg_points")
        // Gives the single value "free_msg_points,pay_msg_points", so one call fetches both keys.
        val searchValue = TextUtils.join(",",mutableList)
        params["searchValue"] = searchValue
        HttpHelper.getConfigMapByKey(params)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<Map<String, Any?>>() {
            override fun onSuccess(t: Map<String, Any?>?) {
                t?.apply {
                    entries.forEach {
                        val key = it.key
                        // A null value is stored and shown as an empty string.
                        val value = it.value?.toString() ?: ""
                        SPUtils.getInstance().put(key,value)
                        if(key == "free_msg_points"){
                            // With a value of "5", this label reads "+5 " followed by the points
                            // string.
                            binding.tvFreeMsgPoint.text = "+${value} ${getString(R.string.points)}"
                        } else if(key == "pay_msg_points"){
                            binding.tvPayMsgPoint.text = "+${value} ${getString(R.string.points)}"
                        }
                    }
                }
            }

            override fun onFail(errorCode: String, errorMsg: String) {
            }

        })
    }

    private fun getMessagePointRecord(userYxAccid:String) {
        var  params = HashMap<String, Any?>()
        params["userYxAccid"] = userYxAccid
        com.dorrono.livehot.http.HttpHelper.getMessagePointRecord(params)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<List<Map<String, Any>>>() {
                override fun onSuccess(t: List<Map<String, Any>>?) {
                    // Passing true ends the spinner as a successful refresh before the rows are
                    // set.
                    binding.smartRefreshLayout.finishRefresh(true)
                    adapter.setList(t)
                    // A null or empty response shows the no-hit layout as the adapter's empty
                    // view.
                    if (t.isNullOrEmpty()) {
                        adapter.setEmptyView(R.layout.layout_empty_no_hit_view)
                    }
                }

                override fun onFail(errorCode: String?, errorMsg: String?) {
                    BaseToastUtil.showToastFail(errorMsg)
                    // Ends the spinner as failed; the list keeps the rows it showed before, since
                    // setList is not called.
                    binding.smartRefreshLayout.finishRefresh(false)
                }
            })
    }
    companion object {
        @JvmStatic
        fun newInstance(userYxAccid:String): PayMsgPointRecordDialog {
            val args = Bundle()
            // Uses the same key that initData reads back.
            args.putString("userYxAccid", userYxAccid)
            val fragment = PayMsgPointRecordDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
