package com.dorrono.common.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * A part of a fragment's screen with its own logic. It follows the fragment's view lifecycle from
 * construction (made in or after onViewCreated): onDestroy runs when the view goes.
 */
abstract class FragmentComponent<F : Fragment, B : ViewDataBinding>(
    val fragment: F,
    val binding: B,
) : DefaultLifecycleObserver {

    val activity: FragmentActivity get() = fragment.requireActivity()

    val scope: CoroutineScope get() = fragment.viewLifecycleOwner.lifecycleScope

    init {
        fragment.viewLifecycleOwner.lifecycle.addObserver(this)
    }
}
