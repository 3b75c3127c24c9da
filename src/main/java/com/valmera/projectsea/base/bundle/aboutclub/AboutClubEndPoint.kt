/*
 * Sealed parcelable set of about-club destinations, holding only Main.
 */
package com.valmera.projectsea.base.bundle.aboutclub

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AboutClubEndPoint: Parcelable{
    @Parcelize
    object Main : AboutClubEndPoint()
}
