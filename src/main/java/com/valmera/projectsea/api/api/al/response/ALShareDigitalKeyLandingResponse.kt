/*
 * Holds one shared digital key record that Gson reads from JSON. Each JSON key maps through
 * @SerializedName onto a nullable property, so any missing key arrives as null.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

/**
 * Dates and times stay raw strings and are not parsed or checked here. The seven periodMon to
 * periodSun flags are separate booleans, so callers decide whether a null flag means false.
 */
data class ALShareDigitalKeyLandingResponse(

    @SerializedName("category")
    val category: String?,

    @SerializedName("dateTimeFrom")
    val dateTimeFrom: String?,

    @SerializedName("dateTimeTo")
    val dateTimeTo: String?,

    @SerializedName("id")
    val id: Int?,

    @SerializedName("isAccountActive")
    val isAccountActive: Boolean?,

    @SerializedName("isActive")
    val isActive: Boolean?,

    @SerializedName("isScheduled")
    val isScheduled: Boolean?,

    @SerializedName("nickName")
    val nickName: String?,

    @SerializedName("periodFri")
    val periodFri: Boolean?,

    @SerializedName("periodMon")
    val periodMon: Boolean?,

    @SerializedName("periodSat")
    val periodSat: Boolean?,

    @SerializedName("periodSun")
    val periodSun: Boolean?,

    @SerializedName("periodThur")
    val periodThur: Boolean?,

    @SerializedName("periodTimeFrom")
    val periodTimeFrom: String?,

    @SerializedName("periodTimeTo")
    val periodTimeTo: String?,

    @SerializedName("periodTue")
    val periodTue: Boolean?,

    @SerializedName("periodWed")
    val periodWed: Boolean?,

    @SerializedName("receiverMemberId")
    val receiverMemberId: Int?
)
