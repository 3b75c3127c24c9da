/*
 * Holds the metadata block of a JSON response, mapped by Gson: a result string, app version, error
 * code and message, phone and SMS-authentication details, account numbers and a verify value.
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON keep these defaults.
 */
package com.valmera.projectsea.api.api.oneApp.model

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys, for example code maps to errorCode and
 * phone_number maps to mobileNumber, so renames must keep the SerializedName values unchanged.
 */
data class Meta (@SerializedName("result") var result: String? = null,
                 @SerializedName("app_version") var appVersion: AppVersion? = null,
                 @SerializedName("code") var errorCode: String? = null,
                 @SerializedName("message") var errorMessage: String? = null,
                 @SerializedName("other_system_error_code") val otherSystemErrorCode : String? = null,
                 @SerializedName("tel_country_code") var telCountryCode : String? = null,
                 @SerializedName("phone_number") var mobileNumber : String? = null,
                 @SerializedName("app_sms_authenticated") var isAppSmsAuthenticated: Boolean = false,
                 @SerializedName("vip_account_no") var vipAccountNumber: String? = null,
                 @SerializedName("kdp_member_number") var kdpMemberNumber: String? = null,
                 @SerializedName("verify_value") var verifyValue: String? = null
)
