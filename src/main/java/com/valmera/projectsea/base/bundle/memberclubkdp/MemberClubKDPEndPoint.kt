/*
 * Parcelable sealed set of member club destinations; Main is the only one.
 */
package com.valmera.projectsea.base.bundle.memberclubkdp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MemberClubKDPEndPoint : Parcelable {
    @Parcelize
    class Main : MemberClubKDPEndPoint()
}
