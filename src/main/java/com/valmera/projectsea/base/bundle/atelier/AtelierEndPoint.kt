/*
 * Lists the parcelable atelier destinations: the fixed Kls83 endpoint, or an Office holding an
 * AtelierOffice.
 */
package com.valmera.projectsea.base.bundle.atelier

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AtelierEndPoint : Parcelable {
    @Parcelize
    data object Kls83 : AtelierEndPoint()

    /**
     * Parcelize writes the office into the parcel, so AtelierOffice must be parcelable.
     */
    @Parcelize
    data class Office(
        val office: AtelierOffice
    ) : AtelierEndPoint()
}
