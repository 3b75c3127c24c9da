/*
 * Closed, parcelable set of contact-us targets; every case but NewWorldClubEstate is a singleton.
 */
package com.valmera.projectsea.base.bundle.contactus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ContactUsEndPoint: Parcelable {

    @Parcelize
    data object NewWorldClub: ContactUsEndPoint()

    /**
     * Plain class, not data class, so two instances with the same estateId are not equal.
     */
    @Parcelize
    class NewWorldClubEstate(val estateId: String): ContactUsEndPoint()

    @Parcelize
    data object K11: ContactUsEndPoint()

    @Parcelize
    data object KDP: ContactUsEndPoint()

    @Parcelize
    data object AL: ContactUsEndPoint()

}
