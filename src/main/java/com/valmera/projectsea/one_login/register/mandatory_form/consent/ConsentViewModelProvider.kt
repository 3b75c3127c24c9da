/*
 * Defers creation of the consent view model by holding the fragment, qualifier, owner supplier and
 * parameters until invoke, which asks Koin's getViewModel for a
 * OneLoginRegisterMandatoryFormConsentViewModel.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel.OneLoginRegisterMandatoryFormConsentViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class ConsentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val function: () -> ViewModelOwner,
    private val function1: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The nullable qualifier and parameters pass through unchanged, and the owner function
        // supplies the store that holds the instance.
        return fragment.getViewModel(
            qualifier,
            function,
            OneLoginRegisterMandatoryFormConsentViewModel::class,
            function1
        )
    }
}
