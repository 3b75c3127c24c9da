/*
 * Cold flow for the checkout button. Each collect runs the upstream and passes every value,
 * together with the view model that supplies the base button model, to
 * ShoppingBagFlowMap7Collector.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel

internal class ShoppingBagFlowMap7<T>(
    private val upstream: kotlinx.coroutines.flow.Flow<T>,
    private val viewModel: ALEshopShoppingBagViewModel
) : kotlinx.coroutines.flow.Flow<OneAppButtonDisplayModel> {

    override suspend fun collect(
        collector: kotlinx.coroutines.flow.FlowCollector<OneAppButtonDisplayModel>
    ) {
        upstream.collect(
            ShoppingBagFlowMap7Collector(
                collector, viewModel
            )
        )
    }
}
