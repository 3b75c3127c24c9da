/*
 * Packs a buyer's purchase items and an endpoint into one Parcelable, so both can be passed
 * between Android components.
 */
package com.valmera.projectsea.buyer.al.verification.purchases

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.buyer.BuyerTncAndPurchaseListEndPoint
import com.valmera.projectsea.base.model.PurchaseItem
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code; purchaseList defaults to an empty list but still accepts
 * null.
 */
@Parcelize
data class ALBuyerPurchaseListBundle(
    val purchaseList: List<PurchaseItem>? = listOf(),
    val endPoint: BuyerTncAndPurchaseListEndPoint
) : Parcelable
