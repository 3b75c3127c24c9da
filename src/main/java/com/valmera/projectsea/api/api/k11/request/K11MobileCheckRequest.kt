/*
 * Without @SerializedName, Gson writes these snake_case property names directly as JSON keys.
 */
package com.valmera.projectsea.api.api.k11.request

data class K11MobileCheckRequest (
    val tel_country_code: String,
    val checking_type: String,
    val phone_number: String? = null,
    val vip_account_no : String? = null
) : K11BasePostRequest()
