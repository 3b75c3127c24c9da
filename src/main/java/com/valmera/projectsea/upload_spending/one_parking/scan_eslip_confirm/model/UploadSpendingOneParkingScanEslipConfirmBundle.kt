/*
 * Describes what the e-slip confirm step is opened with, as one of two Parcelable cases.
 * ExistingItem refers to a receipt by id and image URL. NewItem wraps the scan step's bundle
 * together with the scanned image.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_eslip_confirm.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.upload_spending.one_parking.base.scan.model.UploadSpendingOneParkingScanImage
import com.valmera.projectsea.upload_spending.one_parking.scan_eslip.model.UploadSpendingOneParkingScanEslipBundle
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, all subclasses are declared here, so a when over this type can
 * cover both cases without an else branch.
 */
sealed class UploadSpendingOneParkingScanEslipConfirmBundle : Parcelable {
    @Parcelize
    class ExistingItem(
        @SerializedName("receiptId") val receiptId: Int,
        @SerializedName("imageUrl") val imageUrl: String,
        @SerializedName("paymentMethod") val paymentMethod: String,
        @SerializedName("parkingMallCode") val parkingMallCode: OneParkingMall?,
        @SerializedName("hasReceiptUploaded") val hasReceiptUploaded: Boolean?,

        ) : UploadSpendingOneParkingScanEslipConfirmBundle()

    /**
     * NewItem holds the mall code and upload flag both directly and inside scanEslipBundle.
     * Whoever constructs it sets the two copies separately.
     */
    @Parcelize
    class NewItem(
        @SerializedName("scanEslipBundle") val scanEslipBundle: UploadSpendingOneParkingScanEslipBundle,
        @SerializedName("scanEslipImage") val scanEslipImage: UploadSpendingOneParkingScanImage,
        @SerializedName("parkingMallCode") val parkingMallCode: OneParkingMall?,
        @SerializedName("hasReceiptUploaded") val hasReceiptUploaded: Boolean?,

        ) : UploadSpendingOneParkingScanEslipConfirmBundle()
}
