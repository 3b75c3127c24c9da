/*
 * Parcelable holder of a serial number, property code and name.
 */
package com.valmera.projectsea.buyer.al.oneclickapplication.landing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneClickApplicationLandingBundle(
    val serialNo: String,
    val propertyCode: String,
    val propertyName: String,
) : Parcelable {
    fun getSerialNoInt(): Int {
        // Text that isn't a valid Int, such as "A12", gives 0 instead of throwing.
        return serialNo.toIntOrNull() ?: 0
    }
}
