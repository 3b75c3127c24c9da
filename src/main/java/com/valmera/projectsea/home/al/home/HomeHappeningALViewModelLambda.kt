/*
 * Acts as a deferred factory for HomeHappeningALViewModel: construction only stores its inputs,
 * and each invoke asks Koin to resolve the view model through the held fragment.
 */
package com.valmera.projectsea.home.al.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.valmera.projectsea.home.al.home.happening.viewmodel.HomeHappeningALViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeHappeningALViewModelLambda(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?,
) : Function0<ViewModel> {

    /**
     * The owner supplier goes to Koin uncalled, and the qualifier and parameters pass through
     * unchanged, so a null qualifier reaches Koin as null.
     */
    override fun invoke(): ViewModel =
        fragment.getViewModel(qualifier, owner, HomeHappeningALViewModel::class, parameters)
}
