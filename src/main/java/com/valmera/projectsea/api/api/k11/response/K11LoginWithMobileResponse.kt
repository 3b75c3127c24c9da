/*
 * Gson-mapped mobile login reply with the same user membership fields as the email login reply,
 * plus an optional kdp_user object; every field is nullable and defaults to null.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class K11LoginWithMobileResponse(
  @SerializedName("user") val user: User? = null,
  @SerializedName("kdp_user") val kdp_user: KDPUser? = null
) : BaseOneAppResponse() {
  data class User(
    @SerializedName("vip_account_no") val vip_account_no: String? = null,
    @SerializedName("vip_code") val vip_code: String? = null,
    @SerializedName("member_grade") val member_grade: String? = null,
    @SerializedName("is_hk_member") val is_hk_member: String? = null
  )

  /**
   * show_one_id_consent_alert arrives as a string, so callers compare its text rather than read a
   * boolean.
   */
  data class KDPUser(
    @SerializedName("show_one_id_consent_alert") val show_one_id_consent_alert: String? = null
  )
}
