/*
 * Pairs vip_account_no with a nullable logged_in_at string, both keyed for Gson.
 */
package com.valmera.projectsea.base.content.aws

import com.google.gson.annotations.SerializedName

data class AwsSQSMessageUserVipAccount(
        @SerializedName("vip_account_no") val vipAccountNo: String,
        @SerializedName("logged_in_at") val loggedInAt: String?
)
