/*
 * Carries the reference number and the result key passed into the dialog.
 */
package com.valmera.projectsea.parking.nework.ui.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParkingRequestReceivedBundle(
    val refNo: String,
    val REQUEST_KEY: String
) : Parcelable
