/*
 * Gson turns a dining JSON payload into one flat data class built on the shared base response. A
 * payload need only carry some of these keys. Any key it leaves out stays unset, so callers must
 * null-check even the fields typed as non-null.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * No parameter has a default, so Gson builds this without running the constructor, and Kotlin's
 * null checks are skipped; ticket can therefore be null when its key is absent. The restaurant
 * field accepts either a restaurant or a shop key.
 */
data class DiningResponse(
    @SerializedName("restaurants")
    val restaurants: List<RestaurantResponse>?,

    @SerializedName("restaurant_categories")
    val categories: List<CategoryResponse>?,

    @SerializedName("floors")
    val floors: List<String>?,

    @SerializedName("current_time")
    val currentTime: String?,

    @SerializedName(value = "restaurant", alternate = ["shop"])
    val restaurant: RestaurantResponse?,

    @SerializedName(value = "related_restaurants")
    val relatedRestaurants: List<RestaurantResponse>?,

    @SerializedName(value = "ticket")
    val ticket: Map<String, Int>,


    @SerializedName(value = "tickets")
    val tickets: List<TableQueuingTicketResponse>?,

    @SerializedName(value = "meal_time")
    val mealTimes: List<TableReservationMealTimeResponse>?,

    @SerializedName(value = "reservations")
    private val reservations: List<TableReservationResponse>?,

    @SerializedName(value = "categories")
    private val foodCategories: List<FoodCategoryResponse>?,

    @SerializedName(value = "product")
    val foodItemResponse: FoodItemResponse?,

    @SerializedName(value = "order")
    val foodOrderCart: FoodOrderCartResponse?,

    @SerializedName(value = "product_suggestions")
    val foodSuggestions: List<FoodItemResponse>?,

    @SerializedName(value = "available_times")
    val availableTimes: List<Int>?,

    @SerializedName(value = "latest_payment_source_id")
    val latestPaymentSourceId: String?,

    @SerializedName(value = "orders")
    val foodOrders: List<FoodOrderCartResponse>?,

    @SerializedName(value = "use_ticket_tier")
    val useTicketTierId: Int?,

    @SerializedName(value = "member_tier_queue_position")
    val memberTierQueuePosition: Int?
) : BaseOneAppResponse()
