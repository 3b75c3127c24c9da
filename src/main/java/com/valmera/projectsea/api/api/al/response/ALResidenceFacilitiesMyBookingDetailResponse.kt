/*
 * Holds the full detail of one facility booking as Gson reads it from JSON, with each property
 * bound to the key in its SerializedName annotation. It extends ALBaseResponse, so it carries
 * whatever that class holds alongside these booking, payment and resident fields. Only fee is
 * declared non-null; every other field is nullable, so callers must handle absent keys.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

/**
 * Both date and dateFormatted, and timeFrom and timeTo, stay as raw strings, so no date or time
 * parsing happens here.
 */
data class ALResidenceFacilitiesMyBookingDetailResponse(
    @SerializedName("date") val date: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("fee") val fee: Double,
    @SerializedName("residenceId") val residenceId: Int?,
    @SerializedName("unitId") val unitId: Int?,
    @SerializedName("id") val id: Int?,
    @SerializedName("paymentGateway") val paymentGateway: List<Int>?,
    @SerializedName("address") val address: String?,
    @SerializedName("pac") val pac: String?,
    @SerializedName("transactionNo") val transactionNo: String?,
    @SerializedName("paymentMethod") val paymentMethod: String?,
    @SerializedName("residentName") val residentName: String?,
    @SerializedName("estateName") val estateName: String?,
    @SerializedName("emailReceiver") val emailReceiver: String?,
    @SerializedName("dateFormatted") val dateFormatted: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("nameGA") val nameGA: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("statusName") val statusName: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("venue") val venue: String?,
    @SerializedName("timeTo") val timeTo: String?,
    @SerializedName("timeFrom") val timeFrom: String?,
    @SerializedName("refNo") val refNo: String?
) : ALBaseResponse()
