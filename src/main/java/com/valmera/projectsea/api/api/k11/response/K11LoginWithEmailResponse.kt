/*
 * Gson-mapped email login reply with an optional user object whose four membership fields are
 * nullable strings that default to null.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class K11LoginWithEmailResponse(
  @SerializedName("user") val user: User? = null
) : BaseOneAppResponse() {
  /**
   * Property names match the JSON keys exactly, and is_hk_member is held as a string, not a
   * boolean.
   */
  data class User(
    @SerializedName("vip_account_no") val vip_account_no: String? = null,
    @SerializedName("vip_code") val vip_code: String? = null,
    @SerializedName("member_grade") val member_grade: String? = null,
    @SerializedName("is_hk_member") val is_hk_member: String? = null
  )
}
