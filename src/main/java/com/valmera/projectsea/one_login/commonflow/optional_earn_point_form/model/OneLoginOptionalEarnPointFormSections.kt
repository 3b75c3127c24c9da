/*
 * Groups the four optional sections of the earn-point form (personal, email, working, living), and
 * any of them may be null.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model

data class OneLoginOptionalEarnPointFormSections(
    val sectionPersonal: OneLoginOptionalEarnPointFormDataSection.Personal?,
    val sectionEmail: OneLoginOptionalEarnPointFormDataSection.Email?,
    val sectionWorking: OneLoginOptionalEarnPointFormDataSection.Working?,
    val sectionLiving: OneLoginOptionalEarnPointFormDataSection.Living?
)
