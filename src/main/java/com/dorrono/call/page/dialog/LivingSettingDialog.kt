/*
 * Shows a bottom sheet of live-room settings whose rows report taps to a ChooseListener that the
 * host sets. newInstance puts the starting muted flag in the arguments, initData copies it into
 * the voice icon's selected state, and a selected icon means muted. The voice row flips that state
 * itself, and a LiveEventBus event clears it. Each row turns off its own clicks for one second
 * after a tap.
 */
package com.dorrono.call.page.dialog

import android.os.Bundle
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogLivingSettingBinding
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.helper.LiveEventBusHelper

class LivingSettingDialog() : BaseBottomDialog<DialogLivingSettingBinding>() {
    private var chooseListener: ChooseListener? = null

    fun setChooseListener(chooseListener: ChooseListener) {
        this.chooseListener = chooseListener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_living_setting
    }

    override fun initView() {
        dialog?.window?.setDimAmount(0f)
        initLiveEventBus()
        // 点击后禁用1秒，防止重复点击
        binding.llVoiceSetting.setOnClickListener { view ->
            view.isClickable = false
            chooseListener?.onSoundClick(!binding.ivVoice.isSelected)
            binding.ivVoice.isSelected = !binding.ivVoice.isSelected
            view.postDelayed({ view.isClickable = true }, 1000L)
        }
        binding.llStickerSetting.setOnClickListener { view ->
            view.isClickable = false
            // The sticker, effect and announcement rows close the dialog before calling the
            // listener, while the voice row leaves it open.
            dismiss()
            chooseListener?.onStickerClick()
            view.postDelayed({ view.isClickable = true }, 1000L)
        }
        binding.llEffectSwitch.setOnClickListener { view ->
            view.isClickable = false
            dismiss()
            chooseListener?.onEffectToggle()
            view.postDelayed({ view.isClickable = true }, 1000L)
        }
        binding.llAnnouncementSetting.setOnClickListener { view ->
            view.isClickable = false
            dismiss()
            chooseListener?.onAnnouncementClick()
            view.postDelayed({ view.isClickable = true }, 1000L)
        }
    }

    override fun initData() {
        // If the arguments or the key are missing, this falls back to false, so the icon starts
        // unmuted.
        val isAnchorMuted = arguments?.getBoolean("isAnchorMuted") ?: false
        binding.ivVoice.isSelected = isAnchorMuted
    }

    /**
     * 初始化liveEventBus
     */
    private fun initLiveEventBus() {
        // This dialog is passed as the owner. The payload is ignored, so any post on this key
        // resets the icon to unmuted.
        LiveEventBusHelper.observe<String>("event_live_room_anchor_cancel_mute", String::class.java, this) {
            binding.ivVoice.isSelected = false
        }

    }

    interface ChooseListener {
        fun onSoundClick(mute: Boolean)

        fun onStickerClick()

        fun onEffectToggle()

        fun onAnnouncementClick()
    }

    companion object {
        @JvmStatic
        fun newInstance(isAnchorMuted: Boolean): LivingSettingDialog {
            val bundle = Bundle()
            bundle.putBoolean("isAnchorMuted", isAnchorMuted)
            val dialog = LivingSettingDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
