/*
 * A Parcelable, Gson-mapped holder for a JSON response kept as an unparsed String and a nullable
 * Long date. Both default to null when omitted.
 */
package com.valmera.projectsea.base.content.user.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginUserExtraInfo(
    @SerializedName("json_all_memberships_mobile_check_response")
    val jsonAllMembershipsMobileCheckResponse: String? = null,
    @SerializedName("all_memberships_mobile_check_response_last_updated_date")
    val allMembershipsMobileCheckResponseLastUpdatedDate: Long? = null
): Parcelable
