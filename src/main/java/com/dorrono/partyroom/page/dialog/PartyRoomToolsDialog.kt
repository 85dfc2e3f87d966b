/*
 * Bottom-sheet menu of party room tools: PK, lucky number, its setting, and room mute. newInstance
 * packs three flags into the arguments Bundle, and initView reads them to set visibility and the
 * mute icon's selected state. Taps go to an optional Listener added with setListener. Three
 * actions close the dialog, while mute toggles in place. Opening the dialog writes the preference
 * flag that shouldShowRedDot reads, so the red dot is shown only until the first open.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogPartyRoomToolsBinding

/**
 * 更多工具弹窗
 */
class PartyRoomToolsDialog : BaseBottomDialog<DialogPartyRoomToolsBinding>() {

    companion object {
        private const val ARG_SHOW_PK = "showPk"
        private const val ARG_IS_ROOM_MUTED = "isRoomMuted"
        private const val ARG_SHOW_LUCKY_NUMBER_SETTING = "showLuckyNumberSetting"
        
        /**
         * Defaults match the fallbacks in initView, so a dialog created without arguments behaves
         * the same.
         */
        @JvmStatic
        fun newInstance(
            showPk: Boolean = true,
            isRoomMuted: Boolean = false,
            showLuckyNumberSetting: Boolean = false
        ): PartyRoomToolsDialog =
            PartyRoomToolsDialog().apply {
              arguments =
                  Bundle().apply {
                    putBoolean(ARG_SHOW_PK, showPk)
                    putBoolean(ARG_IS_ROOM_MUTED, isRoomMuted)
                    putBoolean(ARG_SHOW_LUCKY_NUMBER_SETTING, showLuckyNumberSetting)
                  }
            }
        
        /**
         * 判断是否应该显示红点（公用方法）
         */
        @JvmStatic
        fun shouldShowRedDot(): Boolean {
            // Returns true until initView has run once; the key must match the one written there.
            return !SPUtils.getInstance().getBoolean("SP_PARTY_TOOLS_RED_DOT_DISMISSED", false)
        }
    }

    private var listener: Listener? = null

    /**
     * Returns this so it can be chained after newInstance.
     */
    fun setListener(l: Listener): PartyRoomToolsDialog {
        this.listener = l
        return this
    }

    /**
     * Empty default bodies let callers override only the callbacks they need.
     */
    interface Listener {
        fun onPkClick() {}
        fun onLuckyNumberClick() {}
        fun onLuckyNumberSettingClick() {}
        fun onRoomMuteClick() {}
    }

    override fun getLayoutId(): Int = R.layout.dialog_party_room_tools

    override fun initView() {
        // 打开弹窗即标记为已查看，后续不再展示红点
        SPUtils.getInstance().put("SP_PARTY_TOOLS_RED_DOT_DISMISSED", true)

        // 是否显示PK按钮
        val showPk = arguments?.getBoolean(ARG_SHOW_PK, true) ?: true
        binding.llToolsPk.visibility = if (showPk) View.VISIBLE else View.GONE

        val showLuckyNumberSetting = arguments?.getBoolean(ARG_SHOW_LUCKY_NUMBER_SETTING, false)
                ?: false
        binding.tvLuckyNumberSetting.visibility =
            if (showLuckyNumberSetting) View.VISIBLE else View.GONE

        // 设置房间禁言状态
        val isRoomMuted = arguments?.getBoolean(ARG_IS_ROOM_MUTED, false) ?: false
        binding.ivToolsRoomMute.isSelected = isRoomMuted

        // PK
        binding.llToolsPk.setOnClickListener { view ->
            view.isClickable = false
            // The view is disabled for 1000 ms to drop repeated taps; the listener runs before
            // dismissal.
            listener?.onPkClick()
            dismissAllowingStateLoss()
            view.postDelayed({ view.isClickable = true }, 1000)
        }
        
        // 锦鲤免单
        binding.llToolsLuckyNumber.setOnClickListener { view ->
            view.isClickable = false
            listener?.onLuckyNumberClick()
            dismissAllowingStateLoss()
            view.postDelayed({ view.isClickable = true }, 1000)
        }

        binding.tvLuckyNumberSetting.setOnClickListener { view ->
            view.isClickable = false
            listener?.onLuckyNumberSettingClick()
            dismissAllowingStateLoss()
            view.postDelayed({ view.isClickable = true }, 1000)
        }
        
        // 禁言（切换选中状态）
        binding.llToolsRoomMute.setOnClickListener { view ->
            view.isClickable = false
            // The icon flips before the callback and the dialog stays open; no state is passed, so
            // the listener must track mute itself.
            binding.ivToolsRoomMute.isSelected = !binding.ivToolsRoomMute.isSelected
            listener?.onRoomMuteClick()
            view.postDelayed({ view.isClickable = true }, 1000)
        }
    }

    /**
     * Nothing to load; all state comes from arguments.
     */
    override fun initData() {}

    fun updateLuckyNumberSettingVisible(visible: Boolean) {
        // Binding is usable only while the view exists, so calls before creation or after
        // destruction change nothing.
        if (view == null) return
        binding.tvLuckyNumberSetting.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
