/*
 * Holds one queue ticket that Gson parses, where some property names differ from their keys:
 * ticket_tier_id maps to tierId, ticket_time to time and shop to restaurant.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName

/**
 * Only restaurant is a var, so it can be replaced after parsing while every other value stays
 * read-only.
 */
data class TableQueuingTicketResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("realm_ticket_id")
    val realmTicketId: String?,
    @SerializedName("ticket_tier_id")
    val tierId: String?,
    @SerializedName("code_prefix")
    val codePrefix: String?,
    @SerializedName("num")
    val num: String?,
    @SerializedName("num_of_person")
    val numOfPerson: Int?,
    @SerializedName("allow_to_resume")
    val allowToResume: Boolean?,
    @SerializedName("ticket_time")
    val time: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("shop")
    var restaurant: RestaurantResponse?,
    @SerializedName("mobile_number")
    val mobileNumber: String?
)
