/*
 * Models one card of the parking landing page's car carousel: a retry error page, or one of the
 * user's cars with its plate, location, entry time and parking duration, plus the same for
 * electric-vehicle (EV) charging parking. The first toModel wraps a raw K11MyCar with empty
 * display strings. The second toModel takes such an Item and returns a fresh Item with formatted
 * entry times, duration parts and arrow callbacks. The views then read the strings through
 * getDisplayParkingDuration / getDisplayEVParkingDuration, which build styled text in which
 * numbers and unit words get different fonts, sizes and colours.
 */
package com.valmera.projectsea.parking.k11.landing

import android.content.Context
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.k11.landing.model.K11MyCars

/** The named form toHighlightedSpannableString(str =, typefaceSpan =, absoluteSizeSpan =, foregroundColorSpan =). */
private fun toHighlightedSpannableString(
    str: String, typefaceSpan: CustomTypefaceSpan, absoluteSizeSpan: AbsoluteSizeSpan, foregroundColorSpan: ForegroundColorSpan
) = str.toHighlightedSpannableString(typefaceSpan, absoluteSizeSpan, foregroundColorSpan)

/**
 * Each carousel entry is either ErrorPage or Item, so a list of this type can mix a failed load
 * with real cars. Code that switches over the type needs a branch for both.
 */
sealed class K11ParkingLandingCarInfoItem {
    // Error card that carries only the retry button label.
    class ErrorPage : K11ParkingLandingCarInfoItem() {
        /**
         * Looked up through getAppString on each read rather than stored, so the label follows
         * whatever that lookup returns at the time.
         */
        val retryText: String
            get() = getAppString("v5_k11_parkingV2_home_parking_retry_btn")
    }

