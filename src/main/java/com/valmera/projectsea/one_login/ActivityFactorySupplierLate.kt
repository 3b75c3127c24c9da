/*
 * Supplies the activity's default ViewModel factory, which requires the fragment to be attached at
 * the moment of invocation.
 */
package com.valmera.projectsea.one_login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactorySupplierLate(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
