/*
 * Models a store order as Gson decodes it from JSON, with each property bound to the snake_case
 * key in its annotation. Totals, delivery fee and line-item quantity accept either a "selected_"
 * key or its plain alternate, so both payload shapes fill the same property.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName
import com.stripe.android.model.CardBrand

import java.util.HashMap

/**
 * Every constructor parameter lacks a default, so Gson builds instances without calling this
 * constructor. Any missing key leaves its property null, or false for acceptedAlcoholDisclaimer.
 * The one var, paymentType, holds a Stripe CardBrand and carries no annotation, so it maps to the
 * key "paymentType".
 */
data class StoreOrder(
    val id: Int?,
    @SerializedName("order_num") val orderNum: String?,
    @SerializedName("masked_email") val maskedEmail: String?,
    @SerializedName("contact_person") val contactName: String?,
    @SerializedName("contact_num") val contactNumber: String?,
    @SerializedName("full_address") val fullAddress: String?,
    @SerializedName("address_line_1") val addressLine1: String?,
    @SerializedName("address_line_2") val addressLine2: String?,
    @SerializedName("district_id") val districtId: Int?,
    @SerializedName("city_id") val cityId: Int?,
    @SerializedName(value = "selected_items_total", alternate = ["items_total"]) val itemsTotal: Float?,
    @SerializedName("selected_items_discount") val itemsDiscount: Float?,
    @SerializedName(value = "selected_delivery_fee", alternate = ["delivery_fee"]) val deliveryFee: Float?,
    @SerializedName("use_k_dollar") val useKDollar: Int?,
    @SerializedName(value = "selected_payment_total", alternate = ["payment_total"]) val paymentTotal: Float?,
    @SerializedName(value = "selected_line_item_quantities", alternate = ["line_item_quantities"]) val lineItemQuantities: Int?,
    @SerializedName("status") val status: String?,
    @SerializedName("meta_data") val metaData: HashMap<String, String>?,
    @SerializedName("line_items") val lineItemList: List<StoreShoppingBagLineItem>?,
    @SerializedName("pickup_code") val pickUpCode: String?,
    @SerializedName("accepted_alcohol_disclaimer") val acceptedAlcoholDisclaimer: Boolean,
    @SerializedName("customer_remarks") val customerRemark: String?,
    @SerializedName("promo_code") val promoCode: String?,
    @SerializedName("promo_code_status") val promoCodeStatus: String?,
    @SerializedName("promotion_discount") val promoCodeDiscount: Float?,
    var paymentType: CardBrand?
)
