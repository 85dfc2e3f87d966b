package com.dorrono.partyroom.viewmodel

import androidx.lifecycle.ViewModel
import com.dorrono.library.http.exception.ApiException
import com.dorrono.partyroom.http.ApiExceptionHandler
import kotlinx.coroutines.flow.Flow

open class BaseViewModel : ViewModel() {

    /**
     * Holds the runtime subclass name, e.g. "AllPartyVM".
     */
    internal val TAG: String = javaClass.simpleName

    /**
     * onError defaults to an empty lambda and catchError, whether a failure shows a toast, to true;
     * both go straight to ApiExceptionHandler.
     */
    fun <T> getCatchFlow(
        flow: Flow<T>,
        onError: ((ApiException) -> Unit)? = {},
        catchError: Boolean = true
    ): Flow<T> = ApiExceptionHandler.getCatchFlow(flow, onError, catchError)

    /** The same catch, called on the flow itself. */
    @JvmName("catchFlow")
    fun <T> Flow<T>.getCatchFlow(
        onError: ((ApiException) -> Unit)? = {},
        isShowToast: Boolean = true
    ): Flow<T> = ApiExceptionHandler.getCatchFlow(this, onError, isShowToast)
}
