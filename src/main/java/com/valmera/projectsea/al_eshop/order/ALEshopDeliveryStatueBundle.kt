/*
 * Wraps the order detail view model's delivery status view state so it can be parcelled.
 */
package com.valmera.projectsea.al_eshop.order

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ALEshopDeliveryStatueBundle(
    val viewState: ALEshopOrderDetailViewModel.EShopDeliveryStatusViewState
) : Parcelable
