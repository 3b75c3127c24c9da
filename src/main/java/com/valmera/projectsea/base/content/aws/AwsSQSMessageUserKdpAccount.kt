/*
 * Pairs kdp_member_number with a nullable logged_in_at string, both keyed for Gson.
 */
package com.valmera.projectsea.base.content.aws

import com.google.gson.annotations.SerializedName

data class AwsSQSMessageUserKdpAccount(
        @SerializedName("kdp_member_number") val kdpMemberNumber: String,
        @SerializedName("logged_in_at") val loggedInAt: String?
)
