/*
 * Loads a user's gift wall for a tab and publishes loading, error and list in one StateFlow. Each
 * load call bumps a request counter, and a response writes state only if its captured counter
 * value is still the latest.
 */
package com.dorrono.livehot.page.viewmodel

import com.dorrono.common.base.BaseLoadingViewModel
import com.dorrono.livehot.entity.GiftWallItemEntity
import com.dorrono.livehot.http.HttpHelper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 「礼物墙」接口状态。
 */
class GiftWallViewModel : BaseLoadingViewModel() {

    data class UiState(
        val loading: Boolean = false,
        val error: Boolean = false,
        val list: List<GiftWallItemEntity> = emptyList(),
    )

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * Each request captures this counter, for example load A takes 1 and load B takes 2, so A's
     * late reply sees 1 != 2 and is dropped.
     */
    private var reqToken = 0

    fun load(userId: Long, tab: String) {
        if (userId <= 0) {
            // Bumping here also makes any request still running drop its result.
            ++reqToken
            _state.value = UiState()
            return
        }
        val token = ++reqToken
        _state.value = UiState(loading = true, error = false, list = emptyList())
        launchApi {
            try {
                val list = HttpHelper.getGiftWall(userId, tab) ?: arrayListOf()

                // 忽略已被新请求取代的结果
                if (token != reqToken) return@launchApi

                _state.value = UiState(
                    loading = false,
                    error = false,
                    list = list,
                )
            } catch (e: CancellationException) {
                // Rethrown so that cancellation is not shown as an error state.
                throw e
            } catch (_: Exception) {
                if (token != reqToken) return@launchApi
                _state.value = UiState(loading = false, error = true, list = emptyList())
            }
        }
    }
}
