/*
 * Describes the JSON body for creating an office address; Gson writes each property under the key
 * in its SerializedName annotation.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALCreateOfficeAddressRequest(
    @SerializedName("towerId") val towerId: Int,
    @SerializedName("towerCompanyId") val towerCompanyId: Int,
    @SerializedName("towerUnitId") val towerUnitId: Int,
    @SerializedName("nameCard") val nameCard: String? = null,
    @SerializedName("fileFormat") val fileFormat: String? = null,
    @SerializedName("jobLevelId") val jobLevelId: Int,
    @SerializedName("jobNatureId") val jobNatureId: Int,
    @SerializedName("otherJobNature") val otherJobNature: String? = null,
): ALBasePostRequest()
