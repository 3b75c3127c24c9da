/*
 * Builds the POST body for a user-info update. toModel takes plain values and nullable Booleans,
 * turns each Boolean into the string code the server expects, and nests the result under the
 * "user" key as an UpdateUserInfo.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

data class UpdateUserInfoRequest(
    @SerializedName("user")
    val user: UpdateUserInfo
) : K11BasePostRequest() {
    companion object {
        /**
         * Birthday is taken here as year, month, day, unlike the day, month, year order of
         * UpdateUserRequest.toModel. All three are String?, so a positional caller that swaps them
         * gets no compile error.
         */
        fun toModel(
            first_name_chi: String?,
            last_name_chi: String?,
            first_name_en: String,
            birthday_year: String?,
            birthday_month: String?,
            birthday_day: String?,
            age_range: String?,
            country: String?,
            gender: Boolean?,
            marital_status: Boolean?,
            had_child: Boolean?,
            work_in_tst: Boolean?,
            is_driver: Boolean?
        ): UpdateUserInfoRequest {
            // Each Boolean is mapped only when non-null, and a null stays null. Gender true gives
            // "M" and false gives "F". Marital_status true gives "0" and false gives "1".
            // Had_child, work_in_tst and is_driver give "1" for true and "0" for false.
            return UpdateUserInfoRequest(
                user = UpdateUserInfo(
                    first_name_chi = first_name_chi,
                    last_name_chi = last_name_chi,
                    first_name_en = first_name_en,
                    birthday_year = birthday_year,
                    birthday_month = birthday_month,
                    birthday_day = birthday_day,
                    age_range = age_range,
                    country = country,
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
