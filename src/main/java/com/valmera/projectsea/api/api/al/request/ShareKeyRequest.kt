/*
 * Holds the Gson request body for sharing a key: receiver mobile, category and nickname, a
 * required time window and isScheduled flag, and an optional date range and Period, each under its
 * @SerializedName key.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.model.Period

class ShareKeyRequest(
    @SerializedName("receiverMobile")
    val receiverMobile: String,

    @SerializedName("receiverCategory")
    val receiverCategory: String,

    @SerializedName("receiverNickName")
    val receiverNickName: String,

    @SerializedName("timeFrom")
    val timeFrom: String,

    @SerializedName("timeTo")
    val timeTo: String,

    @SerializedName("dateFrom")
    val dateFrom: String? = null,

    @SerializedName("dateTo")
    val dateTo: String? = null,

    @SerializedName("isScheduled")
    val isScheduled: Boolean,

    @SerializedName(value = "period")
    val period: Period? = null
)
