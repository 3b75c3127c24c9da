/*
 * Maps the API's order into the app's parcelable Order, which carries the contact, address,
 * totals, promo and payment fields and, when the answer has them, the order's lines. Fields are
 * copied one to one apart from a rename and two nested conversions, and the id is the one field
 * that must be present. Being Parcelable, the model can be put into an Intent or Bundle.
 */
package com.valmera.projectsea.al_eshop.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.valmera.projectsea.api.api.al.eshop.model.Order as ApiOrder

/**
 * A placed order: the order-success page (from the pay-success callback) and the order detail
 * page read it.
 */
@Parcelize
data class Order(
    val id: Int,
    val orderNumber: String?,
    val name: String?,
    val mobile: String?,
    val maskedEmail: String?,
    val contactPerson: String?,
    val contactNum: String?,
    val countryCode: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val districtId: Int?,
    val cityId: Int?,
    val itemsTotal: Double?,
    val itemsDiscount: Double?,
    val useKDollar: Int?,
    val metaData: OrderMetaData?,
    val paymentTotal: Double?,
    val status: String?,
    val lineItemQuantities: Int?,
    val selectedProductsContainAlcohol: Boolean?,
    val acceptedAlcoholDisclaimer: Boolean?,
    val customerRemarks: String?,
    val pickupCode: String?,
    val promoCode: String?,
    val promoCodeStatus: String?,
    val promotionDiscount: Double?,
    val district: String?,
    val city: String?,
    val deliveryFee: Double?,
    val fullAddress: String?,
    /** The order's lines; the order detail's delivery status tabs list them. */
    val lineItems: List<LineItem>? = null,
) : Parcelable {
    companion object {
        /**
         * An order without id maps to null.
         */
        fun from(data: ApiOrder?): Order? {
            // A null answer and an answer without id both end here with null, so callers cannot
            // tell the two apart.
            val id = data?.id ?: return null
            // countryCode reads the API's contactCountryCode, and metaData goes through
            // OrderMetaData.from. lineItems stays null when the API sends no list, but becomes an
            // empty list when it sends one whose lines all fail LineItem.from (no id, shop or
            // usable variant). Lines that fail are dropped and the rest keep their order, so three
            // lines with the second lacking a shop give a list of two.
            return Order(
                id = id,
                orderNumber = data.orderNumber,
                name = data.name,
                mobile = data.mobile,
                maskedEmail = data.maskedEmail,
                contactPerson = data.contactPerson,
                contactNum = data.contactNum,
                countryCode = data.contactCountryCode,
                addressLine1 = data.addressLine1,
                addressLine2 = data.addressLine2,
                districtId = data.districtId,
                cityId = data.cityId,
                itemsTotal = data.itemsTotal,
                itemsDiscount = data.itemsDiscount,
                useKDollar = data.useKDollar,
                metaData = OrderMetaData.from(data.metaData),
                paymentTotal = data.paymentTotal,
                status = data.status,
                lineItemQuantities = data.lineItemQuantities,
                selectedProductsContainAlcohol = data.selectedProductsContainAlcohol,
                acceptedAlcoholDisclaimer = data.acceptedAlcoholDisclaimer,
                customerRemarks = data.customerRemarks,
                pickupCode = data.pickupCode,
                promoCode = data.promoCode,
                promoCodeStatus = data.promoCodeStatus,
                promotionDiscount = data.promotionDiscount,
                district = data.district,
                city = data.city,
                deliveryFee = data.deliveryFee,
                fullAddress = data.fullAddress,
                lineItems = data.lineItems?.mapNotNull { LineItem.from(it) }
            )
        }
    }
}
