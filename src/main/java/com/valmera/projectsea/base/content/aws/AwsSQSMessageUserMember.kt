/*
 * Pairs member_id with a nullable logged_in_at string, both keyed for Gson.
 */
package com.valmera.projectsea.base.content.aws

import com.google.gson.annotations.SerializedName

data class AwsSQSMessageUserMember(
        @SerializedName("member_id") val memberId: String,
        @SerializedName("logged_in_at") val loggedInAt: String?
)
