/*
 * Supplies the lucky-number view model on demand by fetching the activity-scoped LuckyNumberVM
 * from ViewModelProvider. When that model is a LoadingOwner, its loading state is tied to a dialog
 * bound to the activity's lifecycle scope.
 */
package com.dorrono.partyroom.page.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.dorrono.common.ktx.LoadingOwner
import com.dorrono.common.ktx.bindLoadingDialog
import com.dorrono.partyroom.viewmodel.LuckyNumberVM

internal class LuckyNumberVmInitializer(private val activity: ComponentActivity) :
    () -> ViewModel {

    @Suppress("INACCESSIBLE_TYPE")
    override fun invoke(): ViewModel {
        return ViewModelProvider(activity)[LuckyNumberVM::class.java].apply {
            // Repeated calls return the same activity-scoped instance, but this binding runs again
            // on each call.
            if (this is LoadingOwner) {
                activity.bindLoadingDialog(
                    loading,
                    activity.lifecycleScope
                )
            }
        }
    }

}
