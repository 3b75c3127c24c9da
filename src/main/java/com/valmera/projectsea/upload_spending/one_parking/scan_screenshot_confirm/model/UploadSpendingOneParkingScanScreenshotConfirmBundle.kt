/*
 * Holds what the screenshot-confirm screen receives. That is either a NewItem, which has a newly
 * scanned image still tied to its scan bundle, or an ExistingItem, which is a receipt already
 * stored and referred to by id and image URL. The class is sealed, so a `when` over it is
 * exhaustive on these two subclasses. Both are Parcelable and mapped to JSON keys by Gson.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_screenshot_confirm.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.upload_spending.one_parking.base.scan.model.UploadSpendingOneParkingScanImage
import com.valmera.projectsea.upload_spending.one_parking.scan_screenshot.model.UploadSpendingOneParkingScanScreenshotBundle
import kotlinx.parcelize.Parcelize

sealed class UploadSpendingOneParkingScanScreenshotConfirmBundle : Parcelable {

    /**
     * Keeps its own parkingMallCode apart from the one inside scanScreenshotBundle, and nothing
     * here makes the two match.
     */
    @Parcelize
    class NewItem(
        @SerializedName("scanScreenshotBundle")
        val scanScreenshotBundle: UploadSpendingOneParkingScanScreenshotBundle,
        @SerializedName("scanScreenshotImage")
        val scanScreenshotImage: UploadSpendingOneParkingScanImage,
        @SerializedName("parkingMallCode")
        val parkingMallCode: OneParkingMall?,
    ) : UploadSpendingOneParkingScanScreenshotConfirmBundle()

    /**
     * Points to the image by URL string instead of by a scan image, and it has a single receiptId
     * rather than the scan bundle's receiptIdFirst.
     */
    @Parcelize
    class ExistingItem(
        @SerializedName("receiptId")
        val receiptId: Int,
        @SerializedName("imageUrl")
        val imageUrl: String,
        @SerializedName("paymentMethod")
        val paymentMethod: String,
        @SerializedName("parkingMallCode")
        val parkingMallCode: OneParkingMall?,
    ) : UploadSpendingOneParkingScanScreenshotConfirmBundle()
}
