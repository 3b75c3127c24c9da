/*
 * Adds one unit of a variant to the cart through the view model's checkout use case, then reports
 * the outcome through the model's flows. The loading flag is set before the cart call and cleared
 * after every branch has run. A success either opens the shopping bag, for direct checkout, or
 * shows a success toast. An error shows a failure toast only when its type is a custom error code.
 */
package com.valmera.projectsea.al_eshop.product.detail

import com.valmera.projectsea.al_eshop.checkout.usecase.CheckoutUseCase
import com.valmera.projectsea.al_eshop.model.ProductVariant
import com.valmera.projectsea.api.api.al.eshop.model.AddLineItem
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.utils.equalsIgnoreCase

import kotlinx.coroutines.CoroutineScope

internal class AddToCartAction(
    private val variant: ProductVariant,
    private val model: ALEshopProductDetailViewModel,
    private val directCheckout: Boolean
) {
    /**
     * This suspends until updateCart returns, so callers must run it inside a coroutine. The
     * loading flag is cleared only once the call has returned.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val lineItems = mutableListOf<AddLineItem>()
        // The item is keyed by the variant id and always has a quantity of one.
        lineItems.add(AddLineItem(variant.id, 1))
        model.isLoading.value = true
        val result = model.checkoutUseCase.updateCart(
            CheckoutUseCase.UpdateCartApiAction.AddItemToCart(
                isDirectCheckout = directCheckout,
                items = lineItems
            ))
        if (result is Result.OnSuccess) {
            if (directCheckout) {
                // Direct checkout goes straight to the shopping bag
                model.goToShoppingBagEvent.emit(Unit)
            } else {
                // Otherwise report the result in a toast
                model.showAddCartResultToast.emit(
                    ALEshopProductDetailViewModel.ProductDetailAddCartResult(
                        added = true,
                        titleKey = "v5_al_eshop_product_details_add_to_bag_popup_success"
                    )
                )
            }
        } else if (result is Result.OnError) {
            // A null error type, or one that is not ErrorType.Custom, emits no toast at all, so
            // the user only sees the loading flag go false.
            result.error.type?.let {
                if (it is ErrorType.Custom) {
                    val code = it.code
                    // Codes are compared case-insensitively, so "escrt003" also selects the
                    // less-quantity toast. Every code not listed in the branches below still ends
                    // in the failed-to-add toast.
                    if ("ESCRT002".equalsIgnoreCase(code) || "ESCRT003".equalsIgnoreCase(code)) {
                        model.showAddCartResultToast.emit(
                            ALEshopProductDetailViewModel.ProductDetailAddCartResult(
                                added = false,
                                titleKey = "v5_al_eshop_product_details_add_to_bag_popup_less_quantity"
                            )
                        )
                    } else if ("ESCRT008".equalsIgnoreCase(code) || "ESCRT001".equalsIgnoreCase(code)) {
                        // ESCRT008 and ESCRT001 get the same generic failure key as the fallback
                        // branch.
                        model.showAddCartResultToast.emit(
                            ALEshopProductDetailViewModel.ProductDetailAddCartResult(
                                added = false,
                                titleKey = "v5_al_eshop_product_details_add_to_bag_popup_failed_to_add",
                            )
                        )
                    } else if ("ESSYS001".equalsIgnoreCase(code)) {
                        // ESSYS001 also maps to the generic failure key.
                        model.showAddCartResultToast.emit(
                            ALEshopProductDetailViewModel.ProductDetailAddCartResult(
                                added = false,
                                titleKey = "v5_al_eshop_product_details_add_to_bag_popup_failed_to_add",
                            )
                        )
                    } else {
                        model.showAddCartResultToast.emit(
                            ALEshopProductDetailViewModel.ProductDetailAddCartResult(
                                added = false,
                                titleKey = "v5_al_eshop_product_details_add_to_bag_popup_failed_to_add",
                            )
                        )
                    }
                }
            }
        }
        model.isLoading.value = false
    }
}
