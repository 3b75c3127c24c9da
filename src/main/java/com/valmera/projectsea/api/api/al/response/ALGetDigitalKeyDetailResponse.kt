/*
 * Gson-mapped detail of a digital key that groups the receiver's contact data, a scheduling flag,
 * one flag per weekday, and date-time and period-time bounds kept as raw strings.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and the time values are not parsed, so callers must handle missing keys
 * and do their own date parsing.
 */
data class ALGetDigitalKeyDetailResponse(
    @SerializedName("receiverMobile")
    val receiverMobile: String?,
    @SerializedName("receiverNickName")
    val receiverNickName: String?,
    @SerializedName("receiverCategory")
    val receiverCategory: String?,
    @SerializedName("isScheduled")
    val isScheduled: Boolean?,
    @SerializedName("periodMon")
    val periodMon: Boolean?,
    @SerializedName("periodTue")
    val periodTue: Boolean?,
    @SerializedName("periodWed")
    val periodWed: Boolean?,
    @SerializedName("periodThur")
    val periodThur: Boolean?,
    @SerializedName("periodFri")
    val periodFri: Boolean?,
    @SerializedName("periodSat")
    val periodSat: Boolean?,
    @SerializedName("periodSun")
    val periodSun: Boolean?,
    @SerializedName("dateTimeTo")
    val dateTimeTo: String?,
    @SerializedName("dateTimeFrom")
    val dateTimeFrom: String?,
    @SerializedName("periodTimeTo")
    val periodTimeTo: String?,
    @SerializedName("periodTimeFrom")
    val periodTimeFrom: String?
)
