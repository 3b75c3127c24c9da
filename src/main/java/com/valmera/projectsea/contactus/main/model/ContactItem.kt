/*
 * Builds a display-ready contact entry from an ALContactUsResponse. Each raw phone and email value
 * is kept next to a formatted display copy. Null or blank response fields become empty strings.
 */
package com.valmera.projectsea.contactus.main.model

import com.valmera.projectsea.api.api.al.response.ALContactUsResponse
import com.valmera.projectsea.base.utils.getAppString

data class ContactItem(
    val title: String,
    val displayPhone: String = "",
    val phoneNumber: String = "",
    val displayEmail: String = "",
    val email: String = "",
    val displayFax: String = "",
    val address: String = ""
) {
    companion object {
        fun toModel(response: ALContactUsResponse): ContactItem {
            // A null or blank email skips formatting, so displayEmail stays empty instead of
            // showing the format text with no value. Phone and fax follow the same rule.
            val email = if (!response.email.isNullOrBlank()) {
                String.format(getAppString("v4_gen_settings_contact_nwc_emailFormat"), response.email)
            } else {
                ""
            }

            val phone = if (!response.tel.isNullOrBlank()) {
                String.format(getAppString("v4_gen_settings_contact_nwc_phoneFormat"), response.tel)
            } else {
                ""
            }

            val fax = if (!response.fax.isNullOrBlank()) {
                String.format(getAppString("v4_gen_settings_contact_nwc_faxFormat"), response.fax)
            } else {
                ""
            }

            // address is never set here, so it keeps its empty default. A blank but non-null tel
            // or email still passes through unchanged to phoneNumber and email.
            return ContactItem(
                title = response.name ?: "",
                displayPhone = phone,
                phoneNumber = response.tel ?: "",

                displayEmail = email,
                email = response.email ?: "",

                displayFax = fax,
            )
        }
    }
}
