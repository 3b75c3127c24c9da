/*
 * Lists the endpoint cases a NeworkParkingBundle can carry; because the class is sealed, a when
 * over them needs no else branch.
 */
package com.valmera.projectsea.base.bundle.neworkparking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class NeworkParkingEndPoint : Parcelable {

    @Parcelize
    data class NeworkReserve(
        val towerId: Int?,
        val towerName: String,
    ) : NeworkParkingEndPoint()

    @Parcelize
    data class NeworkHistory(
        val towerId: Int?,
        val towerName: String,
    ) : NeworkParkingEndPoint()

    /**
     * Holds a nullable bookingId where the other two cases hold a towerName.
     */
    @Parcelize
    data class NeworkHistoryDetail(
        val towerId: Int?,
        val bookingId: String?,
    ) : NeworkParkingEndPoint()

}
