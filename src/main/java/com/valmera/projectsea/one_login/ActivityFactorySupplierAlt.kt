/*
 * Returns the default ViewModel factory of the fragment's activity, so ViewModels built with it
 * get the activity's defaults.
 */
package com.valmera.projectsea.one_login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactorySupplierAlt(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
