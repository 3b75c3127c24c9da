/*
 * Builds a K11KeyActivationViewModel through Koin each time it is invoked, using the fragment,
 * qualifier, owner producer and parameters it holds.
 */
package com.valmera.projectsea.key_app.accesskey

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.valmera.projectsea.key_app.general.viewmodel.K11KeyActivationViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class K11KeyActivationViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The owner producer chooses the store, and a view model already kept there is reused
        // instead of being built again.
        return fragment.getViewModel(qualifier, ownerProducer, K11KeyActivationViewModel::class, parameters)
    }
}
