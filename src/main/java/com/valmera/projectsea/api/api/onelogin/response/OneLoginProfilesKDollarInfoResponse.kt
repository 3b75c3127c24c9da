/*
 * Holds a Gson-parsed server response about points for one-login profile sections, made Parcelable
 * so it can pass between Android components. A nullable data object carries the member number and
 * four sections sharing one earned-point shape.
 */
package com.valmera.projectsea.api.api.onelogin.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The data field is nullable, so callers must handle a response whose data key is missing.
 */
@Parcelize
class OneLoginProfilesKDollarInfoResponse(
    @SerializedName("data")
    var data: OneLoginProfilesKDollarInfoData?
) : OneLoginBaseResponse(), Parcelable {
    @Parcelize
    data class OneLoginProfilesKDollarInfoData(
        @SerializedName("one_login_member_number")
        val oneLoginMemberNumber: String?,
        @SerializedName("personal_info")
        val personalInfo: OneLoginProfilesKDollarInfoEarnPoint?,
        @SerializedName("email_verification")
        val emailVerification: OneLoginProfilesKDollarInfoEarnPoint?,
        @SerializedName("working_info")
        val workingInfo: OneLoginProfilesKDollarInfoEarnPoint?,
        @SerializedName("living_info")
        val livingInfo: OneLoginProfilesKDollarInfoEarnPoint?
    ) : Parcelable

    /**
     * Both fields stay null when their keys are absent, so a null isPointEarned means unknown
     * rather than false.
     */
    @Parcelize
    data class OneLoginProfilesKDollarInfoEarnPoint(
        @SerializedName("is_point_earned")
        val isPointEarned: Boolean?,
        @SerializedName("point")
        val point: Int?
    ) : Parcelable
}
