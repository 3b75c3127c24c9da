/*
 * Supplies ViewModel CreationExtras from the producer if it yields any, else from the activity
 * hosting the fragment.
 */
package com.valmera.projectsea.one_login

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasSupplierLate(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // The activity is looked up on each call, not when this is constructed.
        return extras ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
