/*
 * Factory that resolves OneLoginInformationEditViewModel through Koin's getViewModel each time it
 * is invoked. It uses the stored qualifier, owner function and parameter definition.
 */
package com.valmera.projectsea.one_login.common.information_edit

import androidx.fragment.app.Fragment
import com.valmera.projectsea.one_login.common.information_edit.viewmodel.OneLoginInformationEditViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.viewmodel.ViewModelOwner

class OneLoginInformationEditViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val function: () -> ViewModelOwner,
    private val function1: ParametersDefinition?
) : () -> OneLoginInformationEditViewModel {
    override fun invoke(): OneLoginInformationEditViewModel {
        // The owner function, such as FragmentViewModelOwnerProvider, picks the store the view
        // model is scoped to. Repeated calls with the same owner return the instance already held
        // there.
        return fragment.getViewModel(qualifier, function, OneLoginInformationEditViewModel::class, function1)
    }
}
