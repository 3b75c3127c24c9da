/*
 * Turns raw vacancy strings for parking spaces and EV chargers into values a landing vacancy view
 * can show. Each section is first classified by OneParkingLandingParkingInfoState.toModel. The
 * getters then map that one state to count text, a label, an icon, a color resource and a font, so
 * all of them stay consistent for a section. The companion builds either a single item from a
 * OneParkingVacancy or one item per gate. The show* predicates pick the layout from which sections
 * are EmptyString.
 */
package com.valmera.projectsea.one_parking.landing.model.vacancy

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1

/**
 * gate and gateName stay NONE and null on the single-vacancy path; only the gate-list path fills
 * them from the gate name.
 */
data class OneParkingLandingParkingInfoItem(
    val stateParkingSpace: OneParkingLandingParkingInfoState,
    val stateEVCharger: OneParkingLandingParkingInfoState,
    val gate: OneParkingLandingParkingInfoItemGate,
    val gateName: String?,
) {
    /**
     * Only Available yields text, the original numeric string (Available("12") gives "12"); every
     * other state gives "" and relies on the state label or icon instead.
     */
    val parkingSpaceAvailable: String
        get() =
            when (stateParkingSpace) {
                is OneParkingLandingParkingInfoState.Available -> stateParkingSpace.numAvailable.toString()
                is OneParkingLandingParkingInfoState.EmptyString -> ""
                is OneParkingLandingParkingInfoState.Error -> ""
                is OneParkingLandingParkingInfoState.Full -> ""
                is OneParkingLandingParkingInfoState.Retry -> ""
            }

    /**
     * Same rule as the parking-space count, applied to the EV charger state.
     */
    val eVChargerAvailable: String
        get() =
            when (stateEVCharger) {
                is OneParkingLandingParkingInfoState.Available -> stateEVCharger.numAvailable.toString()
                is OneParkingLandingParkingInfoState.EmptyString -> ""
                is OneParkingLandingParkingInfoState.Error -> ""
                is OneParkingLandingParkingInfoState.Full -> ""
                is OneParkingLandingParkingInfoState.Retry -> ""
            }

    /**
     * An icon appears only for problem states: Error and Retry share the error image, Full gets
     * the full image, and Available and EmptyString return null so no icon is drawn.
     */
    fun showParkingSpaceIcon(): AssetFile.Image? =
            when (stateParkingSpace) {
                is OneParkingLandingParkingInfoState.Available -> null
                is OneParkingLandingParkingInfoState.EmptyString -> null
                is OneParkingLandingParkingInfoState.Error -> AssetFile.Image("K11oneapp_k11_parking_error_small")
                is OneParkingLandingParkingInfoState.Full -> AssetFile.Image("K11oneapp_k11_parking_full_small")
                is OneParkingLandingParkingInfoState.Retry -> AssetFile.Image("K11oneapp_k11_parking_error_small")
            }

    /**
     * Mirrors the parking-space icon mapping for the EV charger state.
     */
    fun showEVChargerIcon(): AssetFile.Image? =
            when (stateEVCharger) {
                is OneParkingLandingParkingInfoState.Available -> null
                is OneParkingLandingParkingInfoState.EmptyString -> null
                is OneParkingLandingParkingInfoState.Error -> AssetFile.Image("K11oneapp_k11_parking_error_small")
                is OneParkingLandingParkingInfoState.Full -> AssetFile.Image("K11oneapp_k11_parking_full_small")
                is OneParkingLandingParkingInfoState.Retry -> AssetFile.Image("K11oneapp_k11_parking_error_small")
            }

    /**
     * EmptyString gives "" without a lookup. Retry is what a backend "ERROR" key becomes, so that
     * case shows the retry label; the error label is for missing or non-numeric values.
     */
    val parkingSpaceState: String
        get() =
            when (stateParkingSpace) {
                is OneParkingLandingParkingInfoState.Available -> getAppString("v5_k11_parkingV3_home_vacancy_available_lbl")
                is OneParkingLandingParkingInfoState.EmptyString -> ""
                is OneParkingLandingParkingInfoState.Error -> getAppString("v5_k11_parkingV3_home_vacancy_error_lbl")
                is OneParkingLandingParkingInfoState.Full -> getAppString("v5_k11_parkingV3_home_vacancy_full_lbl")
                is OneParkingLandingParkingInfoState.Retry -> getAppString("v5_k11_parkingV3_home_vacancy_retry_lbl")
            }

    /**
     * The EV charger has its own available label, but it shares the error, full and retry labels
     * with the parking-space section.
     */
    val eVChargerState: String
        get() =
            when (stateEVCharger) {
                is OneParkingLandingParkingInfoState.Available -> getAppString("v5_k11_parkingV3_home_evCharging_vacancy_available_lbl")
                is OneParkingLandingParkingInfoState.EmptyString -> ""
                is OneParkingLandingParkingInfoState.Error -> getAppString("v5_k11_parkingV3_home_vacancy_error_lbl")
                is OneParkingLandingParkingInfoState.Full -> getAppString("v5_k11_parkingV3_home_vacancy_full_lbl")
                is OneParkingLandingParkingInfoState.Retry -> getAppString("v5_k11_parkingV3_home_vacancy_retry_lbl")
            }

    /**
     * Returns a color resource id: Full uses the error color, Error and Retry use neutral, and
     * Available and EmptyString use gold.
     */
    @ColorRes
    fun getParkingSpaceFontColor(): Int {
        return when (stateParkingSpace) {
            is OneParkingLandingParkingInfoState.Available -> R.color.k11_gold_4
            is OneParkingLandingParkingInfoState.Error -> R.color.common_neutral_5
            is OneParkingLandingParkingInfoState.Full -> R.color.error
            is OneParkingLandingParkingInfoState.Retry -> R.color.common_neutral_5
            is OneParkingLandingParkingInfoState.EmptyString -> R.color.k11_gold_4
        }
    }

    /**
     * Available and EmptyString use iconText and the three problem states use iconText2, so the
     * font switches together with the color above.
     */
    fun getParkingSpaceFontBase(): FontBase {
        return when (stateParkingSpace) {
            is OneParkingLandingParkingInfoState.Available -> Style1.iconText
            is OneParkingLandingParkingInfoState.Error -> Style1.iconText2
            is OneParkingLandingParkingInfoState.Full -> Style1.iconText2
            is OneParkingLandingParkingInfoState.Retry -> Style1.iconText2
            is OneParkingLandingParkingInfoState.EmptyString -> Style1.iconText
        }
    }

    /**
     * Same color mapping as the parking-space section, keyed on the EV charger state.
     */
    @ColorRes
    fun getEVChargerFontColor(): Int {
        return when (stateEVCharger) {
            is OneParkingLandingParkingInfoState.Available -> R.color.k11_gold_4
            is OneParkingLandingParkingInfoState.Error -> R.color.common_neutral_5
            is OneParkingLandingParkingInfoState.Full -> R.color.error
            is OneParkingLandingParkingInfoState.Retry -> R.color.common_neutral_5
            is OneParkingLandingParkingInfoState.EmptyString -> R.color.k11_gold_4
        }
    }

    /**
     * Same font mapping as the parking-space section, keyed on the EV charger state.
     */
    fun getEVChargerFontBase(): FontBase {
        return when (stateEVCharger) {
            is OneParkingLandingParkingInfoState.Available -> Style1.iconText
            is OneParkingLandingParkingInfoState.Error -> Style1.iconText2
            is OneParkingLandingParkingInfoState.Full -> Style1.iconText2
            is OneParkingLandingParkingInfoState.Retry -> Style1.iconText2
            is OneParkingLandingParkingInfoState.EmptyString -> Style1.iconText
        }
    }

    /**
     * True only when both sections are EmptyString. A null source field becomes Error, not
     * EmptyString, so it still counts as content.
     */
    val isAllEmpty
        get() =
            stateParkingSpace is OneParkingLandingParkingInfoState.EmptyString &&
                stateEVCharger is OneParkingLandingParkingInfoState.EmptyString

    /**
     * These three predicates are mutually exclusive, and at most one is true for any pair of
     * states.
     */
    fun showParkingSpaceAndEVChargers(): Boolean =
            stateParkingSpace !is OneParkingLandingParkingInfoState.EmptyString &&
                stateEVCharger !is OneParkingLandingParkingInfoState.EmptyString

    fun showParkingSpaceOnly(): Boolean =
            stateParkingSpace !is OneParkingLandingParkingInfoState.EmptyString &&
                stateEVCharger is OneParkingLandingParkingInfoState.EmptyString

    fun showEVChargersOnly(): Boolean =
            stateParkingSpace is OneParkingLandingParkingInfoState.EmptyString &&
                stateEVCharger !is OneParkingLandingParkingInfoState.EmptyString

    /**
     * Equals !isAllEmpty: the section is hidden only when both states are EmptyString.
     */
    fun showVacancySection(): Boolean =
            showParkingSpaceAndEVChargers() ||
                showParkingSpaceOnly() ||
                showEVChargersOnly()

    companion object {
        // A null vacancy, or a null field inside it, makes that section Error, while a blank
        // string makes it EmptyString and hides it. For example, parkingSpace = null gives Error,
        // and parkingSpace = "" gives EmptyString.
        fun toModel(k11ParkingVacancy: OneParkingVacancy?): OneParkingLandingParkingInfoItem {
            return OneParkingLandingParkingInfoItem(
                stateParkingSpace =
                    k11ParkingVacancy?.parkingSpace?.let {
                        OneParkingLandingParkingInfoState.toModel(k11ParkingVacancy.parkingSpace)
                    } ?: OneParkingLandingParkingInfoState.Error(),
                stateEVCharger =
                    k11ParkingVacancy?.evChangers?.let {
                        OneParkingLandingParkingInfoState.toModel(k11ParkingVacancy.evChangers)
                    } ?: OneParkingLandingParkingInfoState.Error(),
                gate = OneParkingLandingParkingInfoItemGate.NONE,
                gateName = null,
            )
        }

        // A null list gives an empty result, and an empty list maps to an empty result as well.
        fun toModel(gates: List<OneParkingVacancyGate>?): List<OneParkingLandingParkingInfoItem> {
            if (gates == null) {
                return emptyList()
            }

            // Reordering happens on this copy, so the caller's list is not modified.
            val mutableGates = gates.toMutableList()

            // Order the gates as NORTH, then SOUTH, then the rest
            val southGate = mutableGates.find { it.name == "SOUTH" }
            // SOUTH is moved to the front first, and NORTH second, so NORTH ends up ahead of it.
            // For example, [A, NORTH, B, SOUTH] becomes [SOUTH, A, NORTH, B], then [NORTH, SOUTH,
            // A, B]. Swapping these two blocks would reverse the pair.
            if (southGate != null) {
                mutableGates.remove(southGate)
                mutableGates.add(0, southGate)
            }

            // The name match is exact and case-sensitive, and only the first gate with that name
            // is moved; any other gates keep their incoming relative order.
            val northGate = mutableGates.find { it.name == "NORTH" }
            if (northGate != null) {
                mutableGates.remove(northGate)
                mutableGates.add(0, northGate)
            }

            // Each gate is converted on its own, with the same null-to-Error defaulting as the
            // single-vacancy path. Names other than exact "NORTH" or "SOUTH" get gate NONE and a
            // null gateName.
            return mutableGates.map { gate ->
                OneParkingLandingParkingInfoItem(
                    stateParkingSpace =
                        gate.parkingSpace?.let {
                            OneParkingLandingParkingInfoState.toModel(it)
                        } ?: OneParkingLandingParkingInfoState.Error(),
                    stateEVCharger =
                        gate.evChangers?.let {
                            OneParkingLandingParkingInfoState.toModel(it)
                        } ?: OneParkingLandingParkingInfoState.Error(),
                    gate =
                        when (gate.name) {
                            "NORTH" -> OneParkingLandingParkingInfoItemGate.ELEVEN_SKIES_NORTH_GATE
                            "SOUTH" -> OneParkingLandingParkingInfoItemGate.ELEVEN_SKIES_SOUTH_GATE
                            else -> OneParkingLandingParkingInfoItemGate.NONE
                        },
                    gateName =
                        when (gate.name) {
                            "NORTH" -> getAppString("v5_k11_parkingV3_home_vacancy_11_skies_north_gate_lbl")
                            "SOUTH" -> getAppString("v5_k11_parkingV3_home_vacancy_11_skies_south_gate_lbl")
                            else -> null
                        },
                )
            }
        }
    }
}
