/*
 * Parcelable address holding a display name, address text and unit id; displayAddress joins name
 * and address with a comma.
 */
package com.valmera.projectsea.laundry.al.selectcollectiontime.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALLaundryAddress(
    val addressDisplayName: String,
    val addressDisplayAddress: String,
    val addressUnitId: String,
) : Parcelable {
    val displayAddress get() = "$addressDisplayName, $addressDisplayAddress"
}
