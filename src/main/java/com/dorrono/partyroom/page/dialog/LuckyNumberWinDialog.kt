/*
 * Shows a single lucky-number win: the winner's avatar, nickname and number, plus a personal tip.
 * newInstance stores the three values in the arguments. initView reads them back with empty or
 * zero defaults and binds the views. initData does nothing.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogLuckyNumberWinBinding

class LuckyNumberWinDialog: BaseDialog<DialogLuckyNumberWinBinding>() {

    companion object {
        /**
         * Values go through the arguments Bundle rather than constructor parameters, so they are
         * kept when the fragment is recreated.
         */
        fun newInstance(avatar: String,nickname: String, luckyNumber: Int) : LuckyNumberWinDialog {
            val dialog = LuckyNumberWinDialog()
            val args = Bundle()
            args.putString(KEY_AVATAR, avatar)
            args.putString(KEY_NICKNAME, nickname)
            args.putInt(KEY_LUCKY_NUMBER, luckyNumber)
            dialog.arguments = args
            return dialog
        }

        private const val KEY_AVATAR = "avatar"
        private const val KEY_NICKNAME = "nickname"
        private const val KEY_LUCKY_NUMBER = "luckyNumber"

    }

    private var avatar = ""
    private var nickname = ""
    private var luckyNumber = 0

    override fun getLayoutId(): Int = R.layout.dialog_lucky_number_win

    override fun initView() {
        // Missing arguments fall back to an empty avatar and nickname and a number of 0.
        avatar = arguments?.getString(KEY_AVATAR) ?: ""
        nickname = arguments?.getString(KEY_NICKNAME) ?: ""
        luckyNumber = arguments?.getInt(KEY_LUCKY_NUMBER) ?: 0

        ImageLoader.loadAvatar(binding.ivAvatar, avatar)
        binding.tvNickname.text = nickname
        
        // 获得的幸运数提示 - 个人独享提示
        binding.tvTip.text = getString(R.string.lucky_number_win_personal_tip, luckyNumber)
        
        // The Int is converted to a String first, because setText(Int) would treat it as a string
        // resource id.
        binding.tvLuckyNumber.text = luckyNumber.toString()
        
        // 防重复点击：点击后1秒内不可再次点击
        val okView = binding.tvOk
        // Clicking is turned off before dismiss() and turned back on 1000 ms later, so repeated
        // taps do not dismiss twice.
        okView.setOnClickListener {
            okView.isClickable = false
            dismiss()
            okView.postDelayed({ okView.isClickable = true }, 1000L)
        }

    }

    override fun initData() {

    }
}
