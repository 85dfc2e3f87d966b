package com.dorrono.common.base

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * A part of an activity's screen with its own logic. It follows the activity's lifecycle from
 * construction: onCreate runs when the activity is (or once was) created, onDestroy with it.
 */
abstract class ActivityComponent<A : AppCompatActivity, B : ViewDataBinding>(
    val activity: A,
    val binding: B,
) : DefaultLifecycleObserver {

    val scope: CoroutineScope get() = activity.lifecycleScope

    init {
        activity.lifecycle.addObserver(this)
    }
}
