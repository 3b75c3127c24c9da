/*
 * Carries an optional list of purchase items and a terms endpoint as a Parcelable, so both can be
 * passed between Android components.
 */
package com.valmera.projectsea.buyer.al.verification.tandc

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.buyer.BuyerTncAndPurchaseListEndPoint
import com.valmera.projectsea.base.model.PurchaseItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerificationTandCBundle(
    val items: List<PurchaseItem>?,
    val endPoint: BuyerTncAndPurchaseListEndPoint
) : Parcelable
