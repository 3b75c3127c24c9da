package com.valmera.projectsea.api.api.k11.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A car of the One Parking "my cars" response. Times are epoch seconds, as text, like [MyCar]'s.
 */
@Parcelize
data class OneParkingMyCar(
    @SerializedName("epan_no") val epan_no: String? = null,
    @SerializedName("mall_code") val mall_code: String? = null,
    @SerializedName("car_plate") val car_plate: String? = null,
    @SerializedName("system_time") val system_time: String? = null,
    @SerializedName("normal_entry_time") val normal_entry_time: String? = null,
    @SerializedName("ev_entry_time") val ev_entry_time: String? = null,
    @SerializedName("redeemed_free_parking") val redeemed_free_parking: Boolean? = null,
    @SerializedName("eligible_to_use_coupon") val eligibleToUseCoupon: Boolean? = null,
    @SerializedName("total_redeemed_normal_hours") val total_redeemed_normal_hours: Int? = null,
    @SerializedName("total_redeemed_ev_hours") val total_redeemed_ev_hours: Int? = null,
    // Read by the one-parking landing's parked-car card and its analytics; the keys are the fields' own names.
    @SerializedName("mall_name") val mall_name: String? = null,
    @SerializedName("parking_floor_name") val parking_floor_name: String? = null,
    @SerializedName("parking_slot_name") val parking_slot_name: String? = null,
    @SerializedName("zone") val zone: String? = null,
    @SerializedName("gate") val gate: String? = null,
) : Parcelable {
    /** A car is shown only with its plate, which the screens select it by. */
    fun isPassMyCar(): Boolean = car_plate != null

    /** The landing's sticky button: redeem for an eligible car, view details for a redeemed one. */
    fun shouldShowRedeemFreeParking(): Boolean = eligibleToUseCoupon == true || redeemed_free_parking == true
}
