/*
 * Builds an AccessKeyPageViewModel through Koin when invoked, using the fragment, qualifier, owner
 * producer and parameters it holds.
 */
package com.valmera.projectsea.key_app.accesskey

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AccessKeyPageViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The owner producer chooses the store, so a view model already kept there is returned,
        // not rebuilt.
        return fragment.getViewModel(qualifier, ownerProducer, AccessKeyPageViewModel::class, parameters)
    }
}
