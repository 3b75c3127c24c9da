/*
 * Parcelable arguments naming a property and purchase serial number for the promotion list.
 */
package com.valmera.projectsea.buyer.al.purchasetracking.promotionlist

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ALBuyerPurchaseTrackingPromotionListBundle(
  val propertyCode: String,
  val propertyName: String,
  val serialNo: Int
) : Parcelable
