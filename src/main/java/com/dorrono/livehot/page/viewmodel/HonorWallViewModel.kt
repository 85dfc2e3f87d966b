/*
 * Loads a user's privilege list by type into one StateFlow holding loading, error and list, using
 * the same latest-request check as the gift wall. Failures go through launchApi's onError hook
 * instead of a try/catch.
 */
package com.dorrono.livehot.page.viewmodel

import com.dorrono.common.base.BaseLoadingViewModel
import com.dorrono.common.entity.PrivilegeItemEntity
import com.dorrono.common.http.VirtualItemHttpHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 「荣耀墙」接口状态。
 */
class HonorWallViewModel : BaseLoadingViewModel() {

    data class UiState(
        val loading: Boolean = false,
        val error: Boolean = false,
        val list: List<PrivilegeItemEntity> = emptyList(),
    )

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    private var reqToken = 0

    fun load(userId: Long, type: Int) {
        // A non-positive id only resets state and leaves reqToken unchanged.
        if (userId <= 0) {
            _state.value = UiState()
            return
        }
        val token = ++reqToken
        _state.value = UiState(loading = true, error = false, list = emptyList())
        // The error handler applies the same token check, so a failure from a superseded request
        // leaves the newer state alone.
        launchApi(
            onError = {
                if (token != reqToken) return@launchApi false
                _state.value = UiState(loading = false, error = true, list = emptyList())
                false
            }
        ) {
            val r = VirtualItemHttpHelper.getPrivilegeList(userId, type)

            // 忽略已被新请求取代的结果
            if (token != reqToken) return@launchApi

            // A null response becomes an empty list, not an error.
            _state.value = UiState(
                loading = false,
                error = false,
                list = r?.list ?: arrayListOf(),
            )
        }
    }
}
