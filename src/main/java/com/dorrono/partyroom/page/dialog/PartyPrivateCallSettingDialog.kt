/*
 * Bottom dialog for turning a room's private call feature on or off and choosing the gift tied to
 * it. newInstance stores the room id, the current switch state and the last chosen gift id as
 * arguments; initView reads them, sets the gift title from a cached rule config and wires the grid
 * and buttons; initData then loads the gift list and restores the earlier choice. Turning the
 * switch off sends a close request at once, while turning it on only reveals the list, and
 * confirming sends an open request with the selected gift. After a successful request the callback
 * reports the result and the dialog dismisses itself.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogPartyPrivateCallSettingBinding
import com.dorrono.partyroom.entity.GiftVo
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.page.adapter.PartyCallGiftAdapter
import com.hjq.gson.factory.GsonFactory
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 密室设置弹窗
 */
class PartyPrivateCallSettingDialog : BaseBottomDialog<DialogPartyPrivateCallSettingBinding>(),
    OnItemClickListener {

    /**
     * Called only after an update request succeeds, with 1 and the chosen gift when opening, or 0
     * and null when closing.
     */
    var onSettingConfirmed: ((isPartyCallOpen: Int, gift: GiftVo?) -> Unit)? = null

    private var roomId: String = ""
    /**
     * Used to enable confirm at start and to preselect the matching gift after loading; a later
     * gift click does not update it.
     */
    internal var lastSelectedGiftId: String? = null
    /**
     * The value 1 means open; any other value starts the dialog in the closed state.
     */
    private var isPartyCallOpen: Int = 0
    internal val partyCallGiftAdapter: PartyCallGiftAdapter by lazy {
        PartyCallGiftAdapter()
    }

    override fun getLayoutId(): Int = R.layout.dialog_party_private_call_setting

    // 设置弹窗位置到底部，宽度铺满，高度为屏幕的 70%
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        // For example, a 2400 px tall screen gives a 1680 px tall dialog.
        params?.height = (resources.displayMetrics.heightPixels * 0.7).toInt()
        window?.attributes = params
    }

    override fun initView() {
        // Missing arguments fall back to an empty room id and a closed switch.
        roomId = arguments?.getString("roomId") ?: ""
        lastSelectedGiftId = arguments?.getString("lastSelectedGiftId")
        isPartyCallOpen = arguments?.getInt("isPartyCallOpen", 0) ?: 0

        // 根据规则配置显示礼物标题
        try {
            val ruleConfigJson = SPUtils.getInstance().getString("party_call_rule_config")
            if (!ruleConfigJson.isNullOrEmpty()) {
                // Gson parses into a Map, so numbers arrive as Double, which is why the value
                // below is read through Number.
                val ruleConfig = GsonFactory.getSingletonGson().fromJson(ruleConfigJson, Map::class.java)
                if (ruleConfig != null) {
                    // firstPaysecond 转换为分钟
                    val firstPaysecond = (ruleConfig["firstPaysecond"] as Number?)?.toInt() ?: 0
                    // Integer division truncates, so 90 seconds shows "1", 59 shows "0", and a
                    // missing key also gives "0".
                    val freeMinutes = (firstPaysecond / 60).toString()
                    binding.tvGiftTitle.text =
                        getString(R.string.party_private_call_gift_title, freeMinutes)
                }
            }
        } catch (e: Exception) {
            // Any parse or cast failure leaves the layout's default gift title in place.
            e.printStackTrace()
        }

        // This also sets the switch's selected state, which switchPartyCall later reads as the
        // current state.
        showOrHideGiftList(isPartyCallOpen == 1) // 根据开关状态显示或隐藏礼物列表

        // 设置 RecyclerView
        binding.rvGiftList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvGiftList.adapter = partyCallGiftAdapter
        partyCallGiftAdapter.setOnItemClickListener(this)

        // 根据是否有上次选择的礼物设置确认按钮状态
        if (!lastSelectedGiftId.isNullOrEmpty()) {
            binding.tvConfirm.isEnabled = true
            binding.tvConfirm.alpha = 1.0f
        } else {
            binding.tvConfirm.isEnabled = false
            binding.tvConfirm.alpha = 0.5f
        }

        // 确认按钮点击，防止重复点击，1 秒后恢复可点击
        val tvConfirm = binding.tvConfirm
        tvConfirm.setOnClickListener {
            // Repeat taps are blocked for 1000 ms whatever the outcome of the request.
            tvConfirm.isClickable = false
            onConfirmClick()
            tvConfirm.postDelayed({ tvConfirm.isClickable = true }, 1000L)
        }

        // 开关点击事件，防止重复点击，1 秒后恢复可点击
        val ivPartyCallSwitch = binding.ivPartyCallSwitch
        ivPartyCallSwitch.setOnClickListener {
            ivPartyCallSwitch.isClickable = false
            switchPartyCall()
            ivPartyCallSwitch.postDelayed({ ivPartyCallSwitch.isClickable = true }, 1000L)
        }
    }

    /**
     * The switch's selected state mirrors the list's visibility: when selected, a close request is
     * sent now; when not, only the list appears and nothing is sent until confirm.
     */
    internal fun switchPartyCall() {
        // 根据当前开关状态切换
        val isOpen = binding.ivPartyCallSwitch.isSelected
        if (isOpen) { // 关闭密室功能
            openOrClosePrivateCall(0, null)
        } else { // 开启密室功能
            // 显示礼物列表
            showOrHideGiftList(true)
        }
    }

    /**
     * 显示或隐藏礼物列表和标题
     */
    internal fun showOrHideGiftList(isShow: Boolean) {
        binding.rvGiftList.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.tvGiftTitle.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.tvConfirm.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.ivPartyCallSwitch.isSelected = isShow
    }

    override fun initData() {
        // 获取礼物列表
        loadGiftList()
    }

    private fun loadGiftList() {
        lifecycleScope.launch {
            // The loading indicator is shown when collection starts and hidden on completion,
            // whether the request succeeds or fails.
            ApiExceptionHandler.getCatchFlow(HttpHelper.getPartyCallGiftList(roomId))
                .onStart { showLoading() }
                .onCompletion { hideLoading() }
                .collect { gifts ->
                    gifts?.let {
                        // A null result leaves the adapter's current list unchanged.
                        partyCallGiftAdapter.setList(it)
                        // 恢复上次选择的礼物
                        if (!lastSelectedGiftId.isNullOrEmpty()) {
                            val index = it.indexOfFirst { gift ->
                                gift.id == lastSelectedGiftId
                            }
                            // If the earlier gift is not in the new list, nothing is preselected.
                            if (index >= 0) {
                                partyCallGiftAdapter.setSelectedPosition(index)
                            }
                        }
                    }
                }
        }
    }

    internal fun onConfirmClick() {
        val selectedGift = partyCallGiftAdapter.getSelectedGift()
        // Confirm can be enabled from lastSelectedGiftId before any gift is selected, so this
        // guard shows a toast and sends no request.
        if (selectedGift == null) {
            ToastUtil.showToast(getString(R.string.party_private_call_select_gift))
            return
        }

        openOrClosePrivateCall(1, selectedGift)
    }

    /**
     * 开启或关闭密室功能
     * @param isOpen 1 开启 0 关闭
     */
    private fun openOrClosePrivateCall(isOpen: Int, gift: GiftVo?) {
        // Closing passes a null gift id.
        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(
                HttpHelper.updatePartyPrivateCall(
                    roomId,
                    isOpen,
                    gift?.id
                )
            )
                .onStart { showLoading() }
                .onCompletion { hideLoading() }
                .collect {
                    ToastUtil.showToast(getString(R.string.party_private_call_setting_saved))
                    onSettingConfirmed?.invoke(isOpen, gift)
                    if (isOpen == 0) {
                        // Hiding the list before dismissing also unselects the switch.
                        showOrHideGiftList(false)
                    }
                    dismiss()
                }
        }
    }

    /**
     * 礼物点击事件
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 处理Item点击
        val gift = partyCallGiftAdapter.getItem(position)
        // 设置选中状态
        partyCallGiftAdapter.setSelectedPosition(position)
        // 启用确认按钮
        binding.tvConfirm.isEnabled = true
        // The gift sent on confirm is read from the adapter again at that time, not taken from
        // this click.
        binding.tvConfirm.alpha = 1.0f
    }

    companion object {
        fun newInstance(
            isPartyCallOpen: Int,
            roomId: String,
            lastSelectedGiftId: String? = null
        ): PartyPrivateCallSettingDialog {
            // These keys must match the ones read in initView.
            val args = Bundle().apply {
                putInt("isPartyCallOpen", isPartyCallOpen)
                putString("roomId", roomId)
                putString("lastSelectedGiftId", lastSelectedGiftId)
            }
            return PartyPrivateCallSettingDialog().apply {
                arguments = args
            }
        }
    }
}
