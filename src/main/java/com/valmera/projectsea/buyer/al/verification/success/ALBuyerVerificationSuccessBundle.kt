/*
 * Wraps the purchase item, possibly null, returned by verification, so it can be passed as a
 * Parcelable.
 */
package com.valmera.projectsea.buyer.al.verification.success

import android.os.Parcelable

import com.valmera.projectsea.base.model.PurchaseItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class ALBuyerVerificationSuccessBundle(
    val item: PurchaseItem?
) : Parcelable