    // One car card. The display strings default to empty, and the numeric duration parts are kept
    // as strings. An empty string means the duration could not be worked out, while "0" means a
    // computed zero.
    class Item(
        val index: Int,
        val totalMyCarCount: Int,
        private val isAllShowEV: Boolean,
        val k11MyCar: K11MyCars.K11MyCar,
        val namePlate: String = "",
        val locationParked: String = "",
        val entryTime: String = "",
        private val parkingTimeDay: String = "",
        private val parkingTimeHrs: String = "",
        private val parkingTimeMins: String = "",
        val evEntryTime: String = "",
        private val evParkingTimeDay: String = "",
        private val evParkingTimeHrs: String = "",
        private val evParkingTimeMins: String = "",
        private val timestampStoreDeviceTime: Long,
        val onClickArrowLeft: (() -> Unit)? = null,
        val onClickArrowRight: (() -> Unit)? = null,
    ) : K11ParkingLandingCarInfoItem() {
        /**
         * Builds the EV duration text as day, hour and minute segments, each a bold number
         * followed by a lighter unit word and a space. Days appear only when evParkingTimeDay is
         * non-empty and not "0". Hours appear when days appear or hours are nonzero, so days "1",
         * hrs "0", mins "5" keeps the zero-hour segment. Days "0", hrs "0" shows minutes only.
         * Minutes are always included, even when empty, in which case only the unit word remains.
         */
        fun getDisplayEVParkingDuration(context: Context): CharSequence {
            val dayUnitText = getAppString("v5_k11_parkingV2_home_parking_duration_day_unit")
            val needDisplayDay = evParkingTimeDay.isNotEmpty() && evParkingTimeDay != "0"
            val hrsUnitText = getAppString("v5_k11_parkingV2_home_parking_duration_hour_unit")
            val needDisplayHrs = evParkingTimeHrs.isNotEmpty() && evParkingTimeHrs != "0"
            val minUnitText = getAppString("v5_k11_parkingV2_home_parking_duration_min_unit")

            val displayDay = if (!needDisplayDay) {
                ""
            } else {
                // Number and unit are separate spans so the number uses body1Emphasis and the unit
                // uses body2. Both use common_neutral_1, unlike the regular-parking text.
                TextUtils.concat(
                    toHighlightedSpannableString(
                        str = evParkingTimeDay,
                        typefaceSpan = CustomTypefaceSpan(
                            getResTypeface(context, Style2.body1Emphasis.font)
                        ),
                        absoluteSizeSpan = AbsoluteSizeSpan(
                            Style2.body1Emphasis.textSize.toInt(),
                            true
                        ),
                        foregroundColorSpan = ForegroundColorSpan(
                            getResColor(context, R.color.common_neutral_1)
                        )
                    ),
                    toHighlightedSpannableString(
                        str = dayUnitText,
                        typefaceSpan = CustomTypefaceSpan(
                            getResTypeface(context, Style2.body2.font)
                        ),
                        absoluteSizeSpan = AbsoluteSizeSpan(
                            Style2.body2.textSize.toInt(),
                            true
                        ),
                        foregroundColorSpan = ForegroundColorSpan(
                            getResColor(context, R.color.common_neutral_1)
                        )
                    ),
                    " "
                )
            }

            // Checking needDisplayDay here keeps a zero hour segment between a shown day and the
            // minutes.
            val displayHrs = if (!needDisplayDay && !needDisplayHrs) {
                ""
            } else {
                TextUtils.concat(
                    toHighlightedSpannableString(
                        str = evParkingTimeHrs,
                        typefaceSpan = CustomTypefaceSpan(
                            getResTypeface(context, Style2.body1Emphasis.font)
                        ),
                        absoluteSizeSpan = AbsoluteSizeSpan(
                            Style2.body1Emphasis.textSize.toInt(),
                            true
                        ),
                        foregroundColorSpan = ForegroundColorSpan(
                            getResColor(context, R.color.common_neutral_1)
                        )
                    ),
                    toHighlightedSpannableString(
                        str = hrsUnitText,
                        typefaceSpan = CustomTypefaceSpan(
                            getResTypeface(context, Style2.body2.font)
                        ),
                        absoluteSizeSpan = AbsoluteSizeSpan(
                            Style2.body2.textSize.toInt(),
                            true
                        ),
                        foregroundColorSpan = ForegroundColorSpan(
                            getResColor(context, R.color.common_neutral_1)
                        )
                    ),
                    " "
                )
            }

            // No guard here, so the minutes segment is present in every result.
            val displayMins = TextUtils.concat(
                toHighlightedSpannableString(
                    str = evParkingTimeMins,
                    typefaceSpan = CustomTypefaceSpan(
                        getResTypeface(context, Style2.body1Emphasis.font)
                    ),
                    absoluteSizeSpan = AbsoluteSizeSpan(Style2.body1Emphasis.textSize.toInt(), true),
                    foregroundColorSpan = ForegroundColorSpan(
                        getResColor(context, R.color.common_neutral_1)
                    )
                ),
                toHighlightedSpannableString(
                    str = minUnitText,
                    typefaceSpan = CustomTypefaceSpan(
                        getResTypeface(context, Style2.body2.font)
                    ),
                    absoluteSizeSpan = AbsoluteSizeSpan(
                        Style2.body2.textSize.toInt(),
                        true
                    ),
                    foregroundColorSpan = ForegroundColorSpan(
                        getResColor(context, R.color.common_neutral_1)
                    )
                )
            )

            // Skipped segments are empty strings, so concatenating all three joins only the
            // segments that were built.
            return TextUtils.concat(displayDay, displayHrs, displayMins)
        }

        /**
         * Set per item; the second toModel sets it when any Item in the list already has it.
         */
        val isDisplayEVZone: Boolean
            get() = isAllShowEV

        /**
         * An expression-bodied when with no else compiles only while these three branches cover
         * every K11ParkingMall value. Adding a mall needs a new branch here and in
         * getTextNotParking.
         */
        fun getTextTitleEVParking(parkingMall: K11ParkingMall) = when (parkingMall) {
            K11ParkingMall.MUSEA -> getAppString("v5_k11_parkingV2_home_parking_musea_ev_entry_time_lbl")
            K11ParkingMall.ART_MALL -> getAppString("v5_k11_parkingV2_home_parking_artmall_ev_entry_time_lbl")
            K11ParkingMall.ELEVEN_SKIES -> getAppString("v5_k11_parkingV2_home_parking_11skies_ev_entry_time_lbl")
        }

        /**
         * Same layout rules as getDisplayEVParkingDuration but for regular parking, reading the
         * parkingTime* fields and colouring every span common_neutral_6. A change to the segment
         * logic has to be made in both methods to keep them consistent.
         */
        fun getDisplayParkingDuration(context: Context): CharSequence {
            val dayUnitText = getAppString("v5_k11_parkingV2_home_parking_duration_day_unit")
            val needDisplayDay = parkingTimeDay.isNotEmpty() && parkingTimeDay != "0"
            val hrsUnitText = getAppString("v5_k11_parkingV2_home_parking_duration_hour_unit")
            val needDisplayHrs = parkingTimeHrs.isNotEmpty() && parkingTimeHrs != "0"
            val minUnitText = getAppString("v5_k11_parkingV2_home_parking_duration_min_unit")

            val displayDay = if (!needDisplayDay) {
                ""
            } else {
                // Bold body1Emphasis number, then a body2 unit word, then a separating space.
                TextUtils.concat(
                    toHighlightedSpannableString(
                        str = parkingTimeDay,
                        typefaceSpan = CustomTypefaceSpan(
                            getResTypeface(context, Style2.body1Emphasis.font)
                        ),
                        absoluteSizeSpan = AbsoluteSizeSpan(
                            Style2.body1Emphasis.textSize.toInt(),
                            true
                        ),
                        foregroundColorSpan = ForegroundColorSpan(
                            getResColor(context, R.color.common_neutral_6)
                        )
                    ),
                    toHighlightedSpannableString(
                        str = dayUnitText,
                        typefaceSpan = CustomTypefaceSpan(
                            getResTypeface(context, Style2.body2.font)
                        ),
                        absoluteSizeSpan = AbsoluteSizeSpan(
                            Style2.body2.textSize.toInt(),
                            true
                        ),
                        foregroundColorSpan = ForegroundColorSpan(
                            getResColor(context, R.color.common_neutral_6)
                        )
                    ),
                    " "
                )
            }


            // Hours show alongside any shown day, even "0", so the day and minute segments are
            // never placed next to each other.
            val displayHrs = if (!needDisplayDay && !needDisplayHrs) {
                ""
            } else {
                TextUtils.concat(
                    toHighlightedSpannableString(
                        str = parkingTimeHrs,
                        typefaceSpan = CustomTypefaceSpan(
                            getResTypeface(context, Style2.body1Emphasis.font)
                        ),
                        absoluteSizeSpan = AbsoluteSizeSpan(
                            Style2.body1Emphasis.textSize.toInt(),
                            true
                        ),
                        foregroundColorSpan = ForegroundColorSpan(
                            getResColor(context, R.color.common_neutral_6)
                        )
                    ),
                    toHighlightedSpannableString(
                        str = hrsUnitText,
                        typefaceSpan = CustomTypefaceSpan(
                            getResTypeface(context, Style2.body2.font)
                        ),
                        absoluteSizeSpan = AbsoluteSizeSpan(
                            Style2.body2.textSize.toInt(),
                            true
                        ),
                        foregroundColorSpan = ForegroundColorSpan(
                            getResColor(context, R.color.common_neutral_6)
                        )
                    ),
                    " "
                )
            }

            // Always appended; with parkingTimeMins empty the result is just the minute unit text.
            val displayMins = TextUtils.concat(
                toHighlightedSpannableString(
                    str = parkingTimeMins,
                    typefaceSpan = CustomTypefaceSpan(
                        getResTypeface(context, Style2.body1Emphasis.font)
                    ),
                    absoluteSizeSpan = AbsoluteSizeSpan(Style2.body1Emphasis.textSize.toInt(), true),
                    foregroundColorSpan = ForegroundColorSpan(
                        getResColor(context, R.color.common_neutral_6)
                    )
                ),
                toHighlightedSpannableString(
                    str = minUnitText,
                    typefaceSpan = CustomTypefaceSpan(
                        getResTypeface(context, Style2.body2.font)
                    ),
                    absoluteSizeSpan = AbsoluteSizeSpan(
                        Style2.body2.textSize.toInt(),
                        true
                    ),
                    foregroundColorSpan = ForegroundColorSpan(
                        getResColor(context, R.color.common_neutral_6)
                    )
                )
            )

            // Empty day or hour segments add nothing to the concatenation.
            return TextUtils.concat(displayDay, displayHrs, displayMins)
        }

        /**
         * A car with no entry time is shown in the error state for its plate; both EV flags below
         * are false then.
         */
        val isDisplayErrorCarPlate: Boolean
            get() = k11MyCar.entryTime.isNullOrEmpty()

        /**
         * True only for a car with a valid entry time and no EV record; isShowParkingEV is its
         * counterpart, so at most one of the two is true.
         */
        val isShowNotParkingEV: Boolean
            get() = k11MyCar.evParking == null && isDisplayErrorCarPlate.not()

        val isShowParkingEV: Boolean
            get() = k11MyCar.evParking != null && isDisplayErrorCarPlate.not()

        /**
         * Picks the mall-specific label shown when the car is not in an EV bay.
         */
        fun getTextNotParking(parkingMall: K11ParkingMall) = when (parkingMall) {
            K11ParkingMall.MUSEA -> getAppString("v5_k11_parkingV2_home_parking_musea_not_park_at_ev_lbl")
            K11ParkingMall.ART_MALL -> getAppString("v5_k11_parkingV2_home_parking_artmall_not_park_at_ev_lbl")
            K11ParkingMall.ELEVEN_SKIES -> getAppString("v5_k11_parkingV2_home_parking_11skies_not_park_at_ev_lbl")
        }

        /**
         * Example: with 3 cars, index 0 hides the left arrow, index 1 shows both arrows, index 2
         * hides the right arrow. With 1 car neither arrow shows.
         */
        val isDisplayArrowLeft: Boolean
            get() {
                return totalMyCarCount > 1 && index != 0
            }

        val isDisplayArrowRight: Boolean
            get() {
                return totalMyCarCount > 1 && index != totalMyCarCount - 1
            }

        /**
         * The two toModel overloads build Items. The first stores the raw car. The second derives
         * every display field from an Item produced earlier.
         */
        companion object {
            /**
             * Leaves every display string at its empty default. Only the device store timestamp is
             * copied from the car, so the second toModel can use it later.
             */
            fun toModel(
                k11MyCar: K11MyCars.K11MyCar,
                index: Int,
                totalMyCarCount: Int,
                isAllShowEV: Boolean,
            ) = Item(
                index = index,
                totalMyCarCount = totalMyCarCount,
                isAllShowEV = isAllShowEV,
                k11MyCar = k11MyCar,
                timestampStoreDeviceTime = k11MyCar.timestampStoreDeviceTime,
            )

            /**
             * Recomputes the selected card for a given device time. currentTime is null, or an
             * unparsable system or entry time, gives empty entry and duration strings.
             * totalMyCarCount becomes myCars.size, which counts any ErrorPage entries too.
             */
            fun toModel(
                currentTime: Long?,
                myCarSelected: Item,
                myCars: List<K11ParkingLandingCarInfoItem>,
                onClickArrowLeftEvent: (() -> Unit)? = null,
                onClickArrowRightEvent: (() -> Unit)? = null,
            ): Item {
                // Server clock as reported with the car data; it is parsed with the same pattern
                // as the entry time so both are epoch milliseconds.
                val systemTime = myCarSelected.k11MyCar.systemTime
                val systemTimeDate =
                    systemTime.toDate(format = "yyyy-MM-dd HH:mm:ss")
                val systemTimeUnix = systemTimeDate?.time
                val entryTime = myCarSelected.k11MyCar.entryTime.toDate(
                    format = "yyyy-MM-dd HH:mm:ss"
                )?.time
                // Yields a (formatted entry time, Triple(days, hours, minutes)) pair. The Triple
                // holds Longs in the computed branch and empty strings otherwise, and each part is
                // later turned into a string with toString.
                val (entryDateTimeStr, parkingDuration) = if (
                    currentTime != null
                    && systemTimeUnix != null
                    && entryTime != null
                ) {
                    // Offset between the device clock and the server clock at the time the car was stored
                    val diff = myCarSelected.timestampStoreDeviceTime - systemTimeUnix
                    // Converts device "now" to server time before subtracting the server-side
                    // entry time. Example: diff 5,000 ms, currentTime at device 11:00:05, entry
                    // 08:30:00 (both server-aligned) gives 9,000,000 ms.
                    val parkingDurationU =
                        currentTime - entryTime - diff

                    // Parsed again as a Date to format it for display with a localised pattern; a
                    // formatting result of null becomes "".
                    val entryDateTime = myCarSelected.k11MyCar.entryTime.toDate(
                        format = "yyyy-MM-dd HH:mm:ss"
                    )
                    val entryDateTimeStr =
                        entryDateTime?.toDateStr(
                            format = getAppString(
                                "v5_k11_parkingV2_home_parking_date_format"
                            )
                        ).orEmpty()

                    // Successive integer divisions turn milliseconds into total seconds, minutes,
                    // hours and days. The zero checks give the same result as plain division,
                    // since 0 divided by anything is 0.
                    var remainingDurationUnit = if (parkingDurationU == 0L) {
                        0L
                    } else parkingDurationU / 1000
                    val minutes = if (remainingDurationUnit == 0L) {
                        0L
                    } else remainingDurationUnit / 60
                    // Each division feeds the next. For 9,000,000 ms: 9,000 s, then 150 min, then
                    // 2 h, then 0 days.
                    remainingDurationUnit = minutes
                    val hours = if (remainingDurationUnit == 0L) {
                        0L
                    } else remainingDurationUnit / 60
                    remainingDurationUnit = hours
                    val days = if (remainingDurationUnit == 0L) {
                        0L
                    } else remainingDurationUnit / 24
                    // Hours and minutes are taken modulo 24 and 60 from the totals, so 150 minutes
                    // and 2 hours give 2 hours 30 minutes. Long division truncates toward zero, so
                    // a negative duration yields negative or zero parts.
                    remainingDurationUnit = hours
                    val parkingDurationRemainingHours =
                        remainingDurationUnit % 24
                    remainingDurationUnit = minutes
                    val parkingDurationRemainingMins =
                        remainingDurationUnit % 60

                    // The Longs stay numeric here and become the strings such as "0", "2" and "30"
                    // in the Item constructor.
                    entryDateTimeStr to Triple(
                        days,
                        parkingDurationRemainingHours,
                        parkingDurationRemainingMins
                    )
                } else {
                    "" to Triple("", "", "")
                }


                // EV fields are read through the nullable evParking. With no EV record the whole
                // chain is null and the EV branch falls back to empty strings.
                val systemTimeEVParking = myCarSelected.k11MyCar
                    .evParking
                    ?.systemTimeEV
                val systemTimeUnixEVParking = systemTimeEVParking
                    ?.toDate(format = "yyyy-MM-dd HH:mm:ss")?.time
                val entryTimeEVParking = myCarSelected.k11MyCar
                    .evParking
                    ?.entryTimeEV
                val entryTimeUnixEVParking = entryTimeEVParking
                    ?.toDate(format = "yyyy-MM-dd HH:mm:ss")?.time
                // Same arithmetic as the regular duration, but the clock offset and entry time
                // come from the EV record, and the display date uses the EV-specific format key.
                val (entryDateTimeStrEVParking, parkingDurationEVParking) = if (
                    currentTime != null
                    && systemTimeUnixEVParking != null
                    && entryTimeUnixEVParking != null
                ) {
                    // Offset between the device store time and the EV record's own server time,
                    // which need not match the main system time.
                    val diff = myCarSelected.timestampStoreDeviceTime - systemTimeUnixEVParking
                    val parkingDurationU =
                        currentTime - entryTimeUnixEVParking - diff

                    // entryTimeEVParking is known non-null here because its parsed value was
                    // checked in the condition.
                    val entryDateTime = entryTimeEVParking.toDate(
                        format = "yyyy-MM-dd HH:mm:ss"
                    )
                    val entryDateTimeStr =
                        entryDateTime?.toDateStr(
                            format = getAppString(
                                "v5_k11_parkingV2_home_parking_ev_date_format"
                            )
                        ).orEmpty()

                    // Same ms-to-seconds-to-minutes-to-hours-to-days chain as the regular
                    // duration. For 3,720,000 ms: 3,720 s, then 62 min, then 1 h, then 0 days,
                    // giving 1 hour 2 minutes.
                    var remainingDurationUnit = if (parkingDurationU == 0L) {
                        0L
                    } else parkingDurationU / 1000
                    val minutes = if (remainingDurationUnit == 0L) {
                        0L
                    } else remainingDurationUnit / 60
                    remainingDurationUnit = minutes
                    val hours = if (remainingDurationUnit == 0L) {
                        0L
                    } else remainingDurationUnit / 60
                    remainingDurationUnit = hours
                    val days = if (remainingDurationUnit == 0L) {
                        0L
                    } else remainingDurationUnit / 24
                    remainingDurationUnit = hours
                    val parkingDurationRemainingHours =
                        remainingDurationUnit % 24
                    remainingDurationUnit = minutes
                    val parkingDurationRemainingMins =
                        remainingDurationUnit % 60

                    entryDateTimeStr to Triple(
                        days,
                        parkingDurationRemainingHours,
                        parkingDurationRemainingMins
                    )
                } else {
                    "" to Triple("", "", "")
                }

                // index and the device timestamp come from the selected item, while plate and
                // location are read fresh from its car. The click handlers are attached only here;
                // the first toModel leaves them null.
                return Item(
                    index = myCarSelected.index,
                    totalMyCarCount = myCars.size,
                    isAllShowEV = myCars.find {
                        // Skips ErrorPage entries. If any car card already shows the EV zone,
                        // every rebuilt card shows it too, which keeps the layout the same across
                        // the carousel.
                        it is Item && it.isDisplayEVZone
                    } != null,
                    k11MyCar = myCarSelected.k11MyCar,
                    namePlate = myCarSelected.k11MyCar.namePlate,
                    locationParked = myCarSelected.k11MyCar.locationParked,
                    entryTime = entryDateTimeStr,
                    parkingTimeDay = parkingDuration.first.toString(),
                    parkingTimeHrs = parkingDuration.second.toString(),
                    parkingTimeMins = parkingDuration.third.toString(),
                    evEntryTime = entryDateTimeStrEVParking,
                    evParkingTimeDay = parkingDurationEVParking.first.toString(),
                    evParkingTimeHrs = parkingDurationEVParking.second.toString(),
                    evParkingTimeMins = parkingDurationEVParking.third.toString(),
                    timestampStoreDeviceTime = myCarSelected.timestampStoreDeviceTime,
                    onClickArrowLeft = onClickArrowLeftEvent,
                    onClickArrowRight = onClickArrowRightEvent,
                )
            }
        }
    }
}
