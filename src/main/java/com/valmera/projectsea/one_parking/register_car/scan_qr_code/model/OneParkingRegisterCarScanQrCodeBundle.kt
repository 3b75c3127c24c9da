/*
 * Parcelable data bundle holding the endpoint, current mall and car number, so the three values
 * travel together as one parcel.
 */
package com.valmera.projectsea.one_parking.register_car.scan_qr_code.model

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.one_parking.OneParkingEndPoint
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneParkingRegisterCarScanQrCodeBundle(
    val endPoint: OneParkingEndPoint,
    val curMallCode: OneParkingMall,
    val carNumber: String,
) : Parcelable
