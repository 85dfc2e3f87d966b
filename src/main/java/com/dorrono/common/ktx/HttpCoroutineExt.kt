/*
 * Coroutine helpers that launch API work with a CoroutineExceptionHandler sending failures to
 * ApiErrorHandler, optionally letting the caller claim ApiExceptions first. They also drive a
 * LoadingDialog from a LoadingEmitter's state. launchApiWithLoading passes each launched job to
 * the emitter's track, and bindLoadingDialog collects the emitter's state in a scope. The
 * autoLoading delegates lazily fetch a ViewModel and bind its loading emitter on first access when
 * it is a LoadingOwner.
 */
package com.dorrono.common.ktx

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorrono.common.base.ActivityComponent
import com.dorrono.common.base.FragmentComponent
import com.dorrono.common.http.ApiErrorHandler
import com.dorrono.library.dialog.LoadingDialog
import com.dorrono.library.http.exception.ApiException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Every uncaught exception from a coroutine launched with this handler reaches
 * ApiErrorHandler.handle.
 */
val DefaultApiHandler: CoroutineExceptionHandler =
    CoroutineExceptionHandler { _, e -> ApiErrorHandler.handle(e) }

fun CoroutineScope.launchApi(
    onApiError: ((ApiException) -> Boolean)? = null,
    block: suspend CoroutineScope.() -> Unit,
): Job {
    // A null onApiError keeps DefaultApiHandler; otherwise an onApiError that returns true for an
    // ApiException keeps that exception from ApiErrorHandler.
    val handler = onApiError?.let { apiHandler(it) } ?: DefaultApiHandler
    return launch(handler, block = block)
}

fun CoroutineScope.launchApiWithLoading(
    loading: LoadingEmitter,
    cancelable: Boolean = true,
    onApiError: ((ApiException) -> Boolean)? = null,
    block: suspend CoroutineScope.() -> Unit,
): Job {
    val handler = onApiError?.let { apiHandler(it) } ?: DefaultApiHandler
    val job = launch(handler, block = block)
    // The job is handed over only after launch, with cancelable forwarded unchanged.
    loading.track(job, cancelable)
    return job
}

/** The same as Activity.bindLoadingDialog, called with the activity as the first argument. */
@JvmName("bindLoadingDialogTo")
fun bindLoadingDialog(activity: Activity, emitter: LoadingEmitter, scope: CoroutineScope): Job =
    activity.bindLoadingDialog(emitter, scope)

// Shows or hides a loading dialog following the emitter's state until the scope is cancelled.
fun Activity.bindLoadingDialog(emitter: LoadingEmitter, scope: CoroutineScope): Job {
    val activity = this
    // One dialog is created per binding and reused for every Show and Hide, so binding the same
    // emitter twice produces two dialogs.
    val dialog = LoadingDialog(activity)
    return scope.launch {
        try {
            emitter.state.collect { event ->
                when (event) {
                    is LoadingEvent.Show -> {
                        // Show events are dropped while the activity is finishing or destroyed,
                        // and runCatching swallows any failure of show itself.
                        if (activity.isDestroyed || activity.isFinishing) return@collect
                        dialog.setCancelable(event.cancelable)
                        dialog.setCancelableTag(event.cancelable)
                        // Each Show replaces the listener, so a user cancel calls the onCancel of
                        // the latest Show event.
                        dialog.setOnCancelListener { event.onCancel.invoke() }
                        runCatching { dialog.show() }
                    }
                    LoadingEvent.Hide -> {
                        // hide keeps the dialog for reuse; only the finally block dismisses it.
                        if (!activity.isDestroyed) runCatching { dialog.hide() }
                    }
                }
            }
        } finally {
            // Runs when the scope is cancelled, so the dialog is dismissed as the collecting scope
            // ends.
            runCatching { dialog.dismiss() }
        }
    }
}

inline fun <reified VM : ViewModel> ComponentActivity.autoLoadingViewModel(): Lazy<VM> =
    lazy {
        val vm = ViewModelProvider(this)[VM::class.java]
        // The binding runs once, inside lazy, and lasts as long as the activity's lifecycleScope.
        if (vm is LoadingOwner) bindLoadingDialog(vm.loading, lifecycleScope)
        vm
    }

inline fun <reified VM : ViewModel> Fragment.autoLoadingViewModel(): Lazy<VM> =
    lazy {
        val vm = ViewModelProvider(this)[VM::class.java]
        // The dialog belongs to the host activity but is dismissed when the fragment's
        // lifecycleScope ends.
        if (vm is LoadingOwner) requireActivity().bindLoadingDialog(vm.loading, lifecycleScope)
        vm
    }

inline fun <reified VM : ViewModel> Fragment.autoLoadingActivityViewModel(): Lazy<VM> =
    lazy {
        // The ViewModel is shared through the activity, but each fragment that reads this delegate
        // binds its own dialog to its own scope.
        val vm = ViewModelProvider(requireActivity())[VM::class.java]
        if (vm is LoadingOwner) requireActivity().bindLoadingDialog(vm.loading, lifecycleScope)
        vm
    }

inline fun <reified VM : ViewModel> ActivityComponent<*, *>.autoLoadingActivityViewModel(): Lazy<VM> =
    lazy {
        val vm = ViewModelProvider(activity)[VM::class.java]
        if (vm is LoadingOwner) activity.bindLoadingDialog(vm.loading, activity.lifecycleScope)
        vm
    }

inline fun <reified VM : ViewModel> FragmentComponent<*, *>.autoLoadingActivityViewModel(): Lazy<VM> =
    lazy {
        val vm = ViewModelProvider(activity)[VM::class.java]
        // The ViewModel comes from the activity, while the dialog binding ends with the fragment's
        // scope.
        if (vm is LoadingOwner) activity.bindLoadingDialog(vm.loading, fragment.lifecycleScope)
        vm
    }

inline fun <reified VM : ViewModel> ActivityComponent<*, *>.autoLoadingViewModel(): Lazy<VM> =
    lazy {
        val vm = ViewModelProvider(activity)[VM::class.java]
        if (vm is LoadingOwner) activity.bindLoadingDialog(vm.loading, activity.lifecycleScope)
        vm
    }

inline fun <reified VM : ViewModel> FragmentComponent<*, *>.autoLoadingViewModel(): Lazy<VM> =
    lazy {
        // This ViewModel is scoped to the fragment itself, unlike the activity-scoped variants
        // above.
        val vm = ViewModelProvider(fragment)[VM::class.java]
        if (vm is LoadingOwner) activity.bindLoadingDialog(vm.loading, fragment.lifecycleScope)
        vm
    }

// Falls back to the default error handling unless onApiError reports the ApiException as handled.
private fun apiHandler(onApiError: (ApiException) -> Boolean) =
    object : CoroutineExceptionHandler {
        // Returning CoroutineExceptionHandler as the key lets the coroutine context find this
        // element as its exception handler.
        override val key get() = CoroutineExceptionHandler
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Any throwable that is not an ApiException maps to false and goes to the default
            // handling.
            val handled = (exception as? ApiException)?.let(onApiError) ?: false
            if (!handled) ApiErrorHandler.handle(exception)
        }
    }
