/*
 * Supplies the deep link screen's view model on demand: each call asks Koin, through the activity,
 * for a DeepLinkProcessViewModel using the stored qualifier, owner producer and parameters.
 */
package com.valmera.projectsea.deeplink

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.valmera.projectsea.deeplink.viewmodel.DeepLinkProcessViewModel
import org.jetbrains.annotations.NotNull
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DeepLinkProcessViewModelProvider(
    private val activity: AppCompatActivity,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    @NotNull
    override fun invoke(): DeepLinkProcessViewModel {
        // No instance is kept here, so whether a view model is reused depends on the owner's view
        // model store.
        return activity.getViewModel(qualifier, ownerProducer, DeepLinkProcessViewModel::class, parameters)
    }
}
