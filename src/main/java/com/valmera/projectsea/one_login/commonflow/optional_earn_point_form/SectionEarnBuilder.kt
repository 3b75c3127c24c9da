/*
 * Combines four optional earn-section data values into one
 * OneLoginOptionalEarnPointFormSectionEarn, in the order personal, email, working, living. As a
 * stateless object implementing a four-argument function type, it can be passed wherever that
 * function type is expected.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form

import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarn
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData

object SectionEarnBuilder : (
        OneLoginOptionalEarnPointFormSectionEarnData?,
        OneLoginOptionalEarnPointFormSectionEarnData?,
        OneLoginOptionalEarnPointFormSectionEarnData?,
        OneLoginOptionalEarnPointFormSectionEarnData?
) -> OneLoginOptionalEarnPointFormSectionEarn {
    /**
     * Nulls pass through unchanged. Argument order must match the constructor's, because all four
     * parameters share one type and a swapped call would still compile.
     */
    override fun invoke(
        personalData: OneLoginOptionalEarnPointFormSectionEarnData?,
        emailData: OneLoginOptionalEarnPointFormSectionEarnData?,
        workingData: OneLoginOptionalEarnPointFormSectionEarnData?,
        livingData: OneLoginOptionalEarnPointFormSectionEarnData?
    ) = OneLoginOptionalEarnPointFormSectionEarn(
        personalData,
        emailData,
        workingData,
        livingData
    )
}
