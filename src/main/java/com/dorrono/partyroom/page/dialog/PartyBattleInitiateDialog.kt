/*
 * Shows a bottom dialog where the user picks a battle duration template and, when not on the mic,
 * a starting team, then starts a party battle for the room. newInstance puts the room id and mic
 * state into arguments, which initView reads while it wires the clicks. initData loads the
 * templates into the shared templates list and the adapter. Confirm runs
 * checkMicApplicationIsOpen, which may first turn on seat applications, then confirm, which starts
 * the battle with the selected template and initialTeam and passes the result to the started
 * listener.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.http.exception.ErrorStatus
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogPartyBattleInitiateBinding
import com.dorrono.partyroom.entity.PartyBattleConfig
import com.dorrono.partyroom.entity.PartyBattleStartResp
import com.dorrono.partyroom.entity.PartyBattleTemplate
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.viewmodel.PartyBattleVM
import com.hjq.gson.factory.GsonFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PartyBattleInitiateDialog : BaseBottomDialog<DialogPartyBattleInitiateBinding>() {

    private var roomId: Long = 0
    private var isOnMic = true//当前是否上麦
    /**
     * Scoped to this dialog, so the templates and start flows come from a ViewModel that lives as
     * long as the dialog.
     */
    private val vm by lazy { ViewModelProvider(this)[PartyBattleVM::class.java] }
    private val templates = mutableListOf<PartyBattleTemplate>()
    /**
     * Index into templates. Each new template load resets it to 0, and the adapter compares it
     * with item positions to set the highlight.
     */
    private var selectedIndex = 0

    private val adapter = object : BaseQuickAdapter<PartyBattleTemplate, BaseViewHolder>(R.layout.item_party_battle_duration) {
        override fun convert(holder: BaseViewHolder, item: PartyBattleTemplate) {
            val tv = holder.itemView as TextView
            // The duration is divided by 60 to show minutes, with integer division, so 300 shows 5
            // and 90 shows 1.
            val minutes = item.defaultDuration / 60
            tv.text = getString(R.string.placeholder_minutes, minutes.toString())
            tv.isSelected = holder.absoluteAdapterPosition == selectedIndex
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_party_battle_initiate

    override fun initView() {
        // If the arguments are missing, the room id falls back to 0 and the dialog behaves as if
        // the user is on the mic.
        roomId = arguments?.getLong("roomId") ?: 0L
        isOnMic = arguments?.getBoolean("isOnMic") ?: true
        binding.rvDuration.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDuration.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val old = selectedIndex
            selectedIndex = position
            adapter.notifyItemChanged(old)
            adapter.notifyItemChanged(selectedIndex)
        }
        //设置队伍选择区域
        binding.llChooseTeam.isVisible = !isOnMic
        binding.tvTeamRed.setOnClickListener {
            //拦截点击
            it.isClickable = false
            initialTeam = 1
            refreshTeamPicker()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        binding.tvTeamBlue.setOnClickListener {
            //拦截点击
            it.isClickable = false
            initialTeam = 2
            refreshTeamPicker()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        binding.ivSwitch.setOnClickListener {
            //拦截点击
            it.isClickable = false
            // A selected switch means team picking is on. Tapping it turns picking off (3);
            // otherwise it turns picking on with red (1) as the default.
            if (binding.ivSwitch.isSelected) {
                initialTeam = 3
                refreshTeamPicker()
            } else {
                initialTeam = 1
                refreshTeamPicker()
            }
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        binding.tvConfirm.setOnClickListener {
            //拦截点击
            it.isClickable = false
            // Confirm does not start the battle directly; the seat application check decides when
            // confirm runs.
            checkMicApplicationIsOpen()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

        try {
            //获取房间后台配置
            val config = SPUtils.getInstance().getString("party_room_battle_config")
            if (!config.isNullOrEmpty()) {
                // Counts the occupied mic seats. A null seat list counts as 0 players.
                val players = PartyRoomDataManager.getMikeList()?.filter {
                    it.isOccupied == 1
                }?.size ?: 0
                val battleConfig = GsonFactory.getSingletonGson().fromJson(config, PartyBattleConfig::class.java)
                binding.tvTip.text = getString(R.string.pk_start_tip, players.toString(), battleConfig.cooldownDuration.toString(), battleConfig.selectingDuration.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var onStartedListener: ((PartyBattleStartResp) -> Unit)? = null
    /**
     * Stays null until a team control is tapped, so an off-mic user who never taps sends null as
     * the team.
     */
    private var initialTeam: Int? = null  // 1: red team, 2: blue team, 3: team picking off
    fun setOnStartedListener(listener: (PartyBattleStartResp) -> Unit): PartyBattleInitiateDialog {
        onStartedListener = listener
        return this
    }


    override fun initData() {
        loadTemplates()
    }

    companion object {
        /**
         * The values go through arguments so that initView can read them back.
         */
        fun newInstance(roomId: Long, isOnMic: Boolean): PartyBattleInitiateDialog {
            val dialog = PartyBattleInitiateDialog()
            val bundle = Bundle()
            bundle.putLong("roomId", roomId)
            bundle.putBoolean("isOnMic", isOnMic)
            dialog.arguments = bundle
            return dialog
        }
    }

    private fun refreshTeamPicker() {
        // This branch handles 2 (blue) and any other value except 1 and 3. It shows the team area
        // with blue marked and the switch on.
        if (initialTeam != 3 && initialTeam != 1) {
            binding.llChooseTeamArea.isVisible = true
            binding.tvTeamRed.isSelected = false
            binding.tvTeamBlue.isSelected = true
            binding.ivSwitch.isSelected = true
        } else if (initialTeam == 1) {
            binding.llChooseTeamArea.isVisible = true
            binding.tvTeamRed.isSelected = true
            binding.tvTeamBlue.isSelected = false
            binding.ivSwitch.isSelected = true
        } else {
            // Turning picking off hides the area but leaves the red and blue selection states as
            // they were.
            binding.llChooseTeamArea.isVisible = false
            binding.ivSwitch.isSelected = false
        }
    }

    private fun loadTemplates() {
        lifecycleScope.launch {
            vm.templates()
                .onStart { showLoading() }
                .onCompletion { hideLoading() }
                .collectLatest { list ->
                    templates.clear()
                    // A null or empty result leaves templates empty, and confirm then reports that
                    // with a toast.
                    if (!list.isNullOrEmpty()) templates.addAll(list)
                    selectedIndex = 0
                    adapter.setNewInstance(templates)
                }
        }
    }

    /**
     * 检查麦位申请是否是打开的
     */
    private fun checkMicApplicationIsOpen() {
        // Without room info the tap does nothing, not even the tracking event.
        val roomInfo = PartyRoomDataManager.getRoomInfo() ?: return
        ThinkingPonitEvent.partyBattleTeamStartConfirm(roomInfo.id)
        // Seat applications must be open before a battle starts. When they are closed, confirm
        // runs only inside collect, after the enable request emits.
        if (!roomInfo.onSeatApplySwitch) {
            // 未开启申请则先开启
            lifecycleScope.launch {
                ApiExceptionHandler.getCatchFlow(HttpHelper.updateOnSeatEnable(roomInfo.id, 1))
                    .onStart { showLoading() }
                    .onCompletion { hideLoading() }
                    .collect {
                        // Updates the cached room info so that later taps skip the enable request.
                        roomInfo.onSeatApplySwitch = true
                        ThinkingPonitEvent.partyRoomApplySeatOpen(
                            roomInfo.id,
                            LoginHelper.get().getLoginEntity().userId.toString(),
                            roomInfo.roomTempId
                        )
                        confirm()
                    }
            }
        } else {
            confirm()
        }
    }

    private fun confirm() {
        if (templates.isEmpty()) {
            showToast(getString(R.string.the_time_template_is_empty))
            return
        }
        // If the index is out of range, confirm returns silently without a toast.
        val selected = templates.getOrNull(selectedIndex) ?: return
        lifecycleScope.launch {
            // Only a cooldown error code opens the cooldown dialog; other errors show nothing
            // extra from here.
            vm.start(roomId, selected.id, selected.defaultDuration, if (!isOnMic) initialTeam else null) { ex ->
                if (ex.errorCode == ErrorStatus.PARTY_BATTLE_COOL_DOWN) {
                    //后台返回冷却中
                    val pkCoolDownDialog = PartyPkCoolDownDialog.newInstance()
                    pkCoolDownDialog.show(requireActivity().supportFragmentManager, "PartyPkCoolDownDialog")
                }
            }
                .onStart { showLoading() }
                .onCompletion { hideLoading() }
                .collectLatest { resp ->
                    resp?.let {
                        onStartedListener?.invoke(it)
                        dismiss()
                    }
                }
        }
    }
}
