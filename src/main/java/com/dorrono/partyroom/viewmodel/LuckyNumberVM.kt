/*
 * Runs the room lucky-number HTTP calls in coroutines started by the base class launchers and
 * publishes the results through flows. The configuration is kept as state in configFlow, which is
 * null until a fetch or save succeeds. Save, generate and history results are sent as one-shot
 * SharedFlow events. Only saveConfig uses the loading launcher.
 */
package com.dorrono.partyroom.viewmodel

import com.dorrono.common.base.BaseLoadingViewModel
import com.dorrono.partyroom.entity.LuckyNumberConfig
import com.dorrono.partyroom.entity.LuckyNumberGenerateResp
import com.dorrono.partyroom.entity.LuckyNumberHistoryItem
import com.dorrono.partyroom.http.HttpHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 房间「幸运号码」的 VM。
 *
 * - [fetchConfig] 拉配置
 * - [saveConfig]  保存配置（成功后更新 [configFlow] 并发 [saveSuccessFlow]）
 * - [generate]    生成号码，结果发到 [generateResultFlow]
 * - [loadHistory] 拉历史记录，结果发到 [historyFlow]
 */
class LuckyNumberVM : BaseLoadingViewModel() {

    // region flow

    private val _configFlow = MutableStateFlow<LuckyNumberConfig?>(null)
    val configFlow = _configFlow.asStateFlow()

    /**
     * With replay 0, an event emitted while nothing is collecting is lost. The one-slot buffer
     * lets emit return without waiting for a slow collector while a slot is free.
     */
    private val _saveSuccessFlow = MutableSharedFlow<LuckyNumberConfig>(extraBufferCapacity = 1)
    val saveSuccessFlow = _saveSuccessFlow.asSharedFlow()

    private val _historyFlow = MutableSharedFlow<HistoryPage>(extraBufferCapacity = 1)
    val historyFlow = _historyFlow.asSharedFlow()

    private val _generateResultFlow = MutableSharedFlow<LuckyNumberGenerateResp>(extraBufferCapacity = 1)
    val generateResultFlow = _generateResultFlow.asSharedFlow()

    // endregion

    /** 拉取当前房间幸运号码配置。 */
    fun fetchConfig(roomId: Long) = launchApi {
        _configFlow.value = HttpHelper.luckyNumberGetConfig(roomId)
    }

    /**
     * 保存/更新幸运号码配置；返回为空时不更新也不发成功事件。
     *
     * @param numberRangeCode 号码范围代码。
     * @param luckyNumber     幸运号码。
     * @param adminCanSet     管理员是否可设置（0/1）。
     */
    fun saveConfig(
        roomId: Long,
        numberRangeCode: Int,
        luckyNumber: String?,
        adminCanSet: Int,
    ) = launchApiWithLoading {
        // A null response returns early, which leaves configFlow unchanged and emits no success
        // event.
        val cfg = HttpHelper.luckyNumberSaveConfig(roomId, numberRangeCode, luckyNumber, adminCanSet) ?: return@launchApiWithLoading
        _configFlow.value = cfg
        // The state is updated before the event is emitted, so a collector reacting to the event
        // already reads the new configFlow value.
        _saveSuccessFlow.emit(cfg)
    }

    /** 生成号码；返回为空时不发结果。 */
    fun generate(roomId: Long) = launchApi {
        val resp = HttpHelper.luckyNumberGenerate(roomId) ?: return@launchApi
        _generateResultFlow.emit(resp)
    }

    /**
     * 拉历史记录。返回为空时也会 emit 一次空 list。
     *
     * @param pageNo   页号。
     * @param pageSize 每页条数。
     */
    fun loadHistory(roomId: Long, pageNo: Int, pageSize: Int) = launchApi {
        // orEmpty turns a null response into an empty list, so loading page 3 with no data still
        // emits HistoryPage(3, emptyList()) carrying the requested page number.
        val list = HttpHelper.luckyNumberHistory(roomId, pageNo, pageSize).orEmpty()
        _historyFlow.emit(HistoryPage(pageNo = pageNo, list = list))
    }

    /** 一页历史记录 + 当前页号。 */
    data class HistoryPage(val pageNo: Int, val list: List<LuckyNumberHistoryItem>)
}
