/*
 * Requires an orderId; the OrderDetail initialTab defaults to null when omitted.
 */
package com.valmera.projectsea.base.bundle.aleshop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALEshopOrderDetailBundle(
    val orderId: String,
    val initialTab: ALEshopEndPoint.OrderDetail.InitialTab? = null,
) : Parcelable
