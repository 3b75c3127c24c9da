/*
 * Holds a cart as the app's own Parcelable model, converted from the API cart type. The companion
 * `from` is the entry point: it rejects a cart without an id, fills defaults for counts, flags and
 * totals, and delegates nested metadata, promo status and line items to their own `from`
 * converters. `hasShippingFee` is derived from the delivery fee rather than stored.
 */
package com.valmera.projectsea.al_eshop.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.valmera.projectsea.api.api.al.eshop.model.Cart as ApiCart

/**
 * Parcelize writes only the constructor properties, so every field listed here must itself be
 * parcelable.
 */
@Parcelize
data class Cart(
    val id: Int,
    val orderNum: String?,
    val name: String?,
    val mobile: String?,
    val maskedEmail: String?,
    val contactPerson: String?,
    val contactNum: String?,
    val contactNumCountryCode: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val districtId: Int?,
    val cityId: Int?,
    val unitId: Int?,
    val useKDollar: Int,
    val metaData: OrderMetaData?,
    val selectedLineItemQuantities: Int,
    val selectedProductsContainAlcohol: Boolean,
    val acceptedAlcoholDisclaimer: Boolean,
    val customerRemarks: String?,
    val district: String?,
    val city: String?,
    val selectedItemsTotal: Double,
    val selectedItemsDiscount: Double,
    val selectedDeliveryFee: Double?,
    val localDeliveryFee: Double?,
    val promoCode: String?,
    val promoCodeStatus: PromoCodeStatus?,
    val promotionDiscount: Double?,
    val selectedPaymentTotal: Double,
    val fullAddress: String?,
    val lineItems: List<LineItem>
) : Parcelable {
    companion object {
        /**
         * Counts and flags default to 0 or false and item and payment totals to 0.0, but delivery
         * fees, promotion discount and promo status stay null when the API omits them.
         */
        fun from(data: ApiCart?): Cart? {
            if (data == null) return null
            // A cart without an id cannot be built, so the whole conversion yields null rather
            // than a cart with a made-up id.
            val cartId = data.id ?: return null
            // Line items whose conversion returns null are dropped; a null list becomes empty, so
            // a cart with id 5 and no items has `lineItems` equal to an empty list.
            return Cart(
                id = cartId,
                orderNum = data.orderNum,
                name = data.name,
                mobile = data.mobile,
                maskedEmail = data.maskedEmail,
                contactPerson = data.contactPerson,
                contactNum = data.contactNum,
                contactNumCountryCode = data.contactNumCountryCode,
                addressLine1 = data.addressLine1,
                addressLine2 = data.addressLine2,
                districtId = data.districtId,
                cityId = data.cityId,
                unitId = data.unitId,
                useKDollar = data.useKDollar ?: 0,
                metaData = OrderMetaData.from(data.metaData),
                selectedLineItemQuantities = data.selectedLineItemQuantities ?: 0,
                selectedProductsContainAlcohol = data.selectedProductsContainAlcohol ?: false,
                acceptedAlcoholDisclaimer = data.acceptedAlcoholDisclaimer ?: false,
                customerRemarks = data.customerRemarks,
                district = data.district,
                city = data.city,
                selectedItemsTotal = data.selectedItemsTotal ?: 0.0,
                selectedItemsDiscount = data.selectedItemsDiscount ?: 0.0,
                selectedDeliveryFee = data.selectedDeliveryFee,
                localDeliveryFee = data.localDeliveryFee,
                promoCode = data.promoCode,
                promoCodeStatus = PromoCodeStatus.from(data.promoCodeStatus),
                promotionDiscount = data.promotionDiscount,
                selectedPaymentTotal = data.selectedPaymentTotal ?: 0.0,
                fullAddress = data.fullAddress,
                lineItems = data.lineItems?.mapNotNull { LineItem.from(it) } ?: emptyList()
            )
        }
    }
    /**
     * Not written to the parcel; it is recomputed from `selectedDeliveryFee` when a cart is built,
     * including on unparceling. A null or 0.0 fee gives false, while 12.5 gives true.
     */
    @IgnoredOnParcel
    val hasShippingFee: Boolean = (selectedDeliveryFee ?: 0.0) > 0.0
}
