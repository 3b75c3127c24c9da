/*
 * Parses a JSON response body into eight optional profile fields, each held as an
 * OneLoginBUProfileFieldMap, through the companion's toModel, and makes the result Parcelable.
 */
package com.valmera.projectsea.base.bundle.onelogin.model

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class OneLoginProfileFieldMap(
    @SerializedName("salutation")
    var salutation: OneLoginBUProfileFieldMap? = null,
    @SerializedName("age_range")
    var age_range: OneLoginBUProfileFieldMap? = null,
    @SerializedName("place_of_residence")
    var place_of_residence: OneLoginBUProfileFieldMap? = null,
    @SerializedName("marital_status")
    var marital_status: OneLoginBUProfileFieldMap? = null,
    @SerializedName("income_code")
    var income_code: OneLoginBUProfileFieldMap? = null,
    @SerializedName("education_level")
    var education_level: OneLoginBUProfileFieldMap? = null,
    @SerializedName("occupation")
    var occupation: OneLoginBUProfileFieldMap? = null,
    @SerializedName("residential_district")
    var residential_district: OneLoginBUProfileFieldMap? = null
) : Parcelable {

    companion object {
        fun toModel(responseBodyString: String): OneLoginProfileFieldMap? {
            return try {
                // An empty body makes fromJson return null, and any key missing from the JSON
                // leaves its field null.
                return Gson().fromJson(
                    responseBodyString,
                    OneLoginProfileFieldMap::class.java
                )
            } catch (e: Exception) {
                // Malformed JSON or a type mismatch throws, for example JsonSyntaxException, and
                // is turned into null here, so callers must handle null for both empty and bad
                // input.
                null
            }
        }
    }

}
