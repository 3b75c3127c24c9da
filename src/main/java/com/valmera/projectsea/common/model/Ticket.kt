/*
 * Carries a ticket's ids, number and creation time from JSON via Gson, and is Serializable as one
 * object.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Unannotated var properties use their own names as JSON keys and stay settable later.
 */
data class Ticket (
    @SerializedName("ticket_id") val id: Int = 0,
    @SerializedName("restaurant_id") val restaurantId: Int = 0,
    @SerializedName("ticket_num") val num: String,
    @SerializedName("created_at") val timestamp: String?,
    var currentNum: String?,
    var numOfPerson: Int?,
    var restaurantName: String?
) : Serializable
