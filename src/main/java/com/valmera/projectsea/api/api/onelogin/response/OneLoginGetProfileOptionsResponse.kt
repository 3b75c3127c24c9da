package com.valmera.projectsea.api.api.onelogin.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The profile form's option lists in one language (one block of [OneLoginProfileOptionResponse]).
 * Every field is nullable: a block may carry only some lists, and Gson leaves the rest null.
 */
@Parcelize
data class OneLoginGetProfileOptionsResponse(
    @SerializedName("salutation") val salutations: List<Salutation>? = null,
    @SerializedName("age_range") val ageRanges: List<AgeRange>? = null,
    @SerializedName("place_of_residence") val placesOfResidence: List<PlaceOfResidence>? = null,
    @SerializedName("tel_country_code") val telCountryCodes: List<TelCountryCode>? = null,
    @SerializedName("occupation") val occupations: List<Option>? = null,
    @SerializedName("residential_district") val residentialDistricts: List<Option>? = null,
    @SerializedName("income_code") val incomeCodes: List<Option>? = null,
    @SerializedName("education_level") val educationLevels: List<Option>? = null,
    @SerializedName("marital_status") val martialStatuses: List<Option>? = null,
    @SerializedName("default") val defaults: Defaults? = null
) : Parcelable {

    @Parcelize
    data class Salutation(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null
    ) : Parcelable

    /** An age group; a range without an end takes every age from its start. */
    @Parcelize
    data class AgeRange(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("start") val start: Int? = null,
        @SerializedName("end") val end: Int? = null
    ) : Parcelable

    @Parcelize
    data class PlaceOfResidence(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("country_code") val countryCode: String? = null
    ) : Parcelable

    @Parcelize
    data class TelCountryCode(
        @SerializedName("id") val id: String? = null,
        @SerializedName("code") val code: String? = null,
        @SerializedName("name") val name: String? = null
    ) : Parcelable

    /** One entry of the optional form's pickers (occupation, district, income, education, marital status). */
    @Parcelize
    data class Option(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null
    ) : Parcelable

    /** The place of residence that each telephone country code suggests, by that code. */
    @Parcelize
    data class Defaults(
        @SerializedName("place_of_residence") val placesOfResidence: Map<String, PlaceOfResidence>? = null
    ) : Parcelable
}
