/*
 * Parcelable pair of title and description text for one free-parking spending offer.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_offer_list.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneParkingFreeParkSpendingOfferItem(
    val freeParkingSpendingTitle: String,
    val freeParkingSpendingDesc: String
) : Parcelable
