/*
 * Carries the parking mall for the one-parking terms screen as a Parcelable; Gson maps it from the
 * "parkingMallCode" key, and it may be null.
 */
package com.valmera.projectsea.upload_spending.one_parking.term.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import kotlinx.parcelize.Parcelize

@Parcelize
class UploadSpendingOneParkingTermBundle(
    @SerializedName("parkingMallCode") val parkingMallCode: OneParkingMall?
) : Parcelable
