/*
 * Classifies one raw vacancy string into one of five display states.
 * OneParkingLandingParkingInfoItem reads these states for its text, icons and styling.
 */
package com.valmera.projectsea.one_parking.landing.model.vacancy

sealed class OneParkingLandingParkingInfoState {
    class EmptyString : OneParkingLandingParkingInfoState()

    class Available(val numAvailable: String) : OneParkingLandingParkingInfoState()

    class Retry : OneParkingLandingParkingInfoState()

    class Full : OneParkingLandingParkingInfoState()

    class Error : OneParkingLandingParkingInfoState()

    companion object {
        const val KEY_ERROR = "ERROR"
        const val KEY_FULL = "FULL"

        /**
         * The checks run in order. A blank or null key gives EmptyString, "error" in any case
         * gives Retry, and "full" gives Full. Anything that is not an integer gives Error;
         * otherwise the result is Available with the original string. For example, "Error" gives
         * Retry, " 5" gives Error because toIntOrNull rejects whitespace, and "15" gives
         * Available("15").
         */
        fun toModel(key: String?): OneParkingLandingParkingInfoState {
            if (key.isNullOrBlank()) {
                return EmptyString()
            } else {
                when {
                    key.equals(KEY_ERROR, ignoreCase = true) -> return Retry()
                    key.equals(KEY_FULL, ignoreCase = true) -> return Full()
                    key.toIntOrNull() == null -> return Error()
                    else -> return Available(numAvailable = key)
                }
            }
        }
    }
}
