/*
 * Gson POST body for a car park booking: a date and time range, a car plate, an integer fee and
 * deposit, a payment method code and a remark.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so it has no generated equals, hashCode or copy.
 * Dates and times stay strings and are not parsed here.
 */
class ALCreateCarparkBookingRequest(
    @SerializedName("dateFrom")
    val dateFrom: String,
    @SerializedName("dateTo")
    val dateTo: String,
    @SerializedName("timeFrom")
    val timeFrom: String,
    @SerializedName("timeTo")
    val timeTo: String,
    @SerializedName("carPlateNo")
    val carPlateNo: String,
    @SerializedName("fee")
    val fee: Int,
    @SerializedName("deposit")
    val deposit: Int,
    @SerializedName("paymentMethod")
    val paymentMethod: Int,
    @SerializedName("remark")
    val remark: String
): ALBasePostRequest()
