/*
 * Models the rows of the redemption history list as a sealed, parcelable type with two cases: one
 * redemption record, or an empty-state placeholder. The record turns its raw hours and timestamp
 * into display text, using localized labels fetched by key.
 */
package com.valmera.projectsea.one_parking.redemption_history.model

import android.os.Parcelable
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toLocalDateTime
import kotlinx.parcelize.Parcelize

sealed class OneParkingRedemptionHistoryItem: Parcelable{

    @Parcelize
    data class Item(
        val platformName: String,
        val carPlate: String,
        val redemptionAt: Long,
        val normalHours: Double?,
        val evHours: Double?
    ) : OneParkingRedemptionHistoryItem() {

        /**
         * Hidden when the EV hours are null or zero.
         */
        val isDisplayEVHours get() = (evHours?:0.0) > 0

        // Whole-number hours are shown without a decimal part
        val displayEVHours get() = let{
            // Whole numbers lose their decimal part, so 3.0 shows as 3 while 2.5 stays 2.5; null
            // stays null.
            val value = evHours?.takeIf { it % 1 != 0.0 } ?: evHours?.toInt()
            // The plural label is used only above 1, so both 1 and 0.5 use the singular label.
            val unitLabel = if((evHours?:0.0) > 1)
                getAppString("v5_k11_parkingV3_history_ev_hours_unit_lbl")
            else
                getAppString("v5_k11_parkingV3_history_ev_hour_unit_lbl")
            // Here the label is a format pattern that takes the value, whereas normal hours put
            // the value before the label with a space.
            String.format(unitLabel, value)
        }

        val displayNormalHours get() = let{
            val value = normalHours?.takeIf { it % 1 != 0.0 } ?: normalHours?.toInt()
            val unitLabel = if((normalHours?:0.0) > 1)
                getAppString("v5_k11_parkingV3_history_hours_unit_lbl")
            else
                getAppString("v5_k11_parkingV3_history_hour_unit_lbl")
            "$value $unitLabel"
        }


        fun getDisplayRedemptionAt(): String{
            return redemptionAt.toLocalDateTime()?.let {
                // The date pattern also comes from localized strings, so the format can differ by
                // locale.
                it.toDateStr(getAppString("v5_k11_parkingV3_history_date_format"))
            }.toString()
        }
    }
    @Parcelize
    data class Empty(
        val image: AssetFile.Image = AssetFile.Image("K11oneapp_k11_result_empty"),
        val msg: String = getAppString("v5_k11_parkingV3_history_empty_placeholder")
    ) : OneParkingRedemptionHistoryItem()
}
