/*
 * Gets the diamond-gift view model from the activity's ViewModelProvider, so it shares the
 * activity's lifetime. When that view model implements LoadingOwner, its loading state drives the
 * activity's loading dialog, collected in the activity's lifecycleScope.
 */
package com.dorrono.call.agora.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.dorrono.call.viewmodel.DiamondGiftViewModel
import com.dorrono.common.ktx.LoadingOwner
import com.dorrono.common.ktx.bindLoadingDialog

/**
 * 钻石礼物 VM 构造入参, VM 为 LoadingOwner 时绑定加载框.
 */
class DiamondGiftViewModelProvider(
    private val thisAutoLoadingViewModel: ComponentActivity
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val vm = (ViewModelProvider(thisAutoLoadingViewModel)
            .get(DiamondGiftViewModel::class.java))
            .apply {
                (this as? LoadingOwner)?.apply {
                    // This happens on each invoke, including calls that get back an instance
                    // created earlier.
                    thisAutoLoadingViewModel.bindLoadingDialog(
                        loading,
                        thisAutoLoadingViewModel.lifecycleScope
                    )
                }
            }
        return vm
    }
}
