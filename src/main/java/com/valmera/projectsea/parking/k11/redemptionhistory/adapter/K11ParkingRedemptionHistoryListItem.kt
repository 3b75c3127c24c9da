/*
 * Holds the parcelable row models for the redemption-history list, as either a real redemption or
 * an empty placeholder. Item keeps its raw server fields and recomputes its display strings each
 * time they are read, using app strings for the date format and the hours unit.
 */
package com.valmera.projectsea.parking.k11.redemptionhistory.adapter

import android.os.Parcelable
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class K11ParkingRedemptionHistoryListItem : Parcelable {
    @Parcelize
    data class Item(
        val platformName: String,
        val carPlate: String,
        val redemptionAt: String,
        val totalHours: Double?,
    ) : K11ParkingRedemptionHistoryListItem() {
        /**
         * If the timestamp does not match the pattern, toDate yields null, so the run block is
         * skipped and orEmpty returns an empty string instead of failing.
         */
        val displayRedemptionAt: String
            get() = redemptionAt.toDate("yyyy-MM-dd HH:mm:ss ZZZZ")?.run {
                toDateStr(getAppString("v5_k11_parkingV2_history_date_format"))
            }.orEmpty()

        val displayTotalHours: String
            get() {
                val value = totalHours?.let {
                    // Whole numbers drop their fraction, so 3.0 becomes 3 and renders as "3" plus
                    // the unit, while 2.5 stays 2.5.
                    if (it % 1.0 == 0.0) {
                        return@let it.toInt()
                    } else {
                        return@let it
                    }
                }
                val unit = getAppString("v5_k11_parkingV2_history_hours_unit_lbl")
                return "$value$unit"
            }
    }

    /**
     * The default image and message are evaluated each time Empty() is constructed, not when they
     * are read.
     */
    @Parcelize
    data class Empty(
        val image: AssetFile.Image = AssetFile.Image("K11oneapp_k11_result_empty"),
        val msg: String = getAppString("v5_k11_parkingV2_history_empty_placeholder")
    ) : K11ParkingRedemptionHistoryListItem()
}
