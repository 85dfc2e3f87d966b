/*
 * Collects a four-character room password in one of two modes. In entry mode it submits on its own
 * once four characters are typed; in set mode the host must press save. A text watcher calls
 * checkTextLength on every edit, which shows one indicator view per typed character and enables
 * save. The result goes to the lambda given to setCallBack, and setWrongMsg lets the caller show
 * an error. The dialog cannot be cancelled, so only the close and save handlers dismiss it.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.BaseDialog
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogEnterPartyRoompwdBinding
import com.dorrono.partyroom.manager.PartyRoomDataManager

class EnterPartyRoomPwdDialog : BaseDialog<DialogEnterPartyRoompwdBinding>() {

    /**
     * Receives the typed password from onSave or from an automatic entry-mode submit; if it was
     * never set, nothing is notified.
     */
    private var callBack: ((String) -> Unit)? = null

    /**
     * 是否是设置密码：
     * true：主持修改房间密码，false：进房间输入密码
     */
    private var isSetPwd = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_enter_party_roompwd
    }

    override fun initView() {
        this@EnterPartyRoomPwdDialog.isCancelable = false
        // Defaults to entry mode when no arguments were supplied.
        isSetPwd = arguments?.getBoolean("isSetPwd") ?: false
        binding.tvSave.visibility = if (!isSetPwd) View.GONE else View.VISIBLE
        binding.ivClose.setOnClickListener {
            it.isClickable = false
            // The exit tracking event fires only in set mode with room info loaded, and it sends
            // the owner id and the current text.
            if (isSetPwd && PartyRoomDataManager.roomInfo != null) {
                ThinkingPonitEvent.partyRoomLockRoomSetting(
                    PartyRoomDataManager.roomInfo!!.ownerId.toString(),
                    binding.editCode.text.toString(),
                    "exit"
                )
            }
            KeyboardUtils.hideSoftInput(it)
            this.dismiss()
            binding.ivClose.postDelayed({ binding.ivClose.isClickable = true }, 1000)
        }
        binding.editCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkTextLength()
            }

        })
        binding.tvSave.setOnClickListener {
            it.isClickable = false
            onSave()
            binding.tvSave.postDelayed({ binding.tvSave.isClickable = true }, 1000)
        }
    }

    private fun onSave() {
        val pwd = binding.editCode.text.toString()
        KeyboardUtils.hideSoftInput(binding.editCode)
        // Dismisses first, then hands the password to the callback.
        this.dismiss()
        callBack?.invoke(pwd)
    }

    fun setCallBack(callBack: (String) -> Unit) {
        this.callBack = callBack
    }

    fun setWrongMsg(wrongMsg: String) {
        // An empty message hides the error line, and a non-empty one shows it with that text.
        if (wrongMsg.isNotEmpty()) {
            binding.tvWrongMsg.visibility = View.VISIBLE
            binding.tvWrongMsg.text = wrongMsg
        } else
            binding.tvWrongMsg.visibility = View.GONE
    }

    private fun checkTextLength() {
        val pwd = binding.editCode.text.toString()
        // Save is enabled at four or more characters, although it stays hidden in entry mode.
        binding.tvSave.isEnabled = pwd.length >= 4
        // Length n shows the first n indicator views. Length 0, or anything above 4 (for example
        // 5), falls to else and hides all four.
        when (pwd.length) {
            1 -> {
                binding.view1.visibility = View.VISIBLE
                binding.view2.visibility = View.GONE
                binding.view3.visibility = View.GONE
                binding.view4.visibility = View.GONE
            }

            2 -> {
                binding.view1.visibility = View.VISIBLE
                binding.view2.visibility = View.VISIBLE
                binding.view3.visibility = View.GONE
                binding.view4.visibility = View.GONE
            }

            3 -> {
                binding.view1.visibility = View.VISIBLE
                binding.view2.visibility = View.VISIBLE
                binding.view3.visibility = View.VISIBLE
                binding.view4.visibility = View.GONE
            }

            4 -> {
                binding.view1.visibility = View.VISIBLE
                binding.view2.visibility = View.VISIBLE
                binding.view3.visibility = View.VISIBLE
                binding.view4.visibility = View.VISIBLE
                // Entry mode submits each time the length becomes exactly 4, so deleting a
                // character and retyping submits again. The dialog is not dismissed here.
                if (!isSetPwd) callBack?.invoke(pwd)
            }

            else -> {
                binding.view1.visibility = View.GONE
                binding.view2.visibility = View.GONE
                binding.view3.visibility = View.GONE
                binding.view4.visibility = View.GONE
            }
        }
    }

    override fun initData() {
        // Opens the soft keyboard on the password field so typing can start at once.
        KeyboardUtils.showSoftInput(binding.editCode)
    }

    override fun onStart() {
        super.onStart()
        initParam()
    }

    private fun initParam() {
        val window = this.dialog?.window
        val lp = window?.attributes
        // Fixed width of 320dp, independent of screen size.
        lp?.width = ConvertUtils.dp2px(320f)
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
    }

    companion object {
        /**
         * Defaults to entry mode; pass true for host password setting.
         */
        fun newInstance(isSetPwd: Boolean = false): EnterPartyRoomPwdDialog {
            val dialog = EnterPartyRoomPwdDialog()
            val bundle = Bundle()
            bundle.putBoolean("isSetPwd", isSetPwd)
            dialog.arguments = bundle
            return dialog
        }
    }

}
