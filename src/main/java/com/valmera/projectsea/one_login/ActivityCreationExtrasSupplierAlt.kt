/*
 * Supplies ViewModel CreationExtras, preferring the optional producer's output over those of the
 * fragment's activity.
 */
package com.valmera.projectsea.one_login

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasSupplierAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // requireActivity throws if the fragment is not attached when this runs.
        return extras ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
