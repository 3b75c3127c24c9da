/*
 * Holds one parked-car record as Gson maps it from snake_case JSON keys onto nullable properties,
 * with two nested types for the EV parking block and for each special-hours entry. Every property
 * starts null, so any key missing from the payload stays null and callers must check before use.
 * The classes carry no logic: their constructors only copy arguments into the same-named
 * properties, so code can also build a record by hand with named arguments.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

class MyCar {
    /**
     * Matches the object under ev_parking; its entry and system times are kept as raw strings and
     * are not parsed here.
     */
    class EVParking {
        @SerializedName("entry_time")
        var entryTime : String? = null

        @SerializedName("system_time")
        var systemTime : String? = null

        constructor(entryTime: String? = null, systemTime: String? = null) {
            this.entryTime = entryTime
            this.systemTime = systemTime
        }
    }

    /**
     * One element of the special_hours array, pairing an hour amount, which may be fractional,
     * with its reason text.
     */
    class SpecialHours {
        @SerializedName("hour")
        var hour : Double? = null

        @SerializedName("reason")
        var reason : String? = null

        constructor(hour: Double? = null, reason: String? = null) {
            this.hour = hour
            this.reason = reason
        }
    }

    @SerializedName("cpk_id")
    var cpkId : Int? = null

    @SerializedName("lpn")
    var lpn : String? = null

    @SerializedName("epan_no")
    var epanNo : String? = null

    @SerializedName("parking_floor_name")
    var parkingFloorName : String? = null

    @SerializedName("parking_slot_name")
    var parkingSlotName : String? = null

    @SerializedName("entry_time")
    var entryTime : String? = null

    @SerializedName("system_time")
    var systemTime : String? = null

    /**
     * The hour amounts are Double so fractional values survive parsing, while totalRedeemedHours
     * below is declared Int.
     */
    @SerializedName("spending_hours")
    var spendingHours : Double? = null

    @SerializedName("k_dollar_hours")
    var kDollarHours : Double? = null

    @SerializedName("weekend_allowance_hours")
    var weekendAllowanceHours : Double? = null

    @SerializedName("special_hours")
    var specialHours : List<SpecialHours>? = null

    @SerializedName("ev_parking")
    var evParking : EVParking? = null

    @SerializedName("total_redeemed_hours")
    var totalRedeemedHours : Int? = null

    constructor(
        cpkId: Int? = null, lpn: String? = null, epanNo : String? = null, parkingFloorName : String? = null, parkingSlotName : String? = null, entryTime : String? = null, systemTime : String? = null,
        spendingHours: Double? = null, kDollarHours: Double? = null, weekendAllowanceHours: Double? = null, specialHours: List<SpecialHours>? = null,
        evParking: EVParking? = null, totalRedeemedHours: Int? = null
    ) {
        this.cpkId = cpkId
        this.lpn = lpn
        this.epanNo = epanNo
        this.parkingFloorName = parkingFloorName
        this.parkingSlotName = parkingSlotName
        this.entryTime = entryTime
        this.systemTime = systemTime
        this.spendingHours = spendingHours
        this.kDollarHours = kDollarHours
        this.weekendAllowanceHours = weekendAllowanceHours
        this.specialHours = specialHours
        this.evParking = evParking
        this.totalRedeemedHours = totalRedeemedHours
    }
}
