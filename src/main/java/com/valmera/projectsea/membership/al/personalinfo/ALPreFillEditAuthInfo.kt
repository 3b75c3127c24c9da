/*
 * Holds the contact details that prefill the edit pages and formats them for display.
 */
package com.valmera.projectsea.membership.al.personalinfo

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ALPreFillEditAuthInfo(
    var email: String? = null,
    var countryCode: String? = null,
    var phone: String? = null,
    val editType: EditType,
) : Parcelable {
    val displayEmailFormat get() = email ?: ""
    /**
     * Empty whenever the country code is blank, even if phone is set; countryCode "+1" with phone
     * "5550100" gives "+1 5550100".
     */
    val displayMobileFormat get() = if (!countryCode.isNullOrBlank()) "$countryCode $phone" else ""
}
