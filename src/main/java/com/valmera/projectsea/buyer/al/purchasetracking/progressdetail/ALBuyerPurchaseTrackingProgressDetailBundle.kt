/*
 * Parcelable holder of a property code and serial number, so both can travel in an Android Bundle.
 */
package com.valmera.projectsea.buyer.al.purchasetracking.progressdetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALBuyerPurchaseTrackingProgressDetailBundle(
    val propertyCode: String,
    val serialNo: Int
) : Parcelable
