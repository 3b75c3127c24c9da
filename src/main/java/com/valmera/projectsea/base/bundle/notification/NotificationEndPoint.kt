/*
 * Defines a closed set of notification destinations that can be written to a Parcel: three fixed
 * singleton cases and one case carrying an estate identifier.
 */
package com.valmera.projectsea.base.bundle.notification

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class NotificationEndPoint : Parcelable {
    @Parcelize
    data object K11 : NotificationEndPoint()

    @Parcelize
    data object Default : NotificationEndPoint()

    @Parcelize
    data object AL : NotificationEndPoint()

    /**
     * Unlike the singleton cases, this is a plain class, so two instances with equal estateId are
     * not equal to each other.
     */
    @Parcelize
    class ALEstate(
        val estateId: String,
    ) : NotificationEndPoint()
}
