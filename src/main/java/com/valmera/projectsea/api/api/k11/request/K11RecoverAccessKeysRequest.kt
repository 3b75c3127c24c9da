/*
 * Gson request body carrying vip_account_no, built on K11BasePostRequest.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

data class K11RecoverAccessKeysRequest(
    @SerializedName("vip_account_no") val vipAccountNo: String,
) : K11BasePostRequest()
