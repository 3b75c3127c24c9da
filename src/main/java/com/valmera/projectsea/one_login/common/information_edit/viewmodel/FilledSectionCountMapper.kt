/*
 * Counts how many of four profile sections are filled, using the prefill manager's checks on the
 * bundle's optional-profile response, so the result ranges from 0 to 4.
 */
package com.valmera.projectsea.one_login.common.information_edit.viewmodel

import com.valmera.projectsea.one_login.common.information_edit.model.OneLoginInformationEditBundle
import com.valmera.projectsea.one_login.manager.optionalform.OptionalFormPrefillManager

internal class FilledSectionCountMapper : (OneLoginInformationEditBundle) -> Int {
    override fun invoke(data: OneLoginInformationEditBundle): Int {
        with(OptionalFormPrefillManager) {
            // Each passing check adds one; the email check reads no bundle data, only the prefill
            // manager's own state.
            var filled = 0

            if (isFilledPersonalSection(data.profilesOptionalGetResponse, false)) filled++

            if (isFilledEmailSection()) filled++

            if (isFilledWorkingSection(data.profilesOptionalGetResponse, false)) filled++

            if (isFilledLivingSection(data.profilesOptionalGetResponse, false)) filled++

            return filled
        }
    }
}
