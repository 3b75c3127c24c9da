/*
 * Bundles an order id with a fromPage value into one Parcelable, generated by @Parcelize.
 */
package com.valmera.projectsea.laundry.al.orderhistory.detail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ALLaundryOrderHistoryDetailBundle(
    val orderId: String,
    val fromPage: ALLaundryOrderHistoryDetailFromPage
): Parcelable
