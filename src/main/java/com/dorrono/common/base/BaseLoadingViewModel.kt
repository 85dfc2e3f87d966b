package com.dorrono.common.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrono.common.ktx.LoadingEmitter
import com.dorrono.common.ktx.LoadingOwner
import com.dorrono.common.ktx.launchApi as scopeLaunchApi
import com.dorrono.common.ktx.launchApiWithLoading as scopeLaunchApiWithLoading
import com.dorrono.library.http.exception.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * A ViewModel whose requests run in viewModelScope. onError gets a failed envelope first; when it
 * returns false the default handling (ApiErrorHandler) follows. launchApiWithLoading also shows
 * the owner's loading dialog while the request runs.
 */
abstract class BaseLoadingViewModel : ViewModel(), LoadingOwner {

    override val loading = LoadingEmitter()

    protected fun launchApi(
        onError: ((ApiException) -> Boolean)? = null,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = viewModelScope.scopeLaunchApi(onError, block)

    protected fun launchApiWithLoading(
        cancelable: Boolean = true,
        onError: ((ApiException) -> Boolean)? = null,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = viewModelScope.scopeLaunchApiWithLoading(loading, cancelable, onError, block)
}
