/*
 * Parcelable member club targets carried by HomeEndPoint.GotoTabMemberClub; K11 adds a sub-type
 * that defaults to GENERAL when omitted.
 */
package com.valmera.projectsea.base.bundle.home

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class MemberClubEndPoint() : Parcelable {
    @Parcelize
    class AL : MemberClubEndPoint()

    @Parcelize
    class K11(
        val type: MemberClubEndPointK11 = MemberClubEndPointK11.GENERAL,
    ) : MemberClubEndPoint()
}
