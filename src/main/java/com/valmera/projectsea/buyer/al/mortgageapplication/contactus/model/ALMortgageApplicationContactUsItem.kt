/*
 * Parcelable contact details for the mortgage contact-us screen. Only the raw email and mobile are
 * stored; each formatted getter fills one of them into an app string template on every read.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication.contactus.model

import com.valmera.projectsea.base.utils.getAppString

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
data class ALMortgageApplicationContactUsItem(
    val email: String,
    val mobile: String
): Parcelable {
    val formattedEmail: String
        get() = getAppString("v4_al_buyer_mortgage_contact_email").format(email)

    val formattedMobile: String
        get() = getAppString("v4_al_buyer_mortgage_contact_contact_number").format(mobile)
}
