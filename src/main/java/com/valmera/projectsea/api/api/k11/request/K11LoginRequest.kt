/*
 * Login payload: Gson writes each field under its @SerializedName key, so renaming properties
 * leaves the JSON unchanged.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

/**
 * Four fields are non-null and required; the five nullable ones may be null.
 */
data class K11LoginRequest (
    @SerializedName("login_type") val loginType: String,
    @SerializedName("vip_account_no") val vipAccountNo: String,
    @SerializedName("tel_country_code") val countryCode: String?,
    @SerializedName("login") val login: String,
    @SerializedName("password") val password: String?,
    @SerializedName("sms_log_id") val smsLogId: String?,
    @SerializedName("auth_token") val authToken: String?,
    @SerializedName("login_source") val loginSource: String?,
    @SerializedName("one_signal_player_id") val oneSignalPlayerId: String
) : K11BasePostRequest()
