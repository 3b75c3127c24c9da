/*
 * Resolves a KDPayViewModel through Koin for one activity, from the given qualifier, owner
 * function and parameter function. Each invocation asks Koin again rather than caching the result
 * itself.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow

import androidx.appcompat.app.AppCompatActivity
import com.valmera.projectsea.kdpay.burn_kd_flow.viewmodel.KDPayViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.android.viewmodel.ViewModelOwner

internal class KDPayViewModelProvider(
    val activity: AppCompatActivity,
    val qualifier: Qualifier?,
    val owner: () -> ViewModelOwner,
    val parameters: () -> DefinitionParameters,
) : () -> KDPayViewModel {
    override fun invoke(): KDPayViewModel {
        // The ViewModelStore from the owner function decides which stored instance is returned, so
        // calls with the same owner share one view model.
        return activity.getViewModel(
            qualifier,
            owner,
            KDPayViewModel::class,
            parameters
        )
    }

}
