/*
 * Pairs a member account number and activity code with the inherited base request fields.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

data class K11CheckInMemberActivityRequest(
    @SerializedName("vip_account_no")
    val vipAccountNo: String,
    @SerializedName("activity_code")
    val activityCode: String,
) : K11BasePostRequest()
