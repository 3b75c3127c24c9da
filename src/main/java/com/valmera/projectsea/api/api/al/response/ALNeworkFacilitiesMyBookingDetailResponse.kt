/*
 * Holds one booking's detail as Gson parses it from JSON, with each property bound to its JSON key
 * by @SerializedName. The two lists hold elements of the nested device and map types. Every
 * property is nullable, so a key missing from the JSON comes through as null.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

/**
 * Gson reads each key from the annotation string, not the property name, so renaming a property
 * leaves parsing unchanged, but editing an annotation changes which key is read.
 */
data class ALNeworkFacilitiesMyBookingDetailResponse(
    @SerializedName("regDateTime")
    val regDateTime: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("unitId")
    val unitId: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("fee")
    val fee: Int?,
    @SerializedName("deviceList")
    val deviceList: List<DeviceResponse>?,
    @SerializedName("mapList")
    val mapList: List<MapResponse>?,
    @SerializedName("refNo")
    val refNo: String?,
    @SerializedName("venueImagePath")
    val venueImagePath: String?,
    @SerializedName("towerFacilityImagePath")
    val towerFacilityImagePath: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("maxPeople")
    val maxPeople: Int?,
    @SerializedName("rejectReason")
    val rejectReason: String?,
    @SerializedName("lockName")
    val lockName: String?,
    @SerializedName("statusName")
    val statusName: String?,
    @SerializedName("timeTo")
    val timeTo: String?,
    @SerializedName("timeFrom")
    val timeFrom: String?,
    @SerializedName("venueAddress")
    val venueAddress: String?,
    @SerializedName("venueName")
    val venueName: String?,
    @SerializedName("facilityName")
    val facilityName: String?,
    @SerializedName("towerName")
    val towerName: String?,
    @SerializedName("contactUs")
    val contactUs: String?,
    @SerializedName("venueId")
    val venueId: Int?
) {
    /**
     * One element of deviceList, made of three nullable strings.
     */
    data class DeviceResponse(
        @SerializedName("deviceIconPath")
        val deviceIconPath: String?,
        @SerializedName("deviceImagePath")
        val deviceImagePath: String?,
        @SerializedName("deviceName")
        val deviceName: String?
    )

    /**
     * One element of mapList, pairing an id with a mapPath string.
     */
    data class MapResponse(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("mapPath")
        val mapPath: String?
    )
}
