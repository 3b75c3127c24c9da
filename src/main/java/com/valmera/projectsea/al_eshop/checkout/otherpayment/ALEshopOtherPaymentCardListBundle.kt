/*
 * Parcelable wrapper around a cart for the other-payment card list that turns the cart's selected
 * payment total into a display price string.
 */
package com.valmera.projectsea.al_eshop.checkout.otherpayment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.al_eshop.model.Cart
import com.valmera.projectsea.base.utils.convertToCurrencyStringWithOptionalTwoDecimalPoint
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALEshopOtherPaymentCardListBundle(
    @SerializedName("cart")
    val cart: Cart
): Parcelable {
    /**
     * Recomputed on every read: the total is converted to a currency string, and a null conversion
     * becomes an empty string before it is put into the format.
     */
    val displayPrice: String
        get() = getAppString("v5_al_eshop_generic_product_price_format")
            .format(
                convertToCurrencyStringWithOptionalTwoDecimalPoint(cart.selectedPaymentTotal) ?: "",
            )
}
