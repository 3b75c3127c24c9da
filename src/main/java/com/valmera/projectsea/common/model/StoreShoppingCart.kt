/*
 * Holds a store shopping cart read from JSON through Gson, whose SerializedName annotations map
 * the snake_case keys onto these properties; the class has no logic of its own and only carries
 * contact, address, price, promotion and line item data.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName

/**
 * Every property except containAlcoholProduct is nullable, so callers must handle absent keys;
 * monetary amounts are Float, and useKDollar is an Int rather than a Boolean.
 */
data class StoreShoppingCart(
    val id: Int?,
    @SerializedName("order_num")
    val orderNum: String?,
    @SerializedName("contact_person")
    val contactName: String?,
    @SerializedName("contact_num")
    val contactNumber: String?,
    @SerializedName("full_address")
    val fullAddress: String?,
    @SerializedName("address_line_1")
    val addressLine1: String?,
    @SerializedName("address_line_2")
    val addressLine2: String?,
    @SerializedName("district_id")
    val districtId: Int?,
    @SerializedName("selected_items_total")
    val itemsTotal: Float?,
    @SerializedName("selected_items_discount")
    val itemsDiscount: Float?,
    @SerializedName("selected_delivery_fee")
    val deliveryFee: Float?,
    @SerializedName("promo_code")
    val promoCode: String?,
    @SerializedName("promo_code_status")
    val promoCodeStatus: String?,
    @SerializedName("promotion_discount")
    val promoCodeDiscount: Float?,
    @SerializedName("use_k_dollar")
    val useKDollar: Int?,
    @SerializedName("selected_payment_total")
    val paymentTotal: Float?,
    @SerializedName("selected_line_item_quantities")
    val lineItemQuantities: Int?,
    @SerializedName("line_items")
    val lineItemList: List<StoreShoppingBagLineItem>?,
    @SerializedName("selected_products_contain_alcohol")
    val containAlcoholProduct: Boolean,
    @SerializedName("customer_remarks")
    val customerRemarks: String?
)
