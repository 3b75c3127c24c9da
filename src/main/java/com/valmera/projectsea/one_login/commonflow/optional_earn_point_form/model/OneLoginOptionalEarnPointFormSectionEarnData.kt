/*
 * Holds one form section's title and optional point reward, built from an earn-point response by
 * toModel. It also formats that reward as a signed label.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model

import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesKDollarInfoResponse

class OneLoginOptionalEarnPointFormSectionEarnData(
    val titleText: String,
    val earnKDollar: Int?,
    val isDisplayEarnKDollar: Boolean,
) {

    /**
     * Only a positive value gives a label: 30 gives "+30", while 0, -5 or null give "". This
     * getter does not read isDisplayEarnKDollar.
     */
    val displayEarnKDollar: String
        get() = if ((this.earnKDollar ?: 0) > 0) "+${earnKDollar}" else ""


    companion object {
        /**
         * A null response leads to a null earnKDollar, which displayEarnKDollar then shows as
         * empty.
         */
        fun toModel(
            titleText: String,
            response: OneLoginProfilesKDollarInfoResponse.OneLoginProfilesKDollarInfoEarnPoint?,
            isDisplayEarnKDollar: Boolean
        ): OneLoginOptionalEarnPointFormSectionEarnData {
            return OneLoginOptionalEarnPointFormSectionEarnData(
                titleText = titleText,
                earnKDollar = response?.point,
                isDisplayEarnKDollar = isDisplayEarnKDollar,
            )
        }
    }
}
