/*
 * Declares the suspend operations for loading, changing and checking a shopping bag, each
 * returning its outcome as a Result. updateCart takes one UpdateCartApiAction, so every kind of
 * cart change goes through that single method.
 */
package com.valmera.projectsea.al_eshop.shoppingbag.usecase

import android.view.View
import com.valmera.projectsea.al_eshop.model.Cart
import com.valmera.projectsea.al_eshop.model.GetCartResponse
import com.valmera.projectsea.al_eshop.shoppingbag.model.PreFillDeliveryMethod
import com.valmera.projectsea.base.model.Result

interface ShoppingBagUseCase {

	suspend fun getShoppingBagListing(): Result<GetCartResponse>

	suspend fun updateCart(action: UpdateCartApiAction): Result<Cart>

    suspend fun checkUndisplayItems(): Result<List<Int>>

    suspend fun clearUnavailableItems(): Result<Unit>

	/**
	 * Takes a Double total, and its Result carries only success or failure, with no data.
	 */
	suspend fun checkCart(currentTotal: Double): Result<Unit>

	/**
	 * Sealed, so a when over these actions can cover every case without an else branch.
	 */
	sealed class UpdateCartApiAction {
		data class Quantity(val cartId: Int, val itemId: Int, val quantity: Int, val view: View) : UpdateCartApiAction()

		data class RemoveItem(val cartId: Int, val itemId: Int) : UpdateCartApiAction()

		data class Selected(val cartId: Int, val itemId: Int, val selected: Boolean) : UpdateCartApiAction()

		data class DeliveryLocation(
			val cartId: Int,
			val itemId: Int,
			val estateId: Int,
			val addressId: Int,
			val unitId: Int
		) : UpdateCartApiAction()

		// Carries one cartId and a list of entries instead of a single itemId.
		data class BatchDeliveryLocation(
			val cartId: Int,
			val list: List<PreFillDeliveryMethod>
		) : UpdateCartApiAction()

		data class PickupLocationClubhouse(val cartId: Int, val itemId: Int, val locationId: Int) : UpdateCartApiAction()

		data class PickupLocationMall(val cartId: Int, val itemId: Int, val locationId: Int) : UpdateCartApiAction()
	}
}
