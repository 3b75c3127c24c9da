/*
 * Parcelable argument holding the line items that the bottom sheet view model maps into list rows.
 */
package com.valmera.projectsea.al_eshop.shoppingbag.productnotavailable

import android.os.Parcelable
import com.valmera.projectsea.al_eshop.model.LineItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALEshopProductNotAvailableBundle(
    val lineItems: List<LineItem>,
) : Parcelable
