/*
 * Shows a bottom dialog for editing a room's lucky number: the user picks one of three range
 * codes, turns number setting on or off, enters the number, and turns admin permission on or off.
 * initView wires the listeners and draws the defaults: range 1 and both switches off. initData
 * then collects the view model's config flow, which overwrites those defaults with server values,
 * and its save-success flow, which closes the dialog, and then asks for the config. Private fields
 * hold the range and switch states that saveConfig turns into the request. Typed values are
 * clamped to the range maximum, and a re-entry flag guards against the setText that clamping
 * itself performs.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorrono.common.ktx.bindLoadingDialog
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.PartyRoomRoleType
import com.dorrono.partyroom.databinding.DialogLuckyNumberConfigBinding
import com.dorrono.partyroom.entity.LuckyNumberConfig
import com.dorrono.partyroom.entity.LuckyNumberRange
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.viewmodel.LuckyNumberVM
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * 幸运号码设置弹窗
 *
 * - 通过 [roomId] 传参，VM 内部管理字段并发起接口请求
 * - 使用 bindLoadingDialog 自动绑定 loading
 */
class LuckyNumberConfigDialog : BaseBottomDialog<DialogLuckyNumberConfigBinding>() {

    /**
     * Public and mutable, but initView overwrites it from the fragment arguments, so newInstance
     * is the way to supply it.
     */
    var roomId: Long = 0L

    /**
     * Lazy, so the dialog-scoped view model is created, and its loading flow bound to a loading
     * dialog, exactly once, on first access in initData.
     */
    private val vm: LuckyNumberVM by lazy {
        ViewModelProvider(this).get(LuckyNumberVM::class.java).also { viewModel ->
            bindLoadingDialog(requireActivity(), viewModel.loading, lifecycleScope)
        }
    }

    /** 当前选中服务代码，默认 001 */
    private var currentRange: Int = 1

    /** 「设置幸运号码」开关本地状态 */
    private var setLuckySwitchOn: Boolean = false

    /** 「房主允许管理员设置」开关本地状态 */
    private var allowAdminSwitchOn: Boolean = false

    /** 当前用户是否为房主 */
    private var isOwner: Boolean = false

    /** 防止在 TextWatcher 里调用 setText 触发递归 */
    private var isClampingInput: Boolean = false

    override fun getLayoutId(): Int = R.layout.dialog_lucky_number_config

