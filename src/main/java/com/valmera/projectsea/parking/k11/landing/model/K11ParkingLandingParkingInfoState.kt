/*
 * Classifies one raw vacancy string into a display state. Blank means nothing to show, the ERROR
 * and FULL keys in any case mean Retry and Full, other non-integers mean Error, and integers keep
 * their text as Available.
 */
package com.valmera.projectsea.parking.k11.landing.model

sealed class K11ParkingLandingParkingInfoState {
    class EmptyString : K11ParkingLandingParkingInfoState()
    class Available(val numAvailable: String) : K11ParkingLandingParkingInfoState()
    class Full : K11ParkingLandingParkingInfoState()
    class Retry : K11ParkingLandingParkingInfoState()
    class Error : K11ParkingLandingParkingInfoState()

    companion object {
        fun toModel(key: String?): K11ParkingLandingParkingInfoState =
            when {
                key.isNullOrBlank() ->
                    EmptyString()
                key.equals(other = KEY_ERROR, ignoreCase = true) ->
                    Retry()
                key.equals(other = KEY_FULL, ignoreCase = true) ->
                    Full()
                // The original text is kept, not the parsed number: "007" becomes
                // Available("007").
                key.toIntOrNull() == null ->
                    Error()
                else ->
                    Available(key)
            }

        const val KEY_ERROR = "ERROR"
        const val KEY_FULL = "FULL"
    }
}
