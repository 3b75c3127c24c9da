/*
 * Parcelable bundle carrying an optional parking mall code; its Gson serialized name is the same
 * as the property name.
 */
package com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import kotlinx.parcelize.Parcelize

@Parcelize
class UploadSpendingOneParkingUploadSpendingListBundle(
    @SerializedName("parkingMallCode") val parkingMallCode: OneParkingMall?,
) : Parcelable
