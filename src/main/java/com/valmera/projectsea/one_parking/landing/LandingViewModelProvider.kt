/*
 * Looks up the landing screen's OneParkingLandingViewModel through Koin each time it is invoked.
 * It passes along the stored qualifier, owner function and parameter definition.
 */
package com.valmera.projectsea.one_parking.landing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.valmera.projectsea.one_parking.landing.viewmodel.OneParkingLandingViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class LandingViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * The result is typed as plain ViewModel, so callers must cast it to reach
     * OneParkingLandingViewModel members. The owner is handed over as a function, and Koin calls
     * it during the lookup.
     */
    override fun invoke(): ViewModel = fragment.getViewModel(
        qualifier,
        owner,
        OneParkingLandingViewModel::class,
        parameters
    )
}
