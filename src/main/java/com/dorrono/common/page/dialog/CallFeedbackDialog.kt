/*
 * A bottom dialog that collects feedback on a call and sends it to the server. initData reads
 * channelId from the arguments and loads the feedback types for the list. Tapping a row stores it
 * in chooseItem, and a row labelled "Other" also reveals a text box. The confirm button checks the
 * choice and then submits it. Both requests are bound to DESTROY_VIEW and show a loading
 * indicator. A successful submit shows a toast, notifies the listener and closes the dialog.
 */
package com.dorrono.common.page.dialog

import android.os.Bundle
import android.text.Editable
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogCallFeedbackBinding
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.listener.AbstractTextWatcher
import com.dorrono.common.page.adapter.CallFeedbackAdapter
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.utils.ToastUtil
import com.trello.rxlifecycle2.android.FragmentEvent

class CallFeedbackDialog : BaseBottomDialog<DialogCallFeedbackBinding>() {

    private var channelId: String? = null
    /**
     * Stays null until the user taps a row, and the confirm button refuses to submit while it is
     * null.
     */
    var chooseItem: Map<String, Any?>? = null
    val adapter by lazy {
        CallFeedbackAdapter()
    }

    private var onChooseListener: OnChooseListener? = null

    fun setOnChooseListener(onChooseListener: OnChooseListener): CallFeedbackDialog {
        this.onChooseListener = onChooseListener
        return this
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_call_feedback
    }

    override fun initView() {
        binding.rv.adapter = adapter
        // Only a dictLabel equal to "Other" needs free text. INVISIBLE keeps the box's space in
        // the layout, and any text already typed stays in place when it is hidden.
        adapter.onItemClickListener = { m ->
            if ("Other" == m["dictLabel"].toString()) {
                binding.llContent.visibility = View.VISIBLE
            } else {
                binding.llContent.visibility = View.INVISIBLE
            }
            chooseItem = m
        }
        binding.etContent.addTextChangedListener(object : AbstractTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // The counter only displays the length; for example, 37 characters show
                // "(37/200)". No limit is enforced here.
                binding.tvIndex.text = "(" + StringUtils.format("%d/%d", s.toString().length, 200) + ")"
            }
        })
        binding.tvSure.setOnClickListener {
            // Block repeated taps for one second
            binding.tvSure.isClickable = false
            if (chooseItem == null) {
                ToastUtil.showToast(getString(com.dorrono.common.R.string.Please_select_one))
            } else {
                if ("Other" == chooseItem!!["dictLabel"].toString()) {
                    // Trimming makes text made only of spaces count as empty.
                    if (binding.etContent.text.trim().toString().isEmpty()) {
                        ToastUtil.showToast(getString(com.dorrono.common.R.string.Describe_the_problem_encountered))
                    } else {
                        getAnchorFeedbackSubmit()
                    }
                } else {
                    getAnchorFeedbackSubmit()
                }
            }
            // Clicks are re-enabled after 1000 ms on every path, even while a submit request is
            // still in flight.
            binding.tvSure.postDelayed({ binding.tvSure.isClickable = true }, 1000)
        }
    }

    override fun initData() {
        val arguments = arguments
        // The value comes from newInstance. If it is missing, channelId stays null.
        channelId = arguments?.getString("channelId")

        getFeedbackType()
    }

    private fun getFeedbackType() {
        showLoading()
        val m = hashMapOf<String, Any>()
        // Asks the server for the dictionary entries of the anchor feedback type. Each entry's
        // dictLabel is used as its label.
        m["dictType"] = "anchor_feedback_type"
        HttpHelper.getFeedbackType(m)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<List<Map<String, Any>>>() {
                override fun onSuccess(lists: List<Map<String, Any>>) {
                    hideLoading()
                    adapter.setList(lists)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    private fun getAnchorFeedbackSubmit() {
        showLoading()
        val m = hashMapOf<String, Any>()
        // Kotlin's toString on null gives the text "null", so a missing channelId is sent that
        // way.
        m["channelId"] = channelId.toString()
        m["feedType"] = chooseItem?.get("dictLabel").toString()
        // A reason is sent only for "Other", so text typed before switching to another type is not
        // sent.
        if ("Other" == chooseItem!!["dictLabel"].toString()) {
            m["reason"] = binding.etContent.text.trim().toString()
        }
        HttpHelper.getAnchorFeedbackSubmit(m)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(t: Any) {
                    hideLoading()
                    ToastUtil.showToast(getString(com.dorrono.common.R.string.The_submission_was_successful))
                    if (onChooseListener != null) {
                        onChooseListener?.onChoose()
                    }
                    dismiss()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    override fun onDestroyView() {
        // Unbinding at DESTROY_VIEW stops onSuccess and onFail from running. Hiding the loader
        // here keeps it from staying on screen after a pending request is dropped.
        hideLoading()
        super.onDestroyView()
    }

    interface OnChooseListener {
        fun onChoose()
    }

    companion object {
        @JvmStatic
        fun newInstance(channelId: String?): CallFeedbackDialog {
            val args = Bundle()
            args.putString("channelId", channelId)
            val fragment = CallFeedbackDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
