/*
 * Facility booking body with date and time strings and a Double fee.
 */
package com.valmera.projectsea.api.api.al.request

/**
 * With no SerializedName annotations, Gson uses the property names as JSON keys. Deposit and
 * paymentMethod default to 0.
 */
data class ALCreateFacilitiesBookingRequest(
    val date: String,
    val timeFrom: String,
    val timeTo: String,
    val fee: Double,
    val deposit: Int = 0,
    val paymentMethod: Int = 0,
    val remark: String = "",

) : ALBasePostRequest()
