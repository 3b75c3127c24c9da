/*
 * Parcelable error record with a code and a message. When the message is blank at construction,
 * init fills it from the code; only the network and server-exception codes get their own text.
 */
package com.bramerel.map.mapxusmap.positioning

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorInfo(
    var errorCode: Int,
    var errorMessage: String = ""
) : Parcelable {

    init {
        if (errorMessage.isBlank()) {
            errorMessage = when (errorCode) {
                ERROR_NETWORK -> "Network error"
                ERROR_SERVER_EXCEPTION -> "Server exception"
                else -> "Unknown error"
            }
        }
    }

    companion object {
        /**
         * Codes run in steps of one from 100: ERROR_NETWORK is 101, ERROR_SERVER_EXCEPTION is 107
         * and WARNING is 108.
         */
        const val ERROR_UNKNOWN = 100
        const val ERROR_NETWORK = ERROR_UNKNOWN + 1
        const val ERROR_LACKS_PERMISSION = ERROR_NETWORK + 1
        const val ERROR_WIFI_DISABLED = ERROR_LACKS_PERMISSION + 1
        const val ERROR_LOCATION_SERVICE_DISABLED = ERROR_WIFI_DISABLED + 1
        const val ERROR_LACKS_SENSOR = ERROR_LOCATION_SERVICE_DISABLED + 1
        const val ERROR_NONSUPPORT = ERROR_LACKS_SENSOR + 1
        const val ERROR_SERVER_EXCEPTION = ERROR_NONSUPPORT + 1
        const val WARNING = ERROR_SERVER_EXCEPTION + 1
    }
}
