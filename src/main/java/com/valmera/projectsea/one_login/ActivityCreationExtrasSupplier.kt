/*
 * Supplies the CreationExtras for building a ViewModel. It uses the producer's result when there
 * is one, and otherwise the hosting activity's defaults.
 */
package com.valmera.projectsea.one_login

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // The fallback covers a null producer and also a producer that returns null.
        return extras ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
