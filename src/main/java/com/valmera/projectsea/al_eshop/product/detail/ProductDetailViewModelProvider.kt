/*
 * Resolves the product detail view model through Koin on each call, using the given fragment,
 * optional qualifier, owner supplier and optional parameters.
 */
package com.valmera.projectsea.al_eshop.product.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProductDetailViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * The owner supplier is passed uncalled, leaving Koin to invoke it when resolving.
     */
    override fun invoke(): ViewModel = fragment.getViewModel(
        qualifier,
        owner,
        ALEshopProductDetailViewModel::class,
        parameters
    )
}
