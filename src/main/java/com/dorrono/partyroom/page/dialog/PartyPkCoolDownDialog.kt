/*
 * Shows a cooldown countdown before the next party-room PK and lets the user open the previous
 * battle's settlement. When data is initialised, it asks PartyBattleVM for the current room's last
 * battle state. If that state holds a settlement, the dialog stores it and shows the "view
 * previous" button. A positive cooldown starts a once-per-second countdown that closes the dialog
 * at zero. A cooldown of zero or less shows a toast and closes the dialog at once.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogPartyPkCoolDownBinding
import com.dorrono.partyroom.entity.PartyBattleSettlementResp
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.viewmodel.PartyBattleVM
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class PartyPkCoolDownDialog : BaseDialog<DialogPartyPkCoolDownBinding>() {

    /**
     * Lazy, so the dialog-scoped ViewModel is created only on first use in loadData.
     */
    private val vm: PartyBattleVM by lazy {
        ViewModelProvider(this).get(PartyBattleVM::class.java)
    }

    companion object {
        @JvmStatic
        fun newInstance(): PartyPkCoolDownDialog {
            val args = Bundle()
            val fragment = PartyPkCoolDownDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        binding.tvViewPrevious.setOnClickListener {
            // Disabling the view for 1000 ms drops repeated taps, and postDelayed on the same view
            // turns it back on.
            it.isClickable = false
            viewPrevious()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

        binding.ivClose.setOnClickListener {
            it.isClickable = false
            dismiss()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

        val svgImage = binding.svga

        val gradientColors = intArrayOf(
            resources.getColor(com.dorrono.call.R.color.color_8515FF),
            resources.getColor(com.dorrono.call.R.color.color_E40132)
        )
        binding.tvCountTimer.setStrokeGradient(gradientColors)

        Glide.with(requireContext())
            .load("file:///android_asset/pk/pk_be_invite.svga")
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(svgImage)
    }

    /**
     * Set only by loadData when a settlement arrives; while it is null, viewPrevious does nothing.
     */
    private var lastPartyBattleSettlementResp: PartyBattleSettlementResp? = null

    fun viewPrevious() {
        // The button is made visible only after this field is set, so this return covers any tap
        // that comes earlier.
        val lastResp = lastPartyBattleSettlementResp ?: return
        // Opens the settlement dialog by the stored pkId before this dialog closes.
        val settleDialog = PartyBattleSettleDialog.newInstance(lastResp.pkId)
        settleDialog.show(requireActivity().supportFragmentManager, "PartyBattleSettleDialog")
        dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_party_pk_cool_down
    }

    override fun initData() {
        loadData()
    }

    private fun loadData() {
        // Without room info no request is made, so no loading indicator and no countdown appear.
        val roomInfo = PartyRoomDataManager.roomInfo ?: return
        // Use lifecycleScope to collect Flow
        lifecycleScope.launch {
            vm.lastState(roomInfo.id)
                .onStart {
                    showLoading()
                }
                .onCompletion {
                    // onCompletion also runs on error or cancellation, so the loading indicator is
                    // hidden in those cases too.
                    hideLoading()
                }
                .collect { stateResp ->
                    if (stateResp != null) {
                        if (stateResp.settlement != null) {
                            lastPartyBattleSettlementResp = stateResp.settlement
                            binding.tvViewPrevious.visibility = View.VISIBLE
                        }
                        // For example, a cooldownLeftSec of 5 counts down from 5 to 0.
                        if (stateResp.cooldownLeftSec > 0) {
                            startCountTimer(stateResp.cooldownLeftSec)
                        } else {
                            ToastUtil.showToast(getString(R.string.cooldown_is_over))
                            dismiss()
                        }
                    }
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the SVGA animation that initView loaded into this view.
        binding.svga.stopAnimation()
    }

    /**
     * 开始倒计时显示
     */
    private fun startCountTimer(time: Int) {
        lifecycleScope.launch {
            flow {
                // With time 3 this emits 3, 2, 1, 0 with a one-second wait after each value except
                // 0, so the dialog closes about 3 s after the first emission.
                for (i in time downTo 0) {
                    emit(i)
                    if (i > 0) {
                        delay(1000)
                    }
                }
            }.collect { timeSeconds ->
                binding.tvCountTimer.text = "${timeSeconds}s"
                if (timeSeconds == 0) {
                    dismiss()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val wl = window.attributes
        // 320 dp is converted to pixels; the window attributes are set here because the dialog
        // window exists once onStart runs.
        wl.width = ConvertUtils.dp2px(320f)
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = wl
    }
}
