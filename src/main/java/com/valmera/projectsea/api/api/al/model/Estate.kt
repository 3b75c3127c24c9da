/*
 * Holds one estate record read from JSON by Gson, including codes, an id, three name fields, image
 * and link paths, show flags, X and Y coordinates, and nested lists of blocks, floors, keywords
 * and units.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class Estate(
    @SerializedName("address") val address: String?,
    @SerializedName("backgroundImagePath") val backgroundImagePath: String?,
    @SerializedName("block") val block: List<Block>?,
    @SerializedName("cardAppCode") val cardAppCode: String?,
    @SerializedName("estateCode") val estateCode: String?,
    @SerializedName("estateId") val estateId: Int?,
    @SerializedName("floor") val floor: List<Floor>?,
    @SerializedName("keyword") val keyword: List<Keyword>?,
    @SerializedName("logoPath") val logoPath: String?,
    @SerializedName("nameEng") val nameEng: String?,
    @SerializedName("nameSChi") val nameSChi: String?,
    @SerializedName("nameTChi") val nameTChi: String?,
    @SerializedName("PICSLink") val pICSLink: String?,
    @SerializedName("paymentTerm") val paymentTerm: String?,
    @SerializedName("showContent") val showContent: Boolean?,
    @SerializedName("showHomeCareMaintenanceTips") val showHomeCareMaintenanceTips: Boolean?,
    @SerializedName("showManagementFee") val showManagementFee: Boolean?,
    @SerializedName("showOCCorner") val showOCCorner: Boolean?,
    @SerializedName("TCLink") val tCLink: String?,
    @SerializedName("unit") val unit: List<Unit>?,
    @SerializedName("XCoordinate") val xCoordinate: Double?,
    @SerializedName("YCoordinate") val yCoordinate: Double?,
    @SerializedName("isNonFunctional") val isNonFunctional: Boolean?,
    @SerializedName("ALLTCLink") val allTCLink: String?
)
