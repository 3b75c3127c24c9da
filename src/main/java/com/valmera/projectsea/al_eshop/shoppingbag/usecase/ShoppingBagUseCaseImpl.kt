/*
 * Wraps shopping-cart calls on ALRepository in ALEshopSafeCall and turns each outcome into a
 * Result for the shopping-bag screens. Every method runs one repository call and then maps the
 * outcome in three ways. A success with non-null data becomes OnSuccess, carrying either Unit or a
 * converted payload. An OnError passes its error through toResult. Anything else falls back to
 * Error.defaultError. updateCart first translates the chosen UpdateCartApiAction into an
 * ALEshopUpdateCartRequest. The class keeps no state besides the injected repository.
 */
package com.valmera.projectsea.al_eshop.shoppingbag.usecase

import com.valmera.projectsea.al_eshop.model.Cart
import com.valmera.projectsea.al_eshop.model.GetCartResponse
import com.valmera.projectsea.al_eshop.model.LineItem.DeliveryType
import com.valmera.projectsea.al_eshop.model.LineItem.SelfPickupOption
import com.valmera.projectsea.al_eshop.shoppingbag.model.PreFillDeliveryMethod
import com.valmera.projectsea.api.api.al.eshop.ALEshopSafeCall
import com.valmera.projectsea.api.api.al.eshop.model.LineItem
import com.valmera.projectsea.api.api.al.eshop.request.ALEshopCheckCartRequest
import com.valmera.projectsea.api.api.al.eshop.request.ALEshopUpdateCartRequest
import com.valmera.projectsea.api.api.al.eshop.response.ALEShopBaseResponse
import com.valmera.projectsea.api.api.al.eshop.response.CartResponse
import com.valmera.projectsea.api.api.al.eshop.response.CheckUndisplayItemsResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult

