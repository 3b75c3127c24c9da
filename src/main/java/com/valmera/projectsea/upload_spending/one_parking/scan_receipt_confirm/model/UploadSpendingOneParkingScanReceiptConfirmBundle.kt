/*
 * Tells the confirm screen which receipt to show: either an image just scanned or a receipt given
 * by id and image URL. Because the parent is sealed, a when over the bundle can cover both cases
 * without an else branch. Both cases carry the same nullable mall and upload flag.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_receipt_confirm.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.upload_spending.one_parking.base.scan.model.UploadSpendingOneParkingScanImage
import kotlinx.parcelize.Parcelize

sealed class UploadSpendingOneParkingScanReceiptConfirmBundle : Parcelable {

  /**
   * Carries the scanned image object itself and has no receipt id.
   */
  @Parcelize
  class NewItem(
    @SerializedName("scanImage")
    val scanImage: UploadSpendingOneParkingScanImage,
    @SerializedName("parkingMallCode")
    val parkingMallCode: OneParkingMall?,
    @SerializedName("hasReceiptUploaded")
    val hasReceiptUploaded: Boolean?
  ) : UploadSpendingOneParkingScanReceiptConfirmBundle()

  /**
   * Points to a receipt by receiptId and shows it from imageUrl instead of from a scanned image.
   */
  @Parcelize
  class ExistingItem(
    @SerializedName("receiptId")
    val receiptId: Int,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("parkingMallCode")
    val parkingMallCode: OneParkingMall?,
    @SerializedName("hasReceiptUploaded")
    val hasReceiptUploaded: Boolean?
  ) : UploadSpendingOneParkingScanReceiptConfirmBundle()

}
