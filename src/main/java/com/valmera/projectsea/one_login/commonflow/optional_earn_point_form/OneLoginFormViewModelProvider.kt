/*
 * Supplies the form's view model on demand. Invoking it asks Koin for a
 * OneLoginOptionalEarnPointFormViewModel on the fragment, using the stored qualifier, owner
 * producer and parameters.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class OneLoginFormViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * Each call does a fresh lookup. Koin returns the instance the owner's ViewModelStore already
     * holds if one exists.
     */
    override fun invoke(): ViewModel {
        return fragment.getViewModel<OneLoginOptionalEarnPointFormViewModel>(
            qualifier,
            ownerProducer,
            OneLoginOptionalEarnPointFormViewModel::class,
            parameters
        )
    }
}
