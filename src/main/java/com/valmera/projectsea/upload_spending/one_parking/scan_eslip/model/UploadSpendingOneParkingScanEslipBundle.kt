/*
 * Bundles the e-slip scan step's arguments as a Parcelable, and its SerializedName keys let Gson
 * map it to and from JSON.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_eslip.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import kotlinx.parcelize.Parcelize

@Parcelize
class UploadSpendingOneParkingScanEslipBundle(
    @SerializedName("receiptIdFirst") val receiptIdFirst: Int,
    @SerializedName("paymentMethod") val paymentMethod: String,
    @SerializedName("parkingMallCode") val parkingMallCode: OneParkingMall?,
    @SerializedName("hasReceiptUploaded") val hasReceiptUploaded: Boolean?,
) : Parcelable
