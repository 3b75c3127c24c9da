/*
 * Sealed errors from token refresh: General may keep the original exception that caused it, while
 * AskForBindKDP carries only a message.
 */
package com.valmera.projectsea.api.api.oneApp.error

import java.io.IOException

sealed class KDPRefreshTokenException : IOException() {

    data class General(override val message: String, val oriException: Exception? = null) :
        KDPRefreshTokenException()

    data class AskForBindKDP(override val message: String) :
        KDPRefreshTokenException()
}
