/*
 * Resolves the pre-loading screen's ViewModel through Koin for a fragment, using the given
 * qualifier, owner supplier and optional parameters.
 */
package com.valmera.projectsea.one_login

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FragmentViewModelSupplier(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val viewModelOwnerSupplier: () -> ViewModelOwner,
    private val parametersSupplier: ParametersDefinition?
): () -> OneLoginPreLoadingFragmentViewModel {
    override fun invoke(): OneLoginPreLoadingFragmentViewModel {
        // The owner supplier is handed over uninvoked, and Koin calls it to pick the store the
        // ViewModel lives in.
        return fragment.getViewModel(
            qualifier = qualifier,
            owner = viewModelOwnerSupplier,
            clazz = OneLoginPreLoadingFragmentViewModel::class,
            parameters = parametersSupplier
        )
    }
}
