/*
 * Declares the cart operations a checkout flow needs as suspending calls, each returning a Result.
 * Every cart change goes through updateCart, using a sealed action type that covers adding items,
 * KDollar use and contact details.
 */
package com.valmera.projectsea.al_eshop.checkout.usecase

import com.valmera.projectsea.al_eshop.model.Cart
import com.valmera.projectsea.api.api.al.eshop.model.AddLineItem
import com.valmera.projectsea.base.model.Result

interface CheckoutUseCase {
    /**
     * The class is sealed, so a when over these actions can be exhaustive, and each subclass
     * carries only the fields for its own kind of update.
     */
    sealed class UpdateCartApiAction {
        data class AddItemToCart(val isDirectCheckout: Boolean, val items: List<AddLineItem>): UpdateCartApiAction()
        data class KDollar(val useKDollar: Int): UpdateCartApiAction()
        data class ContactInfo(val contactPerson: String?, val contactNumberCountryCode: String?, val contactNumber: String?, val customerRemarks: String?): UpdateCartApiAction()
    }

    suspend fun updateCart(action: UpdateCartApiAction): Result<Cart>
    suspend fun checkCart(currentTotal: Double): Result<Unit>
    suspend fun getCart(): Result<Cart>
    suspend fun getCountryCodeList(): Result<List<Pair<String, String>>>
    suspend fun applyPromoCode(promoCode: String): Result<Cart>
    suspend fun removePromoCode(): Result<Cart>
}
