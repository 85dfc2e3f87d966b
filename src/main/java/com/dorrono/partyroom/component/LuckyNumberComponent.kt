/*
 * Connects the party room's tools entry and its lucky-number features to the activity. onCreate
 * starts two listeners. One collects the view model's config flow, caches whether the user may
 * configure lucky numbers, and pushes that into an open tools dialog. The other turns personal win
 * messages for the current room into a win dialog. The host must call bindToolsEntry to wire the
 * entry view; each click refreshes the config, reports an exposure event and opens the tools
 * dialog, whose listener routes back to triggerDraw, showConfigDialog or the host's callbacks.
 * Room data always comes from PartyRoomDataManager.roomInfo, and most actions return early when it
 * is missing.
 */
package com.dorrono.partyroom.component

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dorrono.common.base.ActivityComponent
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.partyroom.constant.PartyRoomRoleType
import com.dorrono.partyroom.databinding.ActivityPartyRoomBinding
import com.dorrono.partyroom.databinding.LayoutRightPartyRoomBinding
import com.dorrono.partyroom.entity.LuckyNumberWinPersonalMsg
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.page.activity.PartyRoomActivity
import com.dorrono.partyroom.page.dialog.LuckyNumberConfigDialog
import com.dorrono.partyroom.page.dialog.LuckyNumberWinDialog
import com.dorrono.partyroom.page.dialog.PartyRoomToolsDialog
import com.dorrono.partyroom.viewmodel.LuckyNumberVM
import com.hjq.gson.factory.GsonFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 房间内幸运号及「更多工具」入口能力封装：
 * 1. 订阅 VM 的幸运号配置，记录当前用户是否可配置幸运号
 * 2. 渲染「更多工具」入口的红点，点击入口后隐藏
 * 3. 点击入口 → 拉取最新配置 → 打点 → 弹 [PartyRoomToolsDialog]；无权限时
 *    在工具弹窗内不展示抽号设置项
 * 4. 监听 `EVENT_LUCKY_NUMBER_WIN_PERSONAL` 消息，弹 [LuckyNumberWinDialog]
 *
 * 调用方只需把"是否 PK 入口可见 / 是否房间禁麦 / PK 点击回调 / 禁麦点击回调"四件事接进来。
 */
