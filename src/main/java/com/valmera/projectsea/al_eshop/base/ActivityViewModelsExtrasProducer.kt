/*
 * Supplies view model creation extras, falling back to the host activity's defaults.
 */
package com.valmera.projectsea.al_eshop.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelsExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras?> {

    override fun invoke(): CreationExtras {
        // A missing producer, or one returning null, yields the activity's extras.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
