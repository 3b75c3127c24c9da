/*
 * Bundles the personal, email, working and living form sections into one
 * OneLoginOptionalEarnPointFormSections value through a stateless four-argument function object.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form

import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSections

object SectionsBuilder :
    (OneLoginOptionalEarnPointFormDataSection.Personal?, OneLoginOptionalEarnPointFormDataSection.Email?, OneLoginOptionalEarnPointFormDataSection.Working?, OneLoginOptionalEarnPointFormDataSection.Living?) -> OneLoginOptionalEarnPointFormSections {
    /**
     * Any section may be null and is stored as given. Each parameter has its own section type, so
     * the compiler rejects a misordered call.
     */
    override fun invoke(
        personal: OneLoginOptionalEarnPointFormDataSection.Personal?,
        email: OneLoginOptionalEarnPointFormDataSection.Email?,
        working: OneLoginOptionalEarnPointFormDataSection.Working?,
        living: OneLoginOptionalEarnPointFormDataSection.Living?
    ) = OneLoginOptionalEarnPointFormSections(personal, email, working, living)
}
