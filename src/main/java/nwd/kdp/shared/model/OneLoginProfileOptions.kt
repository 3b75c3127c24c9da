/*
 * Holds the option lists offered for profile fields, read by kotlinx.serialization and passed
 * between Android components as a Parcelable. Each JSON key maps to one list, and a key missing
 * from the input gives an empty list, while a missing "default" key gives null.
 */
package nwd.kdp.shared.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys come from SerialName, not from property names, so renaming a property keeps the
 * wire format, but editing a SerialName changes which key is read.
 */
@Serializable
@Parcelize
data class OneLoginProfileOptions(
    @SerialName("salutation")
    val salutations: List<OneLoginProfileOptionItem> = emptyList(),
    @SerialName("age_range")
    val ageRanges: List<OneLoginProfileAgeRangeOptionItem> = emptyList(),
    @SerialName("place_of_residence")
    val placeOfResidences: List<OneLoginProfilePlaceOfResidenceOptionItem> = emptyList(),
    @SerialName("tel_country_code")
    val telCountryCodes: List<OneLoginProfileTelCountryCodeOptionItem> = emptyList(),
    @SerialName("occupation")
    val occupations: List<OneLoginProfileOptionItem> = emptyList(),
    @SerialName("residential_district")
    val residentialDistricts: List<OneLoginProfileOptionItem> = emptyList(),
    @SerialName("income_code")
    val incomeCodes: List<OneLoginProfileOptionItem> = emptyList(),
    @SerialName("education_level")
    val educationLevels: List<OneLoginProfileOptionItem> = emptyList(),
    @SerialName("marital_status")
    val maritalStatus: List<OneLoginProfileOptionItem> = emptyList(),
    @SerialName("default")
    val defaults: OneLoginProfileOptionDefaults? = null
) : Parcelable
