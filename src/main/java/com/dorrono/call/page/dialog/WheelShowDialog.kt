/*
 * Builds the bottom-sheet dialog where a host configures and starts or stops an interaction wheel
 * for a live room: a price, and between three and eight sector texts taken from server presets or
 * typed in. The dialog has a show mode with a pie preview and start/close buttons, and an edit
 * mode with three lists. The committed sectors live in choosePresetWheelTexts, which drives the
 * preview, the start button and the start request. The working copy lives in
 * selectedCopyWritingAdapter and is copied back only after a save request succeeds. Results go to
 * the host through CallBack after the dialog is dismissed.
 */
package com.dorrono.call.page.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogWheelShowBinding
import com.dorrono.call.entity.AddWheelResult
import com.dorrono.call.entity.PresetWheelText
import com.dorrono.call.entity.WheelConfig
import com.dorrono.call.http.HttpHelper
import com.dorrono.call.page.adapter.InputWheelTextAdapter
import com.dorrono.call.page.adapter.PreCopyWritingAdapter
import com.dorrono.call.page.adapter.SelectedCopyWritingAdapter
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.utils.ToastUtil
import com.trello.rxlifecycle2.android.FragmentEvent
import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONArray
import org.json.JSONObject

/**
 * 点击后禁用1秒，防止重复点击
 */
private inline fun View.onSingleClick(crossinline action: (View) -> Unit) {
    // The view stays unclickable for 1000 ms after the action runs, so a double tap within that
    // second fires the action only once.
    setOnClickListener {
        isClickable = false
        action(it)
        postDelayed({ isClickable = true }, 1000L)
    }
}

/**
 * Implements the preset-list item click, the selected-list child click and the input-row save
 * callback itself, so all three lists report into the same selection logic below.
 */
