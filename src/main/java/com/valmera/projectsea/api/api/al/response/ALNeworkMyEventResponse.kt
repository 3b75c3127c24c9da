/*
 * Holds one event registration record decoded from JSON by Gson, pairing the event's name,
 * address, banner and date range with the registrant's contact details, check-in code and status
 * flags. Every field is nullable, so a key missing from the JSON leaves that field null instead of
 * failing.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

/**
 * Dates and times stay as raw strings, so callers must parse them. The confirm time is read from
 * the capitalized key ConfirmDateTime, unlike the other camelCase keys, and Gson matches
 * SerializedName keys case-sensitively.
 */
data class ALNeworkMyEventResponse (
    @SerializedName("id")
    val id: Int?,
    @SerializedName("categoryGA")
    val categoryGA: String?,
    @SerializedName("checkInCode")
    val checkInCode: String?,
    @SerializedName("checkInDateTime")
    val checkInDateTime: String?,
    @SerializedName("ConfirmDateTime")
    val confirmDateTime: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("eventAddress")
    val eventAddress: String?,
    @SerializedName("eventBannerPath")
    val eventBannerPath: String?,
    @SerializedName("eventDateFrom")
    val eventDateFrom: String?,
    @SerializedName("eventDateTo")
    val eventDateTo: String?,
    @SerializedName("eventId")
    val eventId: Int?,
    @SerializedName("eventName")
    val eventName: String?,
    @SerializedName("eventNameGA")
    val eventNameGA: String?,
    @SerializedName("isAllowRegister")
    val isAllowRegister: Boolean?,
    @SerializedName("isCheckIn")
    val isCheckIn: Boolean?,
    @SerializedName("isConfirm")
    val isConfirm: Boolean?,
    @SerializedName("isEventEnd")
    val isEventEnd: Boolean?,
    @SerializedName("isRegisterExpired")
    val isRegisterExpired: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("regDateTime")
    val regDateTime: String?,
)
