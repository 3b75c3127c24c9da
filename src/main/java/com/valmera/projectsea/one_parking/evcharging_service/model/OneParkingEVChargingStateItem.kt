/*
 * Turns the EV charger value reported for a car park, or for each of its gates, into a UI state
 * item with a label, an optional icon, a gate tag and a gate label. Both toModel overloads sort
 * the raw string into the same cases: blank, error, full, non-numeric, or a count. The list
 * overload also puts NORTH and SOUTH first and gives those two their own tags and labels.
 */
package com.valmera.projectsea.one_parking.evcharging_service.model

import android.os.Parcelable
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_parking.landing.model.vacancy.OneParkingVacancy
import com.valmera.projectsea.one_parking.landing.model.vacancy.OneParkingVacancyGate
import kotlinx.parcelize.Parcelize

/**
 * The defaults let Empty be built with no arguments: a blank label, no icon, gate NONE and no gate
 * label.
 */
sealed class OneParkingEVChargingStateItem(
    open val displayState: String = "",
    open val iconAsset: AssetFile.Image? = null,
    open val gate: OneParkingEVChargingStateItemGate = OneParkingEVChargingStateItemGate.NONE,
    open val gateName: String? = null,
) : Parcelable {

    @Parcelize
    data class Available(
        val count: String,
        override val displayState: String = getAppString("v5_k11_parkingV3_evCharging_vacancy_available_lbl"),
        override val gate: OneParkingEVChargingStateItemGate,
        override val gateName: String?,
    ) : OneParkingEVChargingStateItem(displayState, gate = gate, gateName = gateName)
    @Parcelize
    data class Full(
        override val iconAsset: AssetFile.Image = AssetFile.Image("K11oneapp_k11_parking_full"),
        override val displayState: String = getAppString("v5_k11_parkingV3_evCharging_vacancy_full_lbl"),
        override val gate: OneParkingEVChargingStateItemGate,
        override val gateName: String?,
    ) : OneParkingEVChargingStateItem(displayState, iconAsset, gate, gateName)
    @Parcelize
    data class Error(
        override val iconAsset: AssetFile.Image = AssetFile.Image("K11oneapp_k11_parking_error"),
        override val displayState: String = getAppString("v5_k11_parkingV3_evCharging_vacancy_error_lbl"),
        override val gate: OneParkingEVChargingStateItemGate,
        override val gateName: String?
    ) : OneParkingEVChargingStateItem(displayState, iconAsset, gate, gateName)
    @Parcelize
    class Empty : OneParkingEVChargingStateItem()

    /**
     * Gives an empty string for every variant except Available, so callers can show a count
     * without checking the type.
     */
    val displayCount get() = (this as? Available)?.count ?: ""

    companion object {
        const val KEY_FULL = "FULL"
        const val KEY_ERROR  = "ERROR"

        /**
         * The checks run in order. Null or blank gives Empty. ERROR or FULL, in any case, give
         * Error or Full. Any other non-integer gives Error. Otherwise Available keeps the string.
         * For example, "7" gives count "7", "full" gives Full and "n/a" gives Error. The gate is
         * always NONE with no label.
         */
        fun toModel(vacancy: OneParkingVacancy?): OneParkingEVChargingStateItem {
            val gate = OneParkingEVChargingStateItemGate.NONE
            val evChangers = vacancy?.evChangers
            return if (evChangers.isNullOrBlank()) Empty() else {
                if (evChangers.equals(KEY_ERROR, ignoreCase = true)) Error(gate = gate, gateName = null)
                else if (evChangers.equals(KEY_FULL, ignoreCase = true)) Full(gate = gate, gateName = null)
                else if (evChangers.toIntOrNull() == null) Error(gate = gate, gateName = null)
                else Available(count = evChangers, gate = gate, gateName = null)
            }
        }

        fun toModel(gates: List<OneParkingVacancyGate>?): List<OneParkingEVChargingStateItem> {
            if (gates == null) {
                return emptyList()
            }
            // Move the north gate to the front, followed by the south gate
            val newList = gates.toMutableList()
            // Only the first exact, case-sensitive match is moved. SOUTH goes to the front first,
            // so NORTH, moved after it, ends up ahead: [A, SOUTH, NORTH] becomes [SOUTH, A,
            // NORTH], then [NORTH, SOUTH, A].
            newList.firstOrNull { it.name == "SOUTH" }?.let {
                newList.remove(it)
                newList.add(0, it)
            }
            newList.firstOrNull { it.name == "NORTH" }?.let {
                newList.remove(it)
                newList.add(0, it)
            }
            // Keeps the new order. Names other than NORTH and SOUTH map to NONE with a null gate
            // label.
            return newList.map { gate ->
                val mappedGate = when(gate.name) {
                    "NORTH" -> OneParkingEVChargingStateItemGate.ELEVEN_SKIES_NORTH_GATE
                    "SOUTH" -> OneParkingEVChargingStateItemGate.ELEVEN_SKIES_SOUTH_GATE
                    else -> OneParkingEVChargingStateItemGate.NONE
                }
                val gateName = when(gate.name) {
                    "NORTH" -> getAppString("v5_k11_parkingV3_evCharging_11skies_north_gate")
                    "SOUTH" -> getAppString("v5_k11_parkingV3_evCharging_11skies_south_gate")
                    else -> null
                }
                val evChangers = gate.evChangers
                // Uses the same cases as the single-vacancy overload, but tags each item with this
                // gate's tag and label.
                if (evChangers.isNullOrBlank()) Empty() else {
                    if (evChangers.equals(KEY_ERROR, ignoreCase = true)) Error(gate = mappedGate, gateName = gateName)
                    else if (evChangers.equals(KEY_FULL, ignoreCase = true)) Full(gate = mappedGate, gateName = gateName)
                    else if (evChangers.toIntOrNull() == null) Error(gate = mappedGate, gateName = gateName)
                    else Available(count = evChangers, gate = mappedGate, gateName = gateName)
                }
            }
        }
    }
}
