/*
 * Parcelable sheet arguments: the line item and the fee given to each home-delivery row.
 */
package com.valmera.projectsea.al_eshop.shoppingbag.deliverymethod

import android.os.Parcelable
import com.valmera.projectsea.al_eshop.model.LineItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALEshopDeliveryMethodBundle(
    val localDeliveryFee: Double,
    val lineItem: LineItem,
) : Parcelable
