/*
 * Gson-mapped parcelable model of one offer rule: a name, its receipts and normal hours, each left
 * null when its JSON key is absent.
 */
package com.valmera.projectsea.api.api.k11.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class OneParkingEnjoyingParkingOfferRule (
    @SerializedName("name")
    val name: String?,

    @SerializedName("receipts")
    val receipts: List<K11OneParkingReceipt?>?,

    @SerializedName("normal_hours")
    val normalHours: Int?
):Parcelable {
}
