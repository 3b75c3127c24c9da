/*
 * Sends every Ktor client log message to Timber at info level under the KtorLogger tag.
 */
package com.valmera.projectsea.api.api

import io.ktor.client.plugins.logging.Logger
import timber.log.Timber

class KtorLogger : Logger {
    override fun log(message: String) {
        Timber.tag("KtorLogger").i(message)
    }
}
