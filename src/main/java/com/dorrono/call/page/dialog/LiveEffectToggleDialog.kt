/*
 * A bottom sheet with a single switch that turns virtual item effects on or off for the live room.
 * Each tap stores the new state in SPUtils under sp_live_virtual_item_effect_is_open, records a
 * tracking event and posts the state on LiveEventBusHelper. Listeners hear the change at once, and
 * later dialogs read the stored value.
 */
package com.dorrono.call.page.dialog

import com.blankj.utilcode.util.SPUtils
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogLiveEffectToggleBinding
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.helper.LiveEventBusHelper

class LiveEffectToggleDialog : BaseBottomDialog<DialogLiveEffectToggleBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_live_effect_toggle

    override fun initView() {
        // A dim of zero leaves the content behind the sheet undimmed.
        dialog?.window?.setDimAmount(0.0f)
        val ivSwitch = binding.ivSwitch
        ivSwitch.setOnClickListener {
            // 防止重复点击，1秒后恢复可点击
            ivSwitch.isClickable = false
            // The selection flips first, so the tracking event, the stored flag and the posted
            // event all carry the new state.
            it.isSelected = !it.isSelected
            ThinkingPonitEvent.switchVirtualEffect(if (it.isSelected) "open" else "close")
            SPUtils.getInstance()
                .put("sp_live_virtual_item_effect_is_open", it.isSelected)
            LiveEventBusHelper.post(
                "event_live_virtual_item_effect_is_open", it.isSelected
            )
            ivSwitch.postDelayed({ ivSwitch.isClickable = true }, 1000L)
        }
        // The default of true means the effect counts as open until the user first switches it
        // off.
        val spIsOpen = SPUtils.getInstance()
            .getBoolean("sp_live_virtual_item_effect_is_open", true)
        binding.ivSwitch.isSelected = spIsOpen
    }

    override fun initData() {}

    companion object {
        @JvmStatic
        fun newInstance(): LiveEffectToggleDialog {
            return LiveEffectToggleDialog()
        }
    }
}
