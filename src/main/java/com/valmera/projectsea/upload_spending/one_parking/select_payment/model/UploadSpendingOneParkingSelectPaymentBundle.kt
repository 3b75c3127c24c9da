/*
 * Carries a scan receipt id, an optional parking mall and an optional receipt-uploaded flag into
 * the select payment step. It is a parcelable sealed type with two variants that hold identical
 * fields.
 */
package com.valmera.projectsea.upload_spending.one_parking.select_payment.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall

import kotlinx.parcelize.Parcelize

/**
 * NewItem and ExistingItem hold the same fields, so callers can tell them apart only by their
 * type.
 */
sealed class UploadSpendingOneParkingSelectPaymentBundle : Parcelable {

    @Parcelize
    class NewItem(
        @SerializedName("scanReceiptId") val scanReceiptId: Int,
        @SerializedName("parkingMallCode") val parkingMallCode: OneParkingMall?,
        @SerializedName("hasReceiptUploaded") val hasReceiptUploaded: Boolean?,
    ) : UploadSpendingOneParkingSelectPaymentBundle()

    /**
     * The SerializedName keys pin the Gson field names, so renaming a property does not change the
     * JSON.
     */
    @Parcelize
    class ExistingItem(
        @SerializedName("scanReceiptId") val scanReceiptId: Int,
        @SerializedName("parkingMallCode") val parkingMallCode: OneParkingMall?,
        @SerializedName("hasReceiptUploaded") val hasReceiptUploaded: Boolean?,
    ) : UploadSpendingOneParkingSelectPaymentBundle()
}
