/*
 * Ktor client helpers: one installs HttpTimeout with 30,000 ms request, connect and socket limits,
 * and the others add boolean flag headers to a request.
 */
package com.valmera.projectsea.api.util

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.header
import io.ktor.http.HttpMessageBuilder

fun HttpClientConfig<*>.installTimeout() {
    install(HttpTimeout) {
        requestTimeoutMillis = 30 * 1000L
        connectTimeoutMillis = 30 * 1000L
        socketTimeoutMillis = 30 * 1000L
    }
}

fun HttpMessageBuilder.optionalUseGeneralHeaderAccessToken(optionalUseGeneralHeaderAccessToken: Boolean = true) {
    // Ktor's header writes the Boolean as text, so the header carries "true" or "false".
    header("x-api-optionalUseGeneralHeaderAccessToken", optionalUseGeneralHeaderAccessToken)
}

fun HttpMessageBuilder.useGeneralHeaderAccessToken(useGeneralHeaderAccessToken: Boolean = true) {
    header("x-api-useGeneralHeaderAccessToken", useGeneralHeaderAccessToken)
}
