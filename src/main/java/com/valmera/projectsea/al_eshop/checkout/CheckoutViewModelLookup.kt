/*
 * Resolves ALEshopCheckoutViewModel for a fragment through Koin on each invoke. It differs from
 * the payment lookup only in the requested class.
 */
package com.valmera.projectsea.al_eshop.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class CheckoutViewModelLookup(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    /**
     * The owner supplier is passed on without being invoked, so the store is picked when the
     * lookup runs.
     */
    override fun invoke() = fragment.getViewModel(
        qualifier,
        owner,
        ALEshopCheckoutViewModel::class,
        parameters
    )
}
