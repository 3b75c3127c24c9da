/*
 * Holds the cart or order payload that Gson reads from and writes to JSON, binding each Kotlin
 * property to its snake_case key through @SerializedName. Every property is nullable and defaults
 * to null, so a response that leaves out a key yields null for that field rather than failing.
 * Nested data comes in as an OrderMetaData object and a list of LineItem entries.
 */
package com.valmera.projectsea.api.api.al.eshop.model

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which gives Gson a normal way to build the object before filling in fields. All properties are
 * read-only vals, so changing a value means making a new instance with copy(). The generated
 * equals and hashCode compare every field, including the nested line items. The totals, discounts
 * and fees are kept exactly as received, since nothing here works them out.
 */
data class Cart(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("order_num") val orderNum: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("masked_email") val maskedEmail: String? = null,
    @SerializedName("contact_person") val contactPerson: String? = null,
    @SerializedName("contact_num") val contactNum: String? = null,
    @SerializedName("contact_num_country_code") val contactNumCountryCode: String? = null,
    @SerializedName("address_line_1") val addressLine1: String? = null,
    @SerializedName("address_line_2") val addressLine2: String? = null,
    @SerializedName("district_id") val districtId: Int? = null,
    @SerializedName("city_id") val cityId: Int? = null,
    @SerializedName("unit_id") val unitId: Int? = null,
    @SerializedName("use_k_dollar") val useKDollar: Int? = null,
    @SerializedName("meta_data") val metaData: OrderMetaData? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("selected_line_item_quantities") val selectedLineItemQuantities: Int? = null,
    @SerializedName("selected_products_contain_alcohol") val selectedProductsContainAlcohol: Boolean? = null,
    @SerializedName("accepted_alcohol_disclaimer") val acceptedAlcoholDisclaimer: Boolean? = null,
    @SerializedName("customer_remarks") val customerRemarks: String? = null,
    @SerializedName("district") val district: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("selected_items_total") val selectedItemsTotal: Double? = null,
    @SerializedName("selected_items_discount") val selectedItemsDiscount: Double? = null,
    @SerializedName("selected_delivery_fee") val selectedDeliveryFee: Double? = null,
    @SerializedName("local_delivery_fee") val localDeliveryFee: Double? = null,
    @SerializedName("promo_code") val promoCode: String? = null,
    @SerializedName("promo_code_status") val promoCodeStatus: String? = null,
    @SerializedName("promotion_discount") val promotionDiscount: Double? = null,
    @SerializedName("selected_payment_total") val selectedPaymentTotal: Double? = null,
    @SerializedName("full_address") val fullAddress: String? = null,
    @SerializedName("line_items") val lineItems: List<LineItem>? = null
)
