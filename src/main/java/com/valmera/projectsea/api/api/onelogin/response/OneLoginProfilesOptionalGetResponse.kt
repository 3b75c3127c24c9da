/*
 * Models the JSON answer that returns an optional profile, nested as data then profile. Every
 * field is nullable, so a missing key or a null `data` or `profile` leaves null rather than
 * failing the parse. Both the response and its nested types are Parcelable, so the whole tree can
 * be passed through a Bundle.
 */
package com.valmera.projectsea.api.api.onelogin.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so only `data` is parcelled and any state
 * held in OneLoginBaseResponse is dropped.
 */
@Parcelize
class OneLoginProfilesOptionalGetResponse(
    @SerializedName("data")
    var data: Data? = null
) : OneLoginBaseResponse(), Parcelable {
    @Parcelize
    data class Data(
        @SerializedName("profile")
        val profile: Profile?
    ) : Parcelable

    /**
     * Nullable booleans keep three states, so an unanswered `has_kid` or `is_driver` stays null
     * rather than false.
     */
    @Parcelize
    data class Profile(
        @SerializedName("chinese_surname")
        val chinese_surname: String?,
        @SerializedName("chinese_given_name")
        val chinese_given_name: String?,
        @SerializedName("marital_status")
        val marital_status: String?,
        @SerializedName("has_kid")
        val has_kid: Boolean?,
        @SerializedName("monthly_income")
        val monthly_income: String?,
        @SerializedName("education_level")
        val education_level: String?,
        @SerializedName("occupation")
        val occupation: String?,
        @SerializedName("residential_district")
        val residential_district: String?,
        @SerializedName("is_driver")
        val is_driver: Boolean?,
    ) : Parcelable
}
