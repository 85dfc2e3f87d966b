/*
 * Returns a Lazy that, on first access, fetches or creates the VM through a ViewModelProvider
 * bound to this owner.
 */
package com.dorrono.partyroom.ktx

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

inline fun <reified VM : ViewModel> ViewModelStoreOwner.getViewModel(): Lazy<VM> = lazy {
    ViewModelProvider(this)[VM::class.java]
}
