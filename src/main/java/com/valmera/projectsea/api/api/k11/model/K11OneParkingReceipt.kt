/*
 * Holds one parking receipt that Gson reads from API JSON and that can be passed between Android
 * components as a Parcelable. The raw receipt_type string stays private and is read only through
 * the enum lookup, which validation also relies on.
 */
package com.valmera.projectsea.api.api.k11.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class K11OneParkingReceipt(
    @SerializedName("id") val id: Int?,
    @SerializedName("receipt_type") private val receiptType: String?,
    @SerializedName("position") val position: Int?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("shop_name") val shopName: String?,
    @SerializedName("is_ticket") val isTicket: Boolean?,
    @SerializedName("net_amount") val netAmount: Float?,
    @SerializedName("transaction_date") val transactionDate: Float?,
    @SerializedName("payment_method") val paymentMethod: String?,
    @SerializedName("payment_category") val paymentCategory: String?,
    @SerializedName("can_edit") val canEdit: Boolean?,
    @SerializedName("shop_id") val shopId: Int?
) : Parcelable {

    /**
     * A null receipt_type falls back to an empty string, and any value that is not exactly
     * "receipt" or "bank_slip" gives null.
     */
    fun getK11OneParkingReceiptType(): K11OneParkingReceiptType? = K11OneParkingReceiptType.getTypeByApiKey(receiptType ?: "")

    /**
     * A receipt is valid only when it has an id and a known type; the other nullable fields are
     * not checked.
     */
    fun isPassedItemValidation(): Boolean {
        if (id == null) return false
        if (getK11OneParkingReceiptType() == null) return false
        return true
    }

}
