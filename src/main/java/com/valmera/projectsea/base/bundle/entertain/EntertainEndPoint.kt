/*
 * A closed set of parcelable entertainment destinations, so each can travel inside
 * EntertainBundle.
 */
package com.valmera.projectsea.base.bundle.entertain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class EntertainEndPoint : Parcelable {

    @Parcelize
    data object Listing : EntertainEndPoint()

    /**
     * The detail destinations accept a null id, and SelfSpotDetail does too.
     */
    @Parcelize
    data class AttractionDetail(
        val id: String?
    ) : EntertainEndPoint()


    @Parcelize
    data class SelfSpotDetail(
        val id: String?
    ) : EntertainEndPoint()

}
