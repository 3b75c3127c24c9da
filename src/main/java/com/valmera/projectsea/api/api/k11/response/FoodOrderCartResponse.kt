/*
 * Holds a food order cart as Gson reads it from JSON, with nested line items, payment source,
 * restaurant, reminder and extra adjustments parsed into their own response types. Every property
 * is nullable, so a key absent from the payload leaves that property null rather than failing the
 * parse.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys through the SerializedName strings, so Kotlin properties can be renamed
 * freely, but a changed key string silently yields null. Several keys differ from their property
 * names, such as line_items for foodItems and remote_shop_id for remoteRestaurantId.
 */
data class FoodOrderCartResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("line_items")
    val foodItems: List<FoodItemResponse>?,
    @SerializedName("remote_shop_id")
    val remoteRestaurantId: Int?,
    @SerializedName("payment_total")
    val paymentTotal: Float?,
    @SerializedName("order_type")
    val orderType: String?,
    @SerializedName("address_line_1")
    val address: String?,
    @SerializedName("suite")
    val suite: String?,
    @SerializedName("schedule_type")
    val scheduleType: String?,
    @SerializedName("preparation_time")
    val preparationTime: Int?,
    @SerializedName("scheduled_datetime")
    val scheduledTime: Int?,
    @SerializedName("item_total")
    val itemTotal: Float?,
    @SerializedName("customer_remarks")
    val remark: String?,
    @SerializedName("order_num")
    val orderNum: String?,
    @SerializedName("on_ready_datetime")
    val onReadyTime: Int?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("adjustment_total")
    val adjustmentTotal: Float?,
    @SerializedName("adjustment_reason")
    val adjustmentReason: String?,
    @SerializedName("submitted_at")
    val submittedAt: Int?,
    @SerializedName("payment_source")
    val paymentSource: FOPaymentMethodResponse?,
    @SerializedName("restaurant")
    val restaurant: RestaurantResponse?,
    @SerializedName("reminder")
    val reminder: FoodOrderReminderResponse?,
    @SerializedName("full_address")
    val fullAddress: String?,
    @SerializedName("extra_adjustments")
    val extraAdjustments: List<FoodOrderExtraAdjustmentResponse>?,
    @SerializedName("meta_data")
    val metaData: Map<String, Float>?,
    @SerializedName("contain_alcohol_products")
    val containAlcoholProducts: Boolean?,
    @SerializedName("accepted_alcohol_disclaimer")
    val acceptedAlcoholDisclaimer: Boolean?
)
