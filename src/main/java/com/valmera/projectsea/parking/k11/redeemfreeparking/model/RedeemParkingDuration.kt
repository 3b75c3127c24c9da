/*
 * Builds the parking duration shown on redemption screens. toModel subtracts the car's entry time
 * from the current time, corrects for the gap between device and server clocks, and splits the
 * result into day, hour and minute strings. getDisplayParkingDuration turns those strings into one
 * styled CharSequence. It picks the label and unit strings by RedeemParkingDurationType, so one
 * model serves each of the three types shown. Numbers and units use the body1Emphasis font and the
 * label uses body1, all coloured k11_brown_5.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.model

import android.content.Context
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.parking.R

/** The named form toHighlightedSpannableString(text, font =, size =, color =). */
private fun toHighlightedSpannableString(text: String, font: CustomTypefaceSpan, size: AbsoluteSizeSpan, color: ForegroundColorSpan) =
    text.toHighlightedSpannableString(font, size, color)

/**
 * Each field is either a whole-number string or "" when toModel lacked the data to compute a
 * duration.
 */
data class RedeemParkingDuration(
    val parkingTimeDay: String = "",
    val parkingTimeHrs: String = "",
    val parkingTimeMins: String = ""
) {
    // The result is the label, then an optional day part, an optional hour part and the minute
    // part. The minute part is always appended, even when parkingTimeMins is empty.
    fun getDisplayParkingDuration(
        type: RedeemParkingDurationType,
        context: Context
    ): CharSequence {
        // The trailing space is added to the looked-up text, so it separates the label from the
        // first number.
        val prefix = getAppString(when(type){
            RedeemParkingDurationType.REDEMPTION_LANDING -> "v5_k11_parkingV2_redemption_home_parking_duration_lbl"
            RedeemParkingDurationType.REDEMPTION_REVIEW -> "v5_k11_parkingV2_redemption_k_dollar_review_parking_duration_lbl"
            RedeemParkingDurationType.REDEMPTION_SUCCESS -> "v5_k11_parkingV2_redemption_k_dollar_result_parking_duration_lbl"
        }) + " "
        val label = toHighlightedSpannableString(
            getAppString(prefix),
            font = CustomTypefaceSpan(context.getResTypeface(Style2.body1.font)),
            size = AbsoluteSizeSpan(Style2.body1.textSize.toInt(), true),
            color = ForegroundColorSpan(context.getResColor(R.color.k11_brown_5))
        )
        val dayString = getAppString(getAppString(
            when(type){
                RedeemParkingDurationType.REDEMPTION_LANDING -> "v5_k11_parkingV2_redemption_home_parking_duration_day_unit"
                RedeemParkingDurationType.REDEMPTION_REVIEW -> "v5_k11_parkingV2_redemption_k_dollar_review_parking_duration_day_unit"
                RedeemParkingDurationType.REDEMPTION_SUCCESS -> "v5_k11_parkingV2_redemption_k_dollar_result_parking_duration_day_unit"
            }
        ))
        // The test is textual: "" and "0" hide the day part, but a value such as "00" would still
        // show it.
        val hasDay = parkingTimeDay.run {
            isNotEmpty() && this != "0"
        }
        val hourString = getAppString(getAppString(when(type){
            RedeemParkingDurationType.REDEMPTION_LANDING -> "v5_k11_parkingV2_redemption_home_parking_duration_hour_unit"
            RedeemParkingDurationType.REDEMPTION_REVIEW -> "v5_k11_parkingV2_redemption_k_dollar_review_parking_duration_hour_unit"
            RedeemParkingDurationType.REDEMPTION_SUCCESS -> "v5_k11_parkingV2_redemption_k_dollar_result_parking_duration_hour_unit"
        }))
        // Hours are never hidden on their own account when a day is present; see the hour part
        // below.
        val hasHour = parkingTimeHrs.run {
            isNotEmpty() && this != "0"
        }
        val minString = getAppString(getAppString(when(type){
            RedeemParkingDurationType.REDEMPTION_LANDING -> "v5_k11_parkingV2_redemption_home_parking_duration_min_unit"
            RedeemParkingDurationType.REDEMPTION_REVIEW -> "v5_k11_parkingV2_redemption_k_dollar_review_parking_duration_min_unit"
            RedeemParkingDurationType.REDEMPTION_SUCCESS -> "v5_k11_parkingV2_redemption_k_dollar_result_parking_duration_min_unit"
        }))
        // Number and unit share the emphasis font, but the unit takes body2 size, so it renders
        // smaller than the number. The trailing space separates the day part from the hour part.
        val day = if (hasDay) {
            TextUtils.concat(
                toHighlightedSpannableString(
                    parkingTimeDay,
                    font = CustomTypefaceSpan(context.getResTypeface(Style2.body1Emphasis.font)),
                    size = AbsoluteSizeSpan(Style2.body1Emphasis.textSize.toInt(), true),
                    color = ForegroundColorSpan(context.getResColor(R.color.k11_brown_5))
                ),
                toHighlightedSpannableString(
                    dayString,
                    font = CustomTypefaceSpan(context.getResTypeface(Style2.body1Emphasis.font)),
                    size = AbsoluteSizeSpan(Style2.body2.textSize.toInt(), true),
                    color = ForegroundColorSpan(context.getResColor(R.color.k11_brown_5))
                ),
                " "
            )
        } else ""
        // Hours show whenever days show, even at "0", so one day and five minutes reads as day, 0
        // hours, minutes rather than skipping the middle unit.
        val hour = if(hasHour || hasDay){ TextUtils.concat(
            toHighlightedSpannableString(
                parkingTimeHrs,
                font = CustomTypefaceSpan(context.getResTypeface(Style2.body1Emphasis.font)),
                size = AbsoluteSizeSpan(Style2.body1Emphasis.textSize.toInt(), true),
                color = ForegroundColorSpan(context.getResColor(R.color.k11_brown_5))
            ),
            toHighlightedSpannableString(
                hourString,
                font = CustomTypefaceSpan(context.getResTypeface(Style2.body1Emphasis.font)),
                size = AbsoluteSizeSpan(Style2.body2.textSize.toInt(), true),
                color = ForegroundColorSpan(context.getResColor(R.color.k11_brown_5))
            ),
            " "
        )} else ""
        // There is no trailing space and no presence check, so minutes end the text whatever their
        // value.
        val min = TextUtils.concat(
            toHighlightedSpannableString(
                parkingTimeMins,
                font = CustomTypefaceSpan(context.getResTypeface(Style2.body1Emphasis.font)),
                size = AbsoluteSizeSpan(Style2.body1Emphasis.textSize.toInt(), true),
                color = ForegroundColorSpan(context.getResColor(R.color.k11_brown_5))
            ),
            toHighlightedSpannableString(
                minString,
                font = CustomTypefaceSpan(context.getResTypeface(Style2.body1Emphasis.font)),
                size = AbsoluteSizeSpan(Style2.body2.textSize.toInt(), true),
                color = ForegroundColorSpan(context.getResColor(R.color.k11_brown_5))
            )
        )
        return TextUtils.concat(
            label,
            day,
            hour,
            min
        )
    }

companion object {
    /**
     * currentTime must be in epoch milliseconds on the same clock as timestampStoreDeviceTime,
     * since the two are subtracted directly.
     */
    fun toModel(
        currentTime : Long?,
        myCarSelected: K11ParkingMyCarItem
    ): RedeemParkingDuration {
        // A null systemTime or entryTime stays null through the safe calls, which sends toModel to
        // the empty-string result.
        val systemTime = myCarSelected.systemTime?.toDate("yyyy-MM-dd HH:mm:ss")?.time
        val vehicleEntryDeviceTime = myCarSelected.entryTime?.toDate("yyyy-MM-dd HH:mm:ss")?.time
        val storeDeviceTime = myCarSelected.timestampStoreDeviceTime
        // The two branches give a Triple of Longs or a Triple of Strings, and toString below
        // renders either one. Missing inputs therefore give three empty fields, not zeros.
        val (day, hr, min) =
            if(currentTime != null && systemTime != null && vehicleEntryDeviceTime != null && storeDeviceTime != null){
            // Elapsed time since entry, corrected by the offset between the device clock and the server time
            val diff = currentTime - vehicleEntryDeviceTime - (storeDeviceTime - systemTime)
            // Worked example: diff 93,780,000 ms gives 93,780 s, then 1,563 min, then 26 h, then 1
            // day. Integer division truncates at each step.
            val sec = if (diff == 0L) 0L else diff.div(1000)
            val min = if (sec == 0L) 0L else sec.div(60)
            val hr = if (min == 0L) 0L else min.div(60)
            val day = if (hr == 0L) 0L else hr.div(24)

            // Only the hours left over after whole days are kept, so 26 h becomes 2. Likewise
            // 1,563 min becomes 3, giving "1", "2", "3".
            val diffdayHr = hr % 24
            val diffHrsMin = min % 60
                Triple(day, diffdayHr, diffHrsMin)
            }else Triple("", "", "")
            // The hr and min here are the destructured remainders, not the block's totals, because
            // the block's own variables are out of scope.
            return RedeemParkingDuration(day.toString(), hr.toString(), min.toString())
        }
    }
}
