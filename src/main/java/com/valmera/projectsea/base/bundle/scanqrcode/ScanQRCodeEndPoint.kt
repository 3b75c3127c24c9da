/*
 * Names the targets a scan result can be sent to. Each target holds the scanned text in the
 * mutable scanResult, which defaults to an empty string.
 */
package com.valmera.projectsea.base.bundle.scanqrcode

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall

import kotlinx.parcelize.Parcelize

sealed class ScanQRCodeEndPoint(
    open var scanResult: String = ""
) : Parcelable {

    @Parcelize
    object Empty : ScanQRCodeEndPoint()

    /**
     * Carries the car-search input along with the scanned text.
     */
    @Parcelize
    data class FindMyCar(
        val parkingMall: K11ParkingMall,
        val carNumber: String,
        val isRememberSearch: Boolean,
        override var scanResult: String = ""
    ) : ScanQRCodeEndPoint(scanResult)
}
