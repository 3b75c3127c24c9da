/*
 * Holds the display-ready strings, logo and row id for one purchase-history card.
 */
package com.valmera.projectsea.membership.kdp.purchasehistory

import com.valmera.projectsea.base.appflow.AssetFile

data class KDPPurchaseHistoryItem(
    val logo: AssetFile.Image,
    val amountText: String,
    val expiryText: String,
    val svfLabel: String,
    val cardNumberText: String,
    val rowId: Long
)
