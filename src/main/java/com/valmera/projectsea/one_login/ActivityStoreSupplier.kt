/*
 * Supplies the activity's ViewModelStore, so ViewModels kept there are shared across that
 * activity's fragments.
 */
package com.valmera.projectsea.one_login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreSupplier(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
