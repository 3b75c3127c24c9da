/*
 * Gson-mapped food order summary; order_id maps to id and submitted_at to timestamp, and each
 * field stays a raw nullable value with no parsing here.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName

data class HomeFoodOrderResponse(
    @SerializedName("order_id")
    val id: Int?,
    @SerializedName("restaurant_id")
    val restaurantId: Int?,
    @SerializedName("submitted_at")
    val timestamp: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("order_type")
    val orderType: String?
)
