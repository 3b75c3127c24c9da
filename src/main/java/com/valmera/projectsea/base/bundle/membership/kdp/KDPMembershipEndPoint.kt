/*
 * Closed set of membership destinations that can travel inside a Parcelable bundle; every case
 * except one is a singleton.
 */
package com.valmera.projectsea.base.bundle.membership.kdp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class KDPMembershipEndPoint : Parcelable {
    @Parcelize
    object KDollarBalance : KDPMembershipEndPoint()

    @Parcelize
    data object KDollarHistory : KDPMembershipEndPoint()

    @Parcelize
    data object PurchaseHistory : KDPMembershipEndPoint()

    @Parcelize
    object LinkedMembership : KDPMembershipEndPoint()

    /**
     * Only destination that carries data: its on-hold type string is written into the parcel and
     * restored with it.
     */
    @Parcelize
    data class KDollarOnHoldInfo(val onHoldType: String) : KDPMembershipEndPoint()
}
