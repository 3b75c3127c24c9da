/*
 * Carries the chosen parking mall into the pre-loading screen, parcelable for Android handoff and
 * named parkingMallCode for Gson.
 */
package com.valmera.projectsea.one_parking.cardless_entry.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import kotlinx.parcelize.Parcelize

@Parcelize
class OneParkingCardlessEntryPreLoadingBundle(
    @SerializedName("parkingMallCode") val parkingMallCode: OneParkingMall,
) : Parcelable
