/*
 * Groups the earn data for the four form sections. It is a plain class without value equality, and
 * any section may be null.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model

class OneLoginOptionalEarnPointFormSectionEarn(
    val earnPersonal: OneLoginOptionalEarnPointFormSectionEarnData?,
    val earnEmail: OneLoginOptionalEarnPointFormSectionEarnData?,
    val earnWorking: OneLoginOptionalEarnPointFormSectionEarnData?,
    val earnLiving: OneLoginOptionalEarnPointFormSectionEarnData?,
)
