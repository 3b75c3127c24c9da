/*
 * Wraps the order detail view model's transaction view state so it can be parcelled.
 */
package com.valmera.projectsea.al_eshop.order

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ALEShopTransactionDetailBundle(
    val viewState: ALEshopOrderDetailViewModel.EShopTransactionDetailViewState
) : Parcelable
