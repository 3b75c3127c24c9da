/*
 * Derives what the availability display needs from two states, one for parking spaces and one for
 * EV chargers: count text, colour resource, font style, label and optional status icon for each.
 * The companion toModel builds an instance from a nullable K11ParkingVacancy and turns each raw
 * string into a state through K11ParkingLandingParkingInfoState.toModel. Both states are fixed at
 * construction, so every getter depends only on them and can be called in any order. Three flags
 * pick a layout based on which of the two states are EmptyString.
 */
package com.valmera.projectsea.parking.k11.landing.model

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1

class K11ParkingLandingParkingInfoItem(
    stateParkingSpace: K11ParkingLandingParkingInfoState,
    stateEVCharger: K11ParkingLandingParkingInfoState
) {

    /**
     * These are private vals, so each getter can smart-cast the state inside its when, as the
     * Available branches below do when they read numAvailable.
     */
    private val parkingSpaceState = stateParkingSpace
    private val evChargerState = stateEVCharger

    /**
     * Only Available carries a number, so every other state gives an empty string; for
     * Available("12") this returns "12".
     */
    val parkingSpaceAvailable: String
        get() = when (parkingSpaceState) {
            is K11ParkingLandingParkingInfoState.Available -> parkingSpaceState.numAvailable.toString()
            else -> ""
        }

    /**
     * EmptyString gets the same gold as Available; Full uses the error colour, and both failure
     * states use the neutral one.
     */
    val parkingSpaceFontColor: Int
        @ColorRes
        get() = when (parkingSpaceState) {
            is K11ParkingLandingParkingInfoState.Available -> R.color.k11_gold_4
            is K11ParkingLandingParkingInfoState.Full -> R.color.error
            is K11ParkingLandingParkingInfoState.Retry,
            is K11ParkingLandingParkingInfoState.Error -> R.color.common_neutral_5
            is K11ParkingLandingParkingInfoState.EmptyString -> R.color.k11_gold_4
        }

    /**
     * The non-count states Full, Retry and Error switch to iconText2, while a slot that shows a
     * number or nothing keeps iconText.
     */
    val parkingSpaceFontBase: FontBase
        get() = when (parkingSpaceState) {
            is K11ParkingLandingParkingInfoState.Full,
            is K11ParkingLandingParkingInfoState.Retry,
            is K11ParkingLandingParkingInfoState.Error -> Style1.iconText2
            is K11ParkingLandingParkingInfoState.Available -> Style1.iconText
            is K11ParkingLandingParkingInfoState.EmptyString -> Style1.iconText
        }

    /**
     * Retry and Error use separate label keys even though they share a colour, font and icon;
     * EmptyString gets no label.
     */
    fun getParkingSpaceState(): String {
        return when (parkingSpaceState) {
            is K11ParkingLandingParkingInfoState.Full -> getAppString("v5_k11_parkingV2_home_vacancy_full_lbl")
            is K11ParkingLandingParkingInfoState.Retry -> getAppString("v5_k11_parkingV2_home_vacancy_retry_lbl")
            is K11ParkingLandingParkingInfoState.Error -> getAppString("v5_k11_parkingV2_home_vacancy_error_lbl")
            is K11ParkingLandingParkingInfoState.Available -> getAppString("v5_k11_parkingV3_home_vacancy_available_lbl")
            is K11ParkingLandingParkingInfoState.EmptyString -> ""
        }
    }

    /**
     * A status icon appears only for Full and the two failure states; callers get null when a
     * count or nothing is shown.
     */
    fun showParkingSpaceIcon(): AssetFile.Image? =
        when (parkingSpaceState) {
            is K11ParkingLandingParkingInfoState.Full -> AssetFile.Image("K11oneapp_k11_parking_full_small")
            is K11ParkingLandingParkingInfoState.Retry,
            is K11ParkingLandingParkingInfoState.Error -> AssetFile.Image("K11oneapp_k11_parking_error_small")
            is K11ParkingLandingParkingInfoState.EmptyString,
            is K11ParkingLandingParkingInfoState.Available -> null
        }

    /**
     * The three layout flags never hold together, and when both states are EmptyString all three
     * are false, so neither slot is shown.
     */
    fun showParkingSpaceOnly(): Boolean =
        parkingSpaceState !is K11ParkingLandingParkingInfoState.EmptyString &&
                evChargerState is K11ParkingLandingParkingInfoState.EmptyString

    /**
     * Follows the same rule as parkingSpaceAvailable, applied to the EV state: Available("5")
     * yields "5" and anything else yields an empty string.
     */
    fun getEVChargerAvailable(): String =
        when (evChargerState) {
            is K11ParkingLandingParkingInfoState.Available -> evChargerState.numAvailable.toString()
            else -> ""
        }

    /**
     * Uses the same colour mapping as parkingSpaceFontColor, applied to the EV charger state.
     */
    @ColorRes
    fun getEVChargerFontColor(): Int =
        when (evChargerState) {
            is K11ParkingLandingParkingInfoState.Available -> R.color.k11_gold_4
            is K11ParkingLandingParkingInfoState.Full -> R.color.error
            is K11ParkingLandingParkingInfoState.Retry,
            is K11ParkingLandingParkingInfoState.Error -> R.color.common_neutral_5
            is K11ParkingLandingParkingInfoState.EmptyString -> R.color.k11_gold_4
        }

    /**
     * Uses the same font choice as parkingSpaceFontBase, applied to the EV charger state.
     */
    fun getEVChargerFontBase(): FontBase =
        when (evChargerState) {
            is K11ParkingLandingParkingInfoState.Full,
            is K11ParkingLandingParkingInfoState.Retry, is K11ParkingLandingParkingInfoState.Error -> Style1.iconText2
            is K11ParkingLandingParkingInfoState.Available -> Style1.iconText
            is K11ParkingLandingParkingInfoState.EmptyString -> Style1.iconText
        }

    /**
     * Shares the Full, Retry and Error labels with the parking slot; only the Available key is
     * specific to EV charging.
     */
    fun getEVChargerState(): String {
        return when (evChargerState) {
            is K11ParkingLandingParkingInfoState.Full -> getAppString("v5_k11_parkingV2_home_vacancy_full_lbl")
            is K11ParkingLandingParkingInfoState.Retry -> getAppString("v5_k11_parkingV2_home_vacancy_retry_lbl")
            is K11ParkingLandingParkingInfoState.Error -> getAppString("v5_k11_parkingV2_home_vacancy_error_lbl")
            is K11ParkingLandingParkingInfoState.Available -> getAppString("v5_k11_parkingV3_home_evCharging_vacancy_available_lbl")
            is K11ParkingLandingParkingInfoState.EmptyString -> ""
        }
    }

    /**
     * Uses the same icons as showParkingSpaceIcon, with null for Available and EmptyString.
     */
    fun showEVChargerIcon(): AssetFile.Image? =
        when (evChargerState) {
            is K11ParkingLandingParkingInfoState.Full -> AssetFile.Image("K11oneapp_k11_parking_full_small")
            is K11ParkingLandingParkingInfoState.Retry,
            is K11ParkingLandingParkingInfoState.Error -> AssetFile.Image("K11oneapp_k11_parking_error_small")
            is K11ParkingLandingParkingInfoState.Available,
            is K11ParkingLandingParkingInfoState.EmptyString -> null
        }

    /**
     * True only when the EV state alone has content, for example parkingSpace "" with evChangers
     * "3".
     */
    fun showEVChargersOnly(): Boolean =
        parkingSpaceState is K11ParkingLandingParkingInfoState.EmptyString &&
                evChargerState !is K11ParkingLandingParkingInfoState.EmptyString

    /**
     * Error and Retry count as content here, so a slot that failed still takes part in the
     * two-slot layout.
     */
    fun showParkingSpaceAndEVChargers(): Boolean =
        parkingSpaceState !is K11ParkingLandingParkingInfoState.EmptyString &&
                evChargerState !is K11ParkingLandingParkingInfoState.EmptyString

    companion object {
        /**
         * A null vacancy makes both slots Error. A string that is present but blank goes through
         * the state mapping instead and becomes EmptyString, which hides the slot: parkingSpace
         * null gives Error, while parkingSpace "" gives EmptyString.
         */
        fun toModel(k11ParkingVacancy: K11ParkingVacancy?): K11ParkingLandingParkingInfoItem {
            // A missing value is treated as an error rather than an empty state
            val parkingSpaceState =
                if (k11ParkingVacancy?.parkingSpace == null) K11ParkingLandingParkingInfoState.Error()
                else K11ParkingLandingParkingInfoState.toModel(k11ParkingVacancy.parkingSpace)
            val evChargerState =
                if (k11ParkingVacancy?.evChangers == null) K11ParkingLandingParkingInfoState.Error()
                else K11ParkingLandingParkingInfoState.toModel(k11ParkingVacancy.evChangers)
            return K11ParkingLandingParkingInfoItem(
                stateParkingSpace = parkingSpaceState,
                stateEVCharger = evChargerState
            )
        }
    }
}
