package com.valmera.projectsea.base.bundle.k11parking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toStringOrEmpty
import kotlinx.parcelize.Parcelize

/**
 * Represents the data for "My Cars" section
 *
 * @property lpn - Plate number
 * @property cpkId - Cpk ID
 * @property entryTime - Vehicle Entry Time record
 * @property epanNo - epanNo
 * @property systemTime - The system time
 * @property spendingHours - The spending hours
 * @property kDollarHours - The K dollar hours
 * @property weekendAllowanceHours - Extra hours for weekend parking
 * @property specialHours - Special kinds of parking allowance, each with its hours and reason
 * @property totalRedeemedHours - Total redeemed hours
 * @property timestampStoreDeviceTime - Timestamp of store Device Time
 */
@Parcelize
data class K11ParkingMyCarItem(
    @SerializedName("lpn")
    val lpn: String? = null,

    @SerializedName("cpkId")
    val cpkId: Int? = null,

    @SerializedName("entryTime")
    val entryTime: String? = null,

    @SerializedName("epanNo")
    val epanNo: String? = null,

    @SerializedName("systemTime")
    val systemTime: String? = null,

    @SerializedName("spendingHours")
    val spendingHours: Double? = null,

    @SerializedName("kDollarHours")
    val kDollarHours: Double? = null,

    // extra hours for weekend parking
    @SerializedName("weekendAllowanceHours")
    val weekendAllowanceHours: Double? = null,

    @SerializedName("specialHours")
    val specialHours: List<SpecialHours>? = null,

    @SerializedName("total_redeemed_hours")
    val totalRedeemedHours: Int? = null,

    // timestamp of storeDeviceTime
    @SerializedName("storeDeviceTime")
    val timestampStoreDeviceTime: Long? = null
) : Parcelable {

    // Get the display gate name by localising the name using cpkId
    val displayGateName: String
        get() = getAppString("v5_k11_parkingV2_redemption_home_gate_${cpkId.toStringOrEmpty()}")

    /**
     * One entry of specialHours, pairing an allowance of hours with its reason. It must stay
     * Parcelable because the parent's generated parcel code writes each element of the
     * specialHours list. Both fields default to null, so an entry missing either key in the JSON
     * still parses, and callers must handle a null hour or reason.
     */
    @Parcelize
    data class SpecialHours(
        @SerializedName("hour")
        val hour: Double? = null,
        @SerializedName("reason")
        val reason: String? = null
    ) : Parcelable
}