    override fun initView() {
        // getLong returns 0 for a missing key, and the elvis covers a dialog created without any
        // arguments; either way roomId ends up 0.
        roomId = arguments?.getLong(KEY_ROOM_ID) ?: 0L

        // 服务代码：点击即时切换满值规则，1s 防抖
        binding.tvRange1.onSingleClick { selectRange(1) }
        binding.tvRange2.onSingleClick { selectRange(2) }
        binding.tvRange3.onSingleClick { selectRange(3) }

        // 设置幸运号码 switch：
        // - 关闭时清空输入并隐藏输入区
        // - 开启时展开输入区
        binding.swSet.setOnCheckedChangeListener { _, isChecked ->
            setLuckySwitchOn = isChecked
            // Clearing the text runs the TextWatcher, which hides the clear icon; the clamp call
            // returns at once on empty text.
            if (!isChecked) {
                binding.etLuckyNumber.setText("")
            }
            binding.rlInputArea.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        // 允许管理员设置：记录本地开关状态
        binding.swAllowAdmin.setOnCheckedChangeListener { _, isChecked ->
            allowAdminSwitchOn = isChecked
        }

        // 清空号码，1s 防抖
        binding.ivClear.onSingleClick { binding.etLuckyNumber.setText("") }

        // 输入变化时更新清空按钮，并把超过当前服务代码满值的输入截断到最大值
        binding.etLuckyNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.ivClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                // afterTextChanged fires for programmatic setText too, including the one inside
                // clampLuckyNumberInput; the isClampingInput flag stops that nested call.
                clampLuckyNumberInput()
            }
        })

        // 历史设置记录（仅房主可见）
        val isHistVisible = PartyRoomDataManager.roomInfo?.roomRoleType == PartyRoomRoleType.OWNER.value
        // Evaluated once from cached room info when the view is built; bindConfig recomputes
        // isOwner later but does not change this icon.
        binding.ivHistory.visibility = if (isHistVisible) View.VISIBLE else View.GONE
        binding.ivHistory.onSingleClick {
            LuckyNumberHistoryDialog.newInstance(roomId)
                .show(requireActivity().supportFragmentManager, "LuckyNumberHistoryDialog")
        }

        // 确定按钮，1s 防抖
        binding.tvOk.onSingleClick { saveConfig() }

        // 默认选中 001，并按默认开关状态渲染 UI（此时开关为 OFF，输入区隐藏）
        selectRange(1)
        // The switches render from the default false fields here, and bindConfig replaces them
        // once the server config arrives.
        applySetSwitchUi()
        applyAllowAdminSwitchUi()
    }

    override fun initData() {
        // 监听配置更新
        lifecycleScope.launch {
            // Every non-null config re-renders the whole form, replacing anything the user has
            // typed but not yet saved.
            vm.configFlow.filterNotNull().collect { config ->
                bindConfig(config)
            }
        }
        // 保存成功 → 关闭弹窗
        lifecycleScope.launch {
            // Save success is the only path in this class that calls dismiss; a failed save leaves
            // the dialog open.
            vm.saveSuccessFlow.collect {
                dismiss()
            }
        }

        // The fetch is issued only after both collectors have been launched.
        vm.fetchConfig(roomId)
    }

    /**
     * 按后台返回初始化 UI：
     * - [LuckyNumberConfig.numberRangeCode] 决定默认选中服务代码
     * - [LuckyNumberConfig.luckyNumber] 有值 → 开启设置开关 + 显示已有号码；无值 → 保持关闭
     * - [LuckyNumberConfig.adminCanSet] 决定「允许管理员设置」开关初始状态
     * - 非房主：允许管理员开关区域隐藏
     */
    private fun bindConfig(cfg: LuckyNumberConfig) {
        // 按房间信息判定当前用户是否为房主
        val roomInfo = PartyRoomDataManager.roomInfo
        isOwner = roomInfo?.roomRoleType == PartyRoomRoleType.OWNER.value

        // 默认服务代码：后台为 2/3 才用，其他一律 001
        val range = when (cfg.numberRangeCode) {
            // Any other code, such as 0, 4 or a missing value, falls back to range 1.
            2 -> 2
            3 -> 3
            else -> 1
        }
        currentRange = range
        // selectRange clamps whatever text is present against the new range before the next lines
        // replace that text.
        selectRange(range)

        // 设置开关：有已有号码 → ON + 回显；无 → OFF；照着配置接口设置开关 UI 状态
        val hasLucky = cfg.luckyNumber != null
        setLuckySwitchOn = hasLucky
        if (hasLucky) {
            // This setText is also clamped, because currentRange is already set: a stored number
            // above the range maximum is shown as the maximum, and -5 would be shown as 0.
            binding.etLuckyNumber.setText(cfg.luckyNumber.toString())
        } else {
            binding.etLuckyNumber.setText("")
        }
        // Setting isChecked fires the swSet listener when the state changes, which updates the
        // same field and the visibility of the input area again.
        applySetSwitchUi()

        // 允许管理员设置开关
        allowAdminSwitchOn = cfg.adminCanSet == 1
        // Only the value 1 turns the switch on; 0 or any other value leaves it off.
        applyAllowAdminSwitchUi()

        // 只有房主才能看到可以切换允许管理员设置开关
        binding.rlAllowAdminArea.visibility = if (isOwner) View.VISIBLE else View.GONE
        // 按配置接口的 canConfigure 设置控件可用状态
        val canConfigure = cfg.canConfigure
        // When canConfigure is false, the range buttons, both switches, the input and OK are
        // disabled, but the clear and history icons stay clickable.
        binding.tvRange1.isEnabled = canConfigure
        binding.tvRange2.isEnabled = canConfigure
        binding.tvRange3.isEnabled = canConfigure
        binding.swSet.isEnabled = canConfigure
        // 仅房主且可配置时允许切换「允许管理员设置」
        binding.swAllowAdmin.isEnabled = isOwner && canConfigure
        binding.etLuckyNumber.isEnabled = canConfigure
        binding.tvOk.isEnabled = canConfigure
    }

    /** 切换服务代码选中态 */
    private fun selectRange(code: Int) {
        currentRange = code
        binding.tvRange1.isSelected = code == 1
        binding.tvRange2.isSelected = code == 2
        binding.tvRange3.isSelected = code == 3
        // 切档后立刻按新档位上限重校输入
        clampLuckyNumberInput()
    }

    /**
     * 输入即时校验：当前已填值超过当前服务代码满值时，不提示，
     * 直接将输入内容截断到最大值（trim 掉超出部分）。
     * 用 [isClampingInput] 防重入；光标留在末尾。
     */
    private fun clampLuckyNumberInput() {
        if (isClampingInput) return // 由本方法触发的 setText 不再重入
        val text = binding.etLuckyNumber.text?.toString().orEmpty()
        if (text.isEmpty()) return
        // Text that cannot be parsed as an Int, such as "-" or a number beyond Int range, is left
        // unchanged for saveConfig to reject.
        val value = text.toIntOrNull() ?: return // 非数字：留给点击确定时校验
        val max = LuckyNumberRange.maxValue(currentRange)
        // 负值改为 0；超过满值截断到满值
        val target = when {
            value < 0 -> 0
            value > max -> max
            else -> return // 在范围内，无事发生
        }
        isClampingInput = true
        // setText synchronously triggers afterTextChanged, whose clamp call exits because the flag
        // is still true.
        binding.etLuckyNumber.setText(target.toString())
        // 光标放末尾
        binding.etLuckyNumber.setSelection(binding.etLuckyNumber.text?.length ?: 0)
        isClampingInput = false
    }

    /** 把设置开关状态同步到 Switch UI */
    private fun applySetSwitchUi() {
        binding.swSet.isChecked = setLuckySwitchOn
        binding.rlInputArea.visibility = if (setLuckySwitchOn) View.VISIBLE else View.GONE
    }

    /** 把允许管理员开关状态同步到 Switch UI */
    private fun applyAllowAdminSwitchUi() {
        binding.swAllowAdmin.isChecked = allowAdminSwitchOn
    }

    /**
     * 点击确定：
     * - 设置开关 OFF → 提交 luckyNumber = null（关闭设置）
     * - 设置开关 ON → 校验号码合法后提交数字
     * 通过校验后调用 [LuckyNumberVM.saveConfig]，VM 内部封装请求参数
     */
    private fun saveConfig() {
        // Trimmed before parsing, so " 12 " passes validation and "12" is what gets saved.
        val raw = binding.etLuckyNumber.text?.toString()?.trim().orEmpty()
        val luckyToSave: String?
        if (setLuckySwitchOn) {
            val value = raw.toIntOrNull()
            if (raw.isEmpty() || value == null) {
                ToastUtil.showToast(getString(R.string.lucky_number_invalid_value)); return
            }
            if (value < 0 || value > LuckyNumberRange.maxValue(currentRange)) {
                ToastUtil.showToast(getString(R.string.lucky_number_out_of_range)); return
            }
            // Sends the trimmed text, not value.toString(), so "007" is submitted with its leading
            // zeros.
            luckyToSave = raw
        } else {
            // 关闭设置：传空（luckyNumber=null）
            luckyToSave = null
        }
        // adminCanSet：按开关状态传 1/0
        val adminCanSetCode = if (allowAdminSwitchOn) 1 else 0

        // 埋点：幸运号码设置提交
        PartyRoomDataManager.roomInfo?.let { roomInfo ->
            ThinkingPonitEvent.hLuckyNumberSettingClick(roomInfo.id, roomInfo.ownerId.toString())
        }
        vm.saveConfig(roomId, currentRange, luckyToSave, adminCanSetCode)
    }

    /** 点击后 1s 内不可再次点击，防止重复触发 */
    private inline fun View.onSingleClick(crossinline action: (View) -> Unit) {
        setOnClickListener {
            isClickable = false
            action(it)
            postDelayed({ isClickable = true }, 1000L)
        }
    }

    companion object {
        private const val KEY_ROOM_ID = "roomId"
        /**
         * The id travels in the arguments bundle, where initView reads it under the same key.
         */
        fun newInstance(roomId: Long): LuckyNumberConfigDialog {
            val bundle = Bundle().apply { putLong(KEY_ROOM_ID, roomId) }
            return LuckyNumberConfigDialog().apply { arguments = bundle }
        }
    }
}
