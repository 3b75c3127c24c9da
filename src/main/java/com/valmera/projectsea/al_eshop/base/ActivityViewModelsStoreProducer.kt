/*
 * Hands out the host activity's view model store, so stored view models follow the activity's
 * lifetime.
 */
package com.valmera.projectsea.al_eshop.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelsStoreProducer(
    private val fragment: Fragment
) : Function0<ViewModelStore?> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
