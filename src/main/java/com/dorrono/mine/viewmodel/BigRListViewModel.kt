/*
 * Loads a week's list over HTTP into a state flow and reports each refresh outcome as a one-shot
 * true/false event. It also looks up a user's chat account id and emits it as a private-chat
 * event. Requests run through the base class's launchApi helpers.
 */
package com.dorrono.mine.viewmodel

import com.dorrono.common.base.BaseLoadingViewModel
import com.dorrono.mine.entity.BigRListEntity
import com.dorrono.mine.http.HttpHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 大R主播列表的 ViewModel
 */
class BigRListViewModel : BaseLoadingViewModel() {
    
    // 列表数据流
    private val _listFlow = MutableStateFlow<BigRListEntity?>(null)
    val listFlow: StateFlow<BigRListEntity?> = _listFlow.asStateFlow()
    
    // 刷新完成事件流
    private val _refreshFinishFlow = MutableSharedFlow<Boolean>(replay = 0, extraBufferCapacity = 1)
    /**
     * With no replay and a one-slot buffer, tryEmit never suspends; an event sent while nothing is
     * collecting is lost.
     */
    val refreshFinishFlow: SharedFlow<Boolean> = _refreshFinishFlow.asSharedFlow()
    
    /**
     * 获取大R主播列表
     * @param week 周次参数
     */
    fun fetchList(week: String) {
        val params = HashMap<String, Any>(2).apply {
            put("week", week)
        }
        // On failure the old list is cleared to null and false is emitted, so observers never keep
        // stale data.
        launchApi(
            onError = {
                _listFlow.value = null
                _refreshFinishFlow.tryEmit(false)
            }
        ) {
            // The list is set before true is emitted, so refresh listeners already see the new
            // value.
            _listFlow.value = HttpHelper.bigRanchorList(params)
            _refreshFinishFlow.tryEmit(true)
        }
    }

    private val _privateChatFlow = MutableSharedFlow<String>(replay = 0, extraBufferCapacity = 1)
    val privateChatFlow: SharedFlow<String> = _privateChatFlow.asSharedFlow()

    /**
     * 查询用户的云信账号，非空时发出私聊事件
     */
    fun queryPrivateChatAccid(userId: Long) {
        val params = HashMap<String, Any>(1).apply {
            put("searchValue", userId.toString())
        }
        launchApiWithLoading {
            val entity = HttpHelper.querySimpleUserByIdSuspend(params)
            // A null entity or null account id becomes empty, which skips the emit.
            val yx = entity?.getYxAccid().orEmpty()
            if (yx.isNotEmpty()) {
                _privateChatFlow.tryEmit(yx)
            }
        }
    }
}
