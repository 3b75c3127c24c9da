/*
 * Packages Koin's getViewModel lookup for HomeViewModel as a no-argument function. It captures the
 * activity, qualifier, owner factory and parameters when built, so the lookup can run later.
 */
package com.valmera.projectsea.home

import androidx.appcompat.app.AppCompatActivity
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeViewModelProvider(
    private val activity: AppCompatActivity,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> HomeViewModel {
    /**
     * Each call asks Koin again, so the instance comes from the owner's ViewModelStore.
     */
    override fun invoke(): HomeViewModel =
        activity.getViewModel(qualifier, owner, HomeViewModel::class, parameters)
}
