/*
 * Carries the chosen mall into the reservation pre-loading screen as a Parcelable, with Gson's
 * JSON key fixed for the field.
 */
package com.valmera.projectsea.one_parking.reservation.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall

import kotlinx.parcelize.Parcelize

@Parcelize
class OneParkingReservationPreLoadingBundle(
    @SerializedName("parkingMallCode")
    val parkingMallCode: OneParkingMall,
) : Parcelable
