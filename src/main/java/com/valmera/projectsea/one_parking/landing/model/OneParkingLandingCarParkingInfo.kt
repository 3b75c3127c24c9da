/*
 * Turns the cars returned for the parking landing page into display rows. Each car with a numeric
 * normal entry time becomes an Item, and any other car becomes an Error that holds only its plate.
 * toModel shifts the server's system time by the given offset and builds Hong Kong time-zone
 * calendars for the system time, the entry and the EV entry. From these it derives parked hours
 * and minutes and the remaining EV hours, and it calls describeParkingDate for the headline's date
 * text, which in turn uses formatCalendar. Item then turns the stored values into localized labels
 * through computed properties, so those labels are rebuilt on every read.
 */
package com.valmera.projectsea.one_parking.landing.model

import com.valmera.projectsea.api.api.k11.model.OneParkingMyCar
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getDayCompare
import com.valmera.projectsea.base.utils.toDateStr
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.ceil
import timber.log.Timber

/**
 * Every row carries a plate, and the sealed pair lets callers match exhaustively on Item versus
 * Error.
 */
sealed class OneParkingLandingCarParkingInfo(
    open val carPlate: String
) {
    /**
     * Holds values already computed by toModel. hourParking is null when the whole-hour part is
     * zero or the system time is missing, and minParking is null when the gap is exactly zero or
     * the system time is missing. remainingEvHour is null unless both a system time and a numeric
     * EV entry time exist.
     */
    class Item(
        override val carPlate: String,
        val normalEntryTime: Int?,
        val redeemFreeParking: Boolean?,
        val isFreeParking: Boolean,
        val noticeParkingTime: String,
        val location: String,
        val parkingFloorName: String,
        val parkingSlotName: String,
        val isShowEvIcon: Boolean,
        val zone: String,
        val gate: String,
        val hourParking: Int?,
        val minParking: Int?,
        val remainingEvHour: Int?,
        val isShowEvChargeNotice: Boolean,
        val isShowZone: Boolean,
        val epanNo: String?,
        val carMallCode: String?
    ) : OneParkingLandingCarParkingInfo(carPlate) {
        /**
         * An empty string for null makes the hour part disappear instead of showing a number.
         */
        val hourDisplay: String
            get() = hourParking?.toString() ?: ""

        val hourUnit: String
            get() = hourParking?.let {
                // Only exactly 1 takes the singular unit; 0, negative and all other values take
                // the plural, and a null count gives an empty unit.
                if (it != 1) getAppString("v5_k11_parkingV3_home_parked_time_hours_unit")
                else getAppString("v5_k11_parkingV3_home_parked_time_hour_unit")
            } ?: ""

        val minDisplay: String
            get() = minParking?.toString() ?: ""

        val minUnit: String
            get() = minParking?.let {
                // Same rule as hourUnit: the singular minute unit is used only for exactly 1.
                if (it != 1) getAppString("v5_k11_parkingV3_home_parking_duration_mins_unit")
                else getAppString("v5_k11_parkingV3_home_parking_duration_min_unit")
            } ?: ""

        val evDisplayDisplay: String
            get() = remainingEvHour?.let {
                // Values of 1 or below use the one-hour template, including the 0 that toModel
                // produces once redeemed EV hours cover the charged hours; the number itself is
                // still passed as the format argument.
                if (it <= 1) {
                    String.format(
                        getAppString("v5_k11_parkingV3_home_parking_evCharge_notice_one_hour"),
                        remainingEvHour
                    )
                } else String.format(
                    getAppString("v5_k11_parkingV3_home_parking_evCharge_notice"),
                    remainingEvHour
                )
            } ?: ""

        val locationDisplayName: String
            get() {
                // The gate label is added only for the ELEVEN_SKIES mall code and only for SOUTH
                // or NORTH; any other gate or mall adds nothing.
                val gateDisplay = if (carMallCode == OneParkingMall.ELEVEN_SKIES.keyApiMallCode) {
                    when (gate) {
                        "SOUTH" -> getAppString("v5_k11_parkingV3_home_location_11skies_south_gate")
                        "NORTH" -> getAppString("v5_k11_parkingV3_home_location_11skies_north_gate")
                        else -> ""
                    }
                } else ""
                // Trimming drops the joining space when the gate label is empty, so a location
                // with gate WEST comes back as just the location.
                return "$location $gateDisplay".trim()
            }

        val zoneDisplayName: String
            get() {
                // Zone text is kept only for ELEVEN_SKIES and only when non-empty; floor and slot
                // are then appended, joined by the connector label when both exist.
                var zoneDisplay =
                    if (carMallCode == OneParkingMall.ELEVEN_SKIES.keyApiMallCode && zone.isNotEmpty()) zone else ""
                // Each appended piece starts with a space, and the result is trimmed. With no
                // zone, floor B1 and slot 23, the result is B1, then the connector text, then 23,
                // with no leading space.
                if (parkingFloorName.isNotEmpty() && parkingSlotName.isNotEmpty()) zoneDisplay += " $parkingFloorName${
                    getAppString("v5_k11_parkingV3_home_zone_connector_lbl")
                }$parkingSlotName"
                else if (parkingFloorName.isNotEmpty()) zoneDisplay += " $parkingFloorName"
                else if (parkingSlotName.isNotEmpty()) zoneDisplay += " $parkingSlotName"
                return zoneDisplay.trim()
            }
    }

    /**
     * Carries only the plate; toModel creates it when the normal entry time is missing or not a
     * number.
     */
    class Error(
        override val carPlate: String,
    ) : OneParkingLandingCarParkingInfo(carPlate)

    companion object {
        /**
         * Maps each car to one row in list order, so the result has the same size and order as
         * myCars. timestampDistanceFromApiAndTimer is in milliseconds and is added to the server
         * time after whole-second division.
         */
        fun toModel(
            timestampDistanceFromApiAndTimer: Long,
            myCars: List<OneParkingMyCar>
        ): List<OneParkingLandingCarParkingInfo> {
            return myCars.map { car ->
                val displayTitleNoticeTime =
                    OneParkingMall.getParkingMallByMallCode(car.mall_code ?: "") != OneParkingMall.ART_MALL
                // The value is in seconds. The offset is truncated from milliseconds to whole
                // seconds before adding, so a server time of 1000 with an offset of 2500 gives
                // 1002.
                val systemTimeInMillis = car.system_time?.let {
                    it.toInt() + timestampDistanceFromApiAndTimer / 1_000
                }
                // Seconds are scaled back to milliseconds. A missing system time leaves this null,
                // which leaves the durations and EV hours null and the headline's date part empty.
                val systemTimeCalendar = systemTimeInMillis?.let {
                    Calendar.getInstance().apply {
                        timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
                        timeInMillis = it * 1_000
                    }
                }
                // A missing or non-numeric value gives null, which selects the Error branch below.
                val normalEntryTime = car.normal_entry_time?.toLongOrNull()
                val evEntryTime = car.ev_entry_time?.toLongOrNull()
                // A car with no numeric normal entry time cannot have a duration, so it becomes an
                // Error that carries only its plate.
                if (normalEntryTime == null) {
                    Error(car.car_plate ?: "")
                } else {
                    // This calendar holds the car's normal entry time, not the current time;
                    // describeParkingDate receives it as freeUntil.
                    val now =
                        Calendar.getInstance().apply {
                            timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
                            timeInMillis = normalEntryTime.toLong() * 1000
                        }
                    // Null when the EV entry time is missing or not numeric, which later leaves
                    // remainingEvHour null.
                    val evEntryTimeCal = if (evEntryTime != null) {
                        Calendar.getInstance().apply {
                            timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
                            timeInMillis = evEntryTime.toLong() * 1000
                        }
                    } else null
                    val hourParking: Int?
                    val minParking: Int?
                    if (systemTimeCalendar != null) {
                        // Seconds, minutes and hours come from truncating Long division of the
                        // system-minus-entry gap, and 0 hours becomes null. For example, a 3,660 s
                        // gap gives 61 min and 1 h, so the display is 1 h 1 min.
                        val differentInSec = (systemTimeCalendar.timeInMillis - now.timeInMillis) / 1000
                        val differentInMin = differentInSec / 60
                        val differentInHr = differentInMin / 60
                        hourParking = if (differentInHr == 0L) null else differentInHr.toInt()
                        // A positive gap with 0 leftover minutes shows 1 instead, so 3,600 s gives
                        // 1 h 1 min and 45 s gives no hours and 1 min. A zero gap leaves minutes
                        // null, and a negative gap under a minute gives 0.
                        minParking = if (differentInSec == 0L) null else {
                            (differentInMin % 60).let { min ->
                                if (min == 0L && differentInSec > 0) 1 else min.toInt()
                            }
                        }
                    } else {
                        hourParking = null
                        minParking = null
                    }
                    Timber.d("OneParkingLanding: $hourParking $minParking ${systemTimeCalendar?.time}")
                    val remainingEvHour = if (systemTimeCalendar != null && evEntryTimeCal != null) {
                        // Any started hour counts as a full charged hour, redeemed EV hours are
                        // subtracted, and the result never goes below 0. For example, 90 minutes
                        // since EV entry rounds up to 2 hours, and minus 1 redeemed hour leaves 1.
                        val hourCharged =
                            ceil((systemTimeCalendar.timeInMillis - evEntryTimeCal.timeInMillis) / 1000f / 60f / 60f).toInt()
                        (hourCharged - (car.total_redeemed_ev_hours ?: 0)).let { rt ->
                            if (rt <= 0) 0 else rt
                        }
                    } else null
                    // Missing redeemed hours count as 0; any positive count marks free parking and
                    // selects the with-free-parking headline.
                    val normalHoursRedeemed = car.total_redeemed_normal_hours ?: 0
                    val freeParking =
                        normalHoursRedeemed > 0

                    val noticeParkingTime =
                        if (normalHoursRedeemed > 0) {
                            try {
                                // The template gets the redeemed hours, a singular unit only for
                                // exactly 1, and the end-of-free-period date text. Any exception
                                // while formatting, such as an IllegalFormatException from a
                                // template that does not fit these arguments, yields an empty
                                // headline.
                                String.format(
                                    getAppString("v5_k11_parkingV3_home_parking_headline_withFreeParking_v2"),
                                    car.total_redeemed_normal_hours,
                                    if (normalHoursRedeemed == 1) getAppString("v5_k11_parkingV3_home_parking_duration_hour_unit")
                                    else getAppString("v5_k11_parkingV3_home_parking_duration_hours_unit"),
                                    describeParkingDate(
                                        systemTimeCalendar,
                                        car,
                                        now,
                                        true
                                    )
                                )
                            } catch (e: Exception) {
                                ""
                            }
                        } else {
                            try {
                                // Without redeemed hours, the headline describes the entry date
                                // instead; a formatting exception again yields an empty string.
                                String.format(
                                    getAppString("v5_k11_parkingV3_home_parking_headline_withoutFreeParking"),
                                    describeParkingDate(
                                        systemTimeCalendar,
                                        car,
                                        now,
                                        false
                                    )
                                )
                            } catch (e: Exception) {
                                ""
                            }
                        }
                    // The trailing positional arguments fill isShowEvChargeNotice, isShowZone,
                    // epanNo and carMallCode in that order. The EV icon and the charge notice both
                    // test the raw EV entry string for null or empty.
                    Item(
                        carPlate = car.car_plate ?: "",
                        normalEntryTime = car.normal_entry_time?.toIntOrNull(),
                        redeemFreeParking = car.redeemed_free_parking,
                        isFreeParking = freeParking,
                        noticeParkingTime = noticeParkingTime,
                        location = car.mall_name ?: "",
                        parkingFloorName = car.parking_floor_name ?: "",
                        parkingSlotName = car.parking_slot_name ?: "",
                        isShowEvIcon = !car.ev_entry_time.isNullOrEmpty(),
                        zone = car.zone ?: "",
                        gate = car.gate ?: "",
                        hourParking = hourParking,
                        minParking = minParking,
                        remainingEvHour = remainingEvHour,
                        !car.ev_entry_time.isNullOrEmpty(),
                        displayTitleNoticeTime,
                        car.epan_no,
                        car.mall_code,
                    )
                }
            }
        }

        /**
         * Returns the date part of the headline. todayTime is the shifted system time and
         * freeUntil is the entry time. With freeParking, the redeemed normal hours are added to
         * the entry time and that end time is described; otherwise the entry time itself is
         * described. A null todayTime gives an empty string.
         */
        fun describeParkingDate(todayTime: Calendar?, car: OneParkingMyCar, freeUntil: Calendar, freeParking: Boolean): String {
            todayTime ?: return ""
            // A copy in the Hong Kong zone, so the calendar-field comparisons below read Hong Kong
            // dates regardless of the caller's calendar.
            val today = Calendar.getInstance().apply {
                timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
                timeInMillis = todayTime.timeInMillis
            }
            Timber.d("OneParkingLanding: ${car.car_plate} today: ${today.time} ")

            // yesterday and tmr are copies of the system time shifted by one day; they are used
            // only to compare year, month and day.
            val yesterday = Calendar.getInstance().apply {
                timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
                timeInMillis = todayTime.timeInMillis
                add(Calendar.DAY_OF_MONTH, -1)
            }
            val tmr = Calendar.getInstance().apply {
                timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
                timeInMillis = todayTime.timeInMillis
                add(Calendar.DAY_OF_MONTH, 1)
            }
            val p2: String
            if (freeParking) {
                // Free parking: describe when the free period ends, relative to today
                val freeUntilCalWithOffset = Calendar.getInstance().apply {
                    timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
                    timeInMillis = freeUntil.timeInMillis
                    // Adding to HOUR moves the time by whole hours across midnight, so an entry at
                    // 22:00 with 3 redeemed hours ends at 01:00 the next day.
                    add(Calendar.HOUR, car.total_redeemed_normal_hours ?: 0)
                }
                // Hour, minute and second are set to zero, which moves the copy to midnight of its
                // day; milliseconds are not cleared.
                val endOfFreeUntilDayCal = Calendar.getInstance().apply {
                    timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
                    timeInMillis = freeUntilCalWithOffset.timeInMillis
                    set(Calendar.HOUR, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.HOUR_OF_DAY, 0)
                }
                val startOfTodayCal = Calendar.getInstance().apply {
                    timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
                    timeInMillis = today.timeInMillis
                    set(Calendar.HOUR, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.HOUR_OF_DAY, 0)
                }
                val dayDiffFreeToday = abs(endOfFreeUntilDayCal.getDayCompare(startOfTodayCal))
                // Order matters. A same-day end is caught first, so an end earlier today still
                // reads as today, and only ends on an earlier date reach the before-today branch.
                // For example, a system time of 23:00 on day D with an end at 01:00 on day D+1
                // falls to the tomorrow branch.
                when {
                    // free period ends today
                    freeUntilCalWithOffset.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                            && freeUntilCalWithOffset.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                            && freeUntilCalWithOffset.get(Calendar.DAY_OF_MONTH) ==
                            today.get(Calendar.DAY_OF_MONTH) -> {
                        Timber.d("OneParkingLanding: ${car.car_plate} freeUntil == today ? Yes ")
                        p2 = formatCalendar(
                            getAppString("v5_k11_parkingV3_home_parking_date_format_today"),
                            freeUntilCalWithOffset
                        )
                    }
                    // free period ended before today
                    freeUntilCalWithOffset.timeInMillis < today.timeInMillis -> {
                        p2 = formatCalendar(
                            getAppString("v5_k11_parkingV3_home_parking_date_format_before_today_format"),
                            freeUntilCalWithOffset
                        )
                    }
                    // free period ends tomorrow
                    freeUntilCalWithOffset.get(Calendar.YEAR) == tmr.get(Calendar.YEAR)
                            && freeUntilCalWithOffset.get(Calendar.MONTH) == tmr.get(Calendar.MONTH)
                            && freeUntilCalWithOffset.get(Calendar.DAY_OF_MONTH) ==
                            tmr.get(Calendar.DAY_OF_MONTH) -> {
                        Timber.d("OneParkingLanding: ${car.car_plate} freeUntil == Tmr ? Yes ")
                        p2 = String.format(
                            getAppString("v5_k11_parkingV3_home_parking_date_format_tmr_withFreeParking"),
                            formatCalendar(
                                getAppString("v5_k11_parkingV3_home_parking_date_format_tmr_format"),
                                freeUntilCalWithOffset
                            )
                        )
                    }
                    else -> {
                        // Reached only for ends two or more calendar days after today.
                        Timber.d("OneParkingLanding: ${car.car_plate} freeUntil == Tmr ? No dayDiffFreeToday: $dayDiffFreeToday")
                        p2 = formatCalendar(
                            getAppString("v5_k11_parkingV3_home_parking_date_format_after_tmr_format_v2"),
                            freeUntilCalWithOffset,
                        )
                    }
                }
            } else {
                // Compares the entry date with today and with the day before, using Hong Kong
                // calendar fields. Entries from any earlier day, or from a date after today, use
                // the general format.
                when {
                    // entered today
                    today.get(Calendar.YEAR) == freeUntil.get(Calendar.YEAR)
                            && today.get(Calendar.MONTH) == freeUntil.get(Calendar.MONTH)
                            && today.get(Calendar.DAY_OF_MONTH) == freeUntil.get(Calendar.DAY_OF_MONTH) -> {
                        Timber.d("OneParkingLanding: ${car.car_plate} Today ? Yes ")
                        p2 = formatCalendar(
                            getAppString("v5_k11_parkingV3_home_parking_date_format_today"),
                            freeUntil
                        )
                    }
                    // entered yesterday
                    yesterday.get(Calendar.YEAR) == freeUntil.get(Calendar.YEAR)
                            && yesterday.get(Calendar.MONTH) == freeUntil.get(Calendar.MONTH)
                            && yesterday.get(Calendar.DAY_OF_MONTH) == freeUntil.get(Calendar.DAY_OF_MONTH) -> {
                        Timber.d("OneParkingLanding: ${car.car_plate} Yesterday ? Yes ")
                        p2 = String.format(
                            getAppString("v5_k11_parkingV3_home_parking_date_format_yesterday_withoutFreeParking"),
                            formatCalendar(
                                getAppString("v5_k11_parkingV3_home_parking_date_format_yesterday_format"),
                                freeUntil
                            )
                        )
                    }
                    // entered on another date
                    else -> {
                        Timber.d("OneParkingLanding: ${car.car_plate} Yesterday ? No ")
                        p2 = formatCalendar(
                            getAppString("v5_k11_parkingV3_home_parking_date_format_general"),
                            freeUntil
                        )
                    }
                }
            }
            return p2
        }

        fun formatCalendar(keyString: String, cal: Calendar): String {
            // A GregorianCalendar is converted to a LocalDateTime in its own zone, so toDateStr
            // receives the Hong Kong wall-clock time that toModel and describeParkingDate set. Any
            // other Calendar passes its Date instead. A null result from either branch becomes an
            // empty string.
            return if (cal is GregorianCalendar) {
                val zd = cal.toZonedDateTime()
                val ld = zd.toLocalDateTime()
                ld.toDateStr(keyString)
            } else {
                cal.time.toDateStr(keyString)
            } ?: ""
        }
    }
}
