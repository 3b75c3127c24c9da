/*
 * Extracts the bundle's total section count unchanged, serving as the map function for the
 * section-total LiveData.
 */
package com.valmera.projectsea.one_login.common.information_edit.viewmodel

import com.valmera.projectsea.one_login.common.information_edit.model.OneLoginInformationEditBundle

internal class AllSectionMapper : (OneLoginInformationEditBundle) -> Int {
    override fun invoke(data: OneLoginInformationEditBundle): Int = data.allSection
}
