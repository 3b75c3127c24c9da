/*
 * Holds a car number and a remember-search flag, made Parcelable by Parcelize so it can travel in
 * an Android Bundle.
 */
package com.valmera.projectsea.parking.k11.findmycar.scanqrcode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class K11ParkingFindMyCarScanQRCodeBundle(
    val carNumber: String,
    val isRememberSearch: Boolean
) : Parcelable
