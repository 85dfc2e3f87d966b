package com.dorrono.call.agora.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.dorrono.call.viewmodel.BulletViewModel
import com.dorrono.common.ktx.LoadingOwner
import com.dorrono.common.ktx.bindLoadingDialog

/**
 * Each call returns the shared BulletViewModel and may bind another loading dialog.
 */
private class BulletViewModelProvider(private val activity: ComponentActivity) :
    () -> BulletViewModel {
    override fun invoke(): BulletViewModel {
        val owner = activity
        // Scoped to the activity, so repeated calls return the same instance until the activity is
        // destroyed.
        val vm = ViewModelProvider(owner).get(BulletViewModel::class.java)
        // View models that expose a loading state get a loading dialog bound to the activity
        if (vm is LoadingOwner) {
            activity.bindLoadingDialog(vm.loading, activity.lifecycleScope)
        }
        return vm
    }
}
