/*
 * Describes one food order as Gson reads it: order_id fills id, and submitted_at fills timestamp,
 * which is kept as raw text.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

class FoodOrder(
    @SerializedName("order_id") val id: Int? = null,
    @SerializedName("restaurant_id") val restaurantId: Int? = null,
    @SerializedName("submitted_at") val timestamp: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("order_type") val orderType: String?
)
