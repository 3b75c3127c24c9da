package com.valmera.projectsea.base.model.api.al.model

import com.google.gson.annotations.SerializedName

/**
 * A shared Artis lock as the app keeps it (from the API's ArtisLockReceiver): the lock, its estate,
 * and when the share is valid (dates, weekdays, times). The JSON keys are the API's, cached with
 * the digital lock data.
 */
data class OneAppArtisLockReceiver(
    @SerializedName("DateTimeTo")
    val dateTimeTo: String?,
    @SerializedName("DateTimeFrom")
    val dateTimeFrom: String?,
    @SerializedName("isScheduled")
    val isScheduled: Boolean?,
    @SerializedName("periodSat")
    val periodSat: Boolean?,
    @SerializedName("periodFri")
    val periodFri: Boolean?,
    @SerializedName("periodThur")
    val periodThur: Boolean?,
    @SerializedName("periodWed")
    val periodWed: Boolean?,
    @SerializedName("periodTue")
    val periodTue: Boolean?,
    @SerializedName("periodMon")
    val periodMon: Boolean?,
    @SerializedName("periodSun")
    val periodSun: Boolean?,
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("lockId")
    val lockId: Int?,
    @SerializedName("nickName")
    val nickName: String?,
    @SerializedName("estateCode")
    val estateCode: String?,
    @SerializedName("mac")
    val mac: String?,
    @SerializedName("PeriodTimeTo")
    val periodTimeTo: String?,
    @SerializedName("PeriodTimeFrom")
    val periodTimeFrom: String?,
    @SerializedName("estateName")
    val estateName: String?,
    @SerializedName("lockName")
    val lockName: String?
)
