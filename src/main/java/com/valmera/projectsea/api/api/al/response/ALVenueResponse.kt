/*
 * Carries a venue's booking limits, devices, maps and text, which Gson fills from a JSON object
 * keyed by the property names.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable because Gson leaves missing keys null; maximumBooking arrives as a
 * string, unlike the integer limits.
 */
data class ALVenueResponse(

    @SerializedName("needAdminApprove")
    val needAdminApprove: Boolean?,

    @SerializedName("maximumSession")
    val maximumSession: Int?,

    @SerializedName("maxPeople")
    val maxPeople: Int?,

    @SerializedName("deviceList")
    val deviceList: List<ALDeviceResponse>?,

    @SerializedName("mapList")
    val mapList: List<ALMapResponse>?,

    @SerializedName("imagePath")
    val imagePath: String?,

    @SerializedName("maximumBooking")
    val maximumBooking: String?,

    @SerializedName("contactUs")
    val contactUs: String?,

    @SerializedName("venueDescription")
    val venueDescription: String?,

    @SerializedName("venueAddress")
    val venueAddress: String?,

    @SerializedName("venueName")
    val venueName: String?
)
