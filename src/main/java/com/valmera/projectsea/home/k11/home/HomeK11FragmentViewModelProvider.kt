/*
 * Resolves the HomeK11ViewModel through Koin for one fragment each time it is invoked. It passes
 * on the stored qualifier, owner supplier and parameters.
 */
package com.valmera.projectsea.home.k11.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class HomeK11FragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The owner supplier is handed over as a function rather than called here.
        return fragment.getViewModel(qualifier, owner, HomeK11ViewModel::class, parameters)
    }
}
