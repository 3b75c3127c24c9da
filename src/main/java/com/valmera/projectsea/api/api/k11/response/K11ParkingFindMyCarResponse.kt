/*
 * Gson model whose only added field, parking_record, is a nested ParkingReCord built from one flat
 * JSON object of sixteen values. Every value is nullable, so any missing key leaves that property
 * null instead of failing the parse.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class K11ParkingFindMyCarResponse (

    @SerializedName("parking_record")
    val parkingRecord: ParkingReCord?
): BaseOneAppResponse() {

    /**
     * Property names copy the JSON keys in snake case. Renaming a property would not change
     * parsing, because SerializedName, not the property name, selects the key.
     */
    class ParkingReCord(
        @SerializedName("epan_no")
        val epan_no : String?,
        @SerializedName("lpn")
        val lpn: String?,
        @SerializedName("entry_time")
        val entry_time : String?,
        @SerializedName("exit_time")
        val exit_time: String?,
        @SerializedName("system_time")
        val system_time: String?,
        @SerializedName("parking_status")
        val parking_status: String?,
        @SerializedName("redeemed_coupon")
        val redeemed_coupon: Boolean?,
        @SerializedName("member_additional_parking_hour")
        val member_additional_parking_hour: Int?,
        @SerializedName("discount")
        val discount: Int?,
        @SerializedName("paid_amount")
        val paid_amount: Int?,
        @SerializedName("payment_mean")
        val payment_mean: Int?,
        @SerializedName("transaction_time")
        val transaction_time: String?,
        @SerializedName("transaction_type")
        val transaction_type: String?,
        @SerializedName("parking_floor_name")
        val parking_floor_name: String?,
        @SerializedName("parking_slot_name")
        val parking_slot_name: String?,
        @SerializedName("parking_location")
        val parking_location: String?
    )
}
