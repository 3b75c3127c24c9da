/*
 * Models one parking-history detail record that Gson builds from JSON. Each property is filled
 * from the key in its @SerializedName annotation, and the class extends BaseOneAppResponse.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * Every property is nullable, so a key missing from the JSON leaves that value null. Dates and
 * times stay as raw strings with no parsing here. Fee is the only numeric field.
 */
data class ALParkingHistoryDetailResponse(

    @SerializedName("imagePath")
    val imagePath: String?,

    @SerializedName("parkingSpaceName")
    val parkingSpaceName: String?,

    @SerializedName("dateFrom")
    val dateFrom: String?,

    @SerializedName("timeFrom")
    val timeFrom: String?,

    @SerializedName("timeTo")
    val timeTo: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("location")
    val location: String?,

    @SerializedName("typeName")
    val typeName: String?,

    @SerializedName("fee")
    val fee: Int?,

    @SerializedName("refNo")
    val refNo: String?,

    @SerializedName("carPlateNo")
    val carPlateNo: String?,

    @SerializedName("parkingSpaceImagePath")
    val parkingSpaceImagePath: String?,

    @SerializedName("enquires")
    val enquires: String?

) : BaseOneAppResponse()
