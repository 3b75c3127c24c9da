/*
 * Parcelable holder for a buyer's prices, properties, buyers and loan-year limits, so it can
 * travel in a Bundle. Every field is nullable, so callers must handle any value being absent.
 */
package com.valmera.projectsea.buyer.al.oneclickapplication.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.model.BuyerInfo
import com.valmera.projectsea.api.api.al.model.BuyerProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class PropertyInfo(
    val netPurchasePrice: Int?,
    val purchasePrice: Int?,

    val property: List<BuyerProperty>?,
    val buyer: List<BuyerInfo>?,
    val calculatorLink: String?,
    val netPurchasePriceDisclaimer: String?,
    val maxLoanYear: Int?,
    val minLoanYear: Int?
): Parcelable