class WheelShowDialog(
    liveRoomId: String = "", isStarted: Boolean = false
) : BaseBottomDialog<DialogWheelShowBinding>(), OnItemClickListener, OnItemChildClickListener,
    InputWheelTextAdapter.CallBack {
    /**
     * Arguments are set in the constructor, before the fragment is attached, as Fragment requires.
     */
    init {
        // Kept in the arguments, so a dialog the system recreates (rotation, process restore) gets
        // them back.
        arguments = bundleOf("liveRoomId" to liveRoomId, "isStarted" to isStarted)
    }

    /**
     * Each getter reads the arguments bundle afresh instead of caching a value; the constructor
     * default of "" means the key is always written.
     */
    val liveRoomId: String get() = requireArguments().getString("liveRoomId")!!
    val isStarted: Boolean get() = requireArguments().getBoolean("isStarted")
    /**
     * Set by the host through setCallBack; it may stay null, and then results are only shown as
     * toasts.
     */
    private var callBack: CallBack? = null
    /**
     * Committed sector set, filled from the server config or after a successful save, and left
     * unchanged by edits that are still in progress.
     */
    private val choosePresetWheelTexts: ArrayList<PresetWheelText> = ArrayList()
    /**
     * Working list edited in edit mode; the lazy adapters are created on first access in initView.
     */
    private val selectedCopyWritingAdapter: SelectedCopyWritingAdapter by lazy { SelectedCopyWritingAdapter() }
    private val preCopyWritingAdapter: PreCopyWritingAdapter by lazy { PreCopyWritingAdapter() }
    private val inputWheelTextAdapter: InputWheelTextAdapter by lazy { InputWheelTextAdapter() }

    override fun getLayoutId() = R.layout.dialog_wheel_show

    /**
     * Every listener and RecyclerView is wired here; the data is loaded afterwards by initData,
     * through queryWheelConfig.
     */
    override fun initView() {
        ThinkingPonitEvent.showTurntableSetView()
        // A tap on the background closes the keyboard and clears focus from every input row.
        binding.llRootView.onSingleClick {
            KeyboardUtils.hideSoftInput(it)
            clearAllFocus()
        }
        binding.tvIgRulesEntry.onSingleClick {
            InteractionGameRulesDialog().show(parentFragmentManager, "ig_rules_re")
        }
        binding.tvOpenWheel.onSingleClick {
            ThinkingPonitEvent.clickTurntableStartButton()
            openWheel()
        }
        binding.tvCloseWheel.onSingleClick {
            ThinkingPonitEvent.clickTurntableCloseButton()
            closeWheel()
        }
        // Every keystroke in the price field re-evaluates whether the start button may be enabled.
        binding.edtPrice.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkOpenWheelEnable()
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        //编辑滚轮
        binding.llEditWheel.onSingleClick {
            // Entering edit mode copies the committed sectors into the working list first, so that
            // the presets fetched next can be marked against them.
            ThinkingPonitEvent.clickTurntableEditButton()
            switchEditWheelStatus()
            fillListData()
            queryWheelPresetText()
        }
        //保存
        binding.tvConfirm.onSingleClick {
            // Tracks the working-list size before saving; saveWheelConfig then checks the price.
            ThinkingPonitEvent.clickTurntableEditConfirm(selectedCopyWritingAdapter.data.size)
            saveWheelConfig()
        }
        //返回
        binding.ivBack.onSingleClick {
            switchShowWheelStatus()
        }
        // The selected list reports only child clicks, which are used for its delete icon, while
        // the horizontal preset row reports whole-item clicks.
        binding.rvSelectedCopyWriting.layoutManager = LinearLayoutManager(requireContext())
        selectedCopyWritingAdapter.setOnItemChildClickListener(this)
        binding.rvSelectedCopyWriting.adapter = selectedCopyWritingAdapter

        binding.rvPreCopyWriting.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        preCopyWritingAdapter.setOnItemClickListener(this)
        binding.rvPreCopyWriting.adapter = preCopyWritingAdapter

        binding.rvInputs.layoutManager = LinearLayoutManager(requireContext())
        // The input adapter calls onSave when the user confirms a typed text.
        inputWheelTextAdapter.callBack = this@WheelShowDialog
        binding.rvInputs.adapter = inputWheelTextAdapter

    }

    /**
     * 关闭滚轮
     */
    private fun closeWheel() {
        // Sends enabled = 0 for this room; on success the dialog dismisses before the host is
        // told, and on failure it stays open with the server message.
        showLoading()
        val params: HashMap<String, Any> = HashMap()
        params["enabled"] = 0
        params["liveRoomId"] = liveRoomId
        HttpHelper.changeWheelStatus(params)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(data: Any?) {
                    hideLoading()
                    ToastUtil.showToast(getString(R.string.Wheel_stopped))
                    dismiss()
                    callBack?.onCloseWheel()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }

            })
    }

    /**
     * Show mode hides the edit panel and back arrow; it is reached from the back button, which
     * discards unsaved edits, and after a successful save.
     */
    private fun switchShowWheelStatus() {
        binding.tvTitle.text = getString(R.string.Set_Interaction_Wheel)
        binding.llEditData.visibility = View.GONE
        binding.ivBack.visibility = View.GONE
        binding.llShowData.visibility = View.VISIBLE
    }

    private fun switchEditWheelStatus() {
        binding.tvTitle.text = getString(R.string.Set_Interaction_Items)
        binding.llEditData.visibility = View.VISIBLE
        binding.ivBack.visibility = View.VISIBLE
        binding.llShowData.visibility = View.GONE
    }

    override fun initData() {
        queryWheelConfig()
    }

    /**
     * Runs on every onStart, so the bottom-aligned, full-width, 650 dp window layout is applied
     * again whenever the dialog becomes visible.
     */
    override fun onStart() {
        super.onStart()
        initParam()
    }

    private fun initParam() {
        dialog?.window!!.apply {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = ConvertUtils.dp2px(650f)
            attributes = layoutParams
            setWindowAnimations(com.dorrono.library.R.style.DialogWindowAnim)
        }
    }

    /**
     * 查询预设滚轮文案
     */
    private fun queryWheelPresetText() {
        // Fetches the preset texts each time edit mode opens.
        HttpHelper.queryWheelPresetText()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<ArrayList<PresetWheelText>>() {
                override fun onSuccess(data: ArrayList<PresetWheelText>?) {
                    // Matches by id against the committed set, so presets already on the wheel
                    // show as selected; a committed sector whose id matches no preset is simply
                    // not marked.
                    data?.forEach { preWheelText ->
                        val index = choosePresetWheelTexts.indexOfFirst { it.id == preWheelText.id }
                        if (index >= 0) {
                            preWheelText.isSelected = true
                        }
                    }
                    preCopyWritingAdapter.setList(data)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    showToast(errorMsg)
                }
            })
    }

    /**
     * Loads the saved price, status and sectors when the dialog opens, then draws the preview.
     */
    private fun queryWheelConfig() {
        showLoading()
        HttpHelper.queryWheelConfig()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<WheelConfig>() {
                override fun onSuccess(data: WheelConfig?) {
                    hideLoading()
                    data?.let {
                        // The price is rounded half up to a whole number, so 12.5 is shown as "13"
                        // and 12.4 as "12"; setText also triggers the TextWatcher.
                        binding.edtPrice.setText(BigDecimal(it.price).setScale(0, RoundingMode.HALF_UP).toLong().toString())
                        // An already running wheel shows the close button; otherwise it stays in
                        // whatever state the layout gives it.
                        if (data.enabled == 1) {
                            binding.tvCloseWheel.visibility = View.VISIBLE
                            ThinkingPonitEvent.showTurntableCloseView()
                        }

                        // The committed set is rebuilt from the server's sector list, and a null
                        // list leaves it empty.
                        choosePresetWheelTexts.clear()
                        data.wheelSectorList?.let { list ->
                            for (item in list) {
                                val presetWheelText = PresetWheelText()
                                presetWheelText.id = item.presetId
                                presetWheelText.text = item.text

                                choosePresetWheelTexts.add(presetWheelText)
                            }
                        }

                        // For a stopped wheel, the start button is re-evaluated once the sectors
                        // are known, because the TextWatcher fired earlier, while the old set was
                        // still in place.
                        if (data.enabled == 0) {
                            checkOpenWheelEnable()
                        }
                    }

                    // This runs even when data is null, so the preview then shows four blank
                    // sectors.
                    fillPieChartViewData()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    /**
     * Copies the committed set into a new list so that edits to the adapter do not change
     * choosePresetWheelTexts; passing false skips the limit toast.
     */
    private fun fillListData() {
        val selectedPreWheels = ArrayList<PresetWheelText>()
        for (item in choosePresetWheelTexts) {
            selectedPreWheels.add(item)
        }
        selectedCopyWritingAdapter.setList(selectedPreWheels)
        checkSelectedCopyWritingList(false)
    }

    /**
     * 填充扇形区域文案
     */
    private fun fillPieChartViewData() {
        // Pads the sector texts with blanks so the wheel always has at least four slices.
        val data = ArrayList<String>()
        for (item in choosePresetWheelTexts) {
            data.add(item.text)
        }
        //使用空字符补充扇形区域，最多取8项
        if (data.isEmpty()) {
            data.add("")
            data.add("")
            data.add("")
            data.add("")
        } else if (data.size == 1) {
            data.add("")
            data.add("")
            data.add("")
        } else if (data.size == 2) {
            data.add("")
            data.add("")
        } else {
            data.add("")
        }
        binding.pieChartView.setItems(data.take(8))
    }

    /**
     * Starts the wheel with enabled = 1, the raw price text and the committed sectors, not the
     * working list.
     */
    private fun openWheel() {
        showLoading()
        val params = HashMap<String, Any>()
        params["enabled"] = 1
        params["liveRoomId"] = liveRoomId
        params["price"] = binding.edtPrice.text.toString()

        val wheelSectorList = JSONArray()
        // Each sector is sent as a JSON object holding presetId and text, in committed order.
        for (data in choosePresetWheelTexts) {
            val wheelSector = JSONObject()
            wheelSector.put("presetId", data.id)
            wheelSector.put("text", data.text)
            wheelSectorList.put(wheelSector)
        }
        params["addWheelSector"] = wheelSectorList

        HttpHelper.addWheelConfig(params)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<AddWheelResult>() {
                override fun onSuccess(data: AddWheelResult?) {
                    hideLoading()
                    data?.let {
                        // A response with enabled other than 1 means the wheel did not start, and
                        // the server's msg is shown while the dialog stays open.
                        if (data.enabled == 1) {
                            ToastUtil.showToast(getString(R.string.Wheel_started))
                            ThinkingPonitEvent.startTurntableSuccess(binding.edtPrice.text.toString().toLong(),
                                choosePresetWheelTexts.size)
                            dismiss()
                            callBack?.onOpenWheel()
                        } else {
                            ToastUtil.showToast(data.msg)
                        }

                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }

            })
    }

    /**
     * Saves the working list with enabled = 0, so a save stores the configuration and does not
     * start the wheel.
     */
    private fun saveWheelConfig() {
        val price = binding.edtPrice.text.toString()
        if (price.isEmpty()) {
            ToastUtil.showToast(getString(R.string.Please_enter_the_price))
            return
        }
        showLoading()
        val params = HashMap<String, Any>()
        params["enabled"] = 0
        params["liveRoomId"] = liveRoomId
        params["price"] = price

        val wheelSectorList = JSONArray()
        // Texts typed into input rows are sent with the id of a fresh PresetWheelText, alongside
        // the preset ones.
        for (data in selectedCopyWritingAdapter.data) {
            val wheelSector = JSONObject()
            wheelSector.put("presetId", data.id)
            wheelSector.put("text", data.text)
            wheelSectorList.put(wheelSector)
        }
        params["addWheelSector"] = wheelSectorList

        HttpHelper.addWheelConfig(params)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<AddWheelResult>() {
                override fun onSuccess(data: AddWheelResult?) {
                    hideLoading()
                    data?.let {
                        if (!it.msg.isNullOrEmpty()) {
                            ToastUtil.showToast(it.msg)
                        }

                        // The working list is replaced by the server's returned sectors, so ids
                        // the server assigns come back into the dialog; a null list empties it.
                        val selectedPreWheels = ArrayList<PresetWheelText>()
                        it.wheelSectors?.let { list ->
                            for (item in list) {
                                val preWheel = PresetWheelText()
                                preWheel.id = item.presetId
                                preWheel.text = item.text
                                selectedPreWheels.add(preWheel)
                            }
                        }
                        selectedCopyWritingAdapter.setList(selectedPreWheels)

                        // Commits only after the server answers; on failure the dialog stays in
                        // edit mode with the working list unchanged.
                        saveEditData()
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })

    }

    /**
     * Returns to show mode and makes the saved list the committed one.
     */
    private fun saveEditData() {
        switchShowWheelStatus()
        // The preset list is emptied so that the next edit session fetches fresh presets and marks
        // them again.
        preCopyWritingAdapter.data.clear()
        preCopyWritingAdapter.notifyDataSetChanged()
        // Copies the adapter's items into the committed set, so the preview, the start button and
        // the next start request all use the saved sectors.
        choosePresetWheelTexts.clear()
        choosePresetWheelTexts.addAll(selectedCopyWritingAdapter.data)
        fillPieChartViewData()
        checkOpenWheelEnable()
    }

    /**
     * Tapping a preset toggles it: a selected preset is removed from the working list by id, and
     * an unselected one is appended.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is PreCopyWritingAdapter) {
            val item = preCopyWritingAdapter.getItem(position)
            // The flag is read before it is flipped, so this branch means "was selected".
            if (item.isSelected) {
                val index = selectedCopyWritingAdapter.data.indexOfFirst { it.id == item.id }
                if (index >= 0) {
                    selectedCopyWritingAdapter.removeAt(index)
                    checkSelectedCopyWritingList(true)
                }
            } else {
                selectedCopyWritingAdapter.addData(item)
                checkSelectedCopyWritingList(true)
            }
            // The flag is flipped even when no matching id was found in the working list, so the
            // row still shows as unselected.
            item.isSelected = !item.isSelected
            preCopyWritingAdapter.notifyDataSetChanged()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Deleting from the working list also clears the selected mark on the matching preset by
        // id, so it can be picked again.
        if (adapter is SelectedCopyWritingAdapter && view.id == R.id.iv_delete) {
            val item = selectedCopyWritingAdapter.getItem(position)
            // A typed entry whose id matches no preset leaves the preset row untouched.
            val index = preCopyWritingAdapter.data.indexOfFirst { it.id == item.id }
            if (index >= 0) {
                preCopyWritingAdapter.getItem(index).isSelected = false
                preCopyWritingAdapter.notifyDataSetChanged()
            }
            selectedCopyWritingAdapter.removeAt(position)
            checkSelectedCopyWritingList(true)
        }
    }

    /**
     * The start button is enabled only when a price has been entered and the committed set holds
     * at least three sectors; edits that are not yet saved do not count.
     */
    private fun checkOpenWheelEnable() {
        val price = binding.edtPrice.text.toString()
        val size = choosePresetWheelTexts.size
        binding.tvOpenWheel.isEnabled = price.isNotEmpty() && size >= 3
        // When the wheel is already running, the same condition relabels the button as finishing
        // the edit; the label is never set back here.
        if (isStarted && price.isNotEmpty() && size >= 3) {
            binding.tvOpenWheel.text = getString(R.string.Finish_Editing)
        }
    }

    /**
     * Should be called before show so that start and close results reach the host.
     */
    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
    }

    override fun onSave(position: Int, text: String) {
        // A save that arrives while the list is scrolling or laying out is dropped, because
        // addData and the setList inside checkSelectedCopyWritingList would change adapters during
        // layout.
        if (binding.rvInputs.scrollState == RecyclerView.SCROLL_STATE_IDLE && !binding.rvInputs.isComputingLayout) {
            val preWheelText = PresetWheelText()
            preWheelText.text = text
            selectedCopyWritingAdapter.addData(preWheelText)
            checkSelectedCopyWritingList(true)
        }
    }

    private fun checkSelectedCopyWritingList(isTip: Boolean) {
        // Eight entries is the limit: the input rows and preset row are hidden, so no further
        // items can be added until one is deleted.
        if (selectedCopyWritingAdapter.data.size >= 8) {
            if (isTip) {
                ToastUtil.showToast(getString(R.string.Maximum_Reached))
            }
            // The inputs are cleared as well, so no stale text boxes remain when the row becomes
            // visible again.
            inputWheelTextAdapter.data.clear()
            inputWheelTextAdapter.notifyDataSetChanged()
            binding.rvInputs.visibility = View.GONE
            binding.rvPreCopyWriting.visibility = View.GONE
        } else {
            binding.rvInputs.visibility = View.VISIBLE
            binding.rvPreCopyWriting.visibility = View.VISIBLE
            val inputs = ArrayList<String>()
            val data = selectedCopyWritingAdapter.data
            val size = data.size
            //已选3到7项时，添加1个输入框
            if (size in 3..7) {
                inputs.add("")
            } else if (size == 2) {//已选2项时，添加2个输入框
                inputs.add("")
                inputs.add("")
            } else if (size == 1) {//已选1项时，添加3个输入框
                inputs.add("")
                inputs.add("")
                inputs.add("")
            } else {//填充4个空
                inputs.add("")
                inputs.add("")
                inputs.add("")
                inputs.add("")
            }
            inputWheelTextAdapter.setList(inputs)
        }
    }

    private fun clearAllFocus() {
        //清除所有输入框的焦点
        for (childIndex in 0 until binding.rvInputs.childCount) {
            // Only child views currently attached to the RecyclerView are visited, and each row
            // layout must contain R.id.edt_content.
            val itemView = binding.rvInputs.getChildAt(childIndex)
            val viewHolder = binding.rvInputs.getChildViewHolder(itemView) as BaseViewHolder
            viewHolder.getView<EditText>(R.id.edt_content).clearFocus()
        }
    }

    /**
     * Both methods are called after the dialog has been dismissed, once the server has confirmed
     * the status change.
     */
    interface CallBack {
        fun onOpenWheel()
        fun onCloseWheel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Requests are bound until DESTROY_VIEW, so their callbacks no longer run after this
        // point; hiding the loading indicator here keeps it from staying on screen.
        hideLoading()
    }
}
