/*
 * Turns each list of line items into a checkout button model. It starts from the view model's
 * checkoutButtonModel and sets status to ENABLE only when some item is selected and no selected
 * NORMAL item lacks a delivery type.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.al_eshop.model.LineItem
import com.valmera.projectsea.al_eshop.model.LineItemProductVariant
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus

internal class ShoppingBagFlowMap7Collector<T>(
    private val collector: kotlinx.coroutines.flow.FlowCollector<OneAppButtonDisplayModel>,
    private val viewModel: ALEshopShoppingBagViewModel
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(selectedLineItems: T) {

        // A null list skips the let block and gets the default model from the elvis branch.
        val displayModel = run {
            (selectedLineItems as List<LineItem>?)?.let { lineItems ->
                if (lineItems.none { lineItem -> lineItem.selected }) {
                    viewModel.checkoutButtonModel()
                } else {
                    // Only items that are both selected and NORMAL are checked. For example, if
                    // one item is selected but none is NORMAL, this list ends up empty, the check
                    // below is false, and the button is enabled.
                    val filterNormalVariant = lineItems.filter { lineItem ->
                        (lineItem.productVariant.state
                                == LineItemProductVariant.State.NORMAL)
                    }
                    val selectedVariants = filterNormalVariant.filter { lineItem ->
                        lineItem.selected
                    }
                    // Checkout stays in its default state while a selected item lacks a delivery type
                    val result = selectedVariants.any { lineItem -> (lineItem.deliveryType == null) }
                    if (result) {
                        viewModel.checkoutButtonModel()
                    } else {
                        // copy keeps the other fields of the default model and changes only the
                        // status.
                        viewModel.checkoutButtonModel().copy(
                            status = OneAppButtonStatus.ENABLE
                        )
                    }
                }
            } ?: viewModel.checkoutButtonModel()
        }

        collector.emit(displayModel)
    }
}