class ShoppingBagUseCaseImpl(
    val repository: ALRepository,
) : ShoppingBagUseCase, RestfulApiUseCase {
    /**
     * Sends currentTotal as the request's only field. The response body itself is thrown away, so
     * the caller learns only whether the check passed or which error came back.
     */
    override suspend fun checkCart(currentTotal: Double): Result<Unit> {
        val cartRequest = ALEshopCheckCartRequest(currentTotal)
        val result = ALEshopSafeCall {
            repository.checkCart(cartRequest)
        }
        // The safe cast yields null both for a non-success result and for a success with null
        // data. For example, OnSuccess(null) fails this test and is not an OnError, so it falls
        // through to the default error instead of counting as a pass.
        return if ((result as? Result.OnSuccess<ALEShopBaseResponse>)?.data != null) {
            Result.OnSuccess(Unit)
        } else if (result is Result.OnError) {
            result.error.toResult()
        } else {
            // Neither a response nor an error: fall back to the default error
            Result.OnError(Error.defaultError)
        }
    }

    override suspend fun checkUndisplayItems(): Result<List<Int>> {
        val result = ALEshopSafeCall {
            repository.checkUndisplayItems()
        }
        // Only the ids list from the response is kept. The rest of CheckUndisplayItemsResponse is
        // dropped before it reaches the caller.
        val data = (result as? Result.OnSuccess<CheckUndisplayItemsResponse>)?.data
        return if (data != null) {
            Result.OnSuccess(data.ids)
        } else if (result is Result.OnError) {
            result.error.toResult()
        } else {
            Result.OnError(Error.defaultError)
        }
    }

    /**
     * Follows the same pattern as checkCart: a non-null body means success with Unit, and the
     * body's content is ignored.
     */
    override suspend fun clearUnavailableItems(): Result<Unit> {
        val result = ALEshopSafeCall {
            repository.clearUnavailableItems()
        }
        return if ((result as? Result.OnSuccess<ALEShopBaseResponse>)?.data != null) {
            Result.OnSuccess(Unit)
        } else if (result is Result.OnError) {
            result.error.toResult()
        } else {
            Result.OnError(Error.defaultError)
        }
    }

    override suspend fun getShoppingBagListing(): Result<GetCartResponse> {
        val result = ALEshopSafeCall {
            // Both arguments are passed as false, so the listing always asks the repository with
            // this fixed pair.
            repository.getShoppingCart(false, false)
        }
        val data = (result as? Result.OnSuccess<CartResponse>)?.data
        return if (data != null) {
            // Converts the raw cart with Cart.from. A null productsForYou stays null rather than
            // becoming an empty list. Any product for which SimpleProduct.from gives null is
            // dropped. The timestamp and terms-and-conditions id pass through unchanged.
            Result.OnSuccess(
                GetCartResponse(
                    Cart.from(data.cart),
                    data.productsForYou?.mapNotNull { product ->
                        com.valmera.projectsea.al_eshop.model.SimpleProduct.from(product)
                    },
                    data.timestamp,
                    data.alEshopTermsAndConditionsId
                )
            )
        } else if (result is Result.OnError) {
            result.error.toResult()
        } else {
            Result.OnError(Error.defaultError)
        }
    }

    /**
     * Every action variant produces exactly one request and one repository call. The returned Cart
     * is the server's updated cart, not a locally patched copy.
     */
    override suspend fun updateCart(action: ShoppingBagUseCase.UpdateCartApiAction): Result<Cart> {
        val request = when (action) {
            is ShoppingBagUseCase.UpdateCartApiAction.Quantity -> {
                // Quantity is the only variant that also sends
                // ALEshopUpdateCartRequest.addressIds. Its line item carries just the id and the
                // new quantity.
                ALEshopUpdateCartRequest(
                    updateItems = listOf(
                        LineItem(
                            id = action.itemId,
                            quantity = action.quantity
                        )
                    ),
                    cartId = action.cartId,
                    addressIds = ALEshopUpdateCartRequest.addressIds
                )
            }

            is ShoppingBagUseCase.UpdateCartApiAction.RemoveItem -> {
                // Removed items go in their own list, carrying only the item id
                ALEshopUpdateCartRequest(
                    removeItems = listOf(
                        LineItem(
                            id = action.itemId
                        )
                    ),
                    cartId = action.cartId
                )
            }

            is ShoppingBagUseCase.UpdateCartApiAction.Selected -> {
                // Sends only the selected flag for the item, leaving its quantity and delivery
                // fields unset in the request.
                ALEshopUpdateCartRequest(
                    updateItems = listOf(
                        LineItem(
                            id = action.itemId,
                            selected = action.selected
                        )
                    ),
                    cartId = action.cartId
                )
            }

            is ShoppingBagUseCase.UpdateCartApiAction.BatchDeliveryLocation -> {
                // Builds one line item per entry of action.list, in the same order, and all of
                // them go in a single request. An empty list sends an empty updateItems list.
                ALEshopUpdateCartRequest(
                    cartId = action.cartId,
                    updateItems = action.list.map {
                        // This when is used as an expression, so it must cover every
                        // PreFillDeliveryMethod subtype. Adding a new subtype will not compile
                        // until a branch is added here.
                        when (it) {
                            is PreFillDeliveryMethod.Delivery -> {
                                // Home delivery sets the DELIVERY type together with the estate,
                                // address and unit ids, and leaves the pickup fields unset.
                                LineItem(
                                    id = it.itemId,
                                    deliveryType = DeliveryType.DELIVERY.value,
                                    estateId = it.estateId,
                                    addressId = it.addressId,
                                    unitId = it.unitId
                                )
                            }

                            is PreFillDeliveryMethod.ClubhousePickup -> {
                                // Both pickup kinds share the SELF_PICKUP type and the
                                // selfPickupLocationId field. Only selfPickupOption tells a
                                // clubhouse pickup from a mall pickup.
                                LineItem(
                                    id = it.itemId,
                                    deliveryType = DeliveryType.SELF_PICKUP.value,
                                    selfPickupOption = SelfPickupOption.CLUBHOUSE.value,
                                    selfPickupLocationId = it.locationId
                                )
                            }

                            is PreFillDeliveryMethod.MallPickup -> {
                                LineItem(
                                    id = it.itemId,
                                    deliveryType = DeliveryType.SELF_PICKUP.value,
                                    selfPickupOption = SelfPickupOption.MALL.value,
                                    selfPickupLocationId = it.locationId
                                )
                            }
                        }
                    }
                )
            }

            is ShoppingBagUseCase.UpdateCartApiAction.DeliveryLocation -> {
                // This and the two pickup branches below build the same line items as the batch
                // branches, but for a single item taken from the action's own fields.
                ALEshopUpdateCartRequest(
                    cartId = action.cartId,
                    updateItems = listOf(
                        LineItem(
                            id = action.itemId,
                            deliveryType = DeliveryType.DELIVERY.value,
                            estateId = action.estateId,
                            addressId = action.addressId,
                            unitId = action.unitId
                        )
                    )
                )
            }

            is ShoppingBagUseCase.UpdateCartApiAction.PickupLocationMall -> {
                ALEshopUpdateCartRequest(
                    cartId = action.cartId,
                    updateItems = listOf(
                        LineItem(
                            id = action.itemId,
                            deliveryType = DeliveryType.SELF_PICKUP.value,
                            selfPickupOption = SelfPickupOption.MALL.value,
                            selfPickupLocationId = action.locationId
                        )
                    )
                )
            }

            is ShoppingBagUseCase.UpdateCartApiAction.PickupLocationClubhouse -> {
                ALEshopUpdateCartRequest(
                    cartId = action.cartId,
                    updateItems = listOf(
                        LineItem(
                            id = action.itemId,
                            deliveryType = DeliveryType.SELF_PICKUP.value,
                            selfPickupOption = SelfPickupOption.CLUBHOUSE.value,
                            selfPickupLocationId = action.locationId
                        )
                    )
                )
            }
        }
        // Every action goes through the same update call. Only the request built above differs
        // between variants.
        val result = ALEshopSafeCall {
            repository.updateShoppingCartItem(request)
        }
        // Only the cart is taken from CartResponse. Any other fields it carries, such as
        // productsForYou, are ignored on update.
        val data = (result as? Result.OnSuccess<CartResponse>)?.data
        return if (data != null) {
            Result.OnSuccess(Cart.from(data.cart))
        } else if (result is Result.OnError) {
            result.error.toResult()
        } else {
            Result.OnError(Error.defaultError)
        }
    }
}
