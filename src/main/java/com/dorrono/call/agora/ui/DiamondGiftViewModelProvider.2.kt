/*
 * Supplies the activity-scoped DiamondGiftViewModel from ViewModelProvider. When that model is a
 * LoadingOwner, its loading state is tied to a loading dialog on the activity's lifecycle scope.
 */
package com.dorrono.call.agora.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorrono.call.viewmodel.DiamondGiftViewModel
import com.dorrono.common.ktx.LoadingOwner
import com.dorrono.common.ktx.bindLoadingDialog

class DiamondGiftViewModelProvider(
    private val activity: ComponentActivity
) : () -> DiamondGiftViewModel {
    override fun invoke(): DiamondGiftViewModel {
        // Repeated calls return the same stored model, but each call binds the dialog again.
        return ViewModelProvider(activity).get(DiamondGiftViewModel::class.java).also {
            (it as? LoadingOwner)?.let { owner ->
                activity.bindLoadingDialog(owner.loading, activity.lifecycleScope)
            }
        }
    }
}
