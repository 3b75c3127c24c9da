/*
 * Describes one food order parsed from JSON and marked Serializable. The restaurantName field has
 * no SerializedName key and is a var, so it can be set after parsing.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FoodOrder(
    @SerializedName("order_id")
    val id: Int = 0,
    @SerializedName("restaurant_id")
    val restaurantId: Int = 0,
    @SerializedName("submitted_at")
    val timestamp: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("order_type")
    val orderType: String?,
    var restaurantName: String?
) : Serializable
