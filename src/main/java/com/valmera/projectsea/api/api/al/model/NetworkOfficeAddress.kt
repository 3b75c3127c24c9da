/*
 * Describes one member's office placement by tower, unit and company, plus admin, carpark-admin,
 * verification and super-user flags, read by Gson from JSON.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName fixes the JSON key, so renaming a property does not change the wire format.
 * Gson sets fields by reflection and does not check Kotlin nullability, so a missing key can leave
 * a String null and an Int or Boolean at 0 or false.
 */
data class NetworkOfficeAddress(
    @SerializedName("companyName")
    val companyName: String,
    @SerializedName("flat")
    val flat: String,
    @SerializedName("floor")
    val floor: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("isAdmin")
    val isAdmin: Boolean,
    @SerializedName("isCarparkAdmin")
    val isCarparkAdmin: Boolean,
    @SerializedName("isVerified")
    val isVerified: Boolean,
    @SerializedName("jobLevelName")
    val jobLevelName: String,
    @SerializedName("jobNatureName")
    val jobNatureName: String,
    @SerializedName("memberId")
    val memberId: Int,
    @SerializedName("memberName")
    val memberName: String,
    @SerializedName("superUser")
    val superUser: Boolean,
    @SerializedName("towerAddress")
    val towerAddress: String,
    @SerializedName("towerCompanyId")
    val towerCompanyId: Int,
    @SerializedName("towerCompanyStaffId")
    val towerCompanyStaffId: Int,
    @SerializedName("towerId")
    val towerId: Int,
    @SerializedName("towerName")
    val towerName: String,
    @SerializedName("towerNameGA")
    val towerNameGA: String,
    @SerializedName("unitId")
    val unitId: Int,
    @SerializedName("unitName")
    val unitName: String
)
