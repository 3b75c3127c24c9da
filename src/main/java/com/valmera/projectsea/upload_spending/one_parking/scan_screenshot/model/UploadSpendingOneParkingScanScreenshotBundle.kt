/*
 * Models the data handed between screens of the screenshot-scan flow: the first receipt id, the
 * payment method and an optional mall, sent as a Parcelable and read or written by Gson under the
 * keys given.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_screenshot.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import kotlinx.parcelize.Parcelize

/**
 * A null parkingMallCode means no mall was given.
 */
@Parcelize
data class UploadSpendingOneParkingScanScreenshotBundle(
    @SerializedName("receiptIdFirst")
    val receiptIdFirst: Int,
    @SerializedName("paymentMethod")
    val paymentMethod: String,
    @SerializedName("parkingMallCode")
    val parkingMallCode: OneParkingMall?,
) : Parcelable
