/*
 * Gson serializes this request body. It carries a phone number, its country code and a VIP account
 * number, all nullable, along with any fields inherited from K11BasePostRequest.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

data class K11RequestSMSCodeRequest(
    @SerializedName("tel_country_code")
    val telCountryCode: String?,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("vip_account_no")
    val vipAccountNo: String?
): K11BasePostRequest()
