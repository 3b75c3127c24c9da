/*
 * Holds a delivery contact and address, with every field a nullable var, and Parcelize makes it
 * Parcelable.
 */
package com.valmera.projectsea.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingAddress(
    var contactName: String?,
    var contactNumber: String?,
    var addressLine1: String?,
    var addressLine2: String?,
    var districtId: Int?,
    var district: String?
) : Parcelable
