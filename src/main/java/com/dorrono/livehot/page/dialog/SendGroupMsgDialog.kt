/*
 * Bottom sheet that lets a qualified user send a group message as text ("MSG") or as a picture
 * ("PIC"), and shows a title fetched from the server when it opens. Both send buttons run a level
 * check and then sendGroupMsg, which sets isShowing while the batchSend request runs. While that
 * flag is set, repeat sends are blocked and every manual way of closing the dialog does nothing.
 * On success the stored send quotas are decremented and saved, and a success dialog replaces this
 * one. onDestroyView clears isShowing, so request callbacks that arrive afterwards are ignored.
 */
package com.dorrono.livehot.page.dialog

import android.view.View
import com.blankj.utilcode.util.NetworkUtils
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogSendGroupMsgBinding
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.utils.LogUtils
import com.dorrono.library.utils.SendGroupMsgLevelCheckKtx
import com.dorrono.library.utils.ToastUtil
import com.dorrono.livehot.http.HttpHelper
import com.trello.rxlifecycle2.android.FragmentEvent

class SendGroupMsgDialog : BaseBottomDialog<DialogSendGroupMsgBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_send_group_msg

    // Set while a group send is in progress; blocks repeat sends and dismissing
    var isShowing = false

    override fun initView() {
        binding.tvSendText.run {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Disables the button for one second so rapid taps start at most one level
                    // check and send; the re-enable is posted even when the level check fails.
                    isClickable = false
                    if (SendGroupMsgLevelCheckKtx.isCheckLevelCanGroupSend(LoginHelper.get().loginEntity.userLevel)) {
                        sendGroupMsg("MSG")
                    } else {
                        ToastUtil.showToastLong("${getString(R.string.sorry_this_feature_is_currently_only_available_for_level_b_and_above_and_new_hosts)}")
                    }
                    postDelayed({ isClickable = true }, 1000)
                }
            })
        }
        binding.tvSendImg.run {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    isClickable = false
                    if (SendGroupMsgLevelCheckKtx.isCheckLevelCanGroupSend(LoginHelper.get().loginEntity.userLevel)) {
                        sendGroupMsg("PIC")
                    } else {
                        ToastUtil.showToastLong("${getString(R.string.sorry_this_feature_is_currently_only_available_for_level_b_and_above_and_new_hosts)}")
                    }
                    postDelayed({ isClickable = true }, 1000)
                }
            })
        }

        binding.tvCancel.run {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    isClickable = false
                    // While a send is in flight the cancel button does nothing, so the dialog
                    // stays up until the request finishes.
                    if (!isShowing) {
                        dismiss()
                    }
                    postDelayed({ isClickable = true }, 1000)
                }
            })
        }

        binding.maskView.setOnClickListener {
            if (isShowing) {
                return@setOnClickListener
            }
            dismiss()
        }
        // Back presses and outside touches cannot close the dialog, so the only manual exits are
        // the cancel button and the mask, and both are guarded by isShowing.
        isCancelable = false
    }

    fun sendGroupMsg(type: String) {
        if (isShowing) {
            return
        }
        // Set before the network check so that a second call during this one returns at once; it
        // is reset here only when there is no connection, otherwise it stays true until
        // onDestroyView.
        isShowing = true
        if (!NetworkUtils.isConnected()) {
            isShowing = false
            showToast(getString(R.string.network_unavailable))
            return
        }
        showLoading(false)

        // This request is not bound to the fragment lifecycle, so both callbacks check isShowing
        // and skip their work once onDestroyView has cleared it.
        HttpHelper.batchSend(type).subscribe(object : RxObserver<Void>() {
            override fun onSuccess(t: Void?) {
                LogUtils.d("群发消息：batchSend完成")
                if(!isShowing){
                    return
                }
                // Each send spends one unit of the shared quota and one of the per-type quota; for
                // example a MSG send takes massCount from 3 to 2 and massMsgCount from 1 to 0
                // while massPicCount is unchanged, and the changed entity is then persisted.
                loginEntity.massCount--
                if ("MSG" == type) {
                    loginEntity.massMsgCount--
                } else if ("PIC" == type) {
                    loginEntity.massPicCount--
                }
                LoginHelper.get().saveLoginEntity(loginEntity)
                ThinkingPonitEvent.hMsgAllsend()
                dismiss()
                hideLoading()
                val dialog = ShowSendMsgSuccessDialog()
                dialog.show(parentFragmentManager, "ShowSendMsgSuccessDialog")
            }

            override fun onFail(errorCode: String?, errorMsg: String?) {
                if(!isShowing){
                    return
                }
                showToast(errorMsg)
                hideLoading()
                dismiss()
            }

        })


    }

    override fun initData() {
        getBatchSendCount()
    }

    private fun getBatchSendCount() {
        // Bound to DESTROY_VIEW so the result is never written into a binding whose view is
        // already destroyed.
        HttpHelper.getBatchSendCount()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<Map<*, *>>() {
                override fun onSuccess(t: Map<*, *>?) {
                    hideLoading()
                    t?.run {
                        // A missing "message" key sets the title to null; a non-String value fails
                        // the cast.
                        binding.tvTitle.text = this["message"] as String?
                    }
                }

                override fun onFail(errorCode: String?, errorMsg: String?) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })


    }

    override fun onDestroyView() {
        isShowing=false
        super.onDestroyView()
        LogUtils.d("群发消息：onDestroyView")
        dismiss()
    }


    private val loginEntity: LoginEntity by lazy {
        LoginHelper.get().loginEntity
    }

}
