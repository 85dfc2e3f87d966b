/*
 * Fetches the first page of a user's moments and publishes it as a nullable list, where null means
 * no load has finished yet.
 */
package com.dorrono.livehot.page.viewmodel

import com.dorrono.common.base.BaseLoadingViewModel
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.mine.entity.CircleEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 用户动态首屏列表。
 */
class MomentsProfileViewModel : BaseLoadingViewModel() {
    /**
     * Non-positive ids, failures and null replies all end as an empty list, so null appears only
     * before the first result.
     */
    private val _momentsFlow = MutableStateFlow<List<CircleEntity>?>(null)
    val momentsFlow: StateFlow<List<CircleEntity>?> = _momentsFlow.asStateFlow()

    private val pageSize = 20

    fun loadUserMoments(userId: Long) {
        if (userId <= 0) {
            _momentsFlow.value = emptyList()
            return
        }
        launchApi(
            onError = {
                _momentsFlow.value = emptyList()
                false
            }
        ) {
            // Always asks for page 1 with 20 items.
            val list = HttpHelper.queryUserMoments(userId, 1, pageSize)
            _momentsFlow.value = list ?: emptyList()
        }
    }
}
