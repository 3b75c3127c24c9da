package com.valmera.projectsea.api.api

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig

object KtorHttpClientProvider {

    /**
     * Every client uses the OkHttp engine. The caller's block supplies all other configuration.
     */
    fun getOkHttpClient(
        config: HttpClientConfig<OkHttpConfig>.() -> Unit
    ): HttpClient = HttpClient(OkHttp) {
        config(this)
    }
}