class LuckyNumberComponent(
    activity: PartyRoomActivity,
    binding: ActivityPartyRoomBinding,
    private val rightBinding: LayoutRightPartyRoomBinding,
    private val vm: LuckyNumberVM
) : ActivityComponent<PartyRoomActivity, ActivityPartyRoomBinding>(activity, binding) {

    /** 当前弹出的工具弹窗：配置更新时同步刷新其中抽号设置项的可见性 */
    private var toolsDialog: PartyRoomToolsDialog? = null

    /** 缓存最近一次配置结果中的 canConfigure：非房主时据此判断权限 */
    private var lastCanConfigure: Boolean = false

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        subscribeWinPersonal()
        subscribeConfig()
    }

    /**
     * 接入房内「更多工具」入口（[LayoutRightPartyRoomBinding.flTools]）的完整逻辑。
     *
     * 调用方只需把宿主的条件回调/动作回调接进来即可。
     * 点击后入口在 1 秒内不可再次点击，防止重复弹窗。
     */
    fun bindToolsEntry(
        isPkEntryVisible: () -> Boolean,
        isRoomMuted: () -> Boolean,
        onPk: () -> Unit,
        onRoomMute: () -> Unit
    ) {

        with(rightBinding.tvToolsRedDot) {
            // The red dot's visibility is decided once, when the entry is bound; after that only a
            // click changes it.
            visibility = if (PartyRoomToolsDialog.shouldShowRedDot()) View.VISIBLE else View.GONE
        }

        with(rightBinding.flTools) {
            setOnClickListener {
                // Disabling the click here and re-enabling it 1000 ms later through postDelayed on
                // the same view is what gives the one-second guard against double dialogs.
                isClickable = false
                // 点过「更多工具」入口 → 立刻隐藏红点
                rightBinding.tvToolsRedDot.visibility = View.GONE
                refreshConfig()
                onEntryExposed()
                // The permission passed here is the cached value from before this click's refresh.
                // If new config arrives while the dialog is shown, the collector in
                // subscribeConfig corrects the setting item.
                showToolsDialog(
                    showPk = isPkEntryVisible(),
                    isRoomMuted = isRoomMuted(),
                    showLuckyNumberSetting = canConfigureLuckyNumber(),
                    onPk = onPk,
                    onRoomMute = onRoomMute,
                )

                postDelayed({ isClickable = true }, 1000L)
            }
        }
    }

    private fun subscribeConfig() {
        scope.launch {
            // A null config counts as no permission, so lastCanConfigure falls back to false.
            vm.configFlow.collectLatest { config ->
                lastCanConfigure = config?.canConfigure == true
                // toolsDialog is never cleared after dismissal, so the isAdded check keeps updates
                // away from a dialog that is no longer attached.
                toolsDialog?.takeIf { it.isAdded }?.updateLuckyNumberSettingVisible(canConfigureLuckyNumber())
            }
        }
    }

    /** 拉取最新幸运号配置，让入口点击时的权限不至于过期。 */
    private fun refreshConfig() {
        // A missing or non-numeric room id skips the fetch, so the cached permission stays as it
        // was.
        val roomId = PartyRoomDataManager.roomInfo?.id?.toLongOrNull() ?: return
        vm.fetchConfig(roomId)
    }

    private fun canConfigureLuckyNumber(): Boolean {
        val roomInfo = PartyRoomDataManager.roomInfo ?: return false
        // Owners always get the setting item whatever the server config says; other roles depend
        // on the last collected canConfigure.
        return if (roomInfo.roomRoleType == PartyRoomRoleType.OWNER.value) {
            true
        } else {
            lastCanConfigure
        }
    }


    /** 入口曝光打点：每次点击入口都需要上报。 */
    fun onEntryExposed() {
        val room = PartyRoomDataManager.roomInfo ?: return
        ThinkingPonitEvent.hLuckyNumberView(room.id, room.ownerId.toString())
    }

    fun triggerDraw() {
        val room = PartyRoomDataManager.roomInfo ?: return
        ThinkingPonitEvent.hLuckyNumberClick(room.id, room.ownerId.toString())
        // The click event is reported before the id is parsed, so it is still sent when the id is
        // not numeric and no draw is requested.
        val roomId = room.id?.toLongOrNull() ?: return
        vm.generate(roomId)
    }

    fun showConfigDialog() {
        val room = PartyRoomDataManager.roomInfo ?: return
        ThinkingPonitEvent.hLuckyNumberSettingClick(room.id, room.ownerId.toString())
        // As in triggerDraw, the setting-click event is sent even when the id cannot be parsed and
        // the dialog is not shown.
        val roomId = room.id?.toLongOrNull() ?: return
        LuckyNumberConfigDialog.newInstance(roomId).show(activity.supportFragmentManager, "LuckyNumberConfigDialog")
    }

    /**
     * 房间通用工具弹窗：统一承载「PK 房」/「幸运号」/「房间禁麦」入口。
     * 点击回调由调用方注入 → 各自接自己原本的处理（PK / 幸运号 / 禁麦）。
     */
    private fun showToolsDialog(
        showPk: Boolean,
        isRoomMuted: Boolean,
        showLuckyNumberSetting: Boolean,
        onPk: () -> Unit,
        onRoomMute: () -> Unit
    ) {
        PartyRoomDataManager.roomInfo?.let { room ->
            ThinkingPonitEvent.hPapartyMenuClick(room.id, room.ownerId.toString())
        }
        // The lucky-number actions stay inside this class, while PK and mute go to the host's
        // callbacks.
        val dialog = PartyRoomToolsDialog.newInstance(showPk, isRoomMuted, showLuckyNumberSetting)
            .setListener(object : PartyRoomToolsDialog.Listener {
                override fun onPkClick() =
                    onPk()

                override fun onLuckyNumberClick() = triggerDraw()
                override fun onLuckyNumberSettingClick() = showConfigDialog()

                override fun onRoomMuteClick() =
                    onRoomMute()
            })
        // This reference is kept so that later config updates can reach the open dialog.
        toolsDialog = dialog
        dialog.show(activity.supportFragmentManager, "PartyRoomToolsDialog")
    }

    private fun subscribeWinPersonal() {
        LiveEventBusHelper.observe(
            "EVENT_LUCKY_NUMBER_WIN_PERSONAL",
            String::class.java,
            activity
        ) { content ->
            showWinDialog(content)
        }
    }

    private fun showWinDialog(content: String) {
        // A finishing activity must not start a fragment transaction, so the message is dropped.
        if (activity.isFinishing) return
        try {
            // A null parse result ends quietly; malformed JSON throws and is caught below.
            val msg = GsonFactory.getSingletonGson().fromJson(content, LuckyNumberWinPersonalMsg::class.java)
                ?: return
            val curRoomId = PartyRoomDataManager.roomInfo?.id
            // The room ids are compared as strings. A message with roomId 1024 becomes "1024" and
            // matches only a current id of exactly "1024"; a null current id never matches.
            if (msg.roomId.toString() != curRoomId) return
            LuckyNumberWinDialog.newInstance(msg.avatar, msg.nickname, msg.luckyNumber)
                .show(activity.supportFragmentManager, "LuckyNumberWinDialog")
        } catch (e: Exception) {
            // Parse or show failures are only printed, so a bad message never crashes the room.
            e.printStackTrace()
        }
    }

}
