/*
 * Builds the POST body for a user preferences update, nesting an UpdateUser under the "user" key.
 * There are two toModel overloads. One uses the update-info form's parameter names and forwards
 * positionally to the other. The other encodes the Booleans into string codes and sets language
 * from the language preference's keyK11 value.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.LanguageCode

data class UpdateUserRequest(
    @SerializedName("user")
    val user: UpdateUser
) : K11BasePostRequest() {

    /**
     * The first overload opens with a vararg of Unit, so Kotlin requires every later argument to
     * be passed by name. A call made with positional arguments therefore resolves to the second
     * overload.
     */
    companion object {
        /** The call form with the update-info form's names, onto the one below. */
        fun toModel(
            vararg noPositional: Unit,
            languageCode: LanguageCode,
            day: String?,
            month: String?,
            year: String?,
            ageOfRange: String?,
            placeOfResidence: String?,
            languagePreference: LanguageCode,
            monthlySpending: String?,
            isMale: Boolean?,
            isSingle: Boolean?,
            hasKid: Boolean?,
            isWorkTsimShaTsui: Boolean?,
            isDrive: Boolean?
        ): UpdateUserRequest = toModel(
            languageCode, day, month, year, ageOfRange, placeOfResidence, languagePreference,
            monthlySpending, isMale, isSingle, hasKid, isWorkTsimShaTsui, isDrive
        )

        /**
         * Birthday comes as day, month, year here, and the forwarding overload passes its values
         * in exactly this order. Reordering these parameters would silently swap values, since all
         * three are String?.
         */
        fun toModel(
            lang: LanguageCode,
            birthday_day: String?,
            birthday_month: String?,
            birthday_year: String?,
            age_range: String?,
            country: String?,
            languagePreference: LanguageCode,
            income_status: String?,
            gender: Boolean?,
            marital_status: Boolean?,
            had_child: Boolean?,
            work_in_tst: Boolean?,
            is_driver: Boolean?
        ): UpdateUserRequest {
            // The Boolean codes match UpdateUserInfoRequest. For example, isMale true gives gender
            // "M", and isSingle true gives marital_status "0" while false gives "1". The other
            // three give "1" for true and "0" for false, and a null stays null.
            return UpdateUserRequest(
                user = UpdateUser(
                    birthday_day = birthday_day,
                    birthday_month = birthday_month,
                    birthday_year = birthday_year,
                    age_range = age_range,
                    country = country,
                    language = languagePreference.keyK11,
                    income_status = income_status,
                    gender = gender?.let { if (it) "M" else "F" },
                    marital_status = marital_status?.let { if (it) "0" else "1" },
                    had_child = had_child?.let { if (it) "1" else "0" },
                    work_in_tst = work_in_tst?.let { if (it) "1" else "0" },
                    is_driver = is_driver?.let { if (it) "1" else "0" }
                )
            )
        }
    }
}
