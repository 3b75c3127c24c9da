/*
 * Earn-point error events, each carrying a message; KPOS013 has a dedicated class, and
 * ApiGeneralError holds general API errors.
 */
package com.valmera.projectsea.base.deeplink.model

sealed class OnePosEarnPointErrorEvent {

    companion object {
        const val ERROR_KPOS013 = "KPOS013"
        const val ERROR_KPOS014 = "KPOS014"
    }

    class KPOS013(val message: String) : OnePosEarnPointErrorEvent()
    class ApiGeneralError(val message: String) : OnePosEarnPointErrorEvent()

}
