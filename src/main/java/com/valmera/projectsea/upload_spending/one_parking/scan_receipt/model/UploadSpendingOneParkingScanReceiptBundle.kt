/*
 * Parcelable argument for the receipt scan screen, holding the selected mall and an upload flag;
 * both may be null, and the SerializedName keys fix their Gson names.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_receipt.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import kotlinx.parcelize.Parcelize

@Parcelize
class UploadSpendingOneParkingScanReceiptBundle(
  @SerializedName("parkingMallCode")
  val parkingMallCode: OneParkingMall?,
  @SerializedName("hasReceiptUploaded")
  val hasReceiptUploaded: Boolean?
) : Parcelable
